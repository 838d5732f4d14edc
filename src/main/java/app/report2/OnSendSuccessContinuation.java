package app.report2;

import app.camera.Checks;
import app.concurrent.CameraUpdateHelper;
import app.model.Snap;

import blacklist.BlacklistedSnap;
import blacklist.BlacklistedUser;

import comments.CommentAuthor;

import continuation.Resumable;

import coroutine.DebugInfo;
import coroutine.DecodeHelper;

import functions.Invokable2;

import pl.rentarex.elnolia.report.snap.ReportSnapViewModel;

import values.UnitValue;

@DebugInfo(
    c = "pl.rentarex.elnolia.report.snap.ReportSnapViewModel$onSendSuccess$1",
    f = "ReportSnapViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OnSendSuccessContinuation extends DecodeHelper implements Invokable2 {

    public final ReportSnapViewModel viewModel;

    public OnSendSuccessContinuation(ReportSnapViewModel viewModel, Resumable<? super OnSendSuccessContinuation> completion) {
        super(2, (Resumable) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
        return (Resumable<UnitValue>) (Resumable) new OnSendSuccessContinuation(viewModel, (Resumable) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        OnSendSuccessContinuation continuation = new OnSendSuccessContinuation(viewModel, (Resumable) completion);
        UnitValue unit = UnitValue.INSTANCE;
        // The body has no suspension point, so invoke runs it to completion on a fresh copy and
        // returns Unit directly.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the result is rethrown before any blacklist change.
        CameraUpdateHelper.throwOnFailure(result);
        ReportSnapViewModel model = viewModel;
        // With no reported snap, nothing is blacklisted.
        if (model.reportedSnap != null) {
            Object spam = model.isSpam.getValue();
            Boolean trueValue = Boolean.TRUE;
            // Only an explicit TRUE counts; a null or false flag skips the entry. A spam report
            // blacklists the snap, and an abusive report blacklists the owner.
            if (Checks.areEqual(spam, trueValue)) {
                Snap snap = model.reportedSnap;
                model.blacklistRepository.addSnap(new BlacklistedSnap(snap.id, snap.ownerDetails.name, snap.photo.url));
            }

            if (Checks.areEqual(model.isAbusive.getValue(), trueValue)) {
                Snap snap = model.reportedSnap;
                CommentAuthor owner = snap.ownerDetails;
                model.blacklistRepository.addUser(new BlacklistedUser(snap.ownerId, owner.name, owner.photoUrl));
            }
        }

        return UnitValue.INSTANCE;
    }
}
