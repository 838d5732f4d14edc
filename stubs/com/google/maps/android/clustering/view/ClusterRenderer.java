// Stand-in for Maps SDK utility library (com.google.maps.android.clustering.view.ClusterRenderer): shows clusters as markers (members under the obfuscated names in jc.b_2).
package com.google.maps.android.clustering.view;

import com.google.maps.android.clustering.ClusterItem;

public interface ClusterRenderer<T extends ClusterItem> extends jc.b_2<T> {
    default void onAdd() {
        g();
    }

    default void onRemove() {
        h();
    }
}
