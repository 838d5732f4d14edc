package app.snap.action;

import requests.FormRequest;

/**
 * Likes a snap for the signed-in user.
 */
public final class SnapEditRequest extends FormRequest<Object> {
    public SnapEditRequest(String snapId) {
        super("snap_like.php", Object.class, "id", snapId);
    }
}
