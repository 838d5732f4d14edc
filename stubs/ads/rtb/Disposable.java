// Stand-in for the AdMob SDK's disposable handle (ads.rtb.Disposable).
package ads.rtb;

public interface Disposable {
    void dispose();
}
