// Stand-in for the AdMob SDK's signal-collection task (ads.rtb.DispatchingCallable): gives the collector's result; the adapters' signals are not known without the SDK, so it is the empty JSON object.
package ads.rtb;

import java.util.concurrent.Callable;

public final class DispatchingCallable implements Callable<SignalResult> {
    public final Object target;
    public final int mode;

    public DispatchingCallable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public SignalResult call() {
        return new SignalResult("{}");
    }
}
