// Stand-in for Firebase Authentication's Google credential, under the name the app's merged utilities use (app.credentials.GoogleCredential).
package app.credentials;

public final class GoogleCredential extends Credential {
    public final String idToken;
    public final String accessToken;

    public GoogleCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
