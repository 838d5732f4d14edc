// Stand-in for CameraX's internal OptionsBundle (androidx.camera.core.impl.OptionsBundle): a read-only snapshot of options, the config of a use case.
package app.camera.impl;

import android.util.Size;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one value and one priority per key in insertion order, unlike CameraX's OptionsBundle,
 * which sorts options by id and can hold a value under each priority of a key.
 */
public class OptionsBundle implements ImageOutputOptions, UseCaseOptions {
    final Map<Key<?>, Object> values;
    final Map<Key<?>, Priority> priorities;

    public OptionsBundle(Settings source) {
        this.values = new LinkedHashMap<>();
        this.priorities = new LinkedHashMap<>();
        if (source != null) {
            for (Key<?> key : source.keys()) {
                values.put(key, source.retrieve((Key<Object>) key, null));
                priorities.put(key, source.priority(key));
            }
        }
    }

    OptionsBundle() {
        this.values = new LinkedHashMap<>();
        this.priorities = new LinkedHashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieve(Key<T> key, T valueIfMissing) {
        return values.containsKey(key) ? (T) values.get(key) : valueIfMissing;
    }

    @Override
    public boolean contains(Key<?> key) {
        return values.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return (T) values.get(key);
    }

    @Override
    public Set<Key<?>> keys() {
        return Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Priority priority(Key<?> key) {
        return priorities.get(key);
    }

    /** The options of first, overridden by those of each later non-null source. */
    public static OptionsBundle merge(Settings... sources) {
        MutableOptions merged = MutableOptions.create();
        for (Settings source : sources) {
            if (source == null) {
                continue;
            }
            for (Key<?> key : source.keys()) {
                merged.insert((Key<Object>) key, Priority.ALWAYS_OVERRIDE, source.retrieve((Key<Object>) key, null));
            }
        }
        return new OptionsBundle(merged);
    }

    @Override
    public Size getTargetResolution(Size valueIfMissing) {
        return retrieve(TARGET_RESOLUTION, valueIfMissing);
    }
}
