/*
 * Produces the ViewModelStore for HomeFragment's view model by calling the owner producer and
 * reading that owner's store, on each ViewModelLazy request.
 */
package home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;
import app.camera.Intrinsics;
import runtime.Lambda;

public final class HomeFragmentStoreOwner extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    @Override // functions.Function0
    public Object invoke() {
        // The owner is cast to ViewModelStoreOwner; an owner of any other type throws
        // ClassCastException here.
        ViewModelStore store = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public HomeFragmentStoreOwner(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }
}
