/*
 * Base activity that sets its layout through data binding and lets the subclass bind its view
 * model. It then applies the starting toolbar config and observes the view model's
 * navigationEvents and toolbarConfigs for the activity's lifetime. Toolbar changes flow through
 * applyToolbarConfig, which shows or hides the action bar, sets the title and navigation icon, and
 * stores the menu items that onCreateOptionsMenu builds and onOptionsItemSelected dispatches. Back
 * presses and back-stack changes are routed to the fragment whose id getCurrentIndex returns.
 * Activity and permission results go to one-shot callbacks on the view model, as in the fragment.
 */
package app.ui3;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.nav.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.ToolbarAction;
import ui.ToolbarConfig;

/*
 * This abstract class represents a basic activity with data binding and a view model.
 * */
public abstract class BaseBindingViewModelActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends AppCompatActivity {
    public Binding binding;
    public ToolbarConfig toolbarConfig;
    /**
     * Copied from the last shown config in applyToolbarConfig and read by onCreateOptionsMenu. A
     * type 2 config hides the bar and leaves this unchanged.
     */
    public ToolbarAction[] menuItems;
    /**
     * Has to be set before any navigation action arrives, because NavigationObserver throws when
     * it is null.
     */
    public Navigator fragmentFactory;

    public BaseBindingViewModelActivity() {
        new LinkedHashMap();
        this.toolbarConfig = new ToolbarConfig(null, null, null, null, 2, 15);
    }

