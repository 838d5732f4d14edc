package app.snap;

/**
 * Holds the messaging token and whether it has been sent.
 */
public interface MessagingTokenStore {

    String getMessagingToken();

    void setMessagingToken(String token);

    boolean isMessagingTokenSent();

    void setMessagingTokenSent(boolean isSent);

    // The messaging service keeps a new token under these names.
    default void setTokenUploaded(boolean isSent) {
        setMessagingTokenSent(isSent);
    }

    default void saveToken(String token) {
        setMessagingToken(token);
    }
}
