// Stand-in for Firebase Authentication's generic OAuth credential, under the name the app's merged utilities use (app.credentials.OAuthCredential).
package app.credentials;

import app.auth.AuthCredential;

/**
 * Stores the seven constructor arguments exactly as given and checks none of them, so any of them
 * may be null.
 */
public final class OAuthCredential extends Credential {
    public final String providerId;
    public final String idToken;
    public final String accessToken;
    public final String secret;
    public final String rawNonce;
    public final String pendingToken;
    public final AuthCredential authCredential;

    public OAuthCredential(String providerId, String idToken, String accessToken, String secret, String rawNonce, String pendingToken, AuthCredential authCredential) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.secret = secret;
        this.rawNonce = rawNonce;
        this.pendingToken = pendingToken;
        this.authCredential = authCredential;
    }
}
