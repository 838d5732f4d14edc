// Stand-in for the AdMob SDK's collected-signals result (ads.rtb.SignalResult): the signals as JSON text.
package ads.rtb;

public final class SignalResult {
    public final String json;

    public SignalResult(String json) {
        this.json = json;
    }
}
