// Stand-in for the AdMob SDK's event receiver under its obfuscated name (ads.rtb.nm1): g(source, label).
package ads.rtb;

public interface nm1 {
    void g(jm1 source, String label);
}
