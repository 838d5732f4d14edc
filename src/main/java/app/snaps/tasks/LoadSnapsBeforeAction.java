/*
 * Use case taking a Date. It reads the recent snaps, fetches snaps for that date through
 * getSnapsSince, overlays local state from the recent ones with SnapMerger, caches the merged list
 * and returns it. The output holds only the fetched snaps, in fetched order.
 */
package app.snaps.tasks;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.model.Snap;
import app.snap.SnapRepository;
import app.snaps.merge.SnapMerger;
import app.usecase.UseCase;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class LoadSnapsBeforeAction extends UseCase {
    public final SnapRepository repository;
    public final SnapMerger snapMerger;

    public LoadSnapsBeforeAction(SnapRepository snapRepository, SnapMerger snapMerger) {
        z.e_2.l(snapRepository, "snapRepository");
        z.e_2.l(snapMerger, "snapMerger");
        this.repository = snapRepository;
        this.snapMerger = snapMerger;
    }

    @Override
    public Object run(Object o) throws IOException, InterruptedException, ExecutionException, ApiErrorException, CommentException {
        Date date = (Date) o;
        z.e_2.l(date, "argument");
        // Read first, so the merge uses the state stored before this run caches anything.
        List<Snap> recentSnaps = this.repository.getRecentSnaps();
        List<Snap> snapsSince = this.repository.getSnapsSince(date);
        List<Snap> listMergeSnaps = this.snapMerger.mergeSnaps(snapsSince, recentSnaps);
        this.repository.cacheSnaps(listMergeSnaps);
        return listMergeSnaps;
    }
}
