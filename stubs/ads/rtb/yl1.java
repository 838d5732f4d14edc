// Stand-in for the AdMob SDK's event record under its obfuscated name (ads.rtb.yl1): w = the source, x = the label.
package ads.rtb;

public final class yl1 {
    public final jm1 w;
    public final String x;

    public yl1(jm1 w, String x) {
        this.w = w;
        this.x = x;
    }
}
