// Stand-in for Firebase's user-agent publisher interface under its obfuscated name (nb.d_2): getUserAgent.
package nb;

public interface d_2 {
    String a();
}
