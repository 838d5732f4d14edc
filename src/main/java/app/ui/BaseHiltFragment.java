/*
 * Gives a data-binding fragment Hilt injection by hand. On attach, it wraps the host context in a
 * component-aware ContextWrapper and then injects the fragment once through a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapped context, so
 * inflated views see the fragment's component. Both onAttach overloads share the cached wrapper
 * and the injected flag, so whichever runs first does the work and the other does nothing new.
 */
package app.ui;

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

public abstract class BaseHiltFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingFragment<Binding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager {
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A null wrapper means this is the first attach. Otherwise the wrapper must still resolve to
      // the same activity, because a fragment re-attached to a new activity would keep a wrapper
      // bound to the old one.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile read skips the lock once the manager exists, and the
      // second check inside the lock stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public Context getContext() {
      // Null is returned only before any attach, when there is neither a host context nor a
      // wrapper. Once the wrapper exists, it is returned even if the host context is gone.
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      }

      this.initContextWrapper();
      return this.contextWrapper;
   }

   public final void initContextWrapper() {
      // The wrapper is created at most once, and later calls keep the first one; that first
      // wrapper is what the same-activity check in onAttach compares against.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   public void injectIfNecessary() {
      if (!this.injected) {
         // The flag is set before injecting, so a re-entrant call during injection cannot inject
         // twice.
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).injectFragment((MyBeltaRioFragment) (this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return app.injection.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
