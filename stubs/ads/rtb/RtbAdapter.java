// Stand-in for the AdMob SDK's RTB adapter interface (ads.rtb.RtbAdapter): requestSignals.
package ads.rtb;

import android.os.Bundle;
import android.os.RemoteException;

public interface RtbAdapter {
    void requestSignals(dynamic.RemoteObjectWrapper<?> context, String adUnitId, Bundle adTypeInfo, Bundle extras, Object adSize, SignalCallback callback) throws RemoteException;
}
