// Stand-in for the AdMob SDK's event source under its obfuscated name (ads.rtb.jm1).
package ads.rtb;

public interface jm1 {
}
