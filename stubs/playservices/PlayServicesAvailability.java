// Stand-in for Google Play services' GoogleApiAvailability, under the names the sign-in intent factory uses (playservices.PlayServicesAvailability): no machine here has Play services, so the answer is "missing" (1).
package playservices;

import android.content.Context;

public final class PlayServicesAvailability {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private PlayServicesAvailability() {
    }

    public int checkAvailability(Context context, int minimumVersion) {
        return SERVICE_MISSING;
    }
}
