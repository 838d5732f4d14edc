// Stand-in for FirebaseUI Auth's IdpResponse as built inside its handlers (user, token, secret, new-user flag, ...), under the obfuscated name the app's merged callback uses (t4.h_2).
package t4;

public final class h_2 {
    public final u4.h_2 user;
    public final String token;
    public final String secret;
    public final boolean newUser;
    public final String pendingCredential;
    public final String error;

    public h_2(u4.h_2 user, String token, String secret, boolean newUser, String pendingCredential, String error) {
        this.user = user;
        this.token = token;
        this.secret = secret;
        this.newUser = newUser;
        this.pendingCredential = pendingCredential;
        this.error = error;
    }
}
