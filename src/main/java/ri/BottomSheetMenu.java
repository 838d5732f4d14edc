package ri;

import java.util.ArrayList;

import ads.rtb.BottomSheetModel;

/**
 * A bottom sheet filled item by item: Navigator shows it like any BottomSheetModel.
 */
public final class BottomSheetMenu extends BottomSheetModel {

    public BottomSheetMenu() {
        super();
    }

    public final void add(BottomSheetItem item) {
        this.buttons.add(item);
    }
}
