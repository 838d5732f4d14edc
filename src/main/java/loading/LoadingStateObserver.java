package loading;

import androidx.lifecycle.Observer;

import app.beltario.BeltaRioFragment;
import app.binding.BeltaRioBinding;

/**
 * Loading state of the snap list (kind 2): the pull-to-refresh spinner shows while loading.
 */
public final class LoadingStateObserver implements Observer<Boolean> {
    public final BeltaRioFragment fragment;
    public final int kind;

    public LoadingStateObserver(BeltaRioFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean loading) {
        ((BeltaRioBinding) fragment.getBinding()).swipeRefresh.setRefreshing(Boolean.TRUE.equals(loading));
    }
}
