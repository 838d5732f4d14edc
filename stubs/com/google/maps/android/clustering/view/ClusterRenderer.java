// Stand-in for Maps SDK utility library (com.google.maps.android.clustering.view.ClusterRenderer): shows clusters as markers.
package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    void onAdd();

    void onRemove();

    Cluster<T> getCluster(Marker marker);

    T getClusterItem(Marker marker);
}
