package options;

import ads.rtb.BottomSheetModel;

/** The comment options sheet, filled entry by entry. */
public final class OptionsBuilder extends BottomSheetModel {
    public final void add(OptionItem item) {
        this.buttons.add(item);
    }
}
