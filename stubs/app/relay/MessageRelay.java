// Stand-in for Firebase Analytics' connector listener that receives forwarded events (app.relay.MessageRelay): onMessage(id, extras).
package app.relay;

import android.os.Bundle;

import app.analytics.AnalyticsConnection;

public interface MessageRelay extends AnalyticsConnection.Listener {
    void onMessage(int id, Bundle extras);
}
