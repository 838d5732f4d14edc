package ed;

import dd.d_2;
import dd.f_2;

import functions.p;

import app.runtime.k_2;

public final class c_2 extends fd.c_2 {
    public int z;
    public final d_2 A;
    public final f_2 B;
    public final p C;
    public final Object D;

    public c_2(d_2 completion, f_2 context, p block, Object receiver) {
        super(completion, context);
        this.A = completion;
        this.B = context;
        this.C = block;
        this.D = receiver;
    }

    /**
     * z drives a one-shot frame: 0 runs the block with D, 1 takes the resumed result, any later
     * call throws.
     */
    @Override
    public Object j(Object result) {
        int state = this.z;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException("This coroutine had already completed".toString());
            }
            this.z = 2;
            c0.d_2.j(result);
        } else {
            // The state moves to 1 before the block runs, so re-entry finishes instead of
            // repeating the block.
            this.z = 1;
            c0.d_2.j(result);
            p block = this.C;
            k_2.a(block, 2);
            result = block.f(this.D, this);
        }
        return result;
    }
}
