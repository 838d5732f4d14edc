/*
 * Holds the title, subtitle and three dialog button models that are handed to a screen as a
 * navigation action.
 */
package app.screen;

import app.dialog.model.DialogButtonModel;
import app.nav.NavAction;

public final class ScreenParams implements NavAction {

    public final DialogButtonModel fallbackAsset;
    public final DialogButtonModel primaryAsset;
    public final DialogButtonModel secondaryAsset;
    public final String subtitle;
    public final String title;

    // Bits set in mask mark the parameters that fall back to their defaults.
    public ScreenParams(String title, String subtitle, DialogButtonModel primaryAsset, DialogButtonModel secondaryAsset, DialogButtonModel fallbackAsset, int mask) {
        // Only bits 1 and 8 are read. Mask 9 nulls both the title and the secondary asset, while
        // bits such as 2 or 4 change nothing.
        String resolvedTitle = (mask & 1) != 0 ? null : title;
        DialogButtonModel resolvedSecondaryAsset = (mask & 8) != 0 ? null : secondaryAsset;
        this.title = resolvedTitle;
        this.subtitle = subtitle;
        this.primaryAsset = primaryAsset;
        this.secondaryAsset = resolvedSecondaryAsset;
        this.fallbackAsset = fallbackAsset;
    }
}
