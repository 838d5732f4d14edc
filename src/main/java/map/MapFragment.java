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
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;


import screen.ToolbarOwner;
import screen.ScreenType;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.map.MapViewModel;
import pl.rentarex.elnolia.settings.model.AdsAmount;

/**
 * Map screen. It binds the view model, sets up the map once and observes snaps, camera events and
 * permission denials. It also loads a banner ad and handles cluster and marker taps.
 */
public final class MapFragment extends HiltBaseFragment<AbstractMapBinding, MapViewModel>
        implements ToolbarOwner, ClusterManager.OnClusterClickListener<SnapMarker>, ClusterManager.OnClusterItemClickListener {

    /**
     * Cleared both by clearViewCache and in d0.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final int layoutId;
    public final kotlin.Lazy viewModel;

    public GoogleMap googleMap;
    public ClusterManager<SnapMarker> clusterManager;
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
        // Map setup is attempted only while googleMap is unset. googleMap is assigned in the ready
        // callback.
        if (this.googleMap == null) {
            Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.map_fragment);
            // Without the child map fragment nothing is set up, and googleMap stays null.
            if (mapFragment != null) {
                SupportMapFragment map = (SupportMapFragment) mapFragment;

                MapReadyCallback callback = new MapReadyCallback(this);

                // Same as getMapAsync: deliver now if the map delegate exists, otherwise queue the callback
                map.getMapAsync(callback);
            }
        }
        this.getViewModel().snapsLiveData.observe(this, new DispatchListener(this, 2));
        this.getViewModel().cameraEvent.observe(this, new BeltaRioStateObserver(this, 1));
        this.getViewModel().permissionDenied.observe(this, new PermissionDeniedObserver(this, 2));

        AdsLoader adsLoader = this.adsHelper;
        // adsHelper must be set before binding. Otherwise "throw null" raises a
        // NullPointerException and binding stops here.
        if (adsLoader == null) {
            z.e_2.v("adsHelper");
            throw null;
        } else {
            AdView adView = binding1.adView;
            z.e_2.k(adView, "binding.adView");
            AdsAmount amount = AdsAmount.MANY;
            adsLoader.loadAd(adView, amount, null);

            adsLoader = this.adsHelper;
            if (adsLoader == null) {
                z.e_2.v("adsHelper");
                throw null;
            } else {
                // The map container is made visible only for the MANY amount, and it is never
                // hidden here.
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

    /**
     * Above zoom 10 a cluster tap lists its snaps. At or below it, the camera moves to the
     * cluster's centre two levels closer, e.g. zoom 8 goes to 10. Returning true consumes the tap.
     */
    @Override
    public boolean onClusterClick(final Cluster<SnapMarker> cluster) {
        z.e_2.l(cluster, "cluster");
        if (this.getCurrentZoom() > 10.0F) {
            MapViewModel model = this.getViewModel();
            Collection<SnapMarker> itemCollection = cluster.getItems();
            z.e_2.k(itemCollection, "cluster.items");
            model.showSnapsOnMap(kotlin.collections.CollectionsKt.toList(itemCollection));
        } else {
            LatLng clusterPosition = new LatLng(cluster.getPosition().latitude, cluster.getPosition().longitude);
            GoogleMap currentMap = this.googleMap;
            if (currentMap != null) {
                currentMap.animateCamera(CameraUpdateFactory.newLatLngZoom(clusterPosition, this.getCurrentZoom() + 2.0F));
            }
        }
        return true;
    }

    @Override
    public boolean onClusterItemClick(final ClusterItem clusterItem) {
        SnapMarker clusteredSnap = (SnapMarker) clusterItem;
        z.e_2.l(clusteredSnap, "clusterItem");
        // A single marker tap shows just that one snap.
        this.getViewModel().showSnapsOnMap(kotlin.collections.CollectionsKt.listOf(clusteredSnap));
        return true;
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.MAP;
    }

    /**
     * Returns 0 when there is no map or no camera position, which sends cluster taps down the
     * zoom-in branch.
     */
    public final float getCurrentZoom() {
        GoogleMap currentMap = this.googleMap;
        float zoom = 0.0F;
        if (currentMap != null) {
            CameraPosition position = currentMap.getCameraPosition();
            if (position != null) {
                zoom = position.zoom;
            }
        }
        return zoom;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }


    public MapFragment() {
        super();
        this.layoutId = R.layout.fragment_map;
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // The view model lives in this fragment's own store. It uses the fragment's default
        // factory unless the owner supplies its own.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapViewModel.class), new ViewModelStoreProducer(ownerProducer), () -> this.getDefaultViewModelCreationExtras(), new ViewModelFactoryProducer(ownerProducer, this));
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
