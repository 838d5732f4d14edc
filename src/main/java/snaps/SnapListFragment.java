package snaps;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import home.HomeFragment;

/**
 * Opens the home feed tab of the main menu. The arguments follow FragmentAction's
 * (retainState, mask) pair: the mask's bit 1 gives the default, so the state is not retained.
 */
public final class SnapListFragment extends FragmentAction {
    public final Object args;

    public SnapListFragment(Object args, boolean retainState, int mask) {
        super(retainState, mask & ~1);
        this.args = args;
    }

    @Override
    public Fragment createFragment() {
        return new HomeFragment();
    }
}
