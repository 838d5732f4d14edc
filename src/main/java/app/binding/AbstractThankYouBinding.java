/*
 * Base binding for the thank-you view. It keeps the title text as a final field and, in
 * mViewModel, an OnCloseListener rather than a view model; ThankYouBinding calls that listener
 * when its image is clicked.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.views.ThankYouView;

public abstract class AbstractThankYouBinding extends ViewDataBinding
{
    public static final int NO_ID;
    public ThankYouView.OnCloseListener mViewModel;
    public final AppCompatTextView titleText;

    static {
        NO_ID = 0;
    }


      public AbstractThankYouBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView thankYouAnimation, AppCompatTextView messageText, AppCompatTextView titleText)
      {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setViewModel(ThankYouView.OnCloseListener viewModel);


}
