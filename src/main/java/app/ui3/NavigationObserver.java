/*
 * Turns each non-null navigation action from an activity's view model into a call on that
 * activity's Navigator. It then posts null back so the handled action is not replayed to a later
 * observer. That null also arrives here and is skipped, and a missing Navigator ends in a throw.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import app.nav.NavAction;
import app.nav.Navigator;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationObserver implements Observer {
    public final BaseBindingViewModelActivity activity;

    public NavigationObserver(BaseBindingViewModelActivity baseBindingViewModelActivity) {
        this.activity = baseBindingViewModelActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingViewModelActivity baseBindingViewModelActivity = this.activity;
        NavAction navAction = (NavAction) obj;
        Intrinsics.checkNotNullParameter(baseBindingViewModelActivity, "this$0");
        if (navAction != null) {
            Navigator navigator = baseBindingViewModelActivity.fragmentFactory;
            if (navigator != null) {
                navigator.navigateActivity(baseBindingViewModelActivity, navAction);
                // postValue is asynchronous, so the handled action stays in the live data until
                // the main thread processes this post.
                baseBindingViewModelActivity.getViewModel().navigationEvents.postValue(null);
                return;
            }
            // If no fragmentFactory is set when an action arrives, this path ends in a throw.
            Intrinsics.throwUninitializedPropertyAccessException("navigationHandler");
            throw null;
        }
    }
}
