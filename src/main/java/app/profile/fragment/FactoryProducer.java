/*
 * Supplies the ViewModelProvider.Factory that ProfileFragment hands to ViewModelLazy, resolving
 * the owner through ownerProducer each time it is asked.
 */
package app.profile.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.runtime.f_2;

import app.camera.e_2;

public final class FactoryProducer extends f_2 implements jd.a_2 {
    public final Fragment fragment;
    public final jd.a_2 ownerProducer;

    // Uses the owner's default factory if it has one, else the fragment's
    @Override
    public Object b() {
        // With OwnerProducer the owner is the fragment itself, so both branches end at that
        // fragment's getDefaultViewModelProviderFactory, which BaseBindingFragment routes through
        // app.injection.DefaultViewModelFactories.
        Object owner = ownerProducer.b();
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        e_2.k(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

    public FactoryProducer(final jd.a_2 ownerProducer, final Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
