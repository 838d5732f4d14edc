// Stand-in for the AdMob SDK's delayed-task reason under its obfuscated name (ads.rtb.lz).
package ads.rtb;

public final class lz {
}
