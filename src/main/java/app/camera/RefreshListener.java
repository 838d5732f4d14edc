package app.camera;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.MyBeltaRioFragment;

/**
 * Pull to refresh on the user's snap list: downloads the user's snaps again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyBeltaRioFragment fragment;

    public RefreshListener(MyBeltaRioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.getViewModel().downloadSolbeTec();
    }
}
