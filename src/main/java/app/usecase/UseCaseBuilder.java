/*
 * Fluent builder that collects an argument and an optional loader for a use case, then launches
 * it. execute stores the callbacks, packs everything into a UseCaseConfig with allowParallel
 * false, and starts a coroutine in GlobalScope that runs that config. The returned Job is the only
 * handle for cancelling the run. setArgument must be called before execute.
 */
package app.usecase;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import usecase.UseCase;
import app.error.ProfileException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class UseCaseBuilder<Argument, Result> {
    public final UseCase useCase;
    public Argument argument;
    public MutableLiveData<Boolean> loader;
    public Function1<? super Result, ?> successObserver;
    public Function1<? super ProfileException, ?> failObserver;

    public UseCaseBuilder(final UseCase useCase) {
        this.useCase = useCase;
    }

    public final UseCaseBuilder<Argument, Result> setArgument(final Argument argument) {
        z.e_2.l(argument, "argument");
        this.argument = argument;
        return this;
    }

    public final UseCaseBuilder<Argument, Result> setLoader(final MutableLiveData<Boolean> loader) {
        z.e_2.l(loader, "loader");
        this.loader = loader;
        return this;
    }

    // bit 0 of the mask drops the success observer, bit 1 the fail observer
    public static Job execute$default(final UseCaseBuilder useCaseBuilder, final Function1 function1, final Function1 function2, final int n) {
        // E.g. n = 2 keeps function1 and passes null for function2; n = 3 drops both.
        return useCaseBuilder.execute((n & 0x1) != 0x0 ? null : function1, (n & 0x2) != 0x0 ? null : function2);
    }

    public final Job execute(final Function1<? super Result, ?> successObserver, final Function1<? super ProfileException, ?> failObserver) {
        this.successObserver = successObserver;
        this.failObserver = failObserver;
        final UseCase useCase = this.useCase;
        final Argument argument = this.argument;
        if (argument != null) {
            final UseCaseConfig config = new UseCaseConfig<>(useCase, argument, this.loader, successObserver, failObserver, false);
            // GlobalScope ties the run to no lifecycle, so it keeps going after the calling screen
            // is gone unless the Job is cancelled.
            return kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ExecuteUseCaseCoroutine1Kt.ExecuteUseCaseCoroutine(config, continuation));
        }
        // Reached only when setArgument was never called; execution ends by throwing instead of
        // launching.
        z.e_2.v("argument");
        throw null;
    }
}
