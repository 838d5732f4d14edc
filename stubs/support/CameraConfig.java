// Stand-in for CameraX's camera configuration (support.CameraConfig): options looked up by their type.
package support;

import java.util.HashMap;
import java.util.Map;

public class CameraConfig {
    private final Map<Class<?>, Object> options = new HashMap<>();

    public <T> void put(Class<T> type, T option) {
        options.put(type, option);
    }

    public Object get(Class<?> type) {
        return options.get(type);
    }
}
