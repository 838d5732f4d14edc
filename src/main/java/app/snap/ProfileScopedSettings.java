package app.snap;

import android.content.SharedPreferences;

import app.model.Profile;

/**
 * Keeps settings per user by combining each key with getUserPrefix(), so users on one device hold
 * separate values.
 */
public final class ProfileScopedSettings implements SettingsStore {

    @Override
    public void putBoolean(String key, boolean value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        this.preferences.edit().putBoolean(kotlin.jvm.internal.Intrinsics.stringPlus(this.getUserPrefix(), key), value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return preferences.getBoolean(kotlin.jvm.internal.Intrinsics.stringPlus(this.getUserPrefix(), key), defaultValue);
    }


    @Override
    public void putFloat(String key, float value) {
        this.preferences.edit().putFloat(kotlin.jvm.internal.Intrinsics.stringPlus(this.getUserPrefix(), key), value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        this.preferences.edit().putLong(kotlin.jvm.internal.Intrinsics.stringPlus(this.getUserPrefix(), key), value).apply();
    }

    @Override
    public void putObject(String key, Object value) {
        String json = new com.google.gson.Gson().toJson(value);
        this.preferences.edit().putString(kotlin.jvm.internal.Intrinsics.stringPlus(getUserPrefix(), key), json).apply();
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz) {
        String json = this.preferences.getString(kotlin.jvm.internal.Intrinsics.stringPlus(this.getUserPrefix(), key), null);
        // A missing key returns null, not a default object.
        return json != null ? (new com.google.gson.Gson()).fromJson(json, clazz) : null;
    }

    @Override
    public long getLong(String key) {
        // A missing key reads as 0. getFloat below likewise returns 0.0.
        return preferences.getLong(kotlin.jvm.internal.Intrinsics.stringPlus(getUserPrefix(), key), 0L);
    }

    @Override
    public float getFloat(String key) {
        return preferences.getFloat(kotlin.jvm.internal.Intrinsics.stringPlus(getUserPrefix(), key), 0.0F);
    }

    /**
     * Without a current profile or user id the prefix is empty. Settings written then land in a
     * shared space and are not found once a user id is present.
     */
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.preferences = sharedPreferences;
        this.profileRepository = profileRepository;
    }

}
