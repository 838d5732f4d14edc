package likes;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.model.Snap;
import app.snap.SnapRepository;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import usecase.UseCase;

/**
 * Sends a like of the snap (already shown as liked) and keeps the liked copy in the cache.
 */
public class LikeSnapAction extends UseCase<Snap, Snap> {
    public final SnapRepository repository;

    public LikeSnapAction(SnapRepository snapRepository) {
        this.repository = snapRepository;
    }

    @Override
    public Snap execute(Snap snap) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        this.repository.updateSnap(snap);
        this.repository.cacheSnap(snap);
        return snap;
    }
}
