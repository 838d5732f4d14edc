package imaging;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import guest.fragment.GuestFragment;

/**
 * Opens the guest screen in place of a tab that needs a signed-in profile (add, profile).
 */
public final class ImageConverter extends FragmentAction {
    @Override
    public Fragment createFragment() {
        return new GuestFragment();
    }
}
