// Stand-in for Play services' OnConnectionFailedListener under its obfuscated name (j7.j_2).
package j7;

public interface j_2 {
    void onConnectionFailed(int errorCode);
}
