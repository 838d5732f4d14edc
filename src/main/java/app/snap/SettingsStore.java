/*
 * Contract for typed key-value settings: booleans, floats, longs, and objects read back as a given
 * class.
 */
package app.snap;

public interface SettingsStore {

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    /**
     * Shorthand that reads a missing key as false.
     */
    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    void putFloat(String key, float value);

    void putLong(String key, long value);

    void putObject(String key, Object value);

    <T> T getObject(String key, Class<T> clazz);

    long getLong(String key);

    float getFloat(String key);

    final class SettingsStoreDefaults {
        // defaultValue falls back to false when bit 2 of the mask is set
        public static boolean getBoolean(SettingsStore store, String key, boolean defaultValue, int mask, Object marker) {
            if ((mask & 2) != 0) {
                defaultValue = false;
            }
            // Example: mask 2 with defaultValue true reads a missing key as false, while mask 0
            // keeps true.
            return store.getBoolean(key, defaultValue);
        }

    }
}
