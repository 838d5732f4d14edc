/*
 * Four-argument function type; it declares nothing itself and inherits invoke from Kotlin's
 * Function4.
 */
package functions;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R>, kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
