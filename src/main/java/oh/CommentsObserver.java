/*
 * Feeds the comment section of the activity's BlacklistAdapter from LiveData; snaps and users in
 * the same adapter are left as they are, yet the whole adapter is notified.
 */
package oh;

import androidx.lifecycle.Observer;

import java.util.List;

import app.elnolia.blacklist.BlacklistAdapter;
import blacklist.BlacklistedComment;
import pl.rentarex.elnolia.report.blocked.BlockedContentActivity;

/** Puts the blocked comments into the blocked-content list and redraws it. */
public final class CommentsObserver<A extends BlockedContentActivity> implements Observer<List<BlacklistedComment>> {
    public final A activity;

    public CommentsObserver(A activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<BlacklistedComment> items) {
        BlacklistAdapter adapter = this.activity.adapter;
        // Without an adapter the value is ignored.
        if (adapter == null) {
            return;
        }
        // Clearing before adding makes each value replace the previous one; a null list leaves the
        // section empty.
        adapter.blacklistedComments.clear();
        if (items != null) {
            adapter.blacklistedComments.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }
}
