/*
 * Shows the add-photo details screen, binding its view model lazily through fragment-scoped
 * suppliers and wiring a toolbar accept action, a back-press confirmation dialog and two LiveData
 * observers. Accepting while isSaving reports TRUE shows a wait_for_location error. Otherwise it
 * posts a value on navigationEvent, which DispatchListener kind 0 turns into a single crop of the
 * cropper view. Pressing back asks whether to cancel, and the yes button runs DiscardPhotoAction.
 * The view model is created only on the first getViewModel call, which must come after the
 * fragment is attached so that its store and factory exist.
 */
package addphoto;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.AddPhotoDetailsBinding;
import app.dialog.model.DialogButtonModel;
import app.screen.ScreenParams;
import error.result.ErrorResult;

import events.ErrorMessage;

import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;
import pl.rentarex.elnolia.R;

import t.i0_2;

import ui.ToolbarAction;
import ui.ToolbarConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddPhotoDetailsFragment extends HiltBaseFragment<AddPhotoDetailsBinding, AddPhotoDetailsViewModel> {

    /**
     * Kind passed to DispatchListener so that its onChanged takes the crop branch for this
     * fragment.
     */
    public static final int DEFAULT_TAG = 0;

    public final int layoutRes = R.layout.fragment_add_photo_details;

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    /**
     * Emptied in both onDestroyView and clearViewCache, so entries never outlive the view.
     */
    public Map<Integer, View> viewCache;
    /**
     * ViewModelLazy resolves the view model through ViewModelProvider on the first getValue and
     * then caches it. The store and factory suppliers both end at this fragment, so the instance
     * is scoped to its ViewModelStore and built by the factory that HiltBaseFragment overrides.
     */
    public final kotlin.Lazy viewModel;
    public ToolbarConfig toolbar;
    /**
     * Set once DispatchListener starts the crop and never cleared here, so a second accept on the
     * same fragment instance does not crop again.
     */
    public boolean sizeRequested;

    public AddPhotoDetailsFragment() {
        this.viewCache = new LinkedHashMap();
        OwnerSupplier owner = new OwnerSupplier(this);
        kotlin.reflect.KClass vmClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddPhotoDetailsViewModel.class);
        ViewModelStoreSupplier store = new ViewModelStoreSupplier(owner);
        ViewModelFactorySupplier factory = new ViewModelFactorySupplier(owner, this);
        viewModel = new ViewModelLazy<>(vmClass, store, factory);

        // Runs when the accept toolbar button is pressed. isSaving is the loader handed to the
        // location use case in LocationPermissionHandler. While this check reports TRUE, accepting
        // only reports wait_for_location. Otherwise the true value posted on navigationEvent
        // reaches DispatchListener kind 0.
        class AcceptAction extends kd.f_2 implements jd.a_2 {
            AcceptAction() {
                super(0);
            }

            @Override
            public Object b() {
                AddPhotoDetailsViewModel viewModel = AddPhotoDetailsFragment.this.getViewModel();
                if (z.e_2.a(viewModel.isSaving.getValue(), Boolean.TRUE)) {
                    viewModel.navigate(new ErrorResult(3, viewModel.resources.getString(R.string.wait_for_location), 0));
                    return kotlin.Unit.INSTANCE;
                }
                viewModel.navigationEvent.setValue(new ErrorMessage<>(true));
                return kotlin.Unit.INSTANCE;
            }
        }

        // The single ToolbarAction carries AcceptAction as its handler, next to the close icon and
        // the add_details_title text.
        toolbar = new ToolbarConfig(null, Integer.valueOf(R.string.add_details_title), Integer.valueOf(R.drawable.ic_close), new ToolbarAction[]{new ToolbarAction(0, Integer.valueOf(R.drawable.ic_accept), 0, null, 0, new AcceptAction(), 28)}, 0, 17);
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return toolbar;
    }

    @Override
    public void setToolbarConfig(ToolbarConfig toolbarConfig) {
        toolbar = toolbarConfig;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the back press is consumed and the dialog decides what happens.
        // The yes button gets DiscardPhotoAction, while the no button gets a null action.
        AddPhotoDetailsViewModel viewModel = getViewModel();
        String b2 = viewModel.resources.getString(R.string.add_snap_cancel_question);
        DialogButtonModel d = new DialogButtonModel(viewModel.resources.getString(R.string.no), null);
        DialogButtonModel e = new DialogButtonModel(viewModel.resources.getString(R.string.yes), new DiscardPhotoAction(viewModel));
        viewModel.navigate(new ScreenParams(null, b2, e, d, null, 17));
        return true;
    }

    @Override
    public void onBindingReady(AddPhotoDetailsBinding addPhotoDetailsBinding) {
        addPhotoDetailsBinding.setViewModel(getViewModel());

        // Both observers use the view lifecycle owner, so they are dropped when the view is
        // destroyed and registered again with each new binding.
        getViewModel().imageFile.observe(getViewLifecycleOwner(), new i0_2(this, 1));
        getViewModel().navigationEvent.observe(getViewLifecycleOwner(), new DispatchListener(this, DEFAULT_TAG));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public AddPhotoDetailsViewModel getViewModel() {
        return (AddPhotoDetailsViewModel) this.viewModel.getValue();
    }

    /**
     * Returns this fragment as the owner to both the store supplier and the factory supplier.
     */
    public static final class OwnerSupplier extends kd.f_2 implements jd.a_2 {
        public final Fragment owner;

        public OwnerSupplier(Fragment fragment) {
            super(0);
            this.owner = fragment;
        }

        @Override
        public Fragment b() {
            return this.owner;
        }
    }

    /**
     * Reads the store from the owner at call time. The cast requires the owner to be a
     * ViewModelStoreOwner, which a Fragment is.
     */
    public static final class ViewModelStoreSupplier extends kd.f_2 implements jd.a_2 {
        public final jd.a_2 ownerProducer;

        public ViewModelStoreSupplier(jd.a_2 owner) {
            super(0);
            this.ownerProducer = owner;
        }

        @Override
        public androidx.lifecycle.ViewModelStore b() {
            androidx.lifecycle.ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
            return viewModelStore;
        }
    }

    /**
     * Prefers the owner's default factory when the owner implements
     * HasDefaultViewModelProviderFactory and falls back to the fragment's own. Since OwnerSupplier
     * returns this fragment, both paths reach the getDefaultViewModelProviderFactory override in
     * HiltBaseFragment.
     */
    public static final class ViewModelFactorySupplier extends kd.f_2 implements jd.a_2 {
        public final jd.a_2 ownerProducer;
        public final Fragment owner;

        @Override
        public ViewModelProvider.Factory b() {
            ViewModelProvider.Factory bVar;
            Object invoke = this.ownerProducer.b();
            androidx.lifecycle.HasDefaultViewModelProviderFactory hVar = invoke instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) invoke : null;
            if (hVar == null || (bVar = hVar.getDefaultViewModelProviderFactory()) == null) {
                bVar = null;
            }
            if (bVar == null) {
                bVar = this.owner.getDefaultViewModelProviderFactory();
            }
            return bVar;
        }

        public ViewModelFactorySupplier(jd.a_2 owner, Fragment fragment) {
            super(0);
            this.ownerProducer = owner;
            this.owner = fragment;
        }
    }
}
