/*
 * Runs the splash screen. It binds a lazily created SplashViewModel to the layout and uses the
 * view model's navigationStarted flag to run checkSession again after a pause. onPause sets the
 * flag, and onResume clears it and starts a check only when it was set. The session check
 * therefore restarts only when the screen comes back from the background.
 */
package pl.rentarex.elnolia.splash;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.binding.AbstractSplashBinding;

import java.util.LinkedHashMap;

import kotlin.Lazy;

import pl.rentarex.elnolia.R;

import kotlin.jvm.internal.Reflection;

import splash.SplashBaseActivity;

public final class SplashActivity extends SplashBaseActivity {
    /**
     * Held in this activity's ViewModelStore, so onPause and onResume set and clear the flag on
     * the same instance.
     */
    public final Lazy viewModel;
    public final int layoutRes = R.layout.activity_splash;

    public SplashActivity() {
        new LinkedHashMap();
        SplashDefaultFactory factory = new SplashDefaultFactory(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new SplashStoreOwner(this), factory);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void bindViewModel(ViewDataBinding binding) {
        AbstractSplashBinding bubble = (AbstractSplashBinding) binding;
        bubble.setViewModel(this.getViewModel());
    }

    @Override
    public SplashViewModel getViewModel() {
        return (SplashViewModel) this.viewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        SplashViewModel conf = this.getViewModel();
        // Restarts the session check interrupted by onPause
        if (conf.navigationStarted) {
            // The flag is cleared before checkSession runs, so a later onResume with no pause
            // before it does not start another check.
            conf.navigationStarted = false;
            conf.checkSession();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super.onPause, so the next onResume knows that a pause happened.
        this.getViewModel().navigationStarted = true;
    }
}
