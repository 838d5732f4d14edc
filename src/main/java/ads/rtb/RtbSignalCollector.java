/*
 * Gathers real-time-bidding signals from ad adapters. getSignals runs a DispatchingCallable on the
 * task executor, while collectSignals picks an adapter for one class name and returns a future
 * that the adapter's SignalCallback is handed. Third-party adapters are created and cached through
 * the RtbAdapterManager; the others come from the AdapterRegistry.
 */
package ads.rtb;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class RtbSignalCollector implements SignalSource<SignalResult> {

    public final TaskExecutor executor;
    public final AdapterConfigStore configStore;
    public final ScheduledExecutorService scheduler;
    public final String adUnitId;
    public final Context context;
    public final AdRequestInfo requestInfo;
    public final RtbAdapterManager rtbAdapterManager;
    public final AdapterRegistry adapterRegistry;

    public RtbSignalCollector(
            TaskExecutor executor,
            ScheduledExecutorService scheduler,
            String adUnitId,
            AdapterConfigStore configStore,
            Context context,
            AdRequestInfo requestInfo,
            RtbAdapterManager rtbAdapterManager,
            AdapterRegistry adapterRegistry) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.adUnitId = adUnitId;
        this.configStore = configStore;
        this.context = context;
        this.requestInfo = requestInfo;
        this.rtbAdapterManager = rtbAdapterManager;
        this.adapterRegistry = adapterRegistry;
    }

    @Override
    public AdFuture<SignalResult> getSignals() {
        // The callable gets this collector and the selector 2, so it runs on the injected executor
        // rather than the caller's thread.
        return FutureHelpers.submit(new DispatchingCallable(this, 2), executor);
    }

    public AdFuture<JSONObject> collectSignals(String adapterClassName,
                                               List<Bundle> extrasBundles,
                                               Bundle adTypeInfo,
                                               boolean hasKeyword,
                                               boolean isThirdParty) throws RemoteException {
        SettableAdFuture<JSONObject> promise = new SettableAdFuture<>();
        RtbAdapter adapter;
        if (isThirdParty) {
            RtbAdapterManager rtbAdapterManager = this.rtbAdapterManager;
            // The third-party path needs a manager; without one this throws NullPointerException
            // before any adapter is created.
            Objects.requireNonNull(rtbAdapterManager);
            try {
                // A failed creation is only logged, so getAdapter below returns whatever the
                // manager already holds under that name, possibly nothing.
                RtbAdapter created = rtbAdapterManager.adapterCreator.createRtbAdapter(adapterClassName);
                rtbAdapterManager.adapters.put(adapterClassName, created);
            } catch (RemoteException e) {
                logging.AdLogger.logError("Couldn't create RTB adapter : ", e);
            }
            adapter = rtbAdapterManager.getAdapter(adapterClassName);
        } else {
            try {
                adapter = adapterRegistry.createRtbAdapter(adapterClassName);
            } catch (RemoteException e) {
                logging.AdLogger.logError("Couldn't create RTB adapter : ", e);
                adapter = null;
            }
        }
        // Either path can leave the adapter null, and this then throws instead of returning a
        // failed future.
        Objects.requireNonNull(adapter);

        SignalCallback callback = new SignalCallback(adapterClassName, adapter, promise);
        if (hasKeyword) {
            // Only the first extras bundle is passed, so an empty list throws
            // IndexOutOfBoundsException here.
            adapter.requestSignals(
                    new dynamic.RemoteObjectWrapper<>(context), adUnitId, adTypeInfo, extrasBundles.get(0),
                    requestInfo.adSize, callback);
        } else {
            // Complete the callback's future once with its current result.
            synchronized (callback) {
                // The completed flag, read and written under the callback's lock, keeps the future
                // from being set twice.
                if (!callback.completed) {
                    callback.future.set(callback.signals);
                    callback.completed = true;
                }
            }
        }

        // The promise is returned as is; the caller waits on it for the adapter's signals.
        return promise;
    }

}
