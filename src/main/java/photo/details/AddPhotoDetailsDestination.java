/*
 * Navigation target that builds an AddPhotoDetailsFragment and hands it the photo details through
 * its argument bundle.
 */
package photo.details;

import android.os.Bundle;

import addphoto.AddPhotoDetailsFragment;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;

public final class AddPhotoDetailsDestination extends FragmentAction {
    public final AddPhotoDetailsExtraData extraData;

    public AddPhotoDetailsDestination(AddPhotoDetailsExtraData extraData) {
        super(false);
        this.extraData = extraData;
    }

    @Override
    public Fragment createFragment() {
        Fragment fragment = new AddPhotoDetailsFragment();
        Bundle arguments = new Bundle();
        // Stored under the key "extra_data"; the fragment must read that same key to get the data
        // back.
        arguments.putParcelable("extra_data", extraData);
        fragment.setArguments(arguments);
        return fragment;
    }
}
