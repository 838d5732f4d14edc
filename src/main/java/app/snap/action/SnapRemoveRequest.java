package app.snap.action;

import requests.FormRequest;

/**
 * Takes the signed-in user's like back from a snap.
 */
public final class SnapRemoveRequest extends FormRequest<Object> {
    public SnapRemoveRequest(String snapId) {
        super("snap_unlike.php", Object.class, "id", snapId);
    }
}
