package app.snap;

/**
 * Holds the messaging token and whether it has been sent.
 */
public interface MessagingTokenStore {

    String getMessagingToken();

    void setMessagingToken(String token);

    boolean isMessagingTokenSent();

    void setMessagingTokenSent(boolean isSent);
}
