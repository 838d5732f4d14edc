/*
 * Stores a single consent flag in SharedPreferences under "consent_version_4". It reads false
 * until acceptConsent writes true, and nothing here clears it. apply updates memory at once and
 * writes to disk in the background.
 */
package app.snap;

import android.content.SharedPreferences;

public final class ConsentPreferences implements ConsentStore {

    @Override
    public boolean hasConsent() {
        return this.preferences.getBoolean("consent_version_4", false);
    }

    @Override
    public void acceptConsent() {
        this.preferences.edit().putBoolean("consent_version_4", true).apply();
    }

    public final SharedPreferences preferences;

    public ConsentPreferences(SharedPreferences sharedPreferences) {
        z.e_2.l(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

}
