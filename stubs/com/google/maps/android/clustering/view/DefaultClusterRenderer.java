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

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
    private final Map<Marker, T> itemMarkers = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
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
                clusterMarkers.put(map.addMarker(options), cluster);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    itemMarkers.put(map.addMarker(options), item);
                }
            }
        }
    }

    @Override
    public void onAdd() {
    }

    @Override
    public void onRemove() {
        for (Marker marker : clusterMarkers.keySet()) {
            marker.remove();
        }
        for (Marker marker : itemMarkers.keySet()) {
            marker.remove();
        }
        clusterMarkers.clear();
        itemMarkers.clear();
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
