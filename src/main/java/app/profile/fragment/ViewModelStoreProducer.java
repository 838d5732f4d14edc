package app.profile.fragment;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import app.runtime.f_2;

import app.camera.e_2;

/**
 * Whatever the owner producer returns must be a j0_2, or the cast throws before the store is read.
 */
public final class ViewModelStoreProducer extends f_2 implements jd.a_2 {
    public final jd.a_2 ownerProducer;


    @Override
    public Object b() {
        i0_2 viewModelStore = ((j0_2) this.ownerProducer.b()).F();
        e_2.k(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }


    public ViewModelStoreProducer(final jd.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
