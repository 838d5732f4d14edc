/*
 * Supplies the ViewModel factory for a lazy view model. It asks the producer for an owner and uses
 * that owner's default factory, falling back to the fragment's own default factory.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryLambda extends kd.f_2 implements jd.a_2 {
    public final Fragment fragment;
    public final jd.a_2 ownerProducer;

    public ViewModelFactoryLambda(jd.a_2 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        Object owner = this.ownerProducer.b();
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that is not a HasDefaultViewModelProviderFactory, or one that returns a null
        // factory, falls back to the fragment. In MyBeltaRioFragment the owner is the fragment
        // itself, so both paths reach the same method.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }

        ViewModelProvider.Factory result = factory;
        if (factory == null) {
            result = this.fragment.getDefaultViewModelProviderFactory();
        }

        z.e_2.k(result, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return result;
    }
}
