/*
 * A zero-argument function handed to ViewModelLazy. It returns the wrapped activity's
 * ViewModelStore, which scopes the camera view model to that activity.
 */
package pl.rentarex.elnolia.add.camera;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.camera.Intrinsics;

import functions.Function0;

import app.runtime.LambdaBase;

public final class ViewModelStoreGetter extends LambdaBase implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        // Fails, naming viewModelStore, if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
