// Stand-in for Firebase Analytics' connector handle (it forwards an event to its listener), under the obfuscated name the app's merged listener uses (sa.a_2).
package sa;

public final class a_2 {
    public final ua.a_2 b;

    public a_2(ua.a_2 listener) {
        this.b = listener;
    }
}
