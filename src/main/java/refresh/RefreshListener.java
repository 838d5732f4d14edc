package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.rentarex.elnolia.comment.CommentsActivity;

/** Pull-to-refresh of a list screen; kind 4 reloads the comments of CommentsActivity. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (this.kind == 4) {
            ((CommentsActivity) this.target).getViewModel().loadComments();
        }
    }
}
