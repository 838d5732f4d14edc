// Stand-in for CameraX's internal future transform function (Futures.transform's AsyncFunction from a Function) under the name the app's inlined CameraX code uses (futures.FutureConverter).
package futures;

import java.util.function.Function;

public final class FutureConverter<I, O> {
    private final Function<? super I, ? extends O> function;

    public FutureConverter(Function<? super I, ? extends O> function) {
        this.function = function;
    }

    public O convert(I input) {
        return function.apply(input);
    }
}
