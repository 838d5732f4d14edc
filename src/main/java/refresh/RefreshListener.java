package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.beltario.BeltaRioFragment;

/**
 * Pull to refresh on the snap list: the list is loaded again from the start.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BeltaRioFragment fragment;

    public RefreshListener(BeltaRioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getViewModel().loadSnaps();
    }
}
