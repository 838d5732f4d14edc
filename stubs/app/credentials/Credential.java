// Stand-in for Firebase Authentication's provider credential (AuthCredential), under the name the app's merged utilities use (app.credentials.Credential).
package app.credentials;

public abstract class Credential {
}
