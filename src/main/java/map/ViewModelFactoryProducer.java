/*
 * Zero-argument producer of the ViewModelProvider.Factory. It asks ownerProducer for the owner and
 * uses that owner's default factory when the owner provides one, and falls back to the fragment's
 * default factory otherwise.
 */
package map;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProducer extends kd.f_2 implements jd.a_2 {
    public final jd.a_2 ownerProducer;
    public final Fragment fragment;

    @Override
    public Object b() {
        Object owner = this.ownerProducer.b();
        // With FragmentOwnerProducer the owner is the fragment itself, so both paths return the
        // same factory.
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        z.e_2.k(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProducer(jd.a_2 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
