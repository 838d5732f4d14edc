/*
 * A zero-argument function handed to ViewModelLazy. Each invoke returns the wrapped activity's
 * default ViewModel factory, which builds the camera view model.
 */
package pl.rentarex.elnolia.add.camera;

import androidx.activity.ComponentActivity;

import functions.Function0;

import app.runtime.LambdaBase;

public final class DefaultViewModelFactory extends LambdaBase implements Function0 {
    public final ComponentActivity $this_viewModels;

    public DefaultViewModelFactory(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
