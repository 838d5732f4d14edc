package imaging;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import guest.fragment.GuestFragment;

/**
 * Opens the guest wall, shown instead of the add-photo and profile tabs to a guest.
 */
public final class ImageConverter extends FragmentAction {

    public ImageConverter() {
        super(false);
    }

    @Override
    public Fragment createFragment() {
        return new GuestFragment();
    }
}
