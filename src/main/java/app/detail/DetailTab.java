/*
 * Builds the detail screen for one profile: each createFragment call makes a new
 * ProfilePhotoPickFragment whose arguments carry the profile given to the constructor.
 */
package app.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.model.Profile;
import app.nav.FragmentAction;
import profile.photo.ProfilePhotoPickFragment;

public final class DetailTab extends FragmentAction {
    public final Profile item;

    public DetailTab(Profile profile) {
        super(true);
        this.item = profile;
    }

    @Override
    public Fragment createFragment() {
        Fragment detailFragment = new ProfilePhotoPickFragment();
        Bundle bundle = new Bundle();
        // Fragment arguments are kept when the fragment is recreated, so the profile survives that
        // as a Parcelable under extra_data.
        bundle.putParcelable("extra_data", this.item);
        detailFragment.setArguments(bundle);

        return detailFragment;
    }
}
