/*
 * Stores settings in one SharedPreferences file, scoped per user: each real key is built with
 * z.e_2.u from a user prefix and the caller's key. The prefix is the current profile's userId,
 * read from the ProfileRepository on every call. It is the empty string when there is no profile
 * or no id. Entries saved under one user are therefore not found after the current profile
 * changes.
 */
package app.snap;

import android.content.SharedPreferences;

import app.model.Profile;

public final class ProfileScopedSettings implements SettingsStore {

    @Override
    public void putBoolean(String key, boolean value) {
        z.e_2.l(key, "key");
        this.preferences.edit().putBoolean(z.e_2.u(this.getUserPrefix(), key), value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        z.e_2.l(key, "key");
        return preferences.getBoolean(z.e_2.u(this.getUserPrefix(), key), defaultValue);
    }


    @Override
    public void putFloat(String key, float value) {
        this.preferences.edit().putFloat(z.e_2.u(this.getUserPrefix(), key), value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        this.preferences.edit().putLong(z.e_2.u(this.getUserPrefix(), key), value).apply();
    }

    @Override
    public void putObject(String key, Object value) {
        // A new zb.h_2 turns the object into a JSON string, stored as a string preference.
        // getObject reads it back as the given class and returns null when the key is missing.
        String json = new zb.h_2().f(value);
        this.preferences.edit().putString(z.e_2.u(getUserPrefix(), key), json).apply();
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz) {
        String json = this.preferences.getString(z.e_2.u(this.getUserPrefix(), key), null);
        return json != null ? (new zb.h_2()).b(json, clazz) : null;
    }

    @Override
    public long getLong(String key) {
        // Missing keys read as 0 here and 0.0 in getFloat, so a stored zero cannot be told apart
        // from an absent key.
        return preferences.getLong(z.e_2.u(getUserPrefix(), key), 0L);
    }

    @Override
    public float getFloat(String key) {
        return preferences.getFloat(z.e_2.u(getUserPrefix(), key), 0.0F);
    }

    public final String getUserPrefix() {
        Profile profile = profileRepository.getCurrentProfile();
        String prefix = "";
        if (profile != null) {
            String userId = profile.userId;
            if (userId != null) {
                prefix = userId;
            }
        }

        return prefix;
    }


    public final SharedPreferences preferences;
    public final ProfileRepository profileRepository;

    public ProfileScopedSettings(SharedPreferences sharedPreferences, ProfileRepository profileRepository) {
        z.e_2.l(sharedPreferences, "sharedPreferences");
        z.e_2.l(profileRepository, "profileRepository");
        this.preferences = sharedPreferences;
        this.profileRepository = profileRepository;
    }

}
