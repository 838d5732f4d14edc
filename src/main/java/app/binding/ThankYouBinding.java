/*
 * Binds the thank-you view to an OnCloseListener held in mViewModel. A click on the image view
 * goes through ClickListener id 1 to onClick, which calls onClose when a listener is set. Nothing
 * is observed, so executeBindings only attaches the click listener on the full-rebind bit. Setting
 * a new listener marks bit 1 and asks for a rebind but changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.events.ClickListener;
import app.views.ThankYouView;

public class ThankYouBinding extends AbstractThankYouBinding implements ClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: close listener, bit 1: full rebind.
    public long dirtyFlags;

    public final ImageView imageView;
    public final View.OnClickListener clickListener;

    static {
        // The animation, title and message are found by id in slots 2 to 4; slot 0 is the root and
        // slot 1 is the image view.
        sViewsWithIds.put(pl.rentarex.elnolia.R.id.thank_you_animation, 2);
        sViewsWithIds.put(pl.rentarex.elnolia.R.id.thank_you_title, 3);
        sViewsWithIds.put(pl.rentarex.elnolia.R.id.thank_you_message, 4);
    }


    public ThankYouBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 5,
                sViewsWithIds));
    }

    private ThankYouBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[4] is passed as the message and bindings[3] as the title, matching the slots
        // put in sViewsWithIds.
        super(bindingComponent, view, 0,
                ((LottieAnimationView) bindings[2]),
                ((AppCompatTextView) bindings[4]),
                ((AppCompatTextView) bindings[3]));

        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);


        this.imageView = (ImageView) bindings[1];

        this.imageView.setTag(null);


        view.setTag(pl.rentarex.elnolia.R.id.dataBinding, this);


        this.clickListener = new ClickListener(this, 1);

        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public final void onClick(int position, View view) {
        // The listener is read at click time, so a replacement set later takes effect without any
        // rebinding.
        ThankYouView.OnCloseListener closer = this.mViewModel;
        if (closer != null) {
            closer.onClose();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_;
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    
        // Bit 1 from setViewModel is cleared here with no view work, because the click path reads
        // mViewModel directly.
        if ((dirtyFlags_ & (long) 2) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public void setViewModel(ThankYouView.OnCloseListener closer) {
        // Null is accepted and makes later clicks do nothing.
        this.mViewModel = closer;
        synchronized (this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(2);
        requestRebind();
    }

}
