/*
 * Observer that loads each newly published photo file into the crop view of the pick fragment's
 * binding.
 */
package profile.photo;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.ui3.BaseBindingFragment;
import app.binding.AbstractProfilePhotoPickBinding;

import java.io.File;

import app.camera.e_2;

public final class ProfilePhotoObserver implements Observer {

    public final ProfilePhotoPickFragment fragment;

    public ProfilePhotoObserver(ProfilePhotoPickFragment profilePhotoPickFragment) {
        this.fragment = profilePhotoPickFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingFragment baseBindingFragment = this.fragment;
        // The value must be a File or null. The binding is fetched on each call, which works
        // because the observer is registered only in onBindingReady.
        File file = (File) obj;
        int i = ProfilePhotoPickFragment.FLAG_DEFAULT;
        e_2.l(baseBindingFragment, "this$0");
        // A null file is ignored and leaves the crop view unchanged. Otherwise the ratios are set
        // first and then the file is loaded by URI.
        if (file == null) {
            return;
        }
        ((AbstractProfilePhotoPickBinding) baseBindingFragment.getBinding()).cropView.setRatios(1.0f, 1.0f, 1.0f);
        ((AbstractProfilePhotoPickBinding) baseBindingFragment.getBinding()).cropView.setImageUri(Uri.fromFile(file));
    }
}
