/*
 * One Observer class serving three owners, chosen by the type given at construction. Type 0 treats
 * the owner as a BaseBindingFragment and applies toolbar configs. Type 1 treats it as a
 * MyBeltaRioFragment and replaces its adapter's list. Any other value treats it as a
 * SettingsViewModel and stores a preference. The owner has to match the type, or the cast in
 * onChanged fails with ClassCastException.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import java.util.List;

import app.solbetec.SolbeTecAdapter;
import app.ui.MyBeltaRioFragment;
import kotlin.jvm.internal.Intrinsics;
import pl.rentarex.elnolia.settings.SettingsViewModel;
import ui.ToolbarConfig;

public final class DispatchingObserver implements Observer {
    public final Object owner;
    public final int type;

    public DispatchingObserver(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) this.owner;
                ToolbarConfig toolbarConfig = (ToolbarConfig) obj;
                int i = BaseBindingFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
                // null configs are ignored. A non-null one is stored and pushed to the host
                // toolbar.
                if (toolbarConfig != null) {
                    baseBindingFragment.setToolbarConfig(toolbarConfig);
                    baseBindingFragment.syncToolbarWithParent();
                    return;
                }
                return;
            case 1:
                MyBeltaRioFragment myBeltaRioFragment = (MyBeltaRioFragment) this.owner;
                List list2 = (List) obj;
                int i2 = MyBeltaRioFragment.CLASS_ID;
                Intrinsics.checkNotNullParameter(myBeltaRioFragment, "this$0");
                // A null or empty list leaves the adapter's current items in place. For example,
                // an update from three items to none still shows the three.
                if (list2 == null || list2.isEmpty()) {
                    return;
                }
                SolbeTecAdapter solbeTecAdapter = myBeltaRioFragment.adapter;
                if (solbeTecAdapter != null) {
                    Intrinsics.checkNotNullParameter(list2, "snaps");
                    // The items are replaced wholesale and notifyDataSetChanged redraws every row.
                    solbeTecAdapter.items.clear();
                    solbeTecAdapter.items.addAll(list2);
                    solbeTecAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
                // A null Boolean throws here, before the preference is written.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                settingsViewModel.preferencesRepository.putBoolean("notify_about_new_snaps", bool.booleanValue());
                return;
        }
    }
}
