/*
 * Reads the ProfileExtra stored under "extra_data" in the saved state and keeps it in extraData.
 * It then publishes a toolbar whose title is that extra's name, with a back icon.
 */
package pl.rentarex.elnolia.profile.view;

import androidx.lifecycle.SavedStateHandle;

import nh.ProfileExtra;

import pl.rentarex.elnolia.R;

import app.ui3.BaseViewModel;

import ui.ToolbarConfig;

import app.camera.e_2;

public final class ProfileViewModel extends BaseViewModel {
    public final ProfileExtra extraData;

    public ProfileViewModel(SavedStateHandle savedStateHandle) {
        super();
        e_2.l(savedStateHandle, "savedStateHandle");
        Object extra = savedStateHandle.get("extra_data");
        e_2.j(extra);
        // The cast throws ClassCastException if a value of another type was stored.
        extraData = (ProfileExtra) extra;
        ToolbarConfig toolbarConfig = new ToolbarConfig(extraData.name, null, Integer.valueOf(R.drawable.ic_back), null, 0, 26);
        toolbarConfigs.setValue(toolbarConfig);
    }
}
