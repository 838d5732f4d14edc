// Stand-in for the AdMob SDK's release callback that R8 merged into DateAdapter (ads.rtb.ReleasableValue).
package ads.rtb;

public interface ReleasableValue {
    void release(Object value);
}
