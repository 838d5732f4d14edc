package cluster;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import app.map.marker.SnapMarker;

/**
 * Draws the snaps on the map: two or more snaps close together form a cluster showing their
 * count; a lone snap is a marker titled with its description.
 */
public final class SnapClusterRenderer extends DefaultClusterRenderer<SnapMarker> {

    public SnapClusterRenderer(Context context, GoogleMap map, ClusterManager<SnapMarker> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected int getMinClusterSize() {
        return 2;
    }

    @Override
    protected void onBeforeClusterItemRendered(SnapMarker item, MarkerOptions markerOptions) {
        markerOptions.title(item.getTitle());
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<SnapMarker> cluster, MarkerOptions markerOptions) {
        markerOptions.title(String.valueOf(cluster.getSize()));
    }
}
