/*
 * Function type that reports its parameter count, which castToFunction compares against.
 */
package app.runtime;

import kotlin.Function;

public interface ArityFunction<R> extends Function<R> {

    int getArity();
}
