// Stand-in for CameraX's internal Config (androidx.camera.core.impl.Config) under the name the app's inlined CameraX code uses (app.camera.impl.Settings): options by key (Option = Key) with an insertion priority (OptionPriority = Priority).
package app.camera.impl;

import java.util.Set;

public interface Settings {
    final class Key<T> {
        public final String id;

        public Key(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    enum Priority {
        ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
    }

    /** The value under key, or valueIfMissing. */
    <T> T retrieve(Key<T> key, T valueIfMissing);

    boolean contains(Key<?> key);

    /** The value under key; a missing key throws IllegalArgumentException. */
    <T> T get(Key<T> key);

    Set<Key<?>> keys();

    Priority priority(Key<?> key);
}
