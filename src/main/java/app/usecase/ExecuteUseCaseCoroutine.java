package app.usecase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block of launch { ExecuteUseCaseCoroutine(config) }: runs the use case with its argument, then the
 * observers (see ExecuteUseCaseCoroutine1.kt).
 */
public final class ExecuteUseCaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UseCaseConfig config;
    public int label;

    public ExecuteUseCaseCoroutine(UseCaseConfig config, Continuation<? super ExecuteUseCaseCoroutine> completion) {
        super(2, (Continuation) completion);
        this.config = config;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance bound to the same config.
        return (Continuation<Unit>) (Continuation) new ExecuteUseCaseCoroutine(this.config, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExecuteUseCaseCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves first, so a resumption completes the block.
                this.label = 1;
                if (ExecuteUseCaseCoroutine1Kt.ExecuteUseCaseCoroutine(this.config, this) == suspended) {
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
