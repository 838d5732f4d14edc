/*
 * Mirrors the view model's loading flag onto the swipe-refresh spinner in the fragment's binding.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.ui3.BaseBindingFragment;
import app.binding.FragmentMyBeltaRioBinding;

public final class RefreshObserver implements Observer {
   public final MyBeltaRioFragment fragment;

   public RefreshObserver(MyBeltaRioFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object obj) {
      BaseBindingFragment baseFragment = this.fragment;
      // Only Boolean.TRUE shows the spinner; null or false hides it.
      Boolean refreshing = (Boolean) obj;
      z.e_2.l(baseFragment, "this$0");
      ((FragmentMyBeltaRioBinding) baseFragment.getBinding()).swipeRefreshLayout.setRefreshing(z.e_2.a(refreshing, Boolean.TRUE));
   }
}
