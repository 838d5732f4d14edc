// Stand-in for the AdMob SDK's load error under its obfuscated name (ads.rtb.ts0).
package ads.rtb;

public class ts0 extends Exception {
    public ts0(String message) {
        super(message);
    }
}
