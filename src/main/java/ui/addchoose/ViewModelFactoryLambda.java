/*
 * Produces the ViewModelProvider.Factory for the lazily created view model. It asks the owner
 * supplier first. If the owner implements HasDefaultViewModelProviderFactory and returns a
 * factory, that factory is used; otherwise it falls back to the fragment's own default factory.
 * With FragmentOwnerLambda the owner is the fragment, so both paths reach BaseHiltFragment's
 * override, which wraps the factory via DefaultViewModelFactories.
 */
package ui.addchoose;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.camera.Intrinsics;
import functions.Function0;
import app.runtime.LambdaBase;

public final class ViewModelFactoryLambda extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        Object invoke = ownerProducer.invoke();
        HasDefaultViewModelProviderFactory factoryOwner = invoke instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) invoke : null;
        ViewModelProvider.Factory factory = (factoryOwner == null ? null : factoryOwner.getDefaultViewModelProviderFactory());
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryLambda(Function0 function0, Fragment fragment) {
        super(0);
        this.ownerProducer = function0;
        this.fragment = fragment;
    }
}
