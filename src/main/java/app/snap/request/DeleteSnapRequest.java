package app.snap.request;

import requests.FormRequest;

/**
 * Deletes an uploaded snap of the signed-in user.
 */
public final class DeleteSnapRequest extends FormRequest<Object> {
    public DeleteSnapRequest(String snapId) {
        super("snap_delete.php", Object.class, "id", snapId);
    }
}
