/*
 * Base binding for the main screen. It holds the content container, the MainMenuView and the
 * Toolbar as final fields, plus a public viewModel field, and leaves setViewModel to a concrete
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.rentarex.elnolia.main.MainViewModel;
import pl.rentarex.elnolia.view.menu.MainMenuView;

public abstract class AbstractMainBinding extends ViewDataBinding
{
    /**
     * A plain mutable field, unlike the final view fields, so that setViewModel can replace it
     * after construction.
     */
    public MainViewModel viewModel;
    public final FrameLayout contentContainer;
    public final MainMenuView menuView;
    public final Toolbar toolbar;

      public AbstractMainBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, FrameLayout contentContainer, MainMenuView menuView, Toolbar toolbar)
      {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.menuView = menuView;
        this.toolbar = toolbar;
    }


    public abstract void setViewModel(MainViewModel viewModel);


}
