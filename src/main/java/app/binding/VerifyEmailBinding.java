/*
 * Abstract base for the verify-email binding. It keeps the resend and email icons and holds the
 * listener and state fields, which a subclass fills through the two abstract setters and reads
 * when binding and handling clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.views.VerifyEmailView;

public abstract class VerifyEmailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        // Set once, to 0, in this static block.
        DEFAULT_VALUE = 0;
    }

    public final ImageView resendIcon;

    public final ImageView emailIcon;

    public VerifyEmailView.OnActionListener listener;

    public VerifyEmailView.VerifyEmailState state;

    /**
     * The verifyEmailMessage view is accepted but not kept as a field.
     */
    public VerifyEmailBinding(Object component, View root, int n, ImageView resendIcon, ImageView emailIcon, AppCompatTextView verifyEmailMessage) {
        super(component, root, n);
        this.resendIcon = resendIcon;
        this.emailIcon = emailIcon;
    }

    public abstract void setListener(VerifyEmailView.OnActionListener listener);

    public abstract void setState(VerifyEmailView.VerifyEmailState state);
}
