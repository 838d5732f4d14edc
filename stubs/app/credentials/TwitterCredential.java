// Stand-in for Firebase Authentication's Twitter credential, under the name the app's merged utilities use (app.credentials.TwitterCredential).
package app.credentials;

public final class TwitterCredential extends Credential {
    public final String accessToken;
    public final String secret;

    public TwitterCredential(String accessToken, String secret) {
        this.accessToken = accessToken;
        this.secret = secret;
    }
}
