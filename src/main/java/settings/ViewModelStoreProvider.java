/*
 * Supplies the ViewModelStore for a lazily created view model by invoking the owner producer on
 * each call and returning that owner's store, so the view model lives as long as that owner.
 */
package settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.runtime.LambdaBase;

import functions.Function0;

import app.camera.Intrinsics;

public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public ViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        // For a fragment owner, getViewModelStore throws if the fragment is not attached.
        ViewModelStore store = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
