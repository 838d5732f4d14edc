package app.profile.fragment;

import androidx.fragment.app.p;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.h_2;

import app.runtime.f_2;

import app.camera.e_2;

public final class FactoryProducer extends f_2 implements jd.a_2 {
    public final p fragment;
    public final jd.a_2 ownerProducer;

    // Uses the owner's default factory if it has one, else the fragment's
    @Override
    public Object b() {
        Object owner = ownerProducer.b();
        h0_2.b_2 factory = null;
        h_2 factoryOwner;
        // Owners that are not h_2 go straight to the fragment's factory.
        if (owner instanceof h_2) {
            factoryOwner = (h_2) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            factory = factoryOwner.y();
        }
        // Also covers an h_2 owner whose factory is null.
        if (factory == null) {
            factory = this.fragment.y();
        }
        e_2.k(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

    public FactoryProducer(final jd.a_2 ownerProducer, final p fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }
}
