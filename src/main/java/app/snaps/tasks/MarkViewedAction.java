/*
 * Use case taking one snap id. It looks the snap up in the repository and, if found, flags it as
 * having new comments, raises its comment count by one and caches it back.
 */
package app.snaps.tasks;

import app.model.Snap;
import app.snap.SnapRepository;
import app.usecase.UseCase;

public final class MarkViewedAction extends UseCase {
    public final SnapRepository repository;

    public MarkViewedAction(SnapRepository snapRepository) {
        z.e_2.l(snapRepository, "snapRepository");
        this.repository = snapRepository;
    }

    public void markNewComment(String argument) {
        z.e_2.l(argument, "argument");
        Snap snapFirstOrNull = bd.i_2.F(this.repository.getSnapsByIds(new String[]{argument}));
        // An unknown id leaves the repository untouched.
        if (snapFirstOrNull != null) {
            snapFirstOrNull.newComments = true;
            snapFirstOrNull.commentsNum++;
            this.repository.cacheSnap(snapFirstOrNull);
        }
    }

    @Override
    public Object run(Object o) {
        markNewComment((String) o);
        return ad.i_2.a;
    }
}
