/*
 * Produces the ViewModelProvider.Factory for ProfileEditFragment's view model when ViewModelLazy
 * first needs it. The owner producer's default factory is used when that owner implements
 * HasDefaultViewModelProviderFactory and returns one. Otherwise the captured fragment's own
 * default factory is used.
 */
package profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import functions.Function0;
import app.camera.Intrinsics;
import runtime.Lambda;

public final class ProfileEditFragmentFactory extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Function0 $ownerProducer;

    @Override // functions.Function0
    public Object invoke() {
        HasDefaultViewModelProviderFactory owner;
        ViewModelProvider.Factory factory;
        Object invoke = this.$ownerProducer.invoke();
        if (invoke instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory) invoke;
        } else {
            owner = null;
        }
        if (owner == null) {
            factory = null;
        } else {
            factory = owner.getDefaultViewModelProviderFactory();
        }
        // ProfileEditFragment passes itself as both owner and fragment, so either path reaches
        // HiltFragment's getDefaultViewModelProviderFactory.
        if (factory == null) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

    public ProfileEditFragmentFactory(Function0 function0, Fragment fragment) {
        super(0);
        this.$ownerProducer = function0;
        this.$this_viewModels = fragment;
    }
}
