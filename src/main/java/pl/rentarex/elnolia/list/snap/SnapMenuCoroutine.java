/*
 * invoke builds a fresh copy through create and starts it via invokeSuspend, which passes itself
 * as the continuation to SnapMenuCoroutineKt.snapMenuCoroutine. Label 0 is the first entry and
 * label 1 the resumed one; returning the suspended marker hands control back to the caller until
 * that call finishes.
 */
package pl.rentarex.elnolia.list.snap;

import app.model.Snap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block of launch { viewModel.snapMenuCoroutine(snap) }: blacklists the snap's owner, then
 * reloads the list (see SnapMenuCoroutine.kt).
 */
public final class SnapMenuCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeltaRioViewModel viewModel;
    public final Snap snap;
    public int label;

    public SnapMenuCoroutine(BeltaRioViewModel viewModel, Snap snap, Continuation<? super SnapMenuCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.snap = snap;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance bound to the same view model and snap.
        return (Continuation<Unit>) (Continuation) new SnapMenuCoroutine(this.viewModel, this.snap, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SnapMenuCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The marker a suspend call returns when it has not finished; comparing the call's result
        // against it decides whether to return now and wait for resume.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves first, so a resumption completes the block.
                this.label = 1;
                if (SnapMenuCoroutineKt.snapMenuCoroutine(this.viewModel, this.snap, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result carries the outcome of snapMenuCoroutine; a failure is
                // rethrown here, otherwise the block completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
