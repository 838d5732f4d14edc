package likes;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.model.Snap;
import app.snap.SnapRepository;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import usecase.UseCase;

/**
 * Takes the like back from the snap (already shown as not liked) and keeps that copy in the cache.
 */
public class DislikeSnapAction extends UseCase<Snap, Snap> {
    public final SnapRepository repository;

    public DislikeSnapAction(SnapRepository snapRepository) {
        this.repository = snapRepository;
    }

    @Override
    public Snap execute(Snap snap) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        this.repository.deleteSnap(snap);
        this.repository.cacheSnap(snap);
        return snap;
    }
}
