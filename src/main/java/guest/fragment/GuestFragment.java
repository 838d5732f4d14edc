/*
 * Concrete guest screen that inflates fragment_guest, binds a lazily created GuestViewModel to its
 * binding, and holds a replaceable toolbar config. The view model lookup is built from three
 * providers that all resolve to this fragment. The model therefore lives in this fragment's own
 * store and is made by the factory from BaseGuestFragment.
 */
package guest.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.binding.GuestBaseBinding;
import app.camera.Intrinsics;
import app.runtime.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.guest.GuestViewModel;

import kotlin.reflect.KClass;

import ui.ToolbarConfig;

public final class GuestFragment extends BaseGuestFragment<GuestBaseBinding, GuestViewModel> {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final int layoutId = R.layout.fragment_guest;
    public final Lazy viewModel;
    public ToolbarConfig uiState;

    public GuestFragment() {
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        KClass kClass = Reflection.createKClass(GuestViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerFragmentProvider);
        // Nothing is created here; the view model is built on the first getValue call.
        this.viewModel = new ViewModelLazy<>(kClass, viewModelStoreProvider, new ViewModelFactoryProvider(ownerFragmentProvider, this));
        this.uiState = new ToolbarConfig(null, null, null, null, 2, 15);
    }

    @Override
    public GuestViewModel getViewModel() {
        return (GuestViewModel) this.viewModel.getValue();
    }

    @Override
    public void onBindingReady(GuestBaseBinding guestBaseBinding) {
        Intrinsics.checkNotNullParameter(guestBaseBinding, "binding");
        // This may be the first getViewModel call, in which case it creates the view model.
        guestBaseBinding.setViewModel(getViewModel());
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return this.uiState;
    }

    @Override
    public void setToolbarConfig(ToolbarConfig toolbarConfig) {
        // Null is rejected, so the toolbar config is never null.
        Intrinsics.checkNotNullParameter(toolbarConfig, "<set-?>");
        this.uiState = toolbarConfig;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared again once the view is destroyed, so views cached from the old layout are not
        // reused.
        this.viewCache.clear();
    }
}
