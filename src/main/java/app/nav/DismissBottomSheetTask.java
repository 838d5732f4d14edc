/*
 * Function0 that dismisses the held BottomSheetDialog when invoked and returns Unit, so it can be
 * used wherever a no-argument callback is expected.
 */
package app.nav;

import app.runtime.LambdaBase;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import functions.Function0;

public final class DismissBottomSheetTask extends LambdaBase implements Function0
{
    public final BottomSheetDialog bottomSheet;

    public DismissBottomSheetTask(final BottomSheetDialog a) {
        super(0);
        this.bottomSheet = a;
    }
    
    @Override
    public Object invoke() {
        this.bottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
