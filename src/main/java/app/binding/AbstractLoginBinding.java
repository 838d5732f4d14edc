/*
 * Base binding for the login screen. It keeps the Lottie animation and the error text as final
 * fields, and the view model in mViewModel. LoginBinding's setViewModel fills mViewModel, and its
 * click and bind code read it and skip their work while it is null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.rentarex.elnolia.login.LoginViewModel;

public abstract class AbstractLoginBinding extends ViewDataBinding
{
    public LoginViewModel mViewModel;
    public final LottieAnimationView animation;
    public final AppCompatTextView errorText;

      public AbstractLoginBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, LottieAnimationView animation, AppCompatTextView signInErrorText, AppCompatTextView errorText)
      {
        super(bindingComponent, root, localFieldCount);
        this.animation = animation;
        this.errorText = errorText;
    }


    public abstract void setViewModel(LoginViewModel viewModel);


}
