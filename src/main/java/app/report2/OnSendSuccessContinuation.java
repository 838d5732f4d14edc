/*
 * Coroutine body run after a report is sent: it adds the reported snap and its owner to the
 * blacklist repository according to the view model's two flags. create and invoke each build a
 * fresh instance around the same view model, and invoke then runs invokeSuspend at once with Unit.
 * The spam and abusive flags are checked independently, so one, both or neither entry may be
 * written.
 */
package app.report2;

import app.camera.Checks;
import app.concurrent.CameraUpdateHelper;
import app.model.Snap;

import blacklist.BlacklistedSnap;
import blacklist.BlacklistedUser;

import entity.CommentAuthor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import pl.rentarex.elnolia.report.snap.ReportSnapViewModel;

import kotlin.Unit;

@DebugMetadata(
    c = "pl.rentarex.elnolia.report.snap.ReportSnapViewModel$onSendSuccess$1",
    f = "ReportSnapViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OnSendSuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReportSnapViewModel viewModel;

    public OnSendSuccessContinuation(ReportSnapViewModel viewModel, Continuation<? super OnSendSuccessContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per start keeps each run's continuation separate while sharing only the
        // view model.
        return (Continuation<Unit>) (Continuation) new OnSendSuccessContinuation(viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        OnSendSuccessContinuation continuation = new OnSendSuccessContinuation(viewModel, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so invoke runs it to the end and returns Unit
        // regardless of its result.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CameraUpdateHelper.throwOnFailure(result);
        ReportSnapViewModel model = viewModel;
        // With no reported snap nothing is blacklisted, even if the flags are set.
        if (model.reportedSnap != null) {
            Object spam = model.isSpam.getValue();
            Boolean trueValue = Boolean.TRUE;
            // The flag is compared with Boolean.TRUE instead of being unboxed, so only a TRUE
            // value counts as spam.
            if (Checks.areEqual(spam, trueValue)) {
                Snap snap = model.reportedSnap;
                // The snap entry records the snap id with the owner's name and the photo URL.
                model.blacklistRepository.addBlacklistedSnap(new BlacklistedSnap(snap.id, snap.ownerDetails.name, snap.photo.url));
            }

            if (Checks.areEqual(model.isAbusive.getValue(), trueValue)) {
                Snap snap = model.reportedSnap;
                CommentAuthor owner = snap.ownerDetails;
                // The user entry is keyed by the snap's ownerId and copies the owner's name and
                // picture URL.
                model.blacklistRepository.addBlacklistedUser(new BlacklistedUser(snap.ownerId, owner.name, owner.pictureUrl));
            }
        }

        return Unit.INSTANCE;
    }
}
