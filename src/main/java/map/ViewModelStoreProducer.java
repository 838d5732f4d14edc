/*
 * Zero-argument producer that asks ownerProducer for the owner and returns its ViewModelStore; the
 * owner must be a ViewModelStoreOwner, or the cast throws.
 */
package map;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProducer extends kd.f_2 implements jd.a_2 {
    public final jd.a_2 ownerProducer;

    @Override
    public Object b() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
        z.e_2.k(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProducer(jd.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
