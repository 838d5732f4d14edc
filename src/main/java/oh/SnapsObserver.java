/*
 * Feeds the snap section of the activity's BlacklistAdapter from LiveData; the comment and user
 * sections of the same adapter are left as they are.
 */
package oh;

import androidx.lifecycle.Observer;

import java.util.List;

import app.elnolia.blacklist.BlacklistAdapter;
import blacklist.BlacklistedSnap;
import pl.rentarex.elnolia.report.blocked.BlockedContentActivity;

/** Puts the blocked snaps into the blocked-content list and redraws it. */
public final class SnapsObserver<A extends BlockedContentActivity> implements Observer<List<BlacklistedSnap>> {
    public final A activity;

    public SnapsObserver(A activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<BlacklistedSnap> items) {
        BlacklistAdapter adapter = this.activity.adapter;
        // With no adapter yet, this value is skipped, not queued.
        if (adapter == null) {
            return;
        }
        // A null list clears the section without adding anything.
        adapter.blacklistedSnaps.clear();
        if (items != null) {
            adapter.blacklistedSnaps.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }
}
