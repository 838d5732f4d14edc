package app.usecase;

import kotlin.Unit;
import androidx.lifecycle.v_2;

import domain.UseCase;
import app.error.ProfileException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Mutable builder. Set the argument, which is required, and optionally the loader, then call
 * execute to launch one run.
 */
public final class UseCaseBuilder<Argument, Result> {
    public final UseCase useCase;
    public Argument argument;
    public v_2<Boolean> loader;
    public Function1<? super Result, Unit> successObserver;
    public Function1<? super ProfileException, Unit> failObserver;

    public UseCaseBuilder(final UseCase useCase) {
        this.useCase = useCase;
    }

    public final UseCaseBuilder<Argument, Result> setArgument(final Argument argument) {
        z.e_2.l(argument, "argument");
        this.argument = argument;
        return this;
    }

    public final UseCaseBuilder<Argument, Result> setLoader(final v_2<Boolean> loader) {
        z.e_2.l(loader, "loader");
        this.loader = loader;
        return this;
    }

    // bit 0 of the mask drops the success observer, bit 1 the fail observer
    public static Job execute$default(final UseCaseBuilder useCaseBuilder, final Function1 function1, final Function1 function2, final int n) {
        return useCaseBuilder.execute((n & 0x1) != 0x0 ? null : function1, (n & 0x2) != 0x0 ? null : function2);
    }

    public final Job execute(final Function1<? super Result, Unit> successObserver, final Function1<? super ProfileException, Unit> failObserver) {
        // The observers stay stored on the builder, so the ones from the latest execute call
        // remain.
        this.successObserver = successObserver;
        this.failObserver = failObserver;
        final UseCase useCase = this.useCase;
        final Argument argument = this.argument;
        // A missing argument ends in an exception here instead of a launch.
        if (argument != null) {
            // Every run launched from here is built with allowParallel set to false.
            return e.b_2.d(GlobalScope.INSTANCE, null, 0, new ExecuteUseCaseCoroutine(new UseCaseConfig<>(useCase, argument, this.loader, successObserver, failObserver, false), null), 3, null);
        }
        z.e_2.v("argument");
        throw null;
    }
}
