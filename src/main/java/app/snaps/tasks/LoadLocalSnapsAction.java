/*
 * Loading use case with no argument that returns the repository's getLocalSnaps result unchanged,
 * with no merging or caching.
 */
package app.snaps.tasks;

import app.loading.LoadUseCase;
import app.snap.SnapRepository;

public final class LoadLocalSnapsAction extends LoadUseCase {
    public final SnapRepository repository;

    public LoadLocalSnapsAction(SnapRepository snapRepository) {
        z.e_2.l(snapRepository, "snapRepository");
        this.repository = snapRepository;
    }

    @Override
    public Object run() {
        return this.repository.getLocalSnaps();
    }
}
