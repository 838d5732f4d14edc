/*
 * Use case whose Object argument must be a String array of snap ids. It returns the repository's
 * getSnapsByIds result for those ids, with no merging or caching.
 */
package app.snaps.tasks;

import app.snap.SnapRepository;
import app.usecase.UseCase;

public final class LoadSnapsByIdsAction extends UseCase {
    public final SnapRepository repository;

    public LoadSnapsByIdsAction(SnapRepository snapRepository) {
        z.e_2.l(snapRepository, "snapRepository");
        this.repository = snapRepository;
    }

    @Override
    public Object run(Object o) {
        String[] strArr = (String[]) o;
        z.e_2.l(strArr, "argument");
        return this.repository.getSnapsByIds(strArr);
    }
}
