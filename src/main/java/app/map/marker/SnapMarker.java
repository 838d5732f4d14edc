package app.map.marker;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import app.factory.CredentialUtils;
import app.model.Snap;

/**
 * A snap on the map: its position is the snap's location (0,0 when it has none), its title the
 * snap's description.
 */
public final class SnapMarker implements ClusterItem {
    public final Snap snap;

    public SnapMarker(Snap snap) {
        this.snap = snap;
    }

    @Override
    public LatLng getPosition() {
        return CredentialUtils.toLatLng(this.snap.location);
    }

    @Override
    public String getTitle() {
        return this.snap.description;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SnapMarker && this.snap.equals(((SnapMarker) other).snap));
    }

    @Override
    public int hashCode() {
        return this.snap.hashCode();
    }
}
