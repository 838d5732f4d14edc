/*
 * Base binding for the map screen. It stores the ad view and its container, and mViewModel, which
 * MapBinding's setViewModel sets and which its reload click and executeBindings read, doing
 * nothing with the model while it is null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;

import pl.rentarex.elnolia.map.MapViewModel;

public abstract class AbstractMapBinding extends ViewDataBinding
{
    public MapViewModel mViewModel;
    public final AdView adView;
    public final FrameLayout adViewContainer;

      public AbstractMapBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, FrameLayout adViewContainer, FragmentContainerView mapFragment)
      {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.adViewContainer = adViewContainer;
    }


    public abstract void setViewModel(MapViewModel viewModel);


}
