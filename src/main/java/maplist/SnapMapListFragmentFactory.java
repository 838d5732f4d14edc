package maplist;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import map.MapFragment;

/**
 * Opens the map tab of the main menu.
 */
public final class SnapMapListFragmentFactory extends FragmentAction {

    public SnapMapListFragmentFactory() {
        super(false);
    }

    @Override
    public Fragment createFragment() {
        return new MapFragment();
    }
}
