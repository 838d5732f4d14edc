package app.request;

import requests.FormRequest;

/**
 * Reports a user with the reason the user gave.
 */
public final class TextRequest extends FormRequest<Object> {
    public TextRequest(String userId, String reason) {
        super("report_user.php", Object.class, "id", userId, "reason", reason);
    }
}
