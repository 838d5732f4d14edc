/*
 * Hosts the home screen: it binds a HomeViewModel scoped to this fragment and puts a
 * BeltaRioFragment for the root screen into snap_list_container. Back presses and loadData calls
 * go to whatever child sits in that container. The ToolbarOwner getter and setter share one
 * toolbarState field.
 */
package home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.ui3.BaseBindingFragment;
import app.ui3.BaseViewModel;
import app.binding.AbstractHomeBinding;
import app.camera.Intrinsics;
import kotlin.Lazy;
import ui.beltario.Screen;
import screen.ScreenType;
import screen.ToolbarOwner;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.home.HomeViewModel;
import kotlin.reflect.KClass;
import app.runtime.Reflection;
import app.beltario.BeltaRioFragment;
import ui.ToolbarConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HomeFragment extends BaseBindingFragment implements ToolbarOwner {
    public final Lazy viewModelLazy;
    public final int layoutId = R.layout.fragment_home;
    public ToolbarConfig toolbarState = new ToolbarConfig(null, Integer.valueOf(R.string.app_name), null, null, 0, 29);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * The owner producer returns this fragment, so both the ViewModelStore and the factory come
     * from it. ViewModelLazy builds HomeViewModel on the first getValue, and onBindingReady and
     * getViewModel then share that one instance.
     */
    public HomeFragment() {
        HomeFragmentOwner owner = new HomeFragmentOwner(this);
        KClass viewModelClass = Reflection.createKClass(HomeViewModel.class);
        HomeFragmentStoreOwner storeProducer = new HomeFragmentStoreOwner(owner);
        HomeFragmentFactory factoryProducer = new HomeFragmentFactory(owner, this);
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }

    /**
     * Not injected: the navigator comes from the host activity.
     */
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (getActivity() instanceof app.ui3.BaseBindingViewModelActivity) {
            // fragmentFactory is copied only when the host is a BaseBindingViewModelActivity; any
            // other host leaves the inherited value as it was.
            this.fragmentFactory = ((app.ui3.BaseBindingViewModelActivity) getActivity()).fragmentFactory;
        }
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return this.toolbarState;
    }

    @Override
    public void setToolbarConfig(ToolbarConfig toolbarConfig) {
        Intrinsics.checkNotNullParameter(toolbarConfig, "<set-?>");
        this.toolbarState = toolbarConfig;
    }

    @Override // navigation.ToolbarOwner
    public ScreenType getScreenType() {
        return ScreenType.HOME;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        AbstractHomeBinding homeBinding = (AbstractHomeBinding) binding;
        Intrinsics.checkNotNullParameter(homeBinding, "binding");
        homeBinding.setViewModel((HomeViewModel) this.viewModelLazy.getValue());
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int i = R.id.snap_list_container;
        // A new BeltaRioFragment is built on every onBindingReady call, with RootScreen under
        // "extra_data" in its bundle.
        Screen.RootScreen rootScreen = Screen.RootScreen.INSTANCE;
        BeltaRioFragment beltaRioFragment = new BeltaRioFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_data", rootScreen);
        beltaRioFragment.setArguments(bundle);
        // replace removes any fragment already in the container, so a repeated binding still
        // leaves one child. commit is asynchronous, so the child cannot be found right after this
        // call.
        transaction.replace(i, beltaRioFragment, null);
        transaction.commit();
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
    public boolean onBackPressed() {
        Boolean bool;
        // The child is cast to BaseBindingFragment, so a child of another type throws. No child
        // gives false, which leaves back handling to the caller; otherwise the child's answer is
        // returned.
        Fragment child = getChildFragmentManager().findFragmentById(R.id.snap_list_container);
        if (child == null) {
            bool = null;
        } else {
            bool = ((BaseBindingFragment) child).onBackPressed();
        }
        if (bool == null) {
            return false;
        }
        return bool.booleanValue();
    }

    @Override
    public void loadData() {
        // Toolbar and screen state are refreshed for this fragment before the child reloads. With
        // no child attached yet, only these two steps run.
        syncToolbarWithParent();
        publishScreenState();
        Fragment child = getChildFragmentManager().findFragmentById(R.id.snap_list_container);
        if (child != null) {
            ((BaseBindingFragment) child).loadData();
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }
}
