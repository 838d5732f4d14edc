package ui;

import android.view.MenuItem;

import kotlin.jvm.functions.Function0;
import pl.rentarex.elnolia.R;

/**
 * One toolbar menu item: its id, icon and the icon's tint, title, show-as-action flags and the
 * action run on a tap. The last constructor argument marks the arguments left at their defaults:
 * bit 0 id, bit 1 iconRes, bit 2 tintRes, bit 3 title, bit 4 showAsAction, bit 5 onClick.
 */
public final class ToolbarAction {
    public final int id;
    public final Integer iconRes;
    public final int tintRes;
    public final String title;
    public final int showAsAction;
    public final Function0 onClick;

    public ToolbarAction(int id, Integer iconRes, int tintRes, String title, int showAsAction, Function0 onClick, int mask) {
        this.id = (mask & 1) != 0 ? 0 : id;
        this.iconRes = (mask & 2) != 0 ? null : iconRes;
        this.tintRes = (mask & 4) != 0 ? R.color.defaultTextColor : tintRes;
        this.title = (mask & 8) != 0 ? null : title;
        this.showAsAction = (mask & 16) != 0 ? MenuItem.SHOW_AS_ACTION_ALWAYS : showAsAction;
        this.onClick = (mask & 32) != 0 ? null : onClick;
    }
}
