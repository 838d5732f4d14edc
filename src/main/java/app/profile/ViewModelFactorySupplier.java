/*
 * Picks the view model factory for the lazy lookup: the produced owner's own default factory when
 * it offers one, otherwise the fragment's default factory.
 */
package app.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import functions.a_2;
import app.runtime.f_2;

public final class ViewModelFactorySupplier extends f_2 implements a_2 {
    public final a_2 ownerProducer;
    public final Fragment fragment;

    public ViewModelFactorySupplier(a_2 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        HasDefaultViewModelProviderFactory factoryOwner = null;
        Object owner = this.ownerProducer.b();
        // An owner that does not implement HasDefaultViewModelProviderFactory, or returns null
        // from it, falls through to the fragment.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            // In MyProfileFragment the owner and the fragment are the same object, so both
            // branches yield that fragment's factory.
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        z.e_2.k(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
