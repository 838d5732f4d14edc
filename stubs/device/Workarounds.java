// Stand-in for CameraX's Quirks (device.Workarounds): the device quirks that apply, looked up by type.
package device;

import java.util.ArrayList;
import java.util.List;

public class Workarounds {
    private final List<Workaround> workarounds;

    public Workarounds(List<? extends Workaround> workarounds) {
        this.workarounds = new ArrayList<>(workarounds);
    }

    public <T extends Workaround> T get(Class<T> type) {
        for (Workaround workaround : workarounds) {
            if (type.isInstance(workaround)) {
                return type.cast(workaround);
            }
        }
        return null;
    }

    public boolean contains(Class<? extends Workaround> type) {
        return get(type) != null;
    }
}
