package helpers;

import app.snap.SettingsStore;

/**
 * Gives the feed the per-user settings behind the rate-me banner ("install time", "already_rated").
 */
public class RateHelper {
    public final SettingsStore settings;

    public RateHelper(SettingsStore settings) {
        this.settings = settings;
    }
}
