/*
 * Kotlin continuation built on ContinuationImpl, so it also carries the CoroutineContext given at
 * construction. It runs a two-argument suspend block against the receiver D. State z starts at 0,
 * and the first resume rethrows a failed result, sets z to 1 and invokes the block with D and this
 * continuation. A second resume sets z to 2 and returns its result.
 */
package ed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

public final class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int z;
    public final Continuation A;
    public final CoroutineContext B;
    public final Function2 C;
    public final Object D;

    public c_2(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.A = completion;
        this.B = context;
        this.C = block;
        this.D = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        int state = this.z;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException("This coroutine had already completed".toString());
            }
            this.z = 2;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            this.z = 1;
            kotlin.ResultKt.throwOnFailure(result);
            Function2 block = this.C;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            // If the block suspends, this return value goes up as is, and the later resume enters
            // the z == 1 branch.
            result = block.invoke(this.D, this);
        }
        return result;
    }
}
