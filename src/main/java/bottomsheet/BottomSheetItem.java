package bottomsheet;

import ads.rtb.BottomSheetButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One entry of a bottom sheet: icon, label and the action run when it is tapped.
 */
public final class BottomSheetItem extends BottomSheetButton {

    public BottomSheetItem(int icon, String text, Function0<Unit> action) {
        super(icon, text, (functions.Function0<Unit>) action::invoke);
    }
}
