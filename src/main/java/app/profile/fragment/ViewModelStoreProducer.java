/*
 * Returns the ViewModelStore of the owner that ownerProducer yields; ProfileFragment passes it to
 * ViewModelLazy so the view model lives in that fragment's store.
 */
package app.profile.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.runtime.f_2;

import app.camera.e_2;

public final class ViewModelStoreProducer extends f_2 implements jd.a_2 {
    public final jd.a_2 ownerProducer;


    @Override
    public Object b() {
        // The owner must implement ViewModelStoreOwner, as any Fragment does, or the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
        e_2.k(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }


    public ViewModelStoreProducer(final jd.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
