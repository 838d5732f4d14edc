package comments;

import requests.FormRequest;

/**
 * Deletes a comment (its author or a moderator).
 */
public final class DeleteCommentRequest extends FormRequest<Object> {
    public DeleteCommentRequest(String commentId) {
        super("comment_delete.php", Object.class, "id", commentId);
    }
}
