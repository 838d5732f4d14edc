/*
 * Supplies the ViewModelStore for the lazy view model by invoking the owner supplier and casting
 * its result to ViewModelStoreOwner; a non-owner fails the cast. Here the owner is the fragment,
 * so the view model lives in the fragment's own store.
 */
package ui.addchoose;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.camera.Intrinsics;
import functions.Function0;
import app.runtime.LambdaBase;

public final class ViewModelStoreLambda extends LambdaBase implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreLambda(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