    public final void applyToolbarConfig(ToolbarConfig toolbarConfig) {
        Intrinsics.checkNotNullParameter(toolbarConfig, "toolbarConfig");
        setToolbarConfig(toolbarConfig);
        Toolbar toolbar = getToolbar();
        // The toolbar is installed as the support action bar on every call, before the config is
        // read, so the getSupportActionBar calls below act on it.
        getDelegate().setSupportActionBar(toolbar);
        // type 2 hides the action bar
        if (toolbarConfig.type == 2) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } else {
            ActionBar actionBar2 = getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.show();
            }
            ActionBar actionBar3 = getSupportActionBar();
            if (actionBar3 != null) {
                // The string title is set first and titleRes then overrides it when present. For
                // example, a config with both shows the resource string.
                actionBar3.setTitle(toolbarConfig.title);
            }
            Number number = toolbarConfig.titleRes;
            if (number != null) {
                int intValue = number.intValue();
                ActionBar actionBar4 = getSupportActionBar();
                if (actionBar4 != null) {
                    actionBar4.setTitle(intValue);
                }
            }
            Number number2 = toolbarConfig.navigationIconRes;
            // unit records whether a navigation listener was installed. It stays null when
            // navigationIconRes is null or getToolbar returns null, and then the icon is cleared
            // so none remains from an earlier config.
            Unit unit = null;
            if (number2 != null) {
                int intValue2 = number2.intValue();
                Toolbar toolbar2 = getToolbar();
                if (toolbar2 != null) {
                    toolbar2.setNavigationIcon(intValue2);
                }
                Toolbar toolbar3 = getToolbar();
                if (toolbar3 != null) {
                    toolbar3.setNavigationOnClickListener(new NavigationClickListener(this));
                    unit = Unit.INSTANCE;
                }
            }
            if (unit == null) {
                Toolbar toolbar4 = getToolbar();
                if (toolbar4 != null) {
                    toolbar4.setNavigationIcon(null);
                }
            }
            this.menuItems = toolbarConfig.menuItems;
            // Makes the framework call onCreateOptionsMenu again, rebuilding the menu from the
            // menuItems just stored.
            invalidateOptionsMenu();
        }
    }

    /**
     * Id of the fragment that receives back presses and back-stack refreshes. null by default, so
     * back goes straight to the dispatcher and back-stack changes refresh nothing.
     */
    public Integer getCurrentIndex() {
        return null;
    }

    public abstract int getLayoutId();

    /**
     * Activities that host fragments return the id of the fragments' container; null means none.
     */
    public Integer getContainerId() {
        return null;
    }

    /**
     * null by default, in which case applyToolbarConfig sets no navigation icon or listener.
     */
    public Toolbar getToolbar() {
        return null;
    }

    public abstract ViewModel getViewModel();

    public abstract void bindViewModel(Binding binding);

    public final Binding getBinding() {
        Binding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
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
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Integer currentIndex = getCurrentIndex();
        // A null index is looked up as -1.
        Fragment fragment = fragmentManager.findFragmentById(currentIndex == null ? -1 : currentIndex.intValue());
        // The dispatcher runs unless the current fragment is a BaseBindingFragment whose
        // onBackPressed returns true to consume the press.
        if (!(fragment != null && (fragment instanceof BaseBindingFragment) ? !((BaseBindingFragment) fragment).onBackPressed() : true)) {
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int layoutId = getLayoutId();
        DataBindingComponent dataBindingComponent = DataBindingUtil.a;
        setContentView(layoutId);
        ViewDataBinding dataBinding = DataBindingUtil.b(null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, layoutId)");
        // binding has to be stored before getBinding, bindViewModel or applyToolbarConfig run.
        this.binding = (Binding) dataBinding;
        getBinding().q(this);
        bindViewModel(getBinding());
        // The starting config is applied after bindViewModel, so a config the subclass sets while
        // binding is the first one shown.
        applyToolbarConfig(getToolbarConfig());
        getViewModel().navigationEvents.observe(this, new NavigationObserver(this));
        getViewModel().toolbarConfigs.observe(this, new ToolbarConfigObserver(this));
        // Each back-stack change refreshes the current fragment through BackStackChangeListener.
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackChangeListener listener = new BackStackChangeListener(this);
        fragmentManager.addOnBackStackChangedListener(listener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is cleared and rebuilt from menuItems on each call, so items from a previous
        // config do not remain. A null menu gets nothing added.
        if (menu != null) {
            menu.clear();
        }
        ToolbarAction[] menuItemConfigArr = this.menuItems;
        if (menuItemConfigArr != null) {
            for (ToolbarAction m : menuItemConfigArr) {
                if (menu == null) {
                } else {
                    // Items keep the action's id, which is how onOptionsItemSelected matches a
                    // click back to its action.
                    MenuItem add = menu.add(0, m.id, 0, m.title);
                    if (add == null) {
                    } else {
                        Number number = m.iconRes;
                        if (number != null) {
                            add.setIcon(number.intValue());
                        }
                        Drawable icon = add.getIcon();
                        // The tint is applied only when the item ends up with an icon.
                        if (icon != null) {
                            icon.setTint(getResources().getColor(m.tintRes));
                        }
                        add.setShowAsAction(m.showAsAction);
                    }
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Clicks are matched against the current toolbarConfig's items rather than against
        // menuItems.
        ToolbarAction[] menuItemConfigArr = getToolbarConfig().menuItems;
        if (menuItemConfigArr != null) {
            ToolbarAction menuItemConfig = null;
            int i = 0;
            int length = menuItemConfigArr.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                ToolbarAction menuItemConfig2 = menuItemConfigArr[i];
                i++;
                // The first action whose id matches is used.
                if (menuItemConfig2.id == menuItem.getItemId()) {
                    menuItemConfig = menuItemConfig2;
                    break;
                }
            }
            if (menuItemConfig == null) {
                return false;
            }
            Function0<Unit> function0 = menuItemConfig.onClick;
            if (function0 == null) {
                return false;
            }
            function0.invoke();
            // false is returned in every case, even after onClick runs, so normal menu processing
            // continues after this method.
            return false;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        if (i == 12424) {
            Function1<? super Boolean, Unit> function1 = getViewModel().permissionGrantCallback;
            if (function1 != null) {
                function1.invoke(Boolean.valueOf(iArr.length > 0 && iArr[0] == 0));
            }
            getViewModel().permissionGrantCallback = null;
        } else if (i != 12425) {
            super.onRequestPermissionsResult(i, strArr, iArr);
        } else {
            Function1<? super int[], Unit> function12 = getViewModel().grantResultsCallback;
            if (function12 != null) {
                function12.invoke(iArr);
            }
            getViewModel().grantResultsCallback = null;
        }
    }

    /**
     * Only stores the config. applyToolbarConfig is what updates the views.
     */
    public void setToolbarConfig(ToolbarConfig toolbarConfig) {
        this.toolbarConfig = toolbarConfig;
    }

    public ToolbarConfig getToolbarConfig() {
        return this.toolbarConfig;
    }
}
