/*
 * Handles a tap on a blocked user's remove button. It keeps the listener and the user given at
 * bind time and forwards the user to onUserClick; a null listener makes the tap do nothing.
 */
package app.elnolia.blacklist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import blacklist.BlacklistedUser;

public final class BlacklistUserClickListener implements View.OnClickListener {
    public final BlacklistAdapter.BlacklistListener listener;
    public final BlacklistedUser user;

    public BlacklistUserClickListener(BlacklistAdapter.BlacklistListener listener, BlacklistedUser user) {
        this.listener = listener;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        app.elnolia.blacklist.BlacklistAdapter.BlacklistListener listener = this.listener;
        BlacklistedUser blacklistUser = this.user;
        // A null user throws here, before any callback runs.
        Intrinsics.checkNotNullParameter(blacklistUser, "$blacklistUser");
        if (listener != null) {
            listener.onUserClick(blacklistUser);
        }
    }
}
