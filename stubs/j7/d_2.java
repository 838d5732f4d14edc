// Stand-in for Play services' ConnectionCallbacks under its obfuscated name (j7.d_2).
package j7;

import android.os.Bundle;

public interface d_2 {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
