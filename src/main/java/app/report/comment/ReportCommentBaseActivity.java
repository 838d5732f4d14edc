/*
 * Base activity that supplies a Hilt component to ReportCommentActivity. The constructor registers
 * ReportCommentInjector, which injects once a context is available, using the component that
 * generatedComponent builds lazily.
 */
package app.report.comment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import app.ui3.BaseBindingViewModelActivity;
import app.ui3.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.injection.DefaultViewModelFactories;

public abstract class ReportCommentBaseActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseBindingViewModelActivity<Binding, ViewModel> implements GeneratedComponentManager {
   public final Object componentLock = new Object();
   /**
    * volatile lets the unsynchronized first check see a fully constructed manager.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * ReportCommentInjector sets this so that injection runs at most once.
    */
   public boolean injected = false;

   public ReportCommentBaseActivity() {
      this.addOnContextAvailableListener(new ReportCommentInjector(this));
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager with double-checked locking.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory with the activity-level one from DefaultViewModelFactories.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
