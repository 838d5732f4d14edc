package functions;

import lang.Function;

public interface Function1<P1, R> extends Function<R> {
    /**
     * Lambdas in this package implement this raw and cast the Object argument themselves.
     */
    R invoke(P1 p1);
}
