/*
 * Observer on the comments screen that ignores the value it gets and only asks the adapter to
 * redraw. The list data itself is changed elsewhere.
 */
package commentscreen;

import androidx.lifecycle.Observer;

import comments.CommentsAdapter;
import pl.rentarex.elnolia.comment.CommentsActivity;

/** Redraws the list when the view model reports that comments changed. */
public final class CommentsUpdatesObserver implements Observer<Object> {
    public final CommentsActivity activity;

    public CommentsUpdatesObserver(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        CommentsAdapter adapter = this.activity.adapter;
        // A null adapter means there is nothing to redraw, so the event is dropped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
