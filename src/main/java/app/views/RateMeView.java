/*
 * Custom view that inflates the rate-me layout into itself and keeps the binding. Setting the
 * action listener stores it as the binding's callback, so the layout's controls can reach
 * onNegativeClick and onPositiveClick.
 */
package app.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.RateMeBinding;
import app.camera.Checks;

import java.util.LinkedHashMap;

import pl.rentarex.elnolia.R;

public final class RateMeView extends RelativeLayout {

    public RateMeBinding binding;

    public RateMeView(Context context) {
        super(context);
        new LinkedHashMap();
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Attaching to this view makes the inflated layout its child; a null binding is then
        // rejected by the check below.
        RateMeBinding inflated = (RateMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rate_me_view, this, true, null);
        Checks.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
    }

    public final void setOnActionListener(OnActionListener listener) {
        Checks.checkNotNullParameter(listener, "listener");
        // Replacing the listener just rebinds the callback; no listener is set until this is
        // called.
        this.binding.setCallback(listener);
    }

    public interface OnActionListener {

        public void onNegativeClick();

        public void onPositiveClick();
    }
}
