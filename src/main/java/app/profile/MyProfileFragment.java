/*
 * Profile screen that shows profile data through MyProfileViewModel and hosts a snap list fragment
 * in a child container. The view model is created lazily through suppliers that resolve this
 * fragment's store and default factory, so it exists only from the first getViewModel call. Both
 * loadData and onBindingReady start the cached profile download, whose success and error observers
 * write into the view model. onBindingReady also replaces the child list, while loadData only asks
 * an existing child to reload. The toolbar config and the screen type are reported through
 * ToolbarOwner.
 */
package app.profile;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import app.ui3.BaseBindingFragment;
import app.binding.MyProfileBinding;
import kotlin.jvm.internal.Reflection;
import observers.FragmentObserver;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.profile.my.MyProfileViewModel;
import screen.ScreenType;
import screen.ToolbarOwner;
import app.ui.MyBeltaRioFragment;
import ui.ToolbarConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MyProfileFragment extends HiltBaseFragment implements ToolbarOwner {

    public static final int DEFAULT_FLAG;
    /**
     * Views keyed by id; cleared when the view is destroyed, so no views from a dead hierarchy are
     * kept.
     */
    public Map<Integer, View> viewCache;
    public ToolbarConfig uiState;
    public final int layoutId;
    public final Lazy viewModelLazy;

    public MyProfileFragment() {
        this.viewCache = new LinkedHashMap<Integer, View>();
        this.layoutId = R.layout.fragment_my_profile;
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // Both suppliers start from the same FragmentSupplier, so the store and the factory both
        // come from this fragment; nothing is created until the lazy is read.
        this.viewModelLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(MyProfileViewModel.class),
                new OwnerStoreSupplier(fragmentSupplier),
                new ViewModelFactorySupplier(fragmentSupplier, this)
        );
        this.uiState = new ToolbarConfig(null, null, null, null, 2, 15);
    }

    @Override public void loadData() {
        syncToolbarWithParent();
        publishScreenState();
        final MyProfileViewModel viewModel = getViewModel();
        viewModel.createResultUseCase(viewModel.cachedDownloadProfileUseCase).execute(new ProfileLoadObserver(viewModel), new ProfileErrorObserver(viewModel));
        // the nested snap list is refreshed as well
        final Fragment fragment =
                this.getChildFragmentManager().findFragmentById(R.id.my_snap_list_container);
        // When the container holds no fragment yet, only the profile is reloaded; otherwise the
        // child must be a BaseBindingFragment or the cast throws.
        if (fragment != null) ((BaseBindingFragment) fragment).loadData();
    }

    @Override
    public void onBindingReady(final ViewDataBinding viewDataBinding) {
        final MyProfileBinding myProfileBinding = (MyProfileBinding) viewDataBinding;
        z.e_2.l(myProfileBinding, "binding");
        myProfileBinding.setViewModel(this.getViewModel());
        // Bio updates are observed against the view lifecycle, so the observer detaches when the
        // view is destroyed even if the fragment lives on.
        this.getViewModel().bioLiveData.observe(this.getViewLifecycleOwner(),
                new FragmentObserver(this, 1));
        final MyProfileViewModel viewModel = this.getViewModel();
        viewModel.createResultUseCase(viewModel.cachedDownloadProfileUseCase).execute(new ProfileLoadObserver(viewModel), new ProfileErrorObserver(viewModel));
        final FragmentManager d = this.getChildFragmentManager();
        // Every data binding places a fresh MyBeltaRioFragment into the container.
        final FragmentTransaction transaction = d.beginTransaction();
        transaction.replace(R.id.my_snap_list_container, new MyBeltaRioFragment(), null);
        transaction.commit();
    }

    @Override
    public void setToolbarConfig(final ToolbarConfig uiState) {
        z.e_2.l(uiState, "<set-?>");
        this.uiState = uiState;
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

    @Override
    public ToolbarConfig getToolbarConfig() {
        return this.uiState;
    }

    @Override
    public MyProfileViewModel getViewModel() {
        return (MyProfileViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.PROFILE;
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
