/*
 * Handles a tap on a blocked-snap row. It keeps the adapter listener and the snap given at bind
 * time, and on a tap passes the snap to onSnapClick; if the listener was null, nothing happens.
 */
package app.elnolia.blacklist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import blacklist.BlacklistedSnap;

public final class BlacklistSnapClickListener implements View.OnClickListener {
    public final BlacklistAdapter.BlacklistListener listener;
    public final BlacklistedSnap snap;

    public BlacklistSnapClickListener(BlacklistAdapter.BlacklistListener listener, BlacklistedSnap snap) {
        this.listener = listener;
        this.snap = snap;
    }

    @Override
    public final void onClick(View view) {
        app.elnolia.blacklist.BlacklistAdapter.BlacklistListener listener = this.listener;
        BlacklistedSnap blacklistSnap = this.snap;
        // A null snap throws here, before the listener is checked.
        Intrinsics.checkNotNullParameter(blacklistSnap, "$blacklistSnap");
        if (listener != null) {
            listener.onSnapClick(blacklistSnap);
        }
    }
}
