// Stand-in for the AdMob SDK's ad-failure listener under its obfuscated name (ads.rtb.qo0): f0(error).
package ads.rtb;

public interface qo0 {
    void f0(c92 error);
}
