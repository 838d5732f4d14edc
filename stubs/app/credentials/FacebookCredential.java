// Stand-in for Firebase Authentication's Facebook credential, under the name the app's merged utilities use (app.credentials.FacebookCredential).
package app.credentials;

public final class FacebookCredential extends Credential {
    public final String accessToken;

    public FacebookCredential(String accessToken) {
        this.accessToken = accessToken;
    }
}
