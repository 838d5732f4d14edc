package snaps;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import home.HomeFragment;

/**
 * Opens the home tab (the public snap feed). extraData, when given, is handed to the fragment as
 * "extra_data". Bit 1 of mask drops extraData, bit 2 takes the default (true) for retainState.
 */
public final class SnapListFragment extends FragmentAction {
    public final android.os.Parcelable extraData;

    public SnapListFragment(android.os.Parcelable extraData, boolean retainState, int mask) {
        super(retainState, (mask & 2) != 0 ? 1 : 0);
        this.extraData = (mask & 1) != 0 ? null : extraData;
    }

    @Override
    public Fragment createFragment() {
        Fragment fragment = new HomeFragment();
        if (extraData != null) {
            Bundle arguments = new Bundle();
            arguments.putParcelable("extra_data", extraData);
            fragment.setArguments(arguments);
        }
        return fragment;
    }
}
