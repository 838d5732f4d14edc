// Stand-in for Firebase Cloud Messaging's RemoteMessage under its obfuscated name (wb.u_2): K0() = getData.
package wb;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class u_2 extends RemoteMessage {
    public u_2(Bundle bundle) {
        super(bundle);
    }

    public Map<String, String> K0() {
        return getData();
    }
}
