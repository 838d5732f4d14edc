/*
 * LiveData observer on the comments screen that removes the reported comments from the adapter's
 * own list and redraws it.
 */
package commentscreen;

import androidx.lifecycle.Observer;

import java.util.List;

import app.model.Comment;
import comments.CommentsAdapter;
import oi.ErrorMessage;
import pl.rentarex.elnolia.comment.CommentsActivity;

/**
 * Takes the comments hidden after a report (a one-shot event) out of the shown list.
 */
public final class CommentsResultObserver implements Observer<Object> {
    public final CommentsActivity activity;

    public CommentsResultObserver(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        CommentsAdapter adapter = this.activity.adapter;
        // With no adapter yet, or a null event, the call returns without touching the list.
        if (adapter == null || value == null) {
            return;
        }
        // A null payload from unwrap ends the call without a redraw.
        List<Comment> hidden = (List<Comment>) ErrorMessage.unwrap((ErrorMessage) value, false, 1);
        if (hidden == null) {
            return;
        }
        for (Comment comment : hidden) {
            // List.remove relies on Comment.equals and drops only the first matching entry for
            // each hidden comment.
            adapter.comments.remove(comment);
        }
        adapter.notifyDataSetChanged();
    }
}
