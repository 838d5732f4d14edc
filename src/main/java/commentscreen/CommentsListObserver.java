package commentscreen;

import androidx.lifecycle.Observer;

import java.util.List;

import app.model.Comment;
import comments.CommentsAdapter;
import pl.rentarex.elnolia.comment.CommentsActivity;

/** Puts the view model's comment list into the adapter and redraws the list. */
public final class CommentsListObserver implements Observer<Object> {
    public final CommentsActivity activity;
    public final int kind;

    public CommentsListObserver(CommentsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CommentsAdapter adapter = this.activity.adapter;
        if (adapter == null) {
            return;
        }
        List<Comment> comments = (List<Comment>) value;
        // The view model may hand back the adapter's own list after changing it in place.
        if (comments != adapter.comments) {
            adapter.comments.clear();
            if (comments != null) {
                adapter.comments.addAll(comments);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
