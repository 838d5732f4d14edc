package app.ui3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final BaseBindingViewModelActivity activity;

    public NavigationClickListener(BaseBindingViewModelActivity baseBindingViewModelActivity) {
        this.activity = baseBindingViewModelActivity;
    }

    /**
     * Toolbar navigation taps take the same path as the back key, so a fragment's onBackPressed is
     * consulted first.
     */
    @Override
    public final void onClick(View view) {
        BaseBindingViewModelActivity baseBindingViewModelActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseBindingViewModelActivity, "this$0");
        baseBindingViewModelActivity.onBackPressed();
    }
}
