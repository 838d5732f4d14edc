/*
 * Supplier lambda for ViewModelLazy that returns the activity's ViewModelStore. It is invoked on
 * first view model access, and if the store is missing, the non-null check fails with an error
 * naming viewModelStore.
 */
package pl.rentarex.elnolia.comment;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.camera.Intrinsics;

import functions.Function0;

import app.runtime.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
