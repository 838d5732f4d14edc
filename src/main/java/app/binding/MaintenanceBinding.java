/*
 * Abstract base for the maintenance binding. It passes its first three constructor arguments to
 * ViewDataBinding, keeps none of the three views it receives, and declares the
 * MaintenanceViewModel setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.rentarex.elnolia.maintenance.MaintenanceViewModel;

public abstract class MaintenanceBinding extends ViewDataBinding {

    public MaintenanceBinding(final Object o, final View view, final int n, final ImageView imageView, final LottieAnimationView lottieAnimationView, final AppCompatTextView appCompatTextView) {
        super(o, view, n);
    }

    public abstract void setViewModel(final MaintenanceViewModel p0);
}
