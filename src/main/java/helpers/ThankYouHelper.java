package helpers;

import app.snap.SettingsStore;

/**
 * Gives the feed the per-user settings behind the thank-you banner ("first_login_time", "thank_you_closed").
 */
public class ThankYouHelper {
    public final SettingsStore settings;

    public ThankYouHelper(SettingsStore settings) {
        this.settings = settings;
    }
}
