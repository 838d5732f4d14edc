package liststate;

import androidx.lifecycle.Observer;

import app.beltario.BeltaRioFragment;
import app.model.Snap;
import java.util.ArrayList;
import java.util.List;
import ui.beltario.BeltaRioAdapter;
import visibility.VisibilityUtils;

/**
 * Snap list changes (kind 1: rows replaced after a like, an edit or a moderation): the rows are
 * rebuilt from the view model's current snaps, which already hold the replaced ones; a snap marked
 * deleted (by a delete or a sent report) loses its row.
 */
public final class ListStateObserver implements Observer<Object> {
    public final BeltaRioFragment fragment;
    public final int kind;

    public ListStateObserver(BeltaRioFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        BeltaRioAdapter adapter = fragment.adapter;
        if (value != null && adapter != null) {
            List<Snap> shown = new ArrayList<>();
            for (Snap snap : fragment.getViewModel().snaps) {
                if (snap.visibility != VisibilityUtils.DELETED) {
                    shown.add(snap);
                }
            }
            adapter.setSnaps(shown);
        }
    }
}
