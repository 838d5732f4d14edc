/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model. It uses the default
 * factory of the owner returned by the owner producer when that owner offers one, and otherwise
 * the fragment's own default factory. In SettingsFragment the owner is the fragment itself, so
 * both paths reach the same factory.
 */
package settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.runtime.LambdaBase;

import functions.Function0;

import app.camera.Intrinsics;

public final class ViewModelFactoryProvider extends LambdaBase<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_genericViewModel;
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public ViewModelFactoryProvider(Function0<? extends ViewModelStoreOwner> ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.$this_genericViewModel = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        Object defaultFactory = this.ownerProducer.invoke();
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here,
        // which falls through to the fragment's factory.
        ViewModelProvider.Factory factory = defaultFactory instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) defaultFactory).getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.$this_genericViewModel.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
