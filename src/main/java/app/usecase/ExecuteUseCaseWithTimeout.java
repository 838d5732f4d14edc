package app.usecase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block of launch { ExecuteUseCaseWithTimeout(config) }: starts the use case with its deadline and
 * waits for it, then the observers (see ExecuteUseCaseWithTimeout.kt).
 */
public final class ExecuteUseCaseWithTimeout extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AsyncNoArgumentConfig config;
    public int label;

    public ExecuteUseCaseWithTimeout(AsyncNoArgumentConfig config, Continuation<? super ExecuteUseCaseWithTimeout> completion) {
        super(2, (Continuation) completion);
        this.config = config;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance bound to the same config.
        return (Continuation<Unit>) (Continuation) new ExecuteUseCaseWithTimeout(this.config, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExecuteUseCaseWithTimeout) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves first, so a resumption completes the block.
                this.label = 1;
                if (ExecuteUseCaseWithTimeoutKt.ExecuteUseCaseWithTimeout(this.config, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
