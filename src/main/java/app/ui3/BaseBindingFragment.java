/*
 * Base fragment that inflates its layout through data binding and hands the binding to the
 * subclass in onBindingReady. It then pushes its toolbar config to a BaseBindingViewModelActivity
 * host and its screen type to MainActivity. It observes the view model's navigationEvents and
 * toolbarConfigs for the life of the view, so later config posts re-sync the host toolbar through
 * DispatchingObserver. Activity and permission results go to one-shot callbacks stored on the view
 * model. BackStackChangeListener calls loadData to repeat the toolbar and screen sync when this
 * fragment becomes current.
 */
package app.ui3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.nav.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import pl.rentarex.elnolia.main.MainActivity;
import screen.ToolbarOwner;
import ui.ToolbarConfig;

/*
 * This abstract class represents a basic fragment with data binding and a view model.
 * It also handles the toolbar configuration and the navigation events
 * */
public abstract class BaseBindingFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends Fragment {
    public static final int DEFAULT_ID = 0;
    public Binding binding;
    public Navigator fragmentFactory;
    /**
     * Only emptied here, by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Replaced through setToolbarConfig, including by each non-null value the view model posts to
     * toolbarConfigs.
     */
    public ToolbarConfig toolbarConfig = new ToolbarConfig(null, null, null, null, 3, 15);

    public final void syncToolbarWithParent() {
        FragmentActivity activity = getActivity();
        // A null activity passes this check but then yields no host below, so only a
        // BaseBindingViewModelActivity host is ever updated.
        if (activity == null ? true : activity instanceof BaseBindingViewModelActivity) {
            FragmentActivity parent = getActivity();
            BaseBindingViewModelActivity baseBindingViewModelActivity = parent instanceof BaseBindingViewModelActivity ? (BaseBindingViewModelActivity) parent : null;
            if (baseBindingViewModelActivity != null) {
                // type 3 takes the activity's toolbar configuration
                baseBindingViewModelActivity.applyToolbarConfig(getToolbarConfig().type == 3 ? baseBindingViewModelActivity.getToolbarConfig() : getToolbarConfig());
            }
        }
    }

    public final void publishScreenState() {
        // Only fragments that implement ToolbarOwner and are hosted by MainActivity publish their
        // screen type to the main view model.
        if (this instanceof ToolbarOwner) {
            FragmentActivity activity = getActivity();
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                mainActivity.getMainViewModel().screen.setValue(((ToolbarOwner) this).getScreenType());
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // A pending callback takes the result code and data but not the request code. It is
        // cleared afterwards so a later result is not delivered to it again, and super is skipped.
        // With no callback the default handling runs.
        if (getViewModel().activityResultCallback != null) {
            Function2<? super Integer, ? super Intent, Unit> function2 = getViewModel().activityResultCallback;
            if (function2 != null) {
                function2.invoke(Integer.valueOf(i2), intent);
            }
            getViewModel().activityResultCallback = null;
            return;
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // binding has to be assigned before any getBinding call, which throws while it is unset.
        // onBindingReady runs before the toolbar sync, so a config the subclass sets there is the
        // one pushed to the host.
        ViewDataBinding dataBinding = DataBindingUtil.c(layoutInflater, getLayoutId(), viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(inflater, layoutId, container, false)");
        this.binding = (Binding) dataBinding;
        getBinding().q(this);
        onBindingReady(getBinding());
        syncToolbarWithParent();
        publishScreenState();
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and a recreated view registers fresh ones.
        getViewModel().navigationEvents.observe(getViewLifecycleOwner(), new FragmentNavigationObserver(this));
        getViewModel().toolbarConfigs.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 0));
        getBinding().e.setClickable(true);
        getBinding().e.setFocusable(true);
        return getBinding().e;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        // Code 12424 reports one boolean: true only if at least one result exists and the first
        // equals 0 (PERMISSION_GRANTED). For example, {0, -1} gives true and an empty array gives
        // false. Code 12425 passes the whole array. Either callback is cleared after use. Other
        // codes are dropped without calling super.
        if (i == 12424) {
            Function1<? super Boolean, Unit> function1 = getViewModel().permissionGrantCallback;
            if (function1 != null) {
                function1.invoke(Boolean.valueOf(iArr.length > 0 && iArr[0] == 0));
            }
            getViewModel().permissionGrantCallback = null;
        } else if (i == 12425) {
            Function1<? super int[], Unit> function12 = getViewModel().grantResultsCallback;
            if (function12 != null) {
                function12.invoke(iArr);
            }
            getViewModel().grantResultsCallback = null;
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has stored binding.
     */
    public final Binding getBinding() {
        Binding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract int getLayoutId();

    /**
     * Screens that load in the background override this; the default is not loading.
     */
    public boolean isLoading() {
        return false;
    }

    public abstract ViewModel getViewModel();

    /**
     * An override that skips super loses the toolbar and screen sync that BackStackChangeListener
     * triggers through this method.
     */
    public void loadData() {
        syncToolbarWithParent();
        publishScreenState();
    }

    public abstract void onBindingReady(Binding binding);

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public ToolbarConfig getToolbarConfig() {
        return this.toolbarConfig;
    }

    /**
     * A null config throws here, so toolbarConfig is never null.
     */
    public void setToolbarConfig(ToolbarConfig toolbarConfig) {
        Intrinsics.checkNotNullParameter(toolbarConfig, "<set-?>");
        this.toolbarConfig = toolbarConfig;
    }
}
