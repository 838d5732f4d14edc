/*
 * Kotlin continuation that runs a two-argument suspend block with a fixed receiver, driven by the
 * state counter x. The first resume rethrows a failed result, sets x to 1 and invokes the block
 * with the receiver and itself as continuation. The next resume sets x to 2 and passes its result
 * through.
 */
package ed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

public final class b_2 extends RestrictedContinuationImpl {
    public int x;
    public final Continuation y;
    public final Function2 z;
    public final Object A;

    public b_2(Continuation completion, Function2 block, Object receiver) {
        super(completion);
        this.y = completion;
        this.z = block;
        this.A = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        int state = this.x;
        if (state != 0) {
            if (state != 1) {
                // Any resume after x has reached 2 ends up here.
                throw new IllegalStateException("This coroutine had already completed".toString());
            }
            this.x = 2;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            this.x = 1;
            kotlin.ResultKt.throwOnFailure(result);
            Function2 block = this.z;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(this.A, this);
        }
        return result;
    }
}
