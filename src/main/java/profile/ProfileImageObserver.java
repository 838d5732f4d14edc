/*
 * Observer that ProfileEditFragment registers on profileLiveData. On each profile it writes the
 * nickname into secondEdit and loads profilePictureUrl with Glide into profileImage. The image
 * cross-fades in, and ic_default_profile is shown if loading fails.
 */
package profile;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import app.binding.ProfileEditBindingBase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.camera.Intrinsics;
import app.model.Profile;

import pl.rentarex.elnolia.R;

public final class ProfileImageObserver implements Observer {
    public final ProfileEditFragment fragment;

    @Override
    public final void onChanged(Object o) {
        ProfileEditFragment fragment = this.fragment;
        Profile profile = (Profile) o;
        int i = ProfileEditFragment.$stable;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(profile, "it");
        ((ProfileEditBindingBase) fragment.getBinding()).secondEdit.setText(profile.nickname);
        RequestBuilder<Drawable> request = (RequestBuilder) Glide.with(fragment).load(profile.profilePictureUrl)
                .error(R.drawable.ic_default_profile);
        request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
        request.into(((ProfileEditBindingBase) fragment.getBinding()).profileImage);
    }

    public ProfileImageObserver(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }
}
