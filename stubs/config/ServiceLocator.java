// Stand-in for the Play services API locator (config.ServiceLocator): gives a registered service by type; no machine here has the Wearable service, so none is registered by default.
package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    public static <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}
