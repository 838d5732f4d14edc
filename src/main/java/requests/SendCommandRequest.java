package requests;

/**
 * Moderator: accepts a snap waiting for acceptance.
 */
public final class SendCommandRequest extends FormRequest<Object> {
    public SendCommandRequest(String snapId) {
        super("snap_accept.php", Object.class, "id", snapId);
    }
}
