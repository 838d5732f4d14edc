/*
 * Profile screen fragment whose ProfileViewModel is fetched lazily from its own store and factory.
 * Once the binding is ready, it gives the view model to the binding and places a child list
 * fragment in profile_snap_list_container, passing a ProfileScreen built from the view model's
 * profile id. loadData and isLoading reach that child through the child fragment manager and skip
 * it when it is not there yet.
 */
package app.profile.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.binding.FragmentProfileBinding;
import app.beltario.BeltaRioFragment;


import kotlin.jvm.internal.Reflection;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.profile.view.ProfileViewModel;

import ui.ToolbarConfig;
import ui.beltario.Screen;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.e_2;

public final class ProfileFragment extends BaseBindingFragment<FragmentProfileBinding, ProfileViewModel> {
    public final int layoutId;

    /**
     * Cleared in both d0 and clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public ToolbarConfig uiState;
    public final kotlin.Lazy viewModelDelegate;

    public ProfileFragment() {
        layoutId = R.layout.fragment_profile;

        OwnerProducer ownerProducer = new OwnerProducer(this);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerProducer);
        FactoryProducer factoryProducer = new FactoryProducer(ownerProducer, this);

        // Nothing is built here: the first getViewModel() gets or creates the ProfileViewModel in
        // the fragment's store via the factory, and later calls return the cached instance.
        viewModelDelegate = new ViewModelLazy( viewModelClass, storeProducer, factoryProducer);

        uiState = new ToolbarConfig(null, null, null, null, 1, 15);
    }

    @Override
    public void loadData()
    {
        syncToolbarWithParent();
        publishScreenState();
        Fragment beltaRioFragment =
                getChildFragmentManager().findFragmentById( R.id.profile_snap_list_container );
        // The child exists only after onBindingReady's transaction has run, so the call is skipped
        // before that.
        if ( beltaRioFragment != null )
        {
            ((app.ui3.BaseBindingFragment) beltaRioFragment).loadData();
        }
    }

    @Override
    public void onBindingReady(FragmentProfileBinding binding) {
        FragmentProfileBinding fragmentBinding = (FragmentProfileBinding) binding;
        e_2.l(fragmentBinding, "binding");

        fragmentBinding.setViewModel(getViewModel());


        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Precondition: the view model's extraData is already set, since its profileId picks the
        // profile the child fragment shows.
        Screen.ProfileScreen extraData = new Screen.ProfileScreen(getViewModel().extraData.profileId);

        BeltaRioFragment beltaRioFragment = new BeltaRioFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable( "extra_data", extraData );
        beltaRioFragment.setArguments( arguments );

        // replace swaps out any child already in the container instead of stacking a second one
        // when the binding is rebuilt; commit is asynchronous, so findFragmentById may return null
        // until the transaction runs.
        fragmentTransaction.replace(R.id.profile_snap_list_container, beltaRioFragment, null);
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void clearViewCache()
    {
        viewCache.clear();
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
    public boolean isLoading() {
        Fragment beltaRioFragment =
				getChildFragmentManager().findFragmentById( R.id.profile_snap_list_container );
        // No child yet counts as not loading.
        if ( beltaRioFragment == null )
        {
            return false;
        }
        Boolean loadingStatus = ((app.ui3.BaseBindingFragment) beltaRioFragment).isLoading();
        // A null status from the child also counts as not loading.
        return  loadingStatus == null ? false : loadingStatus.booleanValue();
    }

    @Override
    public void setToolbarConfig(ToolbarConfig config) {
        e_2.l(config, "<set-?>");
        this.uiState = config;
    }

    @Override
    public ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModelDelegate.getValue();
    }
}
