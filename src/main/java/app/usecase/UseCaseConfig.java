/*
 * Immutable record of one use case run: the use case, its argument, an optional loader flag,
 * optional success and failure callbacks and an allowParallel flag. UseCaseBuilder creates it with
 * allowParallel false and hands it to the coroutine that executes the run. equals, hashCode and
 * toString all cover the same six fields.
 */
package app.usecase;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import usecase.UseCase;
import app.error.ProfileException;
import kotlin.jvm.functions.Function1;

public final class UseCaseConfig<Argument, Result> {
    public final UseCase useCase;
    public final Argument argument;
    public final MutableLiveData<Boolean> loader;
    public final Function1<Result, ?> successObserver;
    public final Function1<ProfileException, Unit> failObserver;
    /**
     * Stored and compared here; UseCaseBuilder always passes false.
     */
    public final boolean allowParallel;

    public UseCaseConfig(final UseCase useCase, final Argument argument, final MutableLiveData<Boolean> loader, final Function1<? super Result, ?> successObserver, final Function1<? super ProfileException, ?> failObserver, final boolean allowParallel) {
        z.e_2.l(useCase, "useCase");
        this.useCase = useCase;
        this.argument = argument;
        this.loader = loader;
        // The casts are unchecked and change only the generic signature of the callbacks; no check
        // happens at runtime.
        this.successObserver = (Function1<Result, Unit>) successObserver;
        this.failObserver = (Function1<ProfileException, Unit>) failObserver;
        this.allowParallel = allowParallel;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UseCaseConfig)) {
            return false;
        }
        final UseCaseConfig useCaseConfig = (UseCaseConfig) o;
        // Fields are compared in declaration order and the first mismatch ends the check;
        // allowParallel is compared by value.
        return z.e_2.a(this.useCase, useCaseConfig.useCase) && z.e_2.a(this.argument, useCaseConfig.argument) && z.e_2.a(this.loader, useCaseConfig.loader) && z.e_2.a(this.successObserver, useCaseConfig.successObserver) && z.e_2.a(this.failObserver, useCaseConfig.failObserver) && this.allowParallel == useCaseConfig.allowParallel;
    }

    @Override
    public int hashCode() {
        final int hashCode = this.useCase.hashCode();
        // The argument is dereferenced, so hashing a config built with a null argument throws
        // NullPointerException; the loader and callbacks may be null.
        final int hashCode2 = this.argument.hashCode();
        final MutableLiveData<Boolean> loader = this.loader;
        final int hashCode3 = loader == null ? 0 : loader.hashCode();
        final Function1<Result, ?> successObserver = this.successObserver;
        final int hashCode4 = successObserver == null ? 0 : successObserver.hashCode();
        final Function1<ProfileException, Unit> failObserver = this.failObserver;
        final int hashCode5 = failObserver == null ? 0 : failObserver.hashCode();
        final int allowParallel = this.allowParallel ? 1 : 0;
        // True counts as 1 and false as 0; e.g. use case hash 1, argument hash 2, null loader and
        // callbacks and allowParallel true give 33, 1023, 31713, 983103, then 983103*31 + 1 =
        // 30476194.
        return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + allowParallel;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("UseCaseConfig(useCase=");
        sb.append(this.useCase);
        sb.append(", argument=");
        sb.append(this.argument);
        sb.append(", loader=");
        sb.append(this.loader);
        sb.append(", successObserver=");
        sb.append(this.successObserver);
        sb.append(", failObserver=");
        sb.append(this.failObserver);
        sb.append(", allowParallel=");
        sb.append(this.allowParallel);
        sb.append(')');
        return sb.toString();
    }
}
