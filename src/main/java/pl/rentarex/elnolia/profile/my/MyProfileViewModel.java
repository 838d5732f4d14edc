/*
 * Holds what the current user's profile screen needs: a cached profile loader and LiveData for
 * username and bio. Nothing in this class fills the two LiveData; they start empty and stay so
 * until set from elsewhere.
 */
package pl.rentarex.elnolia.profile.my;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.v_2;

import app.profile.usecase.CurrentProfileLoader;

import app.device.RecaptchaTokenHandler;

import app.ui3.BaseViewModel;

import app.camera.e_2;

public final class MyProfileViewModel extends BaseViewModel {
    public final Context context;
    public final RecaptchaTokenHandler resourceProvider;
    public final CurrentProfileLoader cachedDownloadProfileUseCase;
    public final v_2<String> usernameLiveData;
    public final v_2<String> bioLiveData;

    public MyProfileViewModel(SavedStateHandle savedStateHandle, Context context, RecaptchaTokenHandler resourceProvider, CurrentProfileLoader cachedDownloadProfileUseCase) {
        // Only the handle and the loader are null-checked; context and resourceProvider are stored
        // as given.
        e_2.l(savedStateHandle, "savedStateHandle");
        e_2.l(cachedDownloadProfileUseCase, "cachedDownloadProfileUseCase");
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.cachedDownloadProfileUseCase = cachedDownloadProfileUseCase;
        this.usernameLiveData = new v_2<>();
        this.bioLiveData = new v_2<>();
    }
}
