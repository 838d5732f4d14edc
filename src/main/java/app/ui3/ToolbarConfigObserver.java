/*
 * Applies each non-null toolbar config from an activity's view model to that activity's action
 * bar, navigation icon and menu. null values are ignored.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import ui.ToolbarConfig;

public final class ToolbarConfigObserver implements Observer {
    public final BaseBindingViewModelActivity activity;

    public ToolbarConfigObserver(BaseBindingViewModelActivity baseBindingViewModelActivity) {
        this.activity = baseBindingViewModelActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingViewModelActivity baseBindingViewModelActivity = this.activity;
        ToolbarConfig toolbarConfig = (ToolbarConfig) obj;
        Intrinsics.checkNotNullParameter(baseBindingViewModelActivity, "this$0");
        if (toolbarConfig != null) {
            baseBindingViewModelActivity.setToolbarConfig(toolbarConfig);
            // No type 3 lookup happens on this path: only type 2 is treated specially, and any
            // other config is shown as given.
            baseBindingViewModelActivity.applyToolbarConfig(toolbarConfig);
        }
    }
}
