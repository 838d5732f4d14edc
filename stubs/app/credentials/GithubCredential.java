// Stand-in for Firebase Authentication's GitHub credential, under the name the app's merged utilities use (app.credentials.GithubCredential).
package app.credentials;

public final class GithubCredential extends Credential {
    public final String accessToken;

    public GithubCredential(String accessToken) {
        this.accessToken = accessToken;
    }
}
