/*
 * Holds the state of the report screen in LiveData: the reason text, the anonymous flag, a
 * progress flag and errors. It also holds the collaborators that the activity's send action reads
 * straight from its public fields: the use case, the validator and the resource helper. The user
 * to report is read once from the saved state when the view model is built.
 */
package pl.rentarex.elnolia.report.user;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui3.BaseViewModel;

import app.command2.TextActionHandler;

import app.device.RecaptchaTokenHandler;

import app.report3.ReportUserExtraData;

import app.forms.ReportState;

import messages.ErrorMessage;

import app.snap.BlacklistRepository;

public final class ReportUserViewModel extends BaseViewModel {
    public final Context context;
    public final RecaptchaTokenHandler resourceProvider;
    public final TextActionHandler reportUseCase;
    public final ReportState validator;
    public final BlacklistRepository blacklistRepository;
    public final MutableLiveData<String> reason = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage<String>> errors = new MutableLiveData<>();
    public final MutableLiveData<Boolean> inProgress = new MutableLiveData<>();
    /**
     * An unset or false value makes the send action require a reason that is not empty.
     */
    public final MutableLiveData<Boolean> anonymous = new MutableLiveData<>();
    /**
     * Cast from the saved state. When it is null, the send action in ReportUserActivity does
     * nothing.
     */
    public final ReportUserExtraData reportedUser;

    public ReportUserViewModel(SavedStateHandle savedStateHandle,
            Context context,
            RecaptchaTokenHandler resourceProvider,
            TextActionHandler userReportUseCase,
            ReportState userValidator,
            BlacklistRepository blacklistRepository) {
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.reportUseCase = userReportUseCase;
        this.validator = userValidator;
        this.blacklistRepository = blacklistRepository;
        this.reportedUser = (ReportUserExtraData) getSavedState(savedStateHandle);
    }

}
