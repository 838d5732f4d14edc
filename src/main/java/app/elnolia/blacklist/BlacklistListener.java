package app.elnolia.blacklist;

import blacklist.BlacklistedComment;
import blacklist.BlacklistedSnap;
import blacklist.BlacklistedUser;

/** Names of the blocked-content screen's "remove" taps. */
public final class BlacklistListener {
    private BlacklistListener() {
    }

    /**
     * The view model's side: it unblocks the entry. The adapter tells it through
     * BlacklistAdapter.BlacklistListener, whose click names lead here.
     */
    public interface Callback extends BlacklistAdapter.BlacklistListener {
        void onCommentUnblocked(BlacklistedComment comment);

        void onUserUnblocked(BlacklistedUser user);

        void onSnapUnblocked(BlacklistedSnap snap);

        @Override
        default void onCommentClick(BlacklistedComment comment) {
            onCommentUnblocked(comment);
        }

        @Override
        default void onUserClick(BlacklistedUser user) {
            onUserUnblocked(user);
        }

        @Override
        default void onSnapClick(BlacklistedSnap snap) {
            onSnapUnblocked(snap);
        }
    }
}
