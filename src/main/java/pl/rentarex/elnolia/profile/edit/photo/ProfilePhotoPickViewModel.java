/*
 * Lets the user pick a new profile photo. The constructor restores the profile from saved state
 * and immediately asks for a result from ImagePickerContract. It does so through
 * navigateForResult, so each new instance issues that request once. The OnImagePicked callback
 * turns a successful pick into a File in photoFileLiveData; any other result code navigates with
 * EmptyAction.
 */
package pl.rentarex.elnolia.profile.edit.photo;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.v_2;

import files.FileUtils;

import image.SaveBitmapToPictures;

import ui.imagepicker.ImagePickerContract;

import java.io.File;

import functions.p;

import app.runtime.f_2;

import error.result.ErrorResult;

import app.model.Profile;

import app.nav.ActionList;
import app.nav.EmptyAction;

import pl.rentarex.elnolia.R;

import app.profile.usecase.ProfileSaver;

import app.device.RecaptchaTokenHandler;

import app.ui3.BaseViewModel;

import app.camera.e_2;

public final class ProfilePhotoPickViewModel extends BaseViewModel {
    public final Context context;
    public final RecaptchaTokenHandler resourceProvider;
    public final SaveBitmapToPictures saveProfileImageFileUseCase;
    public final ProfileSaver saveProfileUseCase;
    public final v_2<Boolean> isLoadingLiveData;
    /**
     * Restored from the SavedStateHandle in the constructor rather than loaded, so it reflects
     * whatever the screen was opened with.
     */
    public final Profile profile;
    public final v_2<File> photoFileLiveData;

    /**
     * Shows the photo-change error text and then follows with an EmptyAction.
     */
    public final void showPhotoChangeError() {
        navigate(new ActionList(new ErrorResult(2, this.resourceProvider.getString(R.string.profile_photo_change_error), 0), new EmptyAction()));
    }

    public ProfilePhotoPickViewModel(SavedStateHandle savedStateHandle, Context context, RecaptchaTokenHandler resourceProvider, SaveBitmapToPictures saveProfileImageFileUseCase, ProfileSaver saveProfileUseCase) {
        e_2.l(savedStateHandle, "savedStateHandle");
        e_2.l(saveProfileImageFileUseCase, "saveProfileImageFileUseCase");
        e_2.l(saveProfileUseCase, "saveProfileUseCase");
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.saveProfileImageFileUseCase = saveProfileImageFileUseCase;
        this.saveProfileUseCase = saveProfileUseCase;
        this.isLoadingLiveData = new v_2<>();
        // getSavedState's result is cast directly to Profile, so the saved state must hold a
        // Profile, or null, for this line to succeed.
        this.profile = (Profile) getSavedState(savedStateHandle);
        this.photoFileLiveData = new v_2<>();
        ImagePickerContract contract = new ImagePickerContract();
        final class OnImagePicked extends f_2 implements p {
            @Override
            public Object f(Object o, Object o2) {
                // The callback gets the result code first and the returned Intent second.
                int intValue = ((Number) o).intValue();
                Intent intent = (Intent) o2;
                // -1 is Activity.RESULT_OK
                if (intValue == -1) {
                    // A successful result with no Intent, or with an Intent lacking a data Uri, is
                    // ignored: no file is posted and no navigation happens.
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            // The picked Uri is converted into a File against this view model's
                            // context before it is published.
                            ProfilePhotoPickViewModel.this.photoFileLiveData.j(FileUtils.fileFromUri(ProfilePhotoPickViewModel.this.context, data));
                        }
                    }
                } else {
                    // Every non-OK code, including a cancelled pick, leaves the screen through an
                    // EmptyAction.
                    ProfilePhotoPickViewModel.this.navigate(new EmptyAction());
                }
                return Unit.INSTANCE;
            }

            public OnImagePicked() {
                super(2);
            }
        }
        OnImagePicked callback = new OnImagePicked();
        navigateForResult(contract, callback);
    }
}
