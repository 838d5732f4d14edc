/*
 * Supplies the view model factory for GuestFragment's lazy view model, preferring the owner's
 * default factory and falling back to the fragment's.
 */
package guest.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.camera.Intrinsics;
import app.runtime.LambdaBase;

import functions.Function0;

public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final Fragment $this_activityViewModels;
    public final Function0 $ownerProducer;

    public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.$ownerProducer = ownerProducer;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        Object invoke = this.$ownerProducer.invoke();
        // An owner that does not implement HasDefaultViewModelProviderFactory, or that returns no
        // factory, leads to the fragment's own factory. For GuestFragment the owner and the
        // fragment are the same object, so the result is the factory from BaseGuestFragment.
        HasDefaultViewModelProviderFactory owner = invoke instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) invoke : null;
        ViewModelProvider.Factory factory = owner == null ? null : owner.getDefaultViewModelProviderFactory();
        if (factory == null) {
            factory = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
