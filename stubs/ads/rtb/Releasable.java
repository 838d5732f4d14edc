// Stand-in for the AdMob SDK's release callback that R8 merged into the app's utility classes (ads.rtb.Releasable).
package ads.rtb;

public interface Releasable {
    void release(Object value);
}
