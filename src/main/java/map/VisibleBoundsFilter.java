/*
 * Callback that refreshes the markers for one map area by editing the list held in snapsLiveData
 * in place. It first drops markers whose snap lies inside bounds, except those with visibility 3.
 * It then appends a new SnapMarker for each loaded snap, and it always finishes by passing
 * snapsLiveData to v9.e_2.e.
 */
package map;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.factory.CredentialUtils;

import app.map.marker.SnapMarker;

import app.model.Snap;

import pl.rentarex.elnolia.map.MapViewModel;

public final class VisibleBoundsFilter extends kd.f_2 implements jd.l_2 {

    public final MapViewModel viewModel;
    public final LatLngBounds bounds;

    @Override
    public Object i(Object result) {
        List visibleSnaps = (List) result;
        this.invoke(visibleSnaps);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(List visibleSnaps) {

        MapViewModel viewModel = this.viewModel;
        LatLngBounds bounds = this.bounds;


        // Drop markers inside the bounds (except visibility 3), then add the freshly loaded snaps
        List currentSnaps = (List) viewModel.snapsLiveData.getValue();
        if (currentSnaps != null) {
            // Matches are collected first and removed in one call, because removing during the
            // iteration would throw ConcurrentModificationException.
            List toRemove = new ArrayList();

            Iterator markerIterator = currentSnaps.iterator();

            while (markerIterator.hasNext()) {

                Object element = markerIterator.next();

                SnapMarker marker = (SnapMarker) element;

                // Example: a marker inside bounds with visibility 3 is kept, one inside with
                // visibility 1 is removed, and one outside the bounds is kept whatever its
                // visibility.
                boolean shouldRemove = bounds.contains(CredentialUtils.toLatLng(marker.snap.location))
                        && marker.snap.visibility != 3;

                if (shouldRemove) {
                    toRemove.add(element);
                }
            }

            List tmp = (List) viewModel.snapsLiveData.getValue();

            if (tmp != null) {
                tmp.removeAll(toRemove);
            }

        }
        // A null result skips the adding step, but markers already removed stay removed.
        if (visibleSnaps != null) {
            List snaps = (List) viewModel.snapsLiveData.getValue();
            // With no current list in the LiveData, the loaded snaps are dropped.
            if (snaps != null) {
                // Sized to the loaded list, or 10 if it is not a Collection.
                List markers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(visibleSnaps, 10));

                Iterator snapIterator = visibleSnaps.iterator();
                while (snapIterator.hasNext()) {
                    Snap snap = (Snap) snapIterator.next();

                    SnapMarker snapMarker = new SnapMarker(snap);

                    markers.add(snapMarker);
                }

                snaps.addAll(markers);
            }

        }
        // Reached in every case, even when nothing was removed or added.
        v9.e_2.e(viewModel.snapsLiveData);
    }

    public VisibleBoundsFilter(MapViewModel viewModel, LatLngBounds bounds) {
        super(1);
        this.viewModel = viewModel;
        this.bounds = bounds;
    }
}
