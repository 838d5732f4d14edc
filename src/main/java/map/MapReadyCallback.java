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

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.ClusterRenderer;

import pl.rentarex.elnolia.R;

import cluster.SnapClusterRenderer;

import app.map.marker.SnapMarker;

import app.factory.CredentialUtils;

import app.model.Snap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

import t.b1_2;

/**
 * Runs once the map is ready. It applies the bundled style and zoom and wires marker clustering.
 * It then moves the camera to an extra snap, or to the last saved position.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final MapFragment fragment;


    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        MapFragment fragment = this.fragment;
        int defaultIndex = MapFragment.DEFAULT_INDEX;
        z.e_2.l(fragment, "this$0");
        fragment.googleMap = googleMap;
        Context ctx = fragment.getContext();
        // Styling and clustering need a context and are skipped when the fragment has none. The
        // zoom and camera steps below still run.
        if (ctx != null) {

            // Load the bundled map style from the raw resource
            InputStream styleStream = ctx.getResources().openRawResource(R.raw.map_style);
            MapStyleOptions styleOptions;
            try {
                ByteArrayOutputStream styleBytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = styleStream.read(buffer)) != -1; ) styleBytes.write(buffer, 0, n);
                styleStream.close();
                byte[] bytes = styleBytes.toByteArray();
                // The style file is decoded as UTF-8.
                String styleJson = new String(bytes, "UTF-8");
                styleOptions = new MapStyleOptions(styleJson);
            } catch (IOException e1) {
                String error = e1.toString();
                // The capacity covers the text around the error. That is 24 chars of "Failed to
                // read resource ", 2 for ": ", and up to 11 for the int id (e.g. -2147483648): 37
                // in all.
                int capacity = error.length() + 37;
                String message = new StringBuilder(capacity).append("Failed to read resource ").append(R.raw.map_style)
                        .append(": ").append(error).toString();
                // A failed read surfaces as Resources.NotFoundException naming the resource id.
                throw new Resources.NotFoundException(message);
            }
            googleMap.setMapStyle(styleOptions);

        }
        googleMap.setMaxZoomPreference(14.0F);

        Context ctx2 = fragment.getContext();

        if (ctx2 != null) {

            ClusterManager<SnapMarker> manager = new ClusterManager<>(ctx2, googleMap);

            // The fragment handles both cluster and item clicks. The listeners are stored on the
            // manager so they can be reattached after the renderer swap below.
            ClusterManager.OnClusterClickListener<SnapMarker> clusterClickListener = fragment;

            manager.setOnClusterClickListener(clusterClickListener);


            ClusterManager.OnClusterItemClickListener itemClickListener = fragment;

            manager.setOnClusterItemClickListener(itemClickListener);


            ClusterRenderer<SnapMarker> markerRenderer = new SnapClusterRenderer(ctx2, googleMap, manager);

            // The renderer is swapped in; the manager keeps the listeners and clusters again.
            manager.setRenderer(markerRenderer);

            googleMap.setOnMarkerClickListener(manager);

            b1_2 cameraListener = new b1_2(fragment);
            googleMap.setOnCameraIdleListener(cameraListener);

            // clusterManager is assigned only when a context was available.
            fragment.clusterManager = manager;
        }
        // An extra snap takes priority over the saved position.
        if (fragment.getViewModel().extraSnap != null) {

            Snap snap = fragment.getViewModel().extraSnap;

            LatLng latLng = CredentialUtils.toLatLng(snap == null ? null : snap.location);

            GoogleMap googleMap2 = fragment.googleMap;
            if (googleMap2 != null)
                googleMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 3.0F));

            androidx.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();

            z.e_2.k(lifecycle, "lifecycle");

            // Reuse the lifecycle's coroutine scope or create and register a new one
            LifecycleCoroutineScopeImpl lifecycleCoroutineScope;
            // compareAndSet makes concurrent callers settle on one scope. A caller that loses
            // discards its scope and uses the stored one on the next pass.
            while (true) {
                lifecycleCoroutineScope = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
                if (lifecycleCoroutineScope != null)
                    break;
                CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                kotlin.coroutines.CoroutineContext scopeContext = job.plus(mainDispatcher.getImmediate());
                lifecycleCoroutineScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
                if (lifecycle.getInternalScopeRef().compareAndSet(null, lifecycleCoroutineScope)) {
                    // Only the scope that won registration is started here, so this runs once per
                    // lifecycle.
                    lifecycleCoroutineScope.register();
                    break;
                }
            }
            e.b_2.d(lifecycleCoroutineScope, null, 0,
                    new MoveToSnapCoroutine(fragment, latLng, null), 3, null);
        } else {
            // Without an extra snap the saved position is restored, together with the saved zoom.
            // The camera doesn't move when no position was saved.
            LatLng latLng = (LatLng) fragment.getViewModel().preferencesRepository
                                                                    .getObject("last_map_position_pref", LatLng.class);

            if (latLng != null) {
                float zoom = fragment.getViewModel().preferencesRepository
                                                                            .getFloat("last_map_zoom_pref");
                GoogleMap googleMap2 = fragment.googleMap;
                if (googleMap2 != null)
                    googleMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            }
        }
    }

    public MapReadyCallback(MapFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
