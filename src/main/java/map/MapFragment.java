/*
 * Map screen fragment. When its binding is ready it binds the view model, requests the map from
 * the map_fragment child (MapReadyCallback finishes the setup), observes snaps, camera events and
 * denied permissions, and loads a banner ad. MapReadyCallback registers c and x as its cluster and
 * item click listeners. Above zoom 10 the tapped markers go to showSnapsOnMap; at zoom 10 or below
 * the camera moves in on the cluster. The view model is created lazily and scoped to this
 * fragment, and googleMap is null before the map arrives and after onDestroyView.
 */
package map;

import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.AbstractMapBinding;

import app.ads.AdsLoader;

import app.beltario.BeltaRioStateObserver;

import addphoto.DispatchListener;

import permissions.PermissionDeniedObserver;

import app.map.marker.SnapMarker;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import l7.r_2;

import screen.ToolbarOwner;
import screen.ScreenType;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.map.MapViewModel;
import pl.rentarex.elnolia.settings.model.AdsAmount;

public final class MapFragment extends HiltBaseFragment<AbstractMapBinding, MapViewModel>
        implements ToolbarOwner, hc.c_2.c_3<SnapMarker>, hc.c_2.f_2 {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Set to fragment_map in the constructor and returned by getLayoutId.
     */
    public final int layoutId;
    public final kotlin.Lazy viewModel;

    /**
     * Null until MapReadyCallback delivers the map and again after onDestroyView; getCurrentZoom
     * and c check for null before using it.
     */
    public n8.a_2 googleMap;
    public hc.c_2<SnapMarker> clusterManager;
    /**
     * Never assigned in this class; onBindingReady ends in a throw if it is still null when the
     * binding is ready.
     */
    public AdsLoader adsHelper;

    public static final int DEFAULT_INDEX;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onBindingReady(final AbstractMapBinding binding) {
        AbstractMapBinding binding1 = binding;
        z.e_2.l(binding1, "binding");

        binding1.setViewModel(this.getViewModel());
        // The map is requested only once per view; onDestroyView resets googleMap, so a recreated
        // view asks again.
        if (this.googleMap == null) {
            Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.map_fragment);
            if (mapFragment != null) {
                SupportMapFragment map = (SupportMapFragment) mapFragment;

                MapReadyCallback callback = new MapReadyCallback(this);

                // Same as getMapAsync: deliver now if the map delegate exists, otherwise queue the callback
                r_2.e("getMapAsync must be called on the main thread.");
                n8.i_2 p0 = map.p0;
                t7.c_2 delegate = p0.a;
                if (delegate != null) {
                    n8.h_2 mapDelegate = (n8.h_2) delegate;
                    try {
                        mapDelegate.b.W4(new n8.g_2(callback));
                    } catch (RemoteException e) {
                        throw new p8.e_2(e);
                    }
                } else {
                    p0.h.add(callback);
                }
            }
        }
        // The observers use the view lifecycle owner, so they stop with the view and are not
        // stacked up when the view is recreated.
        this.getViewModel().snapsLiveData.observe(this.getViewLifecycleOwner(), new DispatchListener(this, 2));
        this.getViewModel().cameraEvent.observe(this.getViewLifecycleOwner(), new BeltaRioStateObserver(this, 1));
        this.getViewModel().permissionDenied.observe(this.getViewLifecycleOwner(), new PermissionDeniedObserver(this, 2));

        AdsLoader adsLoader = this.adsHelper;
        if (adsLoader == null) {
            z.e_2.v("adsHelper");
            throw null;
        } else {
            AdView adView = binding1.adView;
            z.e_2.k(adView, "binding.adView");
            // The ad is requested with MANY, and the container is made visible only if the
            // loader's own amount is also MANY; otherwise it keeps the visibility set in the
            // layout.
            AdsAmount amount = AdsAmount.MANY;
            adsLoader.loadAd(adView, amount, null);

            adsLoader = this.adsHelper;
            if (adsLoader == null) {
                z.e_2.v("adsHelper");
                throw null;
            } else {
                if (adsLoader.getAdsAmount() == amount) {
                    android.widget.FrameLayout bottomLayout = binding1.adViewContainer;
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public MapViewModel getViewModel() {
        return (MapViewModel) viewModel.getValue();
    }

    @Override
    public boolean c(final hc.a_2<SnapMarker> cluster) {
        z.e_2.l(cluster, "cluster");
        // Example: at zoom 12 the cluster's items are shown as a list. At zoom 8 the camera goes
        // to the cluster at 8 + 2 = 10, so a second tap there still zooms in, and only above 10 do
        // items appear.
        if (this.getCurrentZoom() > 10.0F) {
            MapViewModel model = this.getViewModel();
            Collection<SnapMarker> itemCollection = cluster.d();
            z.e_2.k(itemCollection, "cluster.items");
            model.showSnapsOnMap(kotlin.collections.CollectionsKt.toList(itemCollection));
        } else {
            LatLng clusterPosition = new LatLng(cluster.b().w, cluster.b().x);
            n8.a_2 currentMap = this.googleMap;
            if (currentMap != null) {
                currentMap.a(c0.d_2.g(clusterPosition, this.getCurrentZoom() + 2.0F));
            }
        }
        return true;
    }

    @Override
    public boolean x(final hc.b_2 clusterItem) {
        SnapMarker clusteredSnap = (SnapMarker) clusterItem;
        z.e_2.l(clusteredSnap, "clusterItem");
        // A single marker goes through the same showSnapsOnMap path, as a one-item list.
        this.getViewModel().showSnapsOnMap(kotlin.collections.CollectionsKt.listOf(clusteredSnap));
        return true;
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.MAP;
    }

    /**
     * Returns 0 when there is no map or no camera position, which sends c down the zoom-in branch.
     */
    public final float getCurrentZoom() {
        n8.a_2 currentMap = this.googleMap;
        float zoom = 0.0F;
        if (currentMap != null) {
            CameraPosition position = currentMap.b();
            if (position != null) {
                zoom = position.x;
            }
        }
        return zoom;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map belongs to this view; the next onBindingReady requests a new one.
        this.googleMap = null;
        this.viewCache.clear();
    }


    public MapFragment() {
        super();
        this.layoutId = R.layout.fragment_map;
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // The store comes from this fragment through FragmentOwnerProducer, the factory from that
        // owner's default factory (HiltBaseFragment's wrapped one), and the creation extras from
        // this fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapViewModel.class), new ViewModelStoreProducer(ownerProducer), () -> this.getDefaultViewModelCreationExtras(), new ViewModelFactoryProducer(ownerProducer, this));
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
