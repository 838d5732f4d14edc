/*
 * Delegates each SettingsStore method unchanged to the store given at construction, with no
 * caching, key mapping or checks of its own.
 */
package preferences;

import app.snap.SettingsStore;

/**
 * The settings store (app.snap.SettingsStore, per user: ProfileScopedSettings) as the messaging
 * service reads it; every call goes to that store.
 */
public final class PreferencesRepository implements SettingsStore {
    public final SettingsStore store;

    public PreferencesRepository(SettingsStore store) {
        this.store = store;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // Writes are not batched: each put reaches the wrapped store as soon as it is called.
        store.putBoolean(key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    @Override
    public void putFloat(String key, float value) {
        store.putFloat(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        store.putLong(key, value);
    }

    @Override
    public void putObject(String key, Object value) {
        store.putObject(key, value);
    }

    /**
     * clazz goes to the wrapped store, which decides how the object is decoded.
     */
    @Override
    public <T> T getObject(String key, Class<T> clazz) {
        return store.getObject(key, clazz);
    }

    /**
     * getLong and getFloat take no default, so the result for an absent key is whatever the
     * wrapped store returns.
     */
    @Override
    public long getLong(String key) {
        return store.getLong(key);
    }

    @Override
    public float getFloat(String key) {
        return store.getFloat(key);
    }
}
