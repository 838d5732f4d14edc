// Stand-in for the AdMob SDK's pending-task entry under its obfuscated name (ads.rtb.xw1).
package ads.rtb;

public final class xw1 {
}
