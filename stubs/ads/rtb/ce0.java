// Stand-in for the AdMob SDK's callback interface under its obfuscated name (ads.rtb.ce0): h_5(target) applies the callback to a target.
package ads.rtb;

public interface ce0 {
    void h_5(Object target);
}
