/*
 * Supplies the view-model factory for ViewModelLazy. It prefers the default factory of the owner
 * returned by the producer and falls back to the fragment's own.
 */
package profile.photo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import functions.a_2;
import app.runtime.f_2;
import app.camera.e_2;

public final class ViewModelFactoryProducer extends f_2 implements a_2 {

    public final a_2 producer;
    public final Fragment fragment;

    public ViewModelFactoryProducer(a_2 function0, Fragment fragment) {
        super(0);
        this.producer = function0;
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory b() {

        Object invoke = this.producer.b();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        // An owner that does not expose a default factory leaves factoryOwner null, which sends
        // the lookup to the fallback.
        if (invoke instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) invoke;
        }
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // With FragmentProducer as the producer, the owner is the fragment itself, so both paths
        // yield that fragment's factory. BaseHiltFragment routes that factory through the
        // injection view-model factories.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        e_2.k(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
