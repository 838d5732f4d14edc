// Stand-in for the AdMob SDK's signal callback (ads.rtb.SignalCallback): gathers an adapter's signals and completes the future once.
package ads.rtb;

import org.json.JSONException;
import org.json.JSONObject;

public class SignalCallback {
    public final String adapterClassName;
    public final RtbAdapter adapter;
    public final SettableAdFuture<JSONObject> future;
    public final JSONObject signals = new JSONObject();
    public boolean completed;

    public SignalCallback(String adapterClassName, RtbAdapter adapter, SettableAdFuture<JSONObject> future) {
        this.adapterClassName = adapterClassName;
        this.adapter = adapter;
        this.future = future;
        try {
            signals.put("name", adapterClassName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void onSuccess(String signal) {
        if (completed) {
            return;
        }
        try {
            signals.put("signals", signal == null ? "" : signal);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        future.set(signals);
        completed = true;
    }

    public synchronized void onFailure(String error) {
        if (completed) {
            return;
        }
        try {
            signals.put("signal_error", error);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        future.set(signals);
        completed = true;
    }
}
