/*
 * Edits a profile on top of HiltFragment: it binds a fragment-scoped ProfileEditViewModel and
 * observes its profile to fill the nickname field and picture. The profile is loaded on binding
 * and on loadData. The toolbar's accept button runs AcceptAction, which saves through the view
 * model's use case. Back either asks to confirm leaving with unsaved changes or leaves at once.
 */
package profile;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ProfileEditBindingBase;
import app.screen.ScreenParams;
import app.dialog.model.DialogButtonModel;
import functions.Function0;
import app.camera.Intrinsics;
import app.factory.SortedSetCreator;
import kotlin.Lazy;
import kotlin.Unit;
import app.model.Profile;
import app.nav.EmptyAction;
import app.nav.NavAction;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.profile.edit.ProfileEditViewModel;
import kotlin.reflect.KClass;
import runtime.Lambda;
import app.runtime.Reflection;
import ui.ToolbarAction;
import ui.ToolbarConfig;
import app.usecase.UseCaseBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfileEditFragment extends HiltFragment {
    public static final int $stable;
    public final Lazy viewModelLazy;
    public final int layoutId = R.layout.fragment_profile_edit;
    /**
     * Holds a single toolbar action, the accept icon, whose handler is an AcceptAction bound to
     * this fragment.
     */
    public ToolbarConfig toolbarState = new ToolbarConfig(null, Integer.valueOf(R.string.profile_edit_title), Integer.valueOf(R.drawable.ic_back), new ToolbarAction[]{new ToolbarAction(0, Integer.valueOf(R.drawable.ic_accept), 0, null, 0, new AcceptAction(), 28)}, 0, 17);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        $stable = 0;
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
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * As in HomeFragment, the owner is this fragment, so the view model lives in its own store.
     * The factory comes from HiltFragment's overridden getDefaultViewModelProviderFactory.
     */
    public ProfileEditFragment() {
        ProfileEditFragmentOwner owner = new ProfileEditFragmentOwner(this);
        KClass viewModelClass = Reflection.createKClass(ProfileEditViewModel.class);
        ProfileEditFragmentStoreOwner storeProducer = new ProfileEditFragmentStoreOwner(owner);
        ProfileEditFragmentFactory factoryProducer = new ProfileEditFragmentFactory(owner, this);
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }

    @Override
    public void setToolbarConfig(ToolbarConfig toolbarConfig) {
        Intrinsics.checkNotNullParameter(toolbarConfig, "<set-?>");
        this.toolbarState = toolbarConfig;
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return this.toolbarState;
    }

    @Override
    public ProfileEditViewModel getViewModel() {
        return (ProfileEditViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        ProfileEditBindingBase editBinding = (ProfileEditBindingBase) binding;
        Intrinsics.checkNotNullParameter(editBinding, "binding");
        editBinding.setViewModel(getViewModel());
        // The observer is registered with the view's lifecycle owner before loadProfile, so
        // the loaded profile reaches it.
        getViewModel().profileLiveData.observe(getViewLifecycleOwner(), new ProfileImageObserver(this));
        getViewModel().loadProfile();
    }

    @Override
    public boolean onBackPressed() {
        NavAction navAction;
        ProfileEditViewModel viewModel = getViewModel();
        // Back is always consumed. With unsaved changes, a dialog appears whose exit button runs
        // ExitProfileEditAction and whose no button has no action. Otherwise EmptyAction navigates
        // away at once, the same navigation a confirmed exit ends in.
        if (viewModel.hasUnsavedChanges()) {
            navAction = new ScreenParams(null, viewModel.resourceProvider.getString(R.string.profile_edit_leave_question), new DialogButtonModel(viewModel.resourceProvider.getString(R.string.exit), new ExitProfileEditAction(viewModel)), new DialogButtonModel(viewModel.resourceProvider.getString(R.string.no), null), null, 17);
        } else {
            navAction = new EmptyAction();
        }
        viewModel.navigate(navAction);
        return true;
    }

    @Override
    public void loadData() {
        syncToolbarWithParent();
        publishScreenState();
        // loadProfile runs here as well as in onBindingReady, so a refresh reloads the profile
        // into the same observer.
        getViewModel().loadProfile();
    }

    // Action of the toolbar's accept button
    final class AcceptAction extends Lambda implements Function0 {
        @Override // functions.Function0
        public Object invoke() {
            ProfileEditViewModel model = ProfileEditFragment.this.getViewModel();
            // Taps while model.job is not idle by SortedSetCreator.isIdle are ignored, so a new
            // save starts only from an idle job.
            if (SortedSetCreator.isIdle(model.job)) {
                if (model.hasUnsavedChanges()) {
                    Object current = model.profileLiveData.getValue();
                    Profile profile = null;
                    if (current != null) {
                        // The current profile object is edited in place: its nickname is set from
                        // usernameLiveData, and that same object becomes the use case argument.
                        // The value held by profileLiveData therefore changes before the save
                        // finishes.
                        UseCaseBuilder builder = model.buildUseCase(model.saveProfileUseCase);
                        Profile edited = model.profileLiveData.getValue();
                        if (edited != null) {
                            edited.nickname = model.usernameLiveData.getValue();
                            profile = edited;
                        }
                        Intrinsics.checkNotNull(profile);
                        builder.setArgument(profile);
                        builder.setLoader(model.passwordProviderFlag);
                        // Success calls saveProfile and failure calls showError; the returned job
                        // is what the idle check reads on the next tap.
                        model.job = builder.execute(new ProfileEditSuccessHandler(model), new ProfileEditErrorHandler(model));
                    } else {
                        // When there are unsaved changes but no loaded profile, showError is
                        // called with null and nothing is saved.
                        model.showError(null);
                    }
                } else {
                    // With no unsaved changes, saveProfile is called directly, without the use
                    // case.
                    model.saveProfile();
                }
            }
            return Unit.INSTANCE;
        }

        AcceptAction() {
            super(0);
        }
    }
}
