package app.profile.tabs;

import androidx.fragment.app.p;

import app.nav.FragmentAction;
import app.profile.MyProfileFragment;

public final class ProfileFragmentFactory extends FragmentAction {
    public ProfileFragmentFactory(int index) {
        super(false);
    }

    /**
     * Every call builds a new MyProfileFragment.
     */
    @Override
    public p createFragment() {
        return new MyProfileFragment();
    }
}
