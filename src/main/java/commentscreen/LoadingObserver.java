/*
 * Binds the comments screen's loading flag to the SwipeRefreshLayout spinner in the activity's
 * binding.
 */
package commentscreen;

import androidx.lifecycle.Observer;

import app.binding.CommentsBaseBinding;
import pl.rentarex.elnolia.comment.CommentsActivity;

/** Shows the pull-to-refresh spinner while comments load. */
public final class LoadingObserver implements Observer<Object> {
    public final CommentsActivity activity;

    public LoadingObserver(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        CommentsBaseBinding binding = (CommentsBaseBinding) this.activity.getBinding();
        // Boolean.TRUE.equals treats null or any non-Boolean value as false, so the spinner stops
        // unless the value is exactly true.
        binding.swipeRefresh.setRefreshing(Boolean.TRUE.equals(value));
    }
}
