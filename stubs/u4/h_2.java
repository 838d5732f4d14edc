// Stand-in for FirebaseUI Auth's signed-in user description (provider, e-mail, phone, name, photo, ...), under the obfuscated name the app's merged callback uses (u4.h_2).
package u4;

public final class h_2 {
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String name;
    public final String photoUri;
    public final String extra;

    public h_2(String providerId, String email, String phoneNumber, String name, String photoUri, String extra) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
        this.extra = extra;
    }
}
