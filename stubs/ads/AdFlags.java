// Stand-in for the AdMob SDK's debug-logging flag (ads.AdFlags.DEBUG_LOGGING); off by default.
package ads;

public final class AdFlags {
    public static final Flag DEBUG_LOGGING = new Flag(Boolean.FALSE);

    private AdFlags() {
    }

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
