/*
 * Binds the verify-email view. The state decides the values given to the loader, the change-email
 * button and the email icon, and three ClickListeners route clicks through onViewClicked to the
 * OnActionListener. setState sets dirty bit 1, setListener sets bit 2 and the constructor sets bit
 * 4. d copies and clears these bits, rebinds visibility for bits 1 or 4, and attaches click
 * listeners only for bit 4. d never reads the listener; onViewClicked fetches it at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.nikartm.button.FitButton;

import adapter.CommonBindingAdapters;
import app.events.ClickListener;
import app.views.VerifyEmailView;
import pl.rentarex.elnolia.R;

public class VerifyEmailViewBinding extends VerifyEmailBinding implements ClickListener.Listener {

    /**
     * Only the message text is paired with a layout id, in slot 6, which goes to the base as
     * verifyEmailMessage.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener onDismissClickListener;
    public final View.OnClickListener onResendClickListener;
    public final View.OnClickListener onChangeEmailClickListener;
    /**
     * These views are kept here because the base class has no fields for them. They come from
     * slots 2, 4 and 5.
     */
    public final ProgressBar loader;
    public final FitButton changeEmailButton;
    public final FitButton dismissButton;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.verify_email_message, 6);
    }

    public VerifyEmailViewBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.j(component, view, 7, VerifyEmailViewBinding.sViewsWithIds));
    }

    private VerifyEmailViewBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 3 becomes the resend icon and slot 1 the email icon.
        super(component, view, 0, (ImageView) bindings[3], (ImageView) bindings[1], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.resendIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loader = (ProgressBar) bindings[2];
        this.loader.setTag(null);
        this.changeEmailButton = (FitButton) bindings[4];
        this.changeEmailButton.setTag(null);
        this.dismissButton = (FitButton) bindings[5];
        this.dismissButton.setTag(null);
        this.emailIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click ids 1 (resend), 2 (check again) and 3 (dismiss) must match the branches in
        // onViewClicked.
        this.onDismissClickListener = new ClickListener(this, 3);
        // Each id must stay unique, because onViewClicked tells the three buttons apart only by
        // this number.
        this.onResendClickListener = new ClickListener(this, 1);
        this.onChangeEmailClickListener = new ClickListener(this, 2);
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
        final VerifyEmailView.VerifyEmailState state = this.state;
        // Mask 5 covers bit 1 (state) and bit 4 (constructor) but not bit 2. After setListener
        // alone, dirtyFlags is 2 and 2 & 5 = 0, so the views are left untouched.
        final long n = 5L & dirtyFlags;
        boolean mVisible = false;
        boolean mVisible2 = false;
        boolean mVisible3 = false;
        if (n != 0L) {
            // With a null state, both flags stay false, so the email icon gets true and the loader
            // and button get false.
            if (state != null) {
                mVisible = state.emailResentVisible;
                mVisible2 = state.loaderVisible;
            }
            // The email icon takes the opposite of the loader flag. For example, loaderVisible
            // true gives the loader true and the icon false.
            mVisible3 = !mVisible2;
        }
        // Listeners are attached once, on the initial pass. The button shown while
        // emailResentVisible resends; the icon beside the loader checks again.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Traced through the ids, a tap on resendIcon (id 2) calls onChangeEmail, a tap on
            // changeEmailButton (id 1) calls onResend, and dismissButton (id 3) calls onDismiss.
            this.resendIcon.setOnClickListener(this.onChangeEmailClickListener);
            this.changeEmailButton.setOnClickListener(this.onResendClickListener);
            this.dismissButton.setOnClickListener(this.onDismissClickListener);
        }
        if (n != 0L) {
            CommonBindingAdapters.setShown(this.loader, mVisible2);
            CommonBindingAdapters.setVisible(this.changeEmailButton, mVisible);
            CommonBindingAdapters.setShown(this.emailIcon, mVisible3);
        }
    }

    @Override
    public final void onViewClicked(final int n, final View view) {
        boolean b = false;
        // Each branch reads the listener at click time and skips the call when it is null. Any id
        // other than 1, 2 or 3 does nothing.
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final VerifyEmailView.OnActionListener listener = this.listener;
                    if (listener != null) {
                        b = true;
                    }
                    if (b) {
                        listener.onDismiss();
                    }
                }
            } else {
                final VerifyEmailView.OnActionListener listener2 = this.listener;
                final boolean b2 = listener2 != null;
                if (b2) {
                    listener2.onChangeEmail();
                }
            }
        } else {
            final VerifyEmailView.OnActionListener listener3 = this.listener;
            if (listener3 != null) {
                b = true;
            }
            if (b) {
                listener3.onResend();
            }
        }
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
    public boolean k(final int n, final Object o, final int n2) {
        // This binding observes plain fields rather than LiveData, so k returns false for any
        // input and never touches dirtyFlags.
        return false;
    }

    @Override
    public void setListener(final VerifyEmailView.OnActionListener listener) {
        // Bit 2 lies outside mask 5, so no views are rebound. The new listener takes effect at the
        // next click because onViewClicked reads the field then.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        b(1);
        n();
    }

    @Override
    public void setState(final VerifyEmailView.VerifyEmailState state) {
        // Bit 1 falls inside mask 5, so the next d pass re-reads both flags from this state. A
        // null state counts as both flags false.
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        b(4);
        n();
    }
}
