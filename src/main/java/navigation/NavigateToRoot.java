package navigation;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import ui.addchoose.AddChooseFragment;

/**
 * Back to the root of the add-photo tab, the choice of photo source.
 */
public final class NavigateToRoot extends FragmentAction {

    public NavigateToRoot() {
        super(false);
    }

    @Override
    public Fragment createFragment() {
        return new AddChooseFragment();
    }
}
