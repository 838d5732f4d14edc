/*
 * Rebuilds the fragment's card area whenever the view state changes. Each state first clears the
 * card; then, while the fragment still has a context, it adds one view and makes the card visible.
 * Done shows the email verification view, wired to the view model's verificationState. Cancelled
 * shows the rate-me view, and Failure shows the thank-you view with the failure's message. null
 * only clears.
 */
package app.beltario;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.binding.BeltaRioBinding;
import app.views.ActionResult;
import app.views.RateMeView;
import app.views.ThankYouView;
import app.views.VerifyEmailView;

/**
 * Observer for viewState
 */
public final class ViewStateObserver implements Observer {
    public final BeltaRioFragment fragment;

    // region Override methods

    @Override
    public final void onChanged(Object o) {
        BeltaRioFragment fragment = this.fragment;
        ActionResult state = (ActionResult) o;
        if (state instanceof ActionResult.Done) {
            fragment.clearCard();
            // Without a context only the clear happens, and the card's visibility is left as it
            // was.
            if (fragment.getContext() != null) {
                FrameLayout layout = ((BeltaRioBinding) fragment.getBinding()).cardView;
                VerifyEmailView verifyEmailView = new VerifyEmailView(fragment.getContext());
                verifyEmailView.setOnActionListener(fragment.getViewModel());
                // Observed with the view lifecycle owner so the subscription ends with the view.
                // Each Done state registers one more observer, for its new view.
                fragment.getViewModel().verificationState.observe(fragment.getViewLifecycleOwner(), new EmailVerifyStateObserver(verifyEmailView));
                layout.addView(verifyEmailView);
                ((BeltaRioBinding) fragment.getBinding()).cardView.setVisibility(0);
            }
        } else if (state instanceof ActionResult.Cancelled) {
            fragment.clearCard();
            if (fragment.getContext() != null) {
                FrameLayout layout = ((BeltaRioBinding) fragment.getBinding()).cardView;
                RateMeView rateMe = new RateMeView(fragment.getContext());
                rateMe.setOnActionListener(fragment.getViewModel());
                layout.addView(rateMe);
                ((BeltaRioBinding) fragment.getBinding()).cardView.setVisibility(0);
            }
        } else if (state instanceof ActionResult.Failure) {
            ActionResult.Failure failure = (ActionResult.Failure) state;
            fragment.clearCard();
            if (fragment.getContext() != null) {
                FrameLayout layout = ((BeltaRioBinding) fragment.getBinding()).cardView;
                ThankYouView thank = new ThankYouView(fragment.getContext());
                // The failure's message is shown through the thank-you view's user name field.
                thank.setUserName(failure.message);
                thank.setOnCloseListener(fragment.getViewModel());
                layout.addView(thank);
                ((BeltaRioBinding) fragment.getBinding()).cardView.setVisibility(0);
            }
        } else if (state == null) {
            fragment.clearCard();
        }
    }

    // endregion

    public ViewStateObserver(BeltaRioFragment fragment) {
        this.fragment = fragment;
    }
}
