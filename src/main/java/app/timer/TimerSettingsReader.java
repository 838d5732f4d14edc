package app.timer;

import app.snap.SettingsStore;
import helpers.ThankYouHelper;

/**
 * The name under which the injection code builds the thank-you banner settings (ThankYouHelper).
 */
public final class TimerSettingsReader extends ThankYouHelper {
    public TimerSettingsReader(SettingsStore settings) {
        super(settings);
    }
}
