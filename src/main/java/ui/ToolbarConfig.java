package ui;

/**
 * What a screen's toolbar shows: a title (text or string resource), a navigation icon, the menu
 * items and the type (1 shown, 2 hidden, 3 take the hosting activity's config).
 * The last constructor argument marks the arguments left at their defaults: bit 0 title, bit 1
 * titleRes, bit 2 navigationIconRes, bit 3 menuItems, bit 4 type.
 */
public final class ToolbarConfig {
    public final String title;
    public final Integer titleRes;
    public final Integer navigationIconRes;
    public final ToolbarAction[] menuItems;
    public final int type;

    public ToolbarConfig(String title, Integer titleRes, Integer navigationIconRes, ToolbarAction[] menuItems, int type, int mask) {
        this.title = (mask & 1) != 0 ? null : title;
        this.titleRes = (mask & 2) != 0 ? null : titleRes;
        this.navigationIconRes = (mask & 4) != 0 ? null : navigationIconRes;
        this.menuItems = (mask & 8) != 0 ? null : menuItems;
        // A defaulted type is a shown toolbar.
        this.type = (mask & 16) != 0 ? 1 : type;
    }
}
