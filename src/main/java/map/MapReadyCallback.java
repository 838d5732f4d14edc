/*
 * Finishes map setup once the map is available. It stores the map on the fragment, applies the
 * bundled map_style JSON and passes 14 to the map's x4. It then builds the object kept in
 * clusterManager with SnapClusterRenderer and the fragment's click handlers, registers it and a
 * b1_2 listener on the map, and finally positions the camera. With an extraSnap in the view model
 * the camera jumps there and MoveToSnapCoroutine is started in the lifecycle scope; otherwise the
 * last saved position and zoom are restored if there is one.
 */
package map;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import n8.o_2;

import pl.rentarex.elnolia.R;

import cluster.SnapClusterRenderer;

import app.map.marker.SnapMarker;

import app.factory.CredentialUtils;

import app.model.Snap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

import t.b1_2;

public final class MapReadyCallback implements n8.c_2 {
    public final MapFragment fragment;


    @Override
    public final void a(final n8.a_2 googleMap) {
        MapFragment fragment = this.fragment;
        int defaultIndex = MapFragment.DEFAULT_INDEX;
        z.e_2.l(fragment, "this$0");
        // Stored first because the camera moves below read fragment.googleMap rather than the
        // parameter.
        fragment.googleMap = googleMap;
        Context ctx = fragment.getContext();
        // The context can be null if the fragment was detached before the map arrived; styling and
        // the marker setup are then skipped, but the camera is still positioned.
        if (ctx != null) {

            // Load the bundled map style from the raw resource
            Parcelable.Creator<p8.b_2> creator = p8.b_2.CREATOR;
            InputStream styleStream = ctx.getResources().openRawResource(R.raw.map_style);
            p8.b_2 styleOptions;
            try {
                // The whole resource is read into memory and decoded as UTF-8 to build the style
                // string.
                ByteArrayOutputStream styleBytes = new ByteArrayOutputStream();
                q7.h_2.a(styleStream, styleBytes, true, 1024);
                byte[] bytes = styleBytes.toByteArray();
                String styleJson = new String(bytes, "UTF-8");
                styleOptions = new p8.b_2(styleJson);
            } catch (IOException e1) {
                String error = e1.toString();
                // The 37 extra characters cover the fixed text: 24 for "Failed to read resource ",
                // 2 for ": " and 11 for the longest int resource id. The StringBuilder grows
                // anyway if this is short.
                int capacity = error.length() + 37;
                String message = new StringBuilder(capacity).append("Failed to read resource ").append(R.raw.map_style)
                        .append(": ").append(error).toString();
                // An unreadable style resource aborts the whole setup with NotFoundException
                // naming the resource id.
                throw new Resources.NotFoundException(message);
            }
            try {
                googleMap.a.Y0(styleOptions);
            } catch (RemoteException e1) {
                throw new p8.e_2(e1);
            }

        }
        try {
            googleMap.a.x4(14.0F);
        } catch (RemoteException e1) {
            throw new p8.e_2(e1);
        }

        Context ctx2 = fragment.getContext();

        if (ctx2 != null) {

            hc.c_2 manager = new hc.c_2<>(ctx2, googleMap);

            // The fragment is stored in k and j before the renderer is replaced, because the new
            // renderer gets its listeners back from those fields at the later steps.
            hc.c_2.c_3 clusterClickListener = fragment;

            manager.k = clusterClickListener;

            manager.e.f(clusterClickListener);

            hc.c_2.f_2 itemClickListener = fragment;

            manager.j = itemClickListener;

            manager.e.b(itemClickListener);

            jc.b_2<SnapMarker> markerRenderer = new SnapClusterRenderer(ctx2, googleMap, manager);

            // The same two setters are called with null on the outgoing renderer before manager.e
            // is replaced.
            manager.e.f(null);
            manager.e.b(null);


            manager.c.a();
            manager.b.a();


            manager.e.h();

            manager.e = markerRenderer;

            markerRenderer.g();

            manager.e.f(manager.k);
            manager.e.e(null);
            manager.e.i(null);
            manager.e.b(manager.j);
            manager.e.a(null);
            manager.e.d(null);

            manager.d();

            try {
                // Each map call rethrows RemoteException as the unchecked p8.e_2, so a failure
                // here stops the rest of setup, including the assignment to clusterManager.
                googleMap.a.A0(new o_2(manager));
            } catch (RemoteException e1) {
                throw new p8.e_2(e1);
            }

            b1_2 cameraListener = new b1_2(fragment);
            try {
                googleMap.a.N0(new n8.n_2(cameraListener));
            } catch (RemoteException e1) {
                throw new p8.e_2(e1);
            }

            // Assigned last, so clusterManager stays null if the context was null or any step
            // above threw.
            fragment.clusterManager = manager;
        }
        if (fragment.getViewModel().extraSnap != null) {

            Snap snap = fragment.getViewModel().extraSnap;

            LatLng latLng = CredentialUtils.toLatLng(snap == null ? null : snap.location);

            // The camera first jumps to the snap at zoom 3, and MoveToSnapCoroutine then runs with
            // the same position.
            n8.a_2 googleMap2 = fragment.googleMap;
            if (googleMap2 != null)
                googleMap2.c(c0.d_2.g(latLng, 3.0F));

            androidx.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();

            z.e_2.k(lifecycle, "lifecycle");

            // Reuse the lifecycle's coroutine scope or create and register a new one
            LifecycleCoroutineScopeImpl lifecycleCoroutineScope;
            while (true) {
                // If another thread stores a scope first, the compareAndSet fails and the next
                // pass picks up that scope, so only one scope is ever registered.
                lifecycleCoroutineScope = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
                if (lifecycleCoroutineScope != null)
                    break;
                CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // A supervisor job means one failing child does not cancel the scope; work runs on
                // the immediate main dispatcher.
                kotlin.coroutines.CoroutineContext scopeContext = job.plus(mainDispatcher.getImmediate());
                lifecycleCoroutineScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
                if (lifecycle.getInternalScopeRef().compareAndSet(null, lifecycleCoroutineScope)) {
                    lifecycleCoroutineScope.register();
                    break;
                }
            }
            e.b_2.d(lifecycleCoroutineScope, null, 0,
                    new MoveToSnapCoroutine(fragment, latLng, null), 3, null);
        } else {
            // With no extraSnap, the camera is restored from last_map_position_pref and
            // last_map_zoom_pref; if no position was saved, the camera is left where it is.
            LatLng latLng = (LatLng) fragment.getViewModel().preferencesRepository
                                                                    .getObject("last_map_position_pref", LatLng.class);

            if (latLng != null) {
                float zoom = fragment.getViewModel().preferencesRepository
                                                                            .getFloat("last_map_zoom_pref");
                n8.a_2 googleMap2 = fragment.googleMap;
                if (googleMap2 != null)
                    googleMap2.c(c0.d_2.g(latLng, zoom));
            }
        }
    }

    public MapReadyCallback(MapFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
