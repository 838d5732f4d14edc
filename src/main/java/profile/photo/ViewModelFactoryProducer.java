package profile.photo;

import androidx.fragment.app.p;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.h_2;

import functions.a_2;
import app.runtime.f_2;
import app.camera.e_2;

public final class ViewModelFactoryProducer extends f_2 implements a_2 {

    public final a_2 producer;
    public final p fragment;

    public ViewModelFactoryProducer(a_2 function0, p fragment) {
        super(0);
        this.producer = function0;
        this.fragment = fragment;
    }

    /**
     * The owner's own factory is preferred when the owner is an h_2 and gives a non-null one.
     * Otherwise the fragment's y() is used. With FragmentProducer the owner is this fragment, so
     * both paths reach the same fragment.
     */
    @Override
    public final h0_2.b_2 b() {

        Object invoke = this.producer.b();
        h_2 factoryOwner = null;
        if (invoke instanceof h_2) {
            factoryOwner = (h_2) invoke;
        }
        h0_2.b_2 factory = factoryOwner != null ? factoryOwner.y() : null;
        if (factory == null) {
            factory = this.fragment.y();
        }
        e_2.k(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
