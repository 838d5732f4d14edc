// Stand-in for Firebase Authentication's internal sign-in credential (the request a provider credential becomes), under the name the app's merged utilities use (app.auth.AuthCredential).
package app.auth;

public final class AuthCredential {
    public final String idToken;
    public final String accessToken;
    public final String providerId;
    public final String secret;
    public final String serverAuthCode;
    public final String idpConfig;
    public final String rawNonce;
    public final String pendingToken;

    public AuthCredential(String idToken, String accessToken, String providerId, String secret, String serverAuthCode,
                          String idpConfig, String rawNonce, String pendingToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.secret = secret;
        this.serverAuthCode = serverAuthCode;
        this.idpConfig = idpConfig;
        this.rawNonce = rawNonce;
        this.pendingToken = pendingToken;
    }
}
