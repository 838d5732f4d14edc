package pl.rentarex.elnolia.report.comment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.snap.BlacklistRepository;

import app.command2.PhotoActionHandler;

import oi.ErrorMessage;

import app.model.Comment;

import app.forms.ReportInput;

import app.ui3.BaseViewModel;

import app.device.RecaptchaTokenHandler;

import app.camera.e_2;

/**
 * Holds the state for reporting one comment: the reason flags and the free text that the report
 * screen validates before submitting.
 */
public final class ReportCommentViewModel extends BaseViewModel {
    public final Context context;
    public final RecaptchaTokenHandler storage;
    public final PhotoActionHandler reportUseCase;
    public final ReportInput validator;
    public final BlacklistRepository blacklistRepository;
    public final MutableLiveData<String> commentText;
    public final MutableLiveData<ErrorMessage<String>> errorMessage;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isSpam;
    public final MutableLiveData<Boolean> isAbusive;
    public final Comment reportedComment;

    public ReportCommentViewModel(SavedStateHandle savedStateHandle, Context context, RecaptchaTokenHandler storage, PhotoActionHandler commentReportUseCase, ReportInput validator, BlacklistRepository blacklistRepository) {
        super();
        e_2.l(savedStateHandle, "savedStateHandle");
        e_2.l(commentReportUseCase, "commentReportUseCase");
        e_2.l(blacklistRepository, "blacklistRepository");
        this.context = context;
        this.storage = storage;
        reportUseCase = commentReportUseCase;
        this.validator = validator;
        this.blacklistRepository = blacklistRepository;
        // These start with no value. Unset text counts as empty in the submit check.
        commentText = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();
        isSpam = new MutableLiveData<>();
        isAbusive = new MutableLiveData<>();
        // The report activity checks this for null and skips submitting when it is null.
        reportedComment = (Comment) getSavedState(savedStateHandle);
    }
}
