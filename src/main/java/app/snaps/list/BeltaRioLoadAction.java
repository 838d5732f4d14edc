package app.snaps.list;

import app.snap.SnapRepository;
import likes.LikeSnapAction;

/**
 * The name under which the injection code builds the feed's like action (LikeSnapAction).
 */
public final class BeltaRioLoadAction extends LikeSnapAction {
    public BeltaRioLoadAction(SnapRepository snapRepository) {
        super(snapRepository);
    }
}
