/*
 * Two-argument function type that also satisfies Kotlin's Function and Function2 interfaces.
 */
package functions;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R>, kotlin.jvm.functions.Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
