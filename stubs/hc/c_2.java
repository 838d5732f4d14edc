// Stand-in for the Maps SDK utility library's ClusterManager under its obfuscated name (hc.c_2); c_3 = OnClusterClickListener (c(cluster)), f_2 = OnClusterItemClickListener (x(item)). The manager's fields (renderer e, listeners k and j, marker collections b and c, d() = cluster) are on ClusterManager.
package hc;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

public class c_2<T extends ClusterItem> extends ClusterManager<T> {
    public c_2(Context context, GoogleMap map) {
        super(context, map);
    }

    public interface c_3<T extends ClusterItem> extends ClusterManager.OnClusterClickListener<T> {
        boolean c(a_2<T> cluster);

        @Override
        default boolean onClusterClick(Cluster<T> cluster) {
            return c(cluster);
        }
    }

    public interface f_2<T extends ClusterItem> extends ClusterManager.OnClusterItemClickListener<T> {
        boolean x(b_2 item);

        @Override
        default boolean onClusterItemClick(T item) {
            return x(item);
        }
    }
}
