/*
 * Runs the consent screen. It creates its ConsentViewModel lazily from this activity's
 * ViewModelStore and default factory, and hands it to the data binding. getViewModel returns it
 * under the base BaseViewModel type, while bindViewModel casts it to ConsentViewModel for the
 * binding's setter.
 */
package pl.rentarex.elnolia.terms.consent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.ui3.BaseViewModel;

import app.binding.ConsentBaseBinding;

import app.consent.ConsentBaseActivity;

import java.util.LinkedHashMap;

import kotlin.Lazy;

import pl.rentarex.elnolia.R;

import kotlin.jvm.internal.Reflection;

public final class ConsentActivity extends ConsentBaseActivity {
    public final Lazy viewModel;

    public final int layoutRes = R.layout.activity_consent;

    public ConsentActivity() {
        new LinkedHashMap();
        ConsentDefaultFactory factory = new ConsentDefaultFactory(this);
        // Both getViewModel and bindViewModel read this lazy value, so they get the same instance.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ConsentViewModel.class), new ConsentStoreOwner(this), factory);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The result is typed as BaseViewModel to match the base class, so callers that need the
        // consent fields must cast it.
        return (ConsentViewModel) this.viewModel.getValue();
    }


    @Override
    public void bindViewModel(ViewDataBinding binding) {
        ConsentBaseBinding bubble = (ConsentBaseBinding) binding;
        // The first of the two lazy reads creates or fetches the view model, and any later read
        // returns the cached instance.
        bubble.setViewModel((ConsentViewModel) this.viewModel.getValue());
    }
}
