/*
 * Returns the activity's ViewModelStore on every invoke, so ViewModelLazy looks up or keeps the
 * splash view model there rather than creating one each time.
 */
package pl.rentarex.elnolia.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import app.runtime.LambdaBase;

public final class SplashStoreOwner extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public SplashStoreOwner(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }
}
