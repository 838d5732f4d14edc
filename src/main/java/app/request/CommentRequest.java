package app.request;

import requests.FormRequest;

/**
 * Reports a comment with the reason the user gave.
 */
public final class CommentRequest extends FormRequest<Object> {
    public CommentRequest(String commentId, String reason) {
        super("report_comment.php", Object.class, "id", commentId, "reason", reason);
    }
}
