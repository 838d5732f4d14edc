/*
 * Value holder for a use case run without an argument: the use case, an optional loader flag and
 * optional success and failure callbacks. All four fields are final and take part in equals,
 * hashCode and toString, so configs built from identical parts are interchangeable as map keys.
 */
package app.usecase;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import app.error.ProfileException;
import loading.LoadUseCase;
import kotlin.jvm.functions.Function1;

public final class NoArgumentConfig<Result> {
    public final LoadUseCase<Result> useCase;
    public final MutableLiveData<Boolean> loader;
    public final Function1<Result, ?> successObserver;
    public final Function1<ProfileException, Unit> failObserver;

    public NoArgumentConfig(final LoadUseCase<Result> useCase, final MutableLiveData<Boolean> loader, final Function1<? super Result, Unit> successObserver, final Function1<? super ProfileException, Unit> failObserver) {
        z.e_2.l(useCase, "useCase");
        this.useCase = useCase;
        this.loader = loader;
        // The unchecked casts only narrow the generic types and cannot fail at runtime.
        this.successObserver = (Function1<Result, Unit>) successObserver;
        this.failObserver = (Function1<ProfileException, Unit>) failObserver;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NoArgumentConfig) {
            final NoArgumentConfig useCaseNoArgumentConfig = (NoArgumentConfig) o;
            // Returns true only when all four fields match; any object that is not a
            // NoArgumentConfig, null included, gives false.
            if (z.e_2.a(this.useCase, useCaseNoArgumentConfig.useCase) && z.e_2.a(this.loader, useCaseNoArgumentConfig.loader) && z.e_2.a(this.successObserver, useCaseNoArgumentConfig.successObserver) && z.e_2.a(this.failObserver, useCaseNoArgumentConfig.failObserver)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // useCase is dereferenced without a check, so it must be non-null; the other three fields
        // may be null and then contribute 0.
        final int hashCode = this.useCase.hashCode();
        final MutableLiveData<Boolean> loader = this.loader;
        int hashCode2 = 0;
        int hashCode3;
        if (loader == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = loader.hashCode();
        }
        final Function1<Result, ?> successObserver = this.successObserver;
        int n;
        if (successObserver == null) {
            n = 0;
        } else {
            n = successObserver.hashCode();
        }
        final Function1<ProfileException, Unit> failObserver = this.failObserver;
        if (failObserver != null) {
            hashCode2 = failObserver.hashCode();
        }
        // E.g. use case hash 2 with the loader and both callbacks null gives ((2*31)*31)*31 =
        // 59582.
        return ((hashCode * 31 + hashCode3) * 31 + n) * 31 + hashCode2;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, in the same layout as the other config holders.
        return new StringBuilder("UseCaseNoArgumentConfig(useCase=").append(this.useCase).append(", loader=").append(this.loader).append(", successObserver=").append(this.successObserver).append(", failObserver=").append(this.failObserver).append(')').toString();
    }
}
