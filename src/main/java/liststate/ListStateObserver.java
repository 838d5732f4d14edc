package liststate;

import androidx.lifecycle.Observer;

import app.beltario.BeltaRioFragment;
import ui.beltario.BeltaRioAdapter;

/**
 * Snap list changes (kind 1: rows replaced after a like, an edit or a moderation): the rows are
 * rebuilt from the view model's current snaps, which already hold the replaced ones.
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
            adapter.setSnaps(fragment.getViewModel().snaps);
        }
    }
}
