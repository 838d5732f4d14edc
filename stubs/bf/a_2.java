// Stand-in for two library functions that the shrinker merged under the name bf.a_2:
// a(context) is kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context) (kotlinx-coroutines-core)
// and e(condition, message) is dagger.hilt.internal.Preconditions.checkState (hilt-core); both delegate.
package bf;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class a_2 {
    private a_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void e(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
