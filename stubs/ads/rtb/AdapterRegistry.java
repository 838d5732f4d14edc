// Stand-in for the AdMob SDK's adapter registry (ads.rtb.AdapterRegistry): creates an RTB adapter by class name; none is installed here.
package ads.rtb;

import android.os.RemoteException;

public class AdapterRegistry {
    public RtbAdapter createRtbAdapter(String className) throws RemoteException {
        throw new RemoteException("No RTB adapter " + className);
    }
}
