/*
 * Use case taking a Snap. After a two-second pause it reads the stored copy of that snap by id and
 * uploads the snap. It copies liked and comment state from the stored copy onto the upload result,
 * caches that result, deletes the stored copy's photo file and returns the uploaded snap.
 */
package app.snaps.tasks;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.model.Snap;
import app.snap.SnapRepository;
import app.snaps.merge.SnapMerger;
import app.usecase.UseCase;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class RefreshSnapAction extends UseCase {
    public final SnapRepository repository;
    public final SnapMerger snapMerger;

    public RefreshSnapAction(SnapRepository snapRepository, SnapMerger snapMerger) {
        z.e_2.l(snapRepository, "snapRepository");
        z.e_2.l(snapMerger, "snapMerger");
        this.repository = snapRepository;
        this.snapMerger = snapMerger;
    }

    @Override
    public Object run(Object o) throws IOException, InterruptedException, ExecutionException, ApiErrorException, CommentException {
        Snap snap = (Snap) o;
        z.e_2.l(snap, "argument");
        Thread.sleep(2000L);
        // The stored copy is read before uploadSnap, so the merge and the file removal use the
        // state from before the upload.
        List<Snap> snapsByIds = this.repository.getSnapsByIds(new String[]{snap.id});
        Snap snapUploadSnap = this.repository.uploadSnap(snap);
        this.snapMerger.mergeSnap(snapUploadSnap, bd.i_2.E(snapsByIds));
        this.repository.cacheSnap(snapUploadSnap);
        File file = bd.i_2.E(snapsByIds).photo.file;
        if (file != null && file.exists()) {
            file.delete();
        }
        return snapUploadSnap;
    }
}
