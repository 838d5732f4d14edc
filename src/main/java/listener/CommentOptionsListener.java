package listener;

import app.model.Comment;

/** Told when the "more" icon of a comment row is tapped. */
public interface CommentOptionsListener {
    void onMoreOptionsClick(Comment comment);
}
