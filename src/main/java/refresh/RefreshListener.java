package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.beltario.BeltaRioFragment;
import pl.rentarex.elnolia.comment.CommentsActivity;

/**
 * Pull to refresh of a list screen: kind 4 reloads the comments of CommentsActivity; built with a
 * snap list fragment alone it loads that list again from the start.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public RefreshListener(BeltaRioFragment fragment) {
        this(fragment, 0);
    }

    @Override
    public void onRefresh() {
        if (this.kind == 4) {
            ((CommentsActivity) this.target).getViewModel().loadComments();
        } else {
            ((BeltaRioFragment) this.target).getViewModel().loadSnaps();
        }
    }
}
