/*
 * Zero-argument function returning R that also satisfies Kotlin's Function and Function0
 * interfaces.
 */
package functions;

import kotlin.Function;

public interface Function0<R> extends Function<R>, kotlin.jvm.functions.Function0<R> {
    R invoke();
}
