package map;

import androidx.fragment.app.p;
import androidx.lifecycle.h0_2;

/**
 * Uses the owner's default factory when the owner provides one, and otherwise the fragment's.
 */
public final class ViewModelFactoryProducer extends kd.f_2 implements jd.a_2 {
    public final jd.a_2 ownerProducer;
    public final p fragment;

    @Override
    public Object b() {
        Object owner = this.ownerProducer.b();
        androidx.lifecycle.h_2 factoryOwner = owner instanceof androidx.lifecycle.h_2 ? (androidx.lifecycle.h_2) owner : null;
        h0_2.b_2 factory = factoryOwner != null ? factoryOwner.y() : null;
        // A null factory from the owner also falls back to the fragment's factory.
        if (factory == null) {
            factory = this.fragment.y();
        }

        z.e_2.k(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProducer(jd.a_2 ownerProducer, p fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
