/*
 * Refreshes the visible fragment when the host activity's fragment back stack changes. It asks the
 * activity for getCurrentIndex, looks up the fragment with that id, and calls loadData if that
 * fragment is a BaseBindingFragment, which re-applies its toolbar and screen state.
 */
package app.ui3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final BaseBindingViewModelActivity activity;

    public BackStackChangeListener(BaseBindingViewModelActivity baseBindingViewModelActivity) {
        this.activity = baseBindingViewModelActivity;
    }

    @Override
    public final void onBackStackChanged() {
        BaseBindingViewModelActivity baseBindingViewModelActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseBindingViewModelActivity, "this$0");
        Integer currentIndex = baseBindingViewModelActivity.getCurrentIndex();
        // getCurrentIndex returns null unless the activity overrides it, and then a back-stack
        // change does nothing here.
        if (currentIndex != null) {
            int intValue = currentIndex.intValue();
            Fragment fragment = baseBindingViewModelActivity.getSupportFragmentManager().findFragmentById(intValue);
            if (fragment != null && (fragment instanceof BaseBindingFragment)) {
                ((BaseBindingFragment) fragment).loadData();
            }
        }
    }
}
