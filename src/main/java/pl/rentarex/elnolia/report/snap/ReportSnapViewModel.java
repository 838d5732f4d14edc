/*
 * Holds the state of the snap report form: the injected report use case, the ReportDraft validator
 * and other services, and MutableLiveData holders for the reason, error message, loading state and
 * the spam and abusive flags. It also holds the snap being reported, restored from saved state.
 * ReportSnapActivity reads these fields when its accept action fires.
 */
package pl.rentarex.elnolia.report.snap;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.snap.BlacklistRepository;

import app.command2.ItemActionHandler;

import oi.ErrorMessage;

import app.model.Snap;

import app.forms.ReportDraft;

import app.ui3.BaseViewModel;

import app.device.RecaptchaTokenHandler;

import app.camera.e_2;

public final class ReportSnapViewModel extends BaseViewModel {
    public final Context context;
    public final RecaptchaTokenHandler storage;
    public final ItemActionHandler reportUseCase;
    public final ReportDraft validator;
    public final BlacklistRepository blacklistRepository;
    public final MutableLiveData<String> reason;
    public final MutableLiveData<ErrorMessage<String>> errorMessage;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isSpam;
    public final MutableLiveData<Boolean> isAbusive;
    public final Snap reportedSnap;

    public ReportSnapViewModel(SavedStateHandle savedStateHandle, Context context, RecaptchaTokenHandler storage, ItemActionHandler snapReportUseCase, ReportDraft validator, BlacklistRepository blacklistRepository) {
        super();
        e_2.l(savedStateHandle, "savedStateHandle");
        e_2.l(snapReportUseCase, "snapReportUseCase");
        e_2.l(blacklistRepository, "blacklistRepository");
        this.context = context;
        this.storage = storage;
        reportUseCase = snapReportUseCase;
        this.validator = validator;
        this.blacklistRepository = blacklistRepository;
        // Each holder starts with no value, so submit sees null reason and flags until the form
        // sets them.
        reason = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        isSpam = new MutableLiveData<>();
        isAbusive = new MutableLiveData<>();
        // The restored value may be null, in which case the activity's submit action does nothing;
        // a stored value of another type makes the cast throw ClassCastException.
        reportedSnap = (Snap) getSavedState(savedStateHandle);
    }
}
