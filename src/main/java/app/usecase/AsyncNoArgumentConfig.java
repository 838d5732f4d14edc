/*
 * Value holder for an asynchronous use case run with no argument field: the use case, an optional
 * loader flag, a timeout and optional success and failure callbacks. Equality, hashing and
 * toString all cover the same five fields, so two configs built from identical parts compare
 * equal.
 */
package app.usecase;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import app.error.ProfileException;
import interactors.AsyncUseCase;
import kotlin.jvm.functions.Function1;

public final class AsyncNoArgumentConfig<Result> {
    public final AsyncUseCase<Result> useCase;
    public final MutableLiveData<Boolean> loader;
    /**
     * The only mutable field; changing it after the config is stored in a hash-based collection
     * changes its hash, and the config may no longer be found there.
     */
    public long timeout;
    public final Function1<Result, ?> successObserver;
    public final Function1<ProfileException, Unit> failObserver;

    public AsyncNoArgumentConfig(final AsyncUseCase<Result> useCase, final MutableLiveData<Boolean> loader, final long timeout, final Function1<? super Result, Unit> successObserver, final Function1<? super ProfileException, Unit> failObserver) {
        z.e_2.l(useCase, "useCase");
        this.useCase = useCase;
        this.loader = loader;
        this.timeout = timeout;
        // The casts only narrow the generic signatures; they are unchecked and never fail at
        // runtime.
        this.successObserver = (Function1<Result, Unit>) successObserver;
        this.failObserver = (Function1<ProfileException, Unit>) failObserver;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AsyncNoArgumentConfig) {
            final AsyncNoArgumentConfig useCaseNoArgumentAsyncConfig = (AsyncNoArgumentConfig) o;
            // Timeout is compared by value and the other four fields go through the same pairwise
            // check; all five must match.
            if (z.e_2.a(this.useCase, useCaseNoArgumentAsyncConfig.useCase) && z.e_2.a(this.loader, useCaseNoArgumentAsyncConfig.loader) && this.timeout == useCaseNoArgumentAsyncConfig.timeout && z.e_2.a(this.successObserver, useCaseNoArgumentAsyncConfig.successObserver) && z.e_2.a(this.failObserver, useCaseNoArgumentAsyncConfig.failObserver)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int hashCode = this.useCase.hashCode();
        final MutableLiveData<Boolean> loader = this.loader;
        final int hashCode2 = loader == null ? 0 : loader.hashCode();
        final long timeout = this.timeout;
        final Function1<Result, ?> successObserver = this.successObserver;
        final int hashCode3 = successObserver == null ? 0 : successObserver.hashCode();
        final Function1<ProfileException, Unit> failObserver = this.failObserver;
        final int hashCode4 = failObserver == null ? 0 : failObserver.hashCode();
        // Folds the parts with the multiplier 31, counting null fields as 0 and reducing the long
        // to an int by xoring its halves; e.g. use case hash 1, timeout 5000 and the rest null
        // give 923521 + 961*5000 = 5728521.
        return (((hashCode * 31 + hashCode2) * 31 + (int) (timeout ^ (timeout >>> 32))) * 31 + hashCode3) * 31 + hashCode4;
    }

    @Override
    public String toString() {
        return "UseCaseNoArgumentAsyncConfig(useCase=" + this.useCase + ", loader=" + this.loader + ", timeout=" + this.timeout + ", successObserver=" + this.successObserver + ", failObserver=" + this.failObserver + ')';
    }
}
