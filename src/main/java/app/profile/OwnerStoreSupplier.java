/*
 * Resolves the ViewModelStore of the owner given by the wrapped producer, reading it afresh on
 * each call.
 */
package app.profile;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.a_2;
import app.runtime.f_2;

public final class OwnerStoreSupplier extends f_2 implements a_2 {
    public final a_2 ownerProducer;

    public OwnerStoreSupplier(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object b() {
        // The produced owner must be a ViewModelStoreOwner or this cast throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
        z.e_2.k(store, "ownerProducer().viewModelStore");
        return store;
    }
}
