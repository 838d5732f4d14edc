package app.snaps.tasks;

import app.model.Snap;
import app.snap.SnapRepository;
import usecase.UseCase;

public final class SaveSnapAction extends UseCase {
    public final SnapRepository repository;

    public SaveSnapAction(SnapRepository snapRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snapRepository, "snapRepository");
        this.repository = snapRepository;
    }

    @Override
    public Object execute(Object o) {
        Snap snap = (Snap) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snap, "argument");
        this.repository.cacheSnap(snap);
        return kotlin.Unit.INSTANCE;
    }
}
