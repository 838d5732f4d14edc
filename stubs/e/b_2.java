// Stand-in for kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core) under its shrunk name e.b_2:
// d(...) is launch$default, the Kotlin default-argument bridge of launch, which javac cannot call
// (synthetic). Mask bit 1 defaults the context, bit 2 the start; the real launch does the work.
package e;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class b_2 {
    private b_2() {
    }

    /** The start arrives as the ordinal of CoroutineStart. */
    public static Job d(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }
}
