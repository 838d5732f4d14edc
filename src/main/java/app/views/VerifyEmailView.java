/*
 * Custom view that inflates the verify-email layout and is driven by an immutable state object and
 * an action listener, both handed to the binding. VerifyEmailState holds two visibility flags, and
 * its masked constructor and copy helper pick each field from a default, a given state or a passed
 * value. The resend, change-email and dismiss callbacks reach the layout through the bound
 * listener.
 */
package app.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.VerifyEmailBinding;
import app.camera.Checks;

import java.util.LinkedHashMap;


import pl.rentarex.elnolia.R;

public final class VerifyEmailView extends RelativeLayout {

    public VerifyEmailBinding binding;

    /**
     * Value type for the view: equality and hash use both flags, so states with equal flags are
     * interchangeable.
     */
    public static final class VerifyEmailState {

        public final boolean emailResentVisible;

        public final boolean loaderVisible;

        /**
         * Defaults: the resent message shows and the loader is hidden.
         */
        public VerifyEmailState() {
            this.emailResentVisible = true;
            this.loaderVisible = false;
        }

        // Bits set in mask keep the value of the given state instead of the passed one
        public static VerifyEmailState copy(VerifyEmailState state, boolean emailResentVisible, boolean loaderVisible, int mask) {
            // Bit 1 guards emailResentVisible and bit 2 guards loaderVisible. For example, state
            // (true, false), arguments (false, true) and mask 1 give (true, true); mask 3 returns
            // an equal copy, and mask 0 takes both arguments.
            boolean newEmailResentVisible = (mask & 1) != 0 ? state.emailResentVisible : emailResentVisible;
            boolean newLoaderVisible = (mask & 2) != 0 ? state.loaderVisible : loaderVisible;
            return new VerifyEmailState(newEmailResentVisible, newLoaderVisible);
        }

        // Bits set in mask use the default value instead of the passed one
        public VerifyEmailState(boolean emailResentVisible, boolean loaderVisible, int mask) {
            // For example, (false, true) with mask 2 gives (false, false), and mask 3 gives (true,
            // false), the same as the no-argument constructor.
            boolean newEmailResentVisible = (mask & 1) != 0 ? true : emailResentVisible;
            boolean newLoaderVisible = (mask & 2) != 0 ? false : loaderVisible;
            this.emailResentVisible = newEmailResentVisible;
            this.loaderVisible = newLoaderVisible;
        }

        public VerifyEmailState(boolean emailResentVisible, boolean loaderVisible) {
            this.emailResentVisible = emailResentVisible;
            this.loaderVisible = loaderVisible;
        }

        /**
         * The same reference is equal at once; null or another type is never equal, and otherwise
         * both flags must match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VerifyEmailState) {
                    VerifyEmailState state = (VerifyEmailState) other;
                    if (this.emailResentVisible == state.emailResentVisible) {
                        if (this.loaderVisible == state.loaderVisible) {
                            return true;
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Each flag maps to 0 or 1, so the four states hash to 0, 1, 31 and 32; (true, true)
            // gives 31 + 1 = 32.
            int result = (this.emailResentVisible ? 1 : 0) * 31;
            int loader = this.loaderVisible ? 1 : 0;
            return result + loader;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("State(emailResentVisible=");
            builder.append(this.emailResentVisible);
            builder.append(", loaderVisible=");
            builder.append(this.loaderVisible);
            builder.append(')');
            return builder.toString();
        }
    }

    public interface OnActionListener {
        void onResend();

        void onChangeEmail();

        void onDismiss();
    }

    public VerifyEmailView(Context context) {
        super(context);
        new LinkedHashMap();
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        VerifyEmailBinding inflated = (VerifyEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.verify_email_view, this, true, null);
        Checks.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
    }

    public final void setOnActionListener(OnActionListener listener) {
        Checks.checkNotNullParameter(listener, "listener");
        this.binding.setListener(listener);
    }

    /**
     * The binding gets the whole state object, so the layout reads both flags from it on each set.
     */
    public final void setState(VerifyEmailState state) {
        Checks.checkNotNullParameter(state, "state");
        this.binding.setState(state);
    }

}
