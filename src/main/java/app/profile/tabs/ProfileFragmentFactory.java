/*
 * Builds a new MyProfileFragment on every createFragment call, passing false to the FragmentAction
 * constructor.
 */
package app.profile.tabs;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import app.profile.MyProfileFragment;

public final class ProfileFragmentFactory extends FragmentAction {
    public ProfileFragmentFactory(int index) {
        super(false);
    }

    @Override
    public Fragment createFragment() {
        return new MyProfileFragment();
    }
}
