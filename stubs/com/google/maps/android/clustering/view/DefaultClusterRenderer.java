// Stand-in for Maps SDK utility library (com.google.maps.android.clustering.view.DefaultClusterRenderer): one marker per item, or one per cluster of at least getMinClusterSize() items.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Adds plain markers for each clustering result on the calling thread and maps each marker back to
 * its cluster or item for click lookup, whereas the library renderer renders in the background
 * with animation and icons.
 */
public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private final ClusterManager<T> manager;
    private ClusterManager.OnClusterClickListener<T> clusterClickListener;
    private ClusterManager.OnClusterItemClickListener<T> itemClickListener;
    private ClusterManager.OnClusterInfoWindowClickListener<T> clusterInfoWindowClickListener;
    private ClusterManager.OnClusterInfoWindowLongClickListener<T> clusterInfoWindowLongClickListener;
    private ClusterManager.OnClusterItemInfoWindowClickListener<T> itemInfoWindowClickListener;
    private ClusterManager.OnClusterItemInfoWindowLongClickListener<T> itemInfoWindowLongClickListener;
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
    private final Map<Marker, T> itemMarkers = new HashMap<>();

    /**
     * The context is ignored here, while the library renderer uses it for screen density and
     * cluster icons.
     */
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
        this.manager = clusterManager;
    }

    protected int getMinClusterSize() {
        return 4;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= getMinClusterSize();
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        markerOptions.title(item.getTitle()).snippet(item.getSnippet());
    }

    /**
     * Puts the size in the title, where the library renderer sets a bucketed icon instead.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        markerOptions.title(String.valueOf(cluster.getSize()));
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        onRemove();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = map.addMarker(options);
                clusterMarkers.put(marker, cluster);
                manager.c.add(marker);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = map.addMarker(options);
                    itemMarkers.put(marker, item);
                    manager.b.add(marker);
                }
            }
        }
    }

    /**
     * Empty here, whereas the library renderer's onAdd wires the manager's marker click listeners.
     */
    @Override
    public void g() {
    }

    @Override
    public void h() {
        for (Marker marker : clusterMarkers.keySet()) {
            marker.remove();
            manager.c.remove(marker);
        }
        for (Marker marker : itemMarkers.keySet()) {
            marker.remove();
            manager.b.remove(marker);
        }
        clusterMarkers.clear();
        itemMarkers.clear();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = clusterMarkers.get(marker);
        if (cluster != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        T item = itemMarkers.get(marker);
        return item != null && itemClickListener != null && itemClickListener.onClusterItemClick(item);
    }

    @Override
    public void f(ClusterManager.OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    @Override
    public void b(ClusterManager.OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public void e(ClusterManager.OnClusterInfoWindowClickListener<T> listener) {
        clusterInfoWindowClickListener = listener;
    }

    @Override
    public void i(ClusterManager.OnClusterInfoWindowLongClickListener<T> listener) {
        clusterInfoWindowLongClickListener = listener;
    }

    @Override
    public void a(ClusterManager.OnClusterItemInfoWindowClickListener<T> listener) {
        itemInfoWindowClickListener = listener;
    }

    @Override
    public void d(ClusterManager.OnClusterItemInfoWindowLongClickListener<T> listener) {
        itemInfoWindowLongClickListener = listener;
    }

    @Override
    public Cluster<T> getCluster(Marker marker) {
        return clusterMarkers.get(marker);
    }

    @Override
    public T getClusterItem(Marker marker) {
        return itemMarkers.get(marker);
    }
}
