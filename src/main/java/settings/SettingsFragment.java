/*
 * The settings screen fragment. It supplies its layout and toolbar configuration to the binding
 * base class, obtains SettingsViewModel lazily, binds it into the layout and wires the first
 * button to SettingsClickListener. The view model comes from ViewModelLazy, whose store and
 * factory producers both resolve to this fragment. As a result, it lives in this fragment's
 * ViewModelStore and is built with the Hilt-aware default factory from BaseHiltFragment.
 */
package settings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.binding.AbstractSettingsBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import app.runtime.Reflection;

import kotlin.reflect.KClass;

import pl.rentarex.elnolia.settings.SettingsViewModel;

import app.ui3.BaseViewModel;

import kotlin.Lazy;

import app.camera.Intrinsics;

import ui.ToolbarConfig;

public final class SettingsFragment extends BaseHiltFragment {
    public static final int DEFAULT_FLAG = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public final int layoutId = pl.rentarex.elnolia.R.layout.fragment_settings;
    public final Lazy viewModelDelegate;

    public ToolbarConfig toolbarConfig = new ToolbarConfig(
            null,
            Integer.valueOf(pl.rentarex.elnolia.R.string.app_name),
            Integer.valueOf(pl.rentarex.elnolia.R.drawable.ic_back),
            null,
            0,
            25
    );

    public SettingsFragment() {
        final FragmentProvider ownerProducer = new FragmentProvider(this);
        KClass viewModelClass = Reflection.createKClass(SettingsViewModel.class);
        final ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(ownerProducer);
        final ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(ownerProducer, this);
        // Nothing is created here; the first getValue call resolves the store and factory, which
        // requires the fragment to be attached.
        this.viewModelDelegate = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }

    // UI abstract method implementations

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The first call creates the view model, and later calls return the same instance.
        return (SettingsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding) {
        AbstractSettingsBinding binding = (AbstractSettingsBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The layout receives the same view model instance that getViewModel returns.
        binding.setViewModel((SettingsViewModel) this.viewModelDelegate.getValue());
        // Each binding gets a new listener, which holds a reference to this fragment.
        binding.firstButton.setOnClickListener(new SettingsClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied so views from the destroyed hierarchy are not reused by the next
        // one.
        this.viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return this.toolbarConfig;
    }

    @Override
    public void setToolbarConfig(ToolbarConfig toolbarConfig) {
        Intrinsics.checkNotNullParameter(toolbarConfig, "<set-?>");
        this.toolbarConfig = toolbarConfig;
    }
}
