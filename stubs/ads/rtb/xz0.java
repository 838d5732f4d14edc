// Stand-in for the AdMob SDK's shared empty value under its obfuscated name (ads.rtb.xz0.a).
package ads.rtb;

public final class xz0 {
    public static final Object a = new Object();

    private xz0() {
    }
}
