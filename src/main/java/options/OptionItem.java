package options;

import ads.rtb.BottomSheetButton;
import functions.Function0;

/** An entry of the comment options sheet. */
public final class OptionItem extends BottomSheetButton {
    public OptionItem(int icon, String text, Function0 action) {
        super(icon, text, action);
    }
}
