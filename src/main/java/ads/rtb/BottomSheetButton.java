package ads.rtb;

import java.io.Serializable;

import functions.Function0;

/** One button of a bottom sheet: its icon, its label and what it does. */
public class BottomSheetButton implements Serializable {
    public final int icon;
    public final String text;
    public final Function0 action;

    public BottomSheetButton(int icon, String text, Function0 action) {
        this.icon = icon;
        this.text = text;
        this.action = action;
    }
}
