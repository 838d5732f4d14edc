package app.timer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The block of launch { timerDelay(milis, dispatcher, result) }: a coroutine that waits milis,
 * then runs result in dispatcher (see TimerDelayCoroutine.kt).
 */
public final class TimerDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long milis;
    public final CoroutineContext dispatcher;
    public final Function0<Unit> result;
    public int label;

    public TimerDelayCoroutine(long milis, CoroutineContext dispatcher, Function0<Unit> result, Continuation<? super TimerDelayCoroutine> completion) {
        super(2, (Continuation) completion);
        this.milis = milis;
        this.dispatcher = dispatcher;
        this.result = result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance with the same delay, context and callback.
        return (Continuation<Unit>) (Continuation) new TimerDelayCoroutine(this.milis, this.dispatcher, this.result, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TimerDelayCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // The label moves first, so the resumption after the wait completes the block.
                this.label = 1;
                if (TimerDelayCoroutineKt.timerDelay(this.milis, this.dispatcher, this.result, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
