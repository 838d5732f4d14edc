/*
 * Binds the map screen to MapViewModel. isLoading drives the progress bar, isRefreshing fades the
 * reload button, and the reload button routes through ClickListener id 1 to onClick. onClick runs
 * the view model's downloadMapSnapsUseCase for the current bounds. LiveData changes arrive in
 * onFieldChange and set dirty bits, and setViewModel sets its own bit. executeBindings copies and
 * clears the bits under the lock and updates only the views they affect.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.github.nikartm.button.FitButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLngBounds;

import app.events.ClickListener;
import app.usecase.UseCaseBuilder;
import app.utils.AppUtils;
import adapters.ViewBindingAdapter;
import map.MapReloadHandler;
import map.VisibleBoundsFilter;

import pl.rentarex.elnolia.map.MapViewModel;

public class MapBinding extends AbstractMapBinding implements ClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 0: isRefreshing, bit 1: isLoading, bit 2: view model, bit 3: full rebind.
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public final FitButton reloadButton;
    public final View.OnClickListener mapClickListener;


    static {
        // The map fragment, ad container and ad view are found by id in slots 3 to 5; slots 0 to 2
        // are the root, the progress bar and the reload button.
        sViewsWithIds.put(pl.rentarex.elnolia.R.id.map_fragment, 3);
        sViewsWithIds.put(pl.rentarex.elnolia.R.id.ad_view_container, 4);
        sViewsWithIds.put(pl.rentarex.elnolia.R.id.ad_view, 5);
    }


    public MapBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, j(bindingComponent, view, 6, sViewsWithIds));
    }

    private MapBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 2 covers isRefreshing in slot 0 and isLoading in slot 1.
        super(bindingComponent, view, 2, (AdView) bindings[5], (FrameLayout) bindings[4], (FragmentContainerView) bindings[3]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.reloadButton = (FitButton) bindings[2];
        this.reloadButton.setTag(null);
        view.setTag(pl.rentarex.elnolia.R.id.dataBinding, this);
        this.mapClickListener = new ClickListener(this, 1);
        // Only the full-rebind bit is set. The first pass still reads both LiveData fields and
        // attaches the reload listener, because 8 & 13 and 8 & 14 are both nonzero.
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int position, View view) {
        MapViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // isRefreshing goes to false first, so the next pass calls fadeViewVisibility on the
            // reload button with false.
            viewModel.isRefreshing.setValue(Boolean.valueOf(false));
            MapViewModel.MapPosition mapPosition = viewModel.currentPosition;
            // The current position is copied to previousPosition even when it is null; only a
            // non-null position starts a download.
            viewModel.previousPosition = mapPosition;
            if (mapPosition != null) {
                LatLngBounds latLngBounds = mapPosition.bounds;
                UseCaseBuilder useCase = viewModel.buildUseCase(viewModel.downloadMapSnapsUseCase);
                // isLoading is passed as the loader, and it is the same LiveData that drives the
                // progress bar in executeBindings.
                useCase.setLoader(viewModel.isLoading);
                useCase.setArgument(latLngBounds);
                // VisibleBoundsFilter and MapReloadHandler both get the view model, and the filter
                // also gets the same bounds passed as the use case argument.
                useCase.execute(new VisibleBoundsFilter(viewModel, latLngBounds), new MapReloadHandler(viewModel));
            }
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MapViewModel viewModel = this.mViewModel;
        boolean loading = false;
        boolean refreshing;
        // 15 covers all four bits; with none set, neither LiveData is re-read.
        if ((15 & dirtyFlags) != 0) {
            // 13 is 8|4|1, covering an isRefreshing change, and 14 below is 8|4|2, covering an
            // isLoading change.
            if ((dirtyFlags & 13) != 0) {
                LiveData isRefreshing = viewModel == null ? null : viewModel.isRefreshing;
    
                updateLiveDataRegistration(0, isRefreshing);
                refreshing = ViewDataBinding.safeUnbox(isRefreshing != null ? (Boolean) isRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData isLoading = viewModel == null ? null : viewModel.isLoading;

                updateLiveDataRegistration(1, isLoading);
                // loading stays false unless a bit in 14 is set, and a null value also unboxes to
                // false.
                loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            }

        } else {
            refreshing = false;
        }
        if ((dirtyFlags & 14) != 0) {
            ViewBindingAdapter.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 8) != 0) {
            this.reloadButton.setOnClickListener(this.mapClickListener);
        }
    
        // For example, an isRefreshing change alone gives flags 1: 1 & 13 = 1 and 1 & 14 = 0, so
        // only the reload button fades and the progress bar is left as it is.
        if ((13 & dirtyFlags) != 0) {
            AppUtils.fadeViewVisibility(this.reloadButton, refreshing);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: slot 0 is isRefreshing and sets bit
        // 1, slot 1 is isLoading and sets bit 2. Other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData viewModelIsRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData viewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(MapViewModel viewModel) {
        // The new model takes effect at the next pass: bit 4 lies inside 13 and 14, so both
        // LiveData fields are re-registered against it.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(3);
        requestRebind();
    }

}
