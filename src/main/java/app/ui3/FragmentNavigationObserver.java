/*
 * Turns each non-null navigation action from a fragment's view model into a call on that
 * fragment's Navigator. It then posts null back so the handled action is not replayed when the
 * observer attaches again to a new view. That null also arrives here and is skipped.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import app.nav.NavAction;
import app.nav.Navigator;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigationObserver implements Observer {
    public final BaseBindingFragment fragment;

    public FragmentNavigationObserver(BaseBindingFragment baseBindingFragment) {
        this.fragment = baseBindingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingFragment baseBindingFragment = this.fragment;
        NavAction navAction = (NavAction) obj;
        int i = BaseBindingFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
        if (navAction != null) {
            Navigator navigator = baseBindingFragment.fragmentFactory;
            if (navigator != null) {
                navigator.navigateFragment(baseBindingFragment, navAction);
                // postValue is asynchronous, so the handled action stays in the live data until
                // the main thread processes this post.
                baseBindingFragment.getViewModel().navigationEvents.postValue(null);
                return;
            }
            // If no fragmentFactory is set when an action arrives, this path ends in a throw.
            Intrinsics.throwUninitializedPropertyAccessException("navigationHandler");
            throw null;
        }
    }
}
