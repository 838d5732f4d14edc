// Stand-in for the AdMob SDK's signal source interface (ads.rtb.SignalSource): getSignals().
package ads.rtb;

public interface SignalSource<T> {
    AdFuture<T> getSignals();
}
