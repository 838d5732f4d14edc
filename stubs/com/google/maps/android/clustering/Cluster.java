// Stand-in for Maps SDK utility library (com.google.maps.android.clustering.Cluster): items shown as one marker.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> extends hc.a_2<T> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();

    @Override
    default Collection<T> d() {
        return getItems();
    }

    @Override
    default LatLng b() {
        return getPosition();
    }
}
