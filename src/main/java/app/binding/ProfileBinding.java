/*
 * Abstract base that passes its first three arguments to ViewDataBinding, keeps the FrameLayout as
 * beltaRioContainer, and declares the ProfileViewModel setter.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import pl.rentarex.elnolia.profile.view.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public final FrameLayout beltaRioContainer;

    public ProfileBinding(final Object o, final View view, final int n, final FrameLayout beltaRioContainer) {
        super(o, view, n);
        this.beltaRioContainer = beltaRioContainer;
    }

    public abstract void setViewModel(final ProfileViewModel p0);
}
