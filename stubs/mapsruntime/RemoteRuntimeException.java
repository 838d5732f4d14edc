// Stand-in for Google Maps' RuntimeRemoteException under the name the app's merged maps code uses (mapsruntime.RemoteRuntimeException).
package mapsruntime;

import android.os.RemoteException;

public final class RemoteRuntimeException extends RuntimeException {
    public RemoteRuntimeException(RemoteException cause) {
        super(cause);
    }
}
