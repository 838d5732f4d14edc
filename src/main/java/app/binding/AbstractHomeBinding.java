/*
 * Base binding for the home screen. It exposes only its FrameLayout container and an abstract
 * setViewModel, which HomeBinding implements.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import pl.rentarex.elnolia.home.HomeViewModel;

public abstract class AbstractHomeBinding extends ViewDataBinding
{
    public final FrameLayout container;


      public AbstractHomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container)
      {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }


    public abstract void setViewModel(HomeViewModel viewModel);


}
