// Stand-in for the AdMob SDK's RTB adapter manager (ads.rtb.RtbAdapterManager): created adapters by class name.
package ads.rtb;

import java.util.HashMap;
import java.util.Map;

public class RtbAdapterManager {
    public final AdapterRegistry adapterCreator;
    public final Map<String, RtbAdapter> adapters = new HashMap<>();

    public RtbAdapterManager(AdapterRegistry adapterCreator) {
        this.adapterCreator = adapterCreator;
    }

    public RtbAdapter getAdapter(String className) {
        return adapters.get(className);
    }
}
