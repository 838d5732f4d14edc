// Stand-in for the AdMob SDK's resettable handle (ads.rtb.Resettable).
package ads.rtb;

public interface Resettable {
    void reset();
}
