/*
 * Holds the Context and RecaptchaTokenHandler for the add-choose screen. The SavedStateHandle is
 * only checked for null and is not kept, and the other two arguments are stored unchecked.
 */
package pl.rentarex.elnolia.add.choose;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.camera.Intrinsics;

import app.device.RecaptchaTokenHandler;

import app.ui3.BaseViewModel;

public final class AddChooseViewModel extends BaseViewModel {

    public final Context context;
    public final RecaptchaTokenHandler recaptchaTokenHandler;

    public AddChooseViewModel(SavedStateHandle savedStateHandle, Context context, RecaptchaTokenHandler recaptchaTokenHandler) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.context = context;
        this.recaptchaTokenHandler = recaptchaTokenHandler;
    }

}
