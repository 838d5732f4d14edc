package maplist;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import map.MapFragment;

/**
 * Opens the map tab of the main screen.
 */
public final class SnapMapListFragmentFactory extends FragmentAction {
    @Override
    public Fragment createFragment() {
        return new MapFragment();
    }
}
