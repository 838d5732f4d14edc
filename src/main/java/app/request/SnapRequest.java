package app.request;

import requests.FormRequest;

/**
 * Reports a snap with the reason the user gave.
 */
public final class SnapRequest extends FormRequest<Object> {
    public SnapRequest(String snapId, String reason) {
        super("report_snap.php", Object.class, "id", snapId, "reason", reason);
    }
}
