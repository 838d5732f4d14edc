/*
 * Loading use case with no argument. It reads the recent snaps, fetches the snap list with
 * fetchSnaps, carries liked and new-comment state over from the recent ones through SnapMerger,
 * caches the merged list and returns it.
 */
package app.snaps.tasks;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.loading.LoadUseCase;
import app.model.Snap;
import app.snap.SnapRepository;
import app.snaps.merge.SnapMerger;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class MergeAllAction extends LoadUseCase {
    public final SnapRepository repository;
    public final SnapMerger snapMerger;

    public MergeAllAction(SnapRepository snapRepository, SnapMerger snapMerger) {
        z.e_2.l(snapRepository, "snapRepository");
        z.e_2.l(snapMerger, "snapMerger");
        this.repository = snapRepository;
        this.snapMerger = snapMerger;
    }

    @Override
    public Object run() throws IOException, InterruptedException, ExecutionException, ApiErrorException, CommentException {
        List<Snap> recentSnaps = this.repository.getRecentSnaps();
        List<Snap> listFetchSnaps = this.repository.fetchSnaps();
        List<Snap> listMergeSnaps = this.snapMerger.mergeSnaps(listFetchSnaps, recentSnaps);
        // An exception from either read or the fetch ends the run before this call, so nothing is
        // cached in that case.
        this.repository.cacheSnaps(listMergeSnaps);
        return listMergeSnaps;
    }
}
