/*
 * Use case taking a Snap. It passes the snap to the repository's sendSnap, removes the snap's
 * local photo file if it exists, sets visibility to 1 and returns the same snap object.
 */
package app.snaps.tasks;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.model.Snap;
import app.snap.SnapRepository;
import app.usecase.UseCase;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class DeleteSnapAction extends UseCase {
    public final SnapRepository repository;

    public DeleteSnapAction(SnapRepository snapRepository) {
        z.e_2.l(snapRepository, "snapRepository");
        this.repository = snapRepository;
    }

    @Override
    public Object run(Object o) throws IOException, InterruptedException, ExecutionException, ApiErrorException, CommentException {
        Snap snap = (Snap) o;
        z.e_2.l(snap, "argument");
        // If sendSnap throws, the file is kept and visibility is left unchanged.
        this.repository.sendSnap(snap);
        File file = snap.photo.file;
        if (file != null && file.exists()) {
            file.delete();
        }
        snap.setVisibility(1);
        return snap;
    }
}
