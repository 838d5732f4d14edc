// Stand-in for Google Maps' RuntimeRemoteException under its obfuscated name (p8.e_2): a RemoteException of a map call, unchecked.
package p8;

import android.os.RemoteException;

public final class e_2 extends RuntimeException {
    public e_2(RemoteException cause) {
        super(cause);
    }
}
