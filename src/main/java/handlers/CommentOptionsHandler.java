package handlers;

import app.model.Comment;
import listener.CommentOptionsListener;

/**
 * The comments view model's side of the row's "more" icon: it shows the options of the comment,
 * which is what the adapter's onMoreOptionsClick asks for.
 */
public interface CommentOptionsHandler extends CommentOptionsListener {
    void showCommentOptions(Comment comment);

    @Override
    default void onMoreOptionsClick(Comment comment) {
        showCommentOptions(comment);
    }
}
