// Stand-in for Firebase Authentication's Play Games credential, under the name the app's merged utilities use (app.credentials.PlayGamesCredential).
package app.credentials;

public final class PlayGamesCredential extends Credential {
    public final String serverAuthCode;

    public PlayGamesCredential(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }
}
