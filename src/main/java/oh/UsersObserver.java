/*
 * Feeds the user section of the activity's BlacklistAdapter from LiveData; the adapter field is
 * read at each change rather than captured, so a later adapter is seen.
 */
package oh;

import androidx.lifecycle.Observer;

import java.util.List;

import app.elnolia.blacklist.BlacklistAdapter;
import blacklist.BlacklistedUser;
import pl.rentarex.elnolia.report.blocked.BlockedContentActivity;

/** Puts the blocked users into the blocked-content list and redraws it. */
public final class UsersObserver<A extends BlockedContentActivity> implements Observer<List<BlacklistedUser>> {
    public final A activity;

    public UsersObserver(A activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<BlacklistedUser> items) {
        BlacklistAdapter adapter = this.activity.adapter;
        // Changes that arrive before the adapter exists are lost; only a later value fills the
        // list.
        if (adapter == null) {
            return;
        }
        adapter.blacklistedUsers.clear();
        if (items != null) {
            adapter.blacklistedUsers.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }
}
