/*
 * Supplies the ViewModelStore of whatever owner the wrapped producer returns, each time it is
 * called.
 */
package profile.photo;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.a_2;
import app.runtime.f_2;
import app.camera.e_2;

public final class ViewModelStoreProducer extends f_2 implements a_2 {

    public final a_2 producer;

    public ViewModelStoreProducer(a_2 function0) {
        super(0);
        this.producer = function0;
    }

    @Override
    public final ViewModelStore b() {
        // The owner must implement ViewModelStoreOwner; any other object makes this cast throw
        // ClassCastException.
        ViewModelStore f = ((ViewModelStoreOwner) this.producer.b()).getViewModelStore();
        e_2.k(f, "ownerProducer().viewModelStore");
        return f;
    }
}
