// Stand-in for the Maps SDK utility library's ClusterRenderer under its obfuscated name (jc.b_2): f/b set the cluster / item click listeners, e/i/a/d the info-window listeners, g() = onAdd, h() = onRemove; it shows the clusters and answers marker taps.
package jc;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Set;

public interface b_2<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    Cluster<T> getCluster(Marker marker);

    T getClusterItem(Marker marker);

    /** A tap on one of this renderer's markers, sent to the cluster or item listener. */
    boolean onMarkerClick(Marker marker);

    void f(ClusterManager.OnClusterClickListener<T> listener);

    void b(ClusterManager.OnClusterItemClickListener<T> listener);

    void e(ClusterManager.OnClusterInfoWindowClickListener<T> listener);

    void i(ClusterManager.OnClusterInfoWindowLongClickListener<T> listener);

    void a(ClusterManager.OnClusterItemInfoWindowClickListener<T> listener);

    void d(ClusterManager.OnClusterItemInfoWindowLongClickListener<T> listener);

    void g();

    void h();
}
