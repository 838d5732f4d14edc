// Stand-in for Maps SDK utility library (com.google.maps.android.clustering.ClusterItem): one item that can be clustered.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem extends hc.b_2 {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
