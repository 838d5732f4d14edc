// Stand-in for the AdMob SDK's callback target under its obfuscated name (ads.rtb.ad2).
package ads.rtb;

public interface ad2 {
}
