// Stand-in for the AdMob SDK's consumer interface R8 merged into AppUtils (ads.rtb.ResultConsumer).
package ads.rtb;

public interface ResultConsumer {
    void accept(Object value);
}
