/*
 * Three-argument function type; it declares nothing itself and inherits invoke from Kotlin's
 * Function3.
 */
package functions;

import kotlin.Function;

public interface Function3<P1, P2, P3, R> extends Function<R>, kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
