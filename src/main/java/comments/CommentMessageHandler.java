package comments;

import app.snaps.tasks.MarkViewedAction;

/**
 * What the messaging service does with a new-comment message: the snap it names is marked as
 * having new comments (MarkViewedAction).
 */
public final class CommentMessageHandler {
    public final MarkViewedAction markViewedAction;

    public CommentMessageHandler(MarkViewedAction markViewedAction) {
        this.markViewedAction = markViewedAction;
    }

    public void markNewComment(String snapId) {
        markViewedAction.markNewComment(snapId);
    }
}
