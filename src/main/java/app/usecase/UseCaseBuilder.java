package app.usecase;

import ad.i_2;
import androidx.lifecycle.MutableLiveData;

import domain.UseCase;
import app.error.ProfileException;
import functions.l_2;
import eventloop.n0_2;
import eventloop.u0_2;

/**
 * Mutable builder. Set the argument, which is required, and optionally the loader, then call
 * execute to launch one run.
 */
public final class UseCaseBuilder<Argument, Result> {
    public final UseCase useCase;
    public Argument argument;
    public MutableLiveData<Boolean> loader;
    public l_2<? super Result, i_2> successObserver;
    public l_2<? super ProfileException, i_2> failObserver;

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
    public static u0_2 execute$default(final UseCaseBuilder useCaseBuilder, final l_2 function1, final l_2 function2, final int n) {
        return useCaseBuilder.execute((n & 0x1) != 0x0 ? null : function1, (n & 0x2) != 0x0 ? null : function2);
    }

    public final u0_2 execute(final l_2<? super Result, i_2> successObserver, final l_2<? super ProfileException, i_2> failObserver) {
        // The observers stay stored on the builder, so the ones from the latest execute call
        // remain.
        this.successObserver = successObserver;
        this.failObserver = failObserver;
        final UseCase useCase = this.useCase;
        final Argument argument = this.argument;
        // A missing argument ends in an exception here instead of a launch.
        if (argument != null) {
            // Every run launched from here is built with allowParallel set to false.
            return e.b_2.d(n0_2.w, null, 0, new ExecuteUseCaseCoroutine(new UseCaseConfig<>(useCase, argument, this.loader, successObserver, failObserver, false), null), 3, null);
        }
        z.e_2.v("argument");
        throw null;
    }
}
