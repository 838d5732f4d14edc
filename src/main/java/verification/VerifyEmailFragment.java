package verification;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;

/**
 * The add-snap tab for a user whose e-mail is not verified yet: the verify-e-mail screen in place
 * of the add-photo screen.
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
