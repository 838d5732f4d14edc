/*
 * Dialog click listener that runs the button model's actionHandler when one is set. The dialog and
 * the index of the clicked button are ignored.
 */
package app.nav;

import android.content.DialogInterface;

import app.camera.Intrinsics;
import app.dialog.model.DialogButtonModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements DialogInterface.OnClickListener
{
    public final DialogButtonModel action;

    public CallbackClickListener(final DialogButtonModel action) {
        this.action = action;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final DialogButtonModel action = this.action;
        Intrinsics.checkNotNullParameter(action, "$it");
        final Function0<Unit> function0 = action.actionHandler;
        // A button model without a handler makes this click a no-op.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
