package editprofile;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import profile.ProfileEditFragment;

/**
 * Opens the profile editor over My profile, kept on the back stack so back returns to it. The
 * editor loads the signed-in user's profile itself, so no argument travels with it.
 */
public final class EditProfileEvent extends FragmentAction {

    public EditProfileEvent() {
        super(true);
    }

    @Override
    public Fragment createFragment() {
        return new ProfileEditFragment();
    }
}
