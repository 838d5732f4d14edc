package commentscreen;

import android.view.View;

import app.binding.CommentsBaseBinding;
import pl.rentarex.elnolia.comment.CommentsActivity;

/**
 * When the list gets shorter (the keyboard opened), scrolls back to the first comment, where new
 * comments appear.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final CommentsActivity activity;

    public LayoutChangeListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom < oldBottom && this.activity.adapter != null && this.activity.adapter.getItemCount() > 0) {
            ((CommentsBaseBinding) this.activity.getBinding()).commentsList.scrollToPosition(0);
        }
    }
}
