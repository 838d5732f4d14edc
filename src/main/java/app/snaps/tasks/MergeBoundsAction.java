/*
 * Use case taking a LatLngBounds map region. It reads the recent snaps, fetches the snaps inside
 * the region, merges local state into them with SnapMerger, caches the merged list and returns it.
 */
package app.snaps.tasks;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.model.Snap;
import app.snap.SnapRepository;
import app.snaps.merge.SnapMerger;
import app.usecase.UseCase;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class MergeBoundsAction extends UseCase {
    public final SnapRepository repository;
    public final SnapMerger snapMerger;

    public MergeBoundsAction(SnapRepository snapRepository, SnapMerger snapMerger) {
        z.e_2.l(snapRepository, "snapRepository");
        z.e_2.l(snapMerger, "snapMerger");
        this.repository = snapRepository;
        this.snapMerger = snapMerger;
    }

    @Override
    public Object run(Object o) throws IOException, InterruptedException, ExecutionException, ApiErrorException, CommentException {
        LatLngBounds latLngBounds = (LatLngBounds) o;
        z.e_2.l(latLngBounds, "argument");
        List<Snap> recentSnaps = this.repository.getRecentSnaps();
        SnapRepository snapRepository = this.repository;
        // The region is passed as southwest latitude and longitude, then northeast latitude and
        // longitude. Example: bounds from (50.0, 19.0) to (50.1, 19.2) become getSnapsInArea(50.0,
        // 19.0, 50.1, 19.2).
        LatLng latLng = latLngBounds.southwest;
        double d = latLng.latitude;
        double d2 = latLng.longitude;
        LatLng latLng2 = latLngBounds.northeast;
        List<Snap> snapsInArea = snapRepository.getSnapsInArea(d, d2, latLng2.latitude, latLng2.longitude);
        // Only snaps inside the region are returned; recent snaps outside it supply no state.
        List<Snap> listMergeSnaps = this.snapMerger.mergeSnaps(snapsInArea, recentSnaps);
        this.repository.cacheSnaps(listMergeSnaps);
        return listMergeSnaps;
    }
}
