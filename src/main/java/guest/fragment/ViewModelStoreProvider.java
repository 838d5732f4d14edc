/*
 * Supplies the ViewModelStore of whatever the owner function returns; GuestFragment uses it as the
 * store for its lazy view model.
 */
package guest.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.camera.Intrinsics;
import app.runtime.LambdaBase;

import functions.Function0;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The owner must be a ViewModelStoreOwner, otherwise the cast throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
