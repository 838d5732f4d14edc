/*
 * Base fragment that connects Hilt to BaseBindingFragment by wrapping the attach context, building
 * a component manager lazily and injecting the fragment once. Both onAttach overloads run
 * ensureContextWrapper before injectOnce, so the wrapper exists by the time injection starts.
 * getContext and onGetLayoutInflater hand out wrapped contexts instead of the raw ones. injectOnce
 * casts the component to SnapFragmentInjector and this to LanreNoFragment, so attaching any other
 * subclass throws ClassCastException.
 */
package app.lanreno;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui3.BaseBindingFragment;
import app.ui3.BaseViewModel;
import app.utils.AppUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.DefaultViewModelFactories;

public abstract class HiltBaseFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingFragment<Binding, ViewModel> implements GeneratedComponentManager {
   /**
    * Volatile so that the unsynchronized first read in generatedComponent sees a manager fully
    * built by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper contextWrapper;
   public boolean injected = false;
   public final Object lock = new Object();

   /**
    * Builds the wrapper only on the first call; a later attach keeps that first wrapper.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only while there is neither a base context nor a wrapper; otherwise the
      // wrapper is built on demand and returned in place of the raw context.
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // ViewModelFactoryProvider reaches this override, so the lazily created view model gets the
      // factory that DefaultViewModelFactories builds around the base default.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void injectOnce() {
      if (!this.injected) {
         // The flag is set before inject runs, so injection is tried at most once, even when
         // inject throws.
         this.injected = true;
         ((SnapFragmentInjector)this.generatedComponent()).inject((LanreNoFragment)this);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Rewraps the inflater's context with this fragment, so inflated views see the
      // fragment-bound context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectOnce();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // The check can only fail on a later attach, once a wrapper exists, when the wrapper
      // resolves to a different activity from the one passed in.
      ContextWrapper wrapper = this.contextWrapper;
      // A retained fragment would be re-attached to a different activity.
      AppUtils.require(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectOnce();
   }
}
