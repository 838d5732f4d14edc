/*
 * Custom view that inflates the thank-you layout into itself and keeps the binding. The close
 * listener is stored in the binding's view-model variable, and setUserName formats the title with
 * the given name.
 */
package app.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.AbstractThankYouBinding;
import app.camera.Checks;

import java.util.LinkedHashMap;

import pl.rentarex.elnolia.R;

public final class ThankYouView extends RelativeLayout {
    public AbstractThankYouBinding binding;

    public ThankYouView(Context context) {
        super(context);
        new LinkedHashMap();
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // The layout is attached to this view, and the check that follows fails if inflation
        // returned null.
        AbstractThankYouBinding inflated = (AbstractThankYouBinding) ViewDataBinding.inflateInternal(inflater, R.layout.thank_you_view, this, true, null);
        Checks.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
    }

    public interface OnCloseListener {
        void onClose();
    }

    public final void setOnCloseListener(OnCloseListener listener) {
        Checks.checkNotNullParameter(listener, "listener");
        // The listener is bound as the layout's viewModel variable, which is how the layout
        // reaches onClose.
        binding.setViewModel(listener);
    }

    public final void setUserName(String userName) {
        // The name is passed as a format argument to the thank_you_title string, and the result
        // replaces the title text.
        binding.titleText.setText(getContext().getString(R.string.thank_you_title, userName));
    }
}
