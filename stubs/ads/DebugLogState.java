// Stand-in for the AdMob SDK's debug-logging state (ads.DebugLogState): its lock and whether logging is on.
package ads;

public final class DebugLogState {
    public static final Object LOCK = new Object();
    public static boolean enabled;

    private DebugLogState() {
    }
}
