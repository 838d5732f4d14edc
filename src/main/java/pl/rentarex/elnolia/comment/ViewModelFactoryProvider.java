/*
 * Supplier lambda for ViewModelLazy that returns the activity's default ViewModelProvider factory.
 * It runs only when first asked, so the activity need not be ready when the lambda is built.
 */
package pl.rentarex.elnolia.comment;

import androidx.activity.ComponentActivity;

import functions.Function0;

import app.runtime.LambdaBase;

public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {

    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
