package ads.rtb;

import java.util.ArrayList;
import java.util.List;

import app.nav.NavAction;

/**
 * A bottom sheet of labelled icon buttons, shown by the Navigator; each button runs its action and
 * then closes the sheet.
 */
public class BottomSheetModel implements NavAction {
    public final List<BottomSheetButton> buttons = new ArrayList<>();
}
