// Stand-in for the AdMob SDK's registry of pending tasks under its obfuscated name (ads.rtb.e70.l).
package ads.rtb;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class e70 {
    public static final Set<xw1> l = ConcurrentHashMap.newKeySet();

    private e70() {
    }
}
