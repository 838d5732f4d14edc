/*
 * Returns the ViewModelStore of whatever owner the producer yields, which decides where the lazy
 * view model is kept and how long it lives.
 */
package app.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreLambda extends kd.f_2 implements jd.a_2 {
    public final jd.a_2 ownerProducer;

    public ViewModelStoreLambda(jd.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object b() {
        // The cast throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
        z.e_2.k(store, "ownerProducer().viewModelStore");
        return store;
    }
}
