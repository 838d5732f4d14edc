package observers;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.binding.MyProfileBinding;
import app.profile.MyProfileFragment;
import pl.rentarex.elnolia.R;

/**
 * Observer of the my-profile screen (kind 1): the profile picture URL is loaded into the avatar,
 * with the default picture when there is none or it fails.
 */
public final class FragmentObserver implements Observer<Object> {
    public final MyProfileFragment fragment;
    public final int kind;

    public FragmentObserver(MyProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (this.kind != 1) {
            return;
        }
        MyProfileBinding binding = (MyProfileBinding) this.fragment.getBinding();
        RequestBuilder<Drawable> request = Glide.with(this.fragment).load((String) value).error(R.drawable.ic_default_profile);
        request.transition(DrawableTransitionOptions.withCrossFade());
        request.into(binding.avatarImage);
    }
}
