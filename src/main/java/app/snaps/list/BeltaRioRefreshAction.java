package app.snaps.list;

import app.snap.SnapRepository;
import likes.DislikeSnapAction;

/**
 * The name under which the injection code builds the feed's unlike action (DislikeSnapAction).
 */
public final class BeltaRioRefreshAction extends DislikeSnapAction {
    public BeltaRioRefreshAction(SnapRepository snapRepository) {
        super(snapRepository);
    }
}
