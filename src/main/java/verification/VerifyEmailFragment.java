package verification;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import pl.rentarex.elnolia.unverified.UnverifiedFragment;

/**
 * Opens the "confirm your e-mail address" screen in place of the add tab.
 */
public final class VerifyEmailFragment extends FragmentAction {
    @Override
    public Fragment createFragment() {
        return new UnverifiedFragment();
    }
}
