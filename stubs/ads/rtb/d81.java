// Stand-in for the AdMob SDK's marker interface under its obfuscated name (ads.rtb.d81).
package ads.rtb;

public interface d81 {
}
