package bottomsheet;

import java.util.List;

import ads.rtb.BottomSheetButton;
import ads.rtb.BottomSheetModel;

/**
 * A bottom sheet to show, posted as a navigation action; its items are shown in the order added.
 */
public final class BottomSheetBuilder extends BottomSheetModel {
    public final List<BottomSheetButton> items = buttons;
}
