package pl.rentarex.elnolia.terms.consent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui3.BaseViewModel;

import app.device.RecaptchaTokenHandler;

import observing.StateObserver;

import app.snap.ConsentStore;

/**
 * Tracks whether the user has accepted the consent terms.
 */
public final class ConsentViewModel extends BaseViewModel {
    public final RecaptchaTokenHandler resourceProvider;
    public final ConsentStore consentRepository;
    public final MutableLiveData<Boolean> accepted;
    public final MutableLiveData<Boolean> acceptedState;

    public ConsentViewModel(SavedStateHandle savedStateHandle,
            RecaptchaTokenHandler resourceProvider,
            ConsentStore consentRepository) {
        super();
        this.resourceProvider = resourceProvider;
        this.consentRepository = consentRepository;
        Boolean bl = false;
        // Both values start as false.
        this.accepted = new MutableLiveData<>(bl);
        this.acceptedState = new MutableLiveData<>(bl);
        // Only accepted gets an observer; acceptedState has none here.
        this.accepted.observeForever(new StateObserver(this, 2));
    }
}
