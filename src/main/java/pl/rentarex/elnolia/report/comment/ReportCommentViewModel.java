/*
 * Holds the state of the comment report form: the injected report use case, the ReportInput
 * validator and other services, and empty holders for the text, error message, loading state and
 * the spam and abusive flags. It also holds the comment being reported, restored from saved state.
 * ReportCommentActivity reads these fields when its accept action fires.
 */
package pl.rentarex.elnolia.report.comment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.v_2;
import androidx.lifecycle.SavedStateHandle;

import app.snap.BlacklistRepository;

import app.command2.PhotoActionHandler;

import oi.ErrorMessage;

import app.model.Comment;

import app.forms.ReportInput;

import app.ui3.BaseViewModel;

import app.device.RecaptchaTokenHandler;

import app.camera.e_2;

public final class ReportCommentViewModel extends BaseViewModel {
    public final Context context;
    public final RecaptchaTokenHandler storage;
    public final PhotoActionHandler reportUseCase;
    public final ReportInput validator;
    public final BlacklistRepository blacklistRepository;
    public final v_2<String> commentText;
    public final v_2<ErrorMessage<String>> errorMessage;
    public final v_2<Boolean> isLoading;
    public final v_2<Boolean> isSpam;
    public final v_2<Boolean> isAbusive;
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
        commentText = new v_2<>();
        errorMessage = new v_2<>();
        isLoading = new v_2<>();
        isSpam = new v_2<>();
        isAbusive = new v_2<>();
        // The restored value may be null, in which case the activity's submit action does nothing;
        // a stored value of another type makes the cast throw ClassCastException.
        reportedComment = (Comment) getSavedState(savedStateHandle);
    }
}
