package requests;

/**
 * Moderator: rejects a snap waiting for acceptance.
 */
public final class ReceiveCommandRequest extends FormRequest<Object> {
    public ReceiveCommandRequest(String snapId) {
        super("snap_reject.php", Object.class, "id", snapId);
    }
}
