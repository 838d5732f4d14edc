// Stand-in for kotlinx.coroutines.CompletedWithCancellation (kotlinx-coroutines-core before 1.5;
// the 1.10 line on the class path no longer has it) under the renamed name
// eventloop.CompletedWithCancellation: a completed result together with the handler to run if the
// continuation is cancelled before the result is delivered.
package eventloop;

import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation {
    public final Object result;
    public final Function1 onCancellation;

    public CompletedWithCancellation(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + result + ", onCancellation=" + onCancellation + ")";
    }
}
