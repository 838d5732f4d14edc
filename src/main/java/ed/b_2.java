package ed;

import dd.d_2;

import fd.g_2;

import functions.p;

import app.runtime.k_2;

public final class b_2 extends g_2 {
    public int x;
    public final d_2 y;
    public final p z;
    public final Object A;

    public b_2(d_2 completion, p block, Object receiver) {
        super(completion);
        this.y = completion;
        this.z = block;
        this.A = receiver;
    }

    /**
     * x drives a one-shot frame: 0 runs the block, 1 accepts the resumed result, any later call
     * throws.
     */
    @Override
    public Object j(Object result) {
        int state = this.x;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException("This coroutine had already completed".toString());
            }
            this.x = 2;
            c0.d_2.j(result);
        } else {
            // The state is advanced before the block runs, so a resumption takes the completion
            // branch.
            this.x = 1;
            c0.d_2.j(result);
            p block = this.z;
            k_2.a(block, 2);
            result = block.f(this.A, this);
        }
        return result;
    }
}
