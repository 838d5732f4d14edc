/*
 * Use case whose Object argument must be a Snap. It writes the snap through the repository's
 * cacheSnap and returns ad.i_2.a rather than the snap.
 */
package app.snaps.tasks;

import app.model.Snap;
import app.snap.SnapRepository;
import app.usecase.UseCase;

public final class SaveSnapAction extends UseCase {
    public final SnapRepository repository;

    public SaveSnapAction(SnapRepository snapRepository) {
        z.e_2.l(snapRepository, "snapRepository");
        this.repository = snapRepository;
    }

    @Override
    public Object run(Object o) {
        Snap snap = (Snap) o;
        z.e_2.l(snap, "argument");
        this.repository.cacheSnap(snap);
        return ad.i_2.a;
    }
}
