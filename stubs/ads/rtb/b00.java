// Stand-in for the AdMob SDK's delayed-task state under its obfuscated name (ads.rtb.b00).
package ads.rtb;

public final class b00 {
}
