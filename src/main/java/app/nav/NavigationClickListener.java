/*
 * Dialog click listener that runs the actionHandler of the given ScreenParams' primaryAsset when
 * that handler is set. The clicked dialog and button index are ignored.
 */
package app.nav;

import android.content.DialogInterface;

import app.camera.Intrinsics;
import app.screen.ScreenParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationClickListener implements DialogInterface.OnClickListener
{
    public final ScreenParams navigationAction;

    public NavigationClickListener(final ScreenParams navigationAction) {
        this.navigationAction = navigationAction;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final ScreenParams navigationAction = this.navigationAction;
        Intrinsics.checkNotNullParameter(navigationAction, "$navigationAction");
        // primaryAsset is read without a check, so it must be non-null by the time of the click.
        final Function0<Unit> function0 = navigationAction.primaryAsset.actionHandler;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
