/*
 * One-argument function type that also satisfies Kotlin's Function and Function1 interfaces.
 */
package functions;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R>, kotlin.jvm.functions.Function1<P1, R> {
    R invoke(P1 p1);
}
