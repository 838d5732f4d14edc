// Stand-in for the AdMob SDK's future-callback interface under its obfuscated name (ads.rtb.pw1): i(result) on success, k(error) on failure.
package ads.rtb;

public interface pw1 {
    void i(Object result);

    void k(Throwable error);
}
