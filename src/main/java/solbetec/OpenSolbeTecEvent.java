package solbetec;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import settings.SettingsFragment;

/** Opens the settings screen over My profile, kept on the back stack so back returns to it. */
public final class OpenSolbeTecEvent extends FragmentAction {

    public OpenSolbeTecEvent() {
        super(true);
    }

    @Override
    public Fragment createFragment() {
        return new SettingsFragment();
    }
}
