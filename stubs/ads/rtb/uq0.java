// Stand-in for the AdMob SDK's task interface under its obfuscated name (ads.rtb.uq0): zza() runs it.
package ads.rtb;

public interface uq0 {
    void zza();
}
