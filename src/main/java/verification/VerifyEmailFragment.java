package verification;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;

/**
 * Opens the verify-e-mail screen, shown instead of the add-photo tab to a signed-in user whose
 * e-mail address is not verified yet.
 */
public final class VerifyEmailFragment extends FragmentAction {

    public VerifyEmailFragment() {
        super(false);
    }

    @Override
    public Fragment createFragment() {
        return new UnverifiedFragment();
    }
}
