// Stand-in for the AdMob SDK's clearable handle (ads.rtb.Clearable).
package ads.rtb;

public interface Clearable {
    void clear();
}
