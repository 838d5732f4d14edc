package ri;

import ads.rtb.BottomSheetModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One icon button of a BottomSheetMenu.
 */
public final class BottomSheetItem extends BottomSheetModel.Button {

    public BottomSheetItem(int icon, String text, Function0<Unit> onClick) {
        super(icon, text, onClick);
    }
}
