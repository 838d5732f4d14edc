package functions;

import lang.Function;

public interface Function0<R> extends Function<R> {
    /**
     * Lambdas in this package implement this raw and return their result as Object.
     */
    R invoke();
}
