package ri;

import ads.rtb.BottomSheetButton;
import kotlin.Unit;
import functions.Function0;

/**
 * One icon button of a BottomSheetMenu.
 */
public final class BottomSheetItem extends BottomSheetButton {

    public BottomSheetItem(int icon, String text, Function0<Unit> onClick) {
        super(icon, text, onClick);
    }
}
