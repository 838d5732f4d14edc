/*
 * Supplies the ViewModelProvider.Factory for LanreNoFragment's ViewModelLazy. It asks the owner
 * from ownerProducer for its default factory and falls back to the fragment's own default factory.
 * In LanreNoFragment the owner and the fragment are the same object, so the factory comes from
 * HiltBaseFragment.getDefaultViewModelProviderFactory.
 */
package app.lanreno;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.camera.Intrinsics;
import app.runtime.LambdaBase;
import functions.Function0;

public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {
   public final Fragment fragment;
   public final Function0 ownerProducer;

   public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
      super(0);
      this.ownerProducer = ownerProducer;
      this.fragment = fragment;
   }

   // Prefers the owner's default factory and falls back to the fragment's own.
   @Override
   public Object invoke() {
      Object owner = this.ownerProducer.invoke();
      ViewModelProvider.Factory factory = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      // An owner that does not implement HasDefaultViewModelProviderFactory, or whose default
      // factory is null, falls through to the fragment.
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
      }

      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
      return factory;
   }
}
