/*
 * Holds the consent state as two v_2 Boolean holders, next to the resource helper and the consent
 * store. When the view model is built, a StateObserver tied to this view model is passed to
 * accepted's f.
 */
package pl.rentarex.elnolia.terms.consent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.v_2;
import androidx.lifecycle.SavedStateHandle;

import app.ui3.BaseViewModel;

import app.device.RecaptchaTokenHandler;

import observing.StateObserver;

import app.snap.ConsentStore;

public final class ConsentViewModel extends BaseViewModel {
    public final RecaptchaTokenHandler resourceProvider;
    public final ConsentStore consentRepository;
    public final v_2<Boolean> accepted;
    public final v_2<Boolean> acceptedState;

    public ConsentViewModel(SavedStateHandle savedStateHandle,
            RecaptchaTokenHandler resourceProvider,
            ConsentStore consentRepository) {
        super();
        this.resourceProvider = resourceProvider;
        this.consentRepository = consentRepository;
        // One false value starts both holders, so accepted and acceptedState begin with equal
        // values.
        Boolean bl = false;
        this.accepted = new v_2<>(bl);
        this.acceptedState = new v_2<>(bl);
        this.accepted.f(new StateObserver(this, 2));
    }
}
