/*
 * Binds the main layout and tints the four main-menu icons from the view model's screen LiveData.
 * The icon matching the current ScreenType gets accentColor and the others get iconColor. Dirty
 * bits follow the same scheme as the other LiveData bindings here: 1 from k for field 0, 2 from
 * setViewModel and 4 from the constructor, all copied and cleared at the start of d.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import screen.ScreenType;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.main.MainViewModel;
import pl.rentarex.elnolia.view.menu.MainMenuView;

public class MainBindingImpl extends AbstractMainBinding {

    /**
     * Slots 2, 3 and 4 are paired with the app bar, toolbar and fragment container ids. Slot 1,
     * the menu view, and slot 0, the ConstraintLayout, are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    public long dirtyFlags;

    public MainBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.j(component, root, 5, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (AppBarLayout) bindings[2], (FrameLayout) bindings[4], (MainMenuView) bindings[1], (Toolbar) bindings[3]);
        this.dirtyFlags = -1L;
        this.menuView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        n();
    }

    @Override
    public void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MainViewModel viewModel = this.viewModel;
        ScreenType data = null;
        // Mask 7 re-tints the menu for any of the three bits. On a pass with only bit 4 and no
        // view model, data stays null.
        final long menuFlags = 7L & dirtyFlags;
        if (menuFlags != 0L) {
            LiveData<ScreenType> screenLiveData;
            if (viewModel != null) {
                screenLiveData = viewModel.screen;
            } else {
                screenLiveData = null;
            }
            // Index 0 matches the only field index that k accepts.
            r(0, (LiveData) screenLiveData);

            if (screenLiveData != null) {
                data = (ScreenType) screenLiveData.getValue();
            }
        }
        // Each icon is compared by identity with one enum constant. When data is HOME, MAP, ADD or
        // PROFILE, exactly one icon gets accentColor; any other value leaves all four in
        // iconColor.
        if (menuFlags != 0L) {
            MainMenuView mainMenuView = this.menuView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainMenuView, "<this>");
            // checkNotNullParameter throws on null, so this block needs a non-null ScreenType. A
            // missing view model, a null screen LiveData or an unset value all leave data null and
            // end the pass with an exception.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "menuItem");
            ((ImageView) mainMenuView.findCachedView(R.id.main_menu_home)).setColorFilter(data == ScreenType.HOME ? mainMenuView.accentColor : mainMenuView.iconColor);
            ((ImageView) mainMenuView.findCachedView(R.id.main_menu_map)).setColorFilter(data == ScreenType.MAP ? mainMenuView.accentColor : mainMenuView.iconColor);
            ((ImageView) mainMenuView.findCachedView(R.id.main_menu_add)).setColorFilter(data == ScreenType.ADD ? mainMenuView.accentColor : mainMenuView.iconColor);
            ((ImageView) mainMenuView.findCachedView(R.id.main_menu_profile)).setColorFilter(data == ScreenType.PROFILE ? mainMenuView.accentColor : mainMenuView.iconColor);
        }
    }

    @Override
    public boolean k(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) o;
        boolean b = true;
        // For field 0, an n2 of 0 sets bit 1 and returns true. Any other n2, like any other field
        // index, returns false.
        if (n2 != 0) {
            b = false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        }
        return b;
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        // The model is stored before bit 2 is set, so the next d pass reads the new screen
        // LiveData from it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        b(3);
        n();
    }
}
