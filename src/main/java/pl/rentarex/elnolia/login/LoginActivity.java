/*
 * Login screen that inflates activity_login and hands a lazily obtained LoginViewModel to its
 * binding. ViewModelLazy creates the model on first access from this activity's store and default
 * factory, and returns that same instance afterwards.
 */
package pl.rentarex.elnolia.login;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.binding.AbstractLoginBinding;
import app.runtime.Reflection;

import functions.Function0;

import java.util.LinkedHashMap;

import pl.rentarex.elnolia.R;

import kotlin.Lazy;

import ui.BaseBindingActivity;

import app.ui3.BaseViewModel;

public final class LoginActivity extends BaseBindingActivity {
   public final int layoutId;
   public final Lazy viewModel$delegate;

   public LoginActivity() {
      new LinkedHashMap<>();
      this.layoutId = R.layout.activity_login;
      Function0 factoryProducer = (Function0)(new DefaultFactoryProvider(this));
      // Nothing is built here; both providers run only on the first getValue call.
      this.viewModel$delegate = (Lazy)(new ViewModelLazy(Reflection.createKClass(LoginViewModel.class), (Function0)(new ViewModelStoreProvider(this)), factoryProducer));
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public BaseViewModel getViewModel() {
      return (BaseViewModel)(LoginViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * The binding is cast to AbstractLoginBinding, so it must come from the login layout.
    */
   @Override
   public void bindViewModel(ViewDataBinding binding) {
      ((AbstractLoginBinding)binding).setViewModel((LoginViewModel)this.viewModel$delegate.getValue());
   }
}
