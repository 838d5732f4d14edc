package app.timer;

import app.snap.SettingsStore;
import helpers.RateHelper;

/**
 * The name under which the injection code builds the rate-the-app settings (RateHelper).
 */
public final class TimerSettingsWriter extends RateHelper {
    public TimerSettingsWriter(SettingsStore settings) {
        super(settings);
    }
}
