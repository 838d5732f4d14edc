package app.map.marker;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import app.model.Snap;

/**
 * A snap on the map: clustered at the snap's location, titled with its description.
 */
public final class SnapMarker implements ClusterItem {
    public final Snap snap;

    public SnapMarker(Snap snap) {
        this.snap = snap;
    }

    @Override
    public LatLng getPosition() {
        // A snap without a location sits at 0,0.
        return snap.location == null ? new LatLng(0.0, 0.0) : new LatLng(snap.location.getLatitude(), snap.location.getLongitude());
    }

    @Override
    public String getTitle() {
        return snap.description;
    }

    @Override
    public String getSnippet() {
        return null;
    }
}
