package app.snaps.tasks;

import app.snap.SnapRepository;
import usecase.UseCase;

public final class LoadSnapsByIdsAction extends UseCase {
    public final SnapRepository repository;

    public LoadSnapsByIdsAction(SnapRepository snapRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snapRepository, "snapRepository");
        this.repository = snapRepository;
    }

    @Override
    public Object execute(Object o) {
        String[] strArr = (String[]) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strArr, "argument");
        return this.repository.getSnapsByIds(strArr);
    }
}
