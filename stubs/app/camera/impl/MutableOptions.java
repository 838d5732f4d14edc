// Stand-in for CameraX's internal MutableOptionsBundle (androidx.camera.core.impl.MutableOptionsBundle) under the name the app's inlined CameraX code uses (app.camera.impl.MutableOptions): an OPTIONAL value never replaces a REQUIRED or ALWAYS_OVERRIDE one.
package app.camera.impl;

public final class MutableOptions extends OptionsBundle {
    private MutableOptions() {
    }

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public static MutableOptions from(Settings source) {
        MutableOptions options = new MutableOptions();
        if (source != null) {
            for (Key<?> key : source.keys()) {
                options.insert((Key<Object>) key, source.priority(key), source.retrieve((Key<Object>) key, null));
            }
        }
        return options;
    }

    public <T> void insert(Key<T> key, Priority priority, T value) {
        Priority existing = priorities.get(key);
        if (existing != null && priority == Priority.OPTIONAL && existing != Priority.OPTIONAL) {
            return;
        }
        values.put(key, value);
        priorities.put(key, priority == null ? Priority.OPTIONAL : priority);
    }

    public void remove(Key<?> key) {
        values.remove(key);
        priorities.remove(key);
    }
}
