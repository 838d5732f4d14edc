package bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One entry of a bottom sheet: icon, label and the action run when it is tapped.
 */
public final class BottomSheetItem {
    public final int icon;
    public final String text;
    public final Function0<Unit> action;

    public BottomSheetItem(int icon, String text, Function0<Unit> action) {
        this.icon = icon;
        this.text = text;
        this.action = action;
    }
}
