// Stand-in for the AdMob SDK's experiment flag store (ads.rtb.ExperimentFlags): values.get(key) gives the set value, else the key's default.
package ads.rtb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExperimentFlags {
    public static final ExperimentFlags INSTANCE = new ExperimentFlags();

    public final Values values = new Values();

    public static final class Values {
        private final Map<FlagKey<?>, Object> set = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(FlagKey<T> key) {
            Object value = set.get(key);
            return value == null ? key.defaultValue : (T) value;
        }

        public <T> void put(FlagKey<T> key, T value) {
            set.put(key, value);
        }
    }
}
