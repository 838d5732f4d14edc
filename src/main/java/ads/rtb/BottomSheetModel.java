package ads.rtb;

import java.util.List;

import app.nav.NavAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bottom sheet of icon buttons; Navigator shows it in a BottomSheetDialog.
 */
public final class BottomSheetModel implements NavAction {
    public final List<Button> buttons;

    public BottomSheetModel(List<Button> buttons) {
        this.buttons = buttons;
    }

    public static final class Button {
        public final int icon;
        public final String text;
        public final Function0<Unit> onClick;

        public Button(int icon, String text, Function0<Unit> onClick) {
            this.icon = icon;
            this.text = text;
            this.onClick = onClick;
        }
    }
}
