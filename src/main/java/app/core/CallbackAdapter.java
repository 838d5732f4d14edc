/*
 * Adapts one object to several callback interfaces, with kind choosing how payload is read and
 * payload holding that kind's state. Each method casts payload to the type it needs, so it must
 * only be called on an instance built with a matching payload; a mismatch throws
 * ClassCastException. postError and postResponse post a y3_2 to the handler of an x3_2 payload,
 * while i and k both remove payload from e70.l.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import s6.s1_2;

import ads.rtb.ad2;
import ads.rtb.b00;
import ads.rtb.c00;
import ads.rtb.c92;
import ads.rtb.ce0;
import ads.rtb.d81;
import ads.rtb.e70;
import ads.rtb.g4_2;
import ads.rtb.jm1;
import ads.rtb.l4_2;
import ads.rtb.lz;
import ads.rtb.nm1;
import ads.rtb.o4_2;
import ads.rtb.pw1;
import ads.rtb.qo0;
import ads.rtb.rz;
import ads.rtb.ts0;
import ads.rtb.tz;
import ads.rtb.uq0;
import ads.rtb.x3_2;
import ads.rtb.xw1;
import ads.rtb.xz0;
import ads.rtb.y3_2;
import ads.rtb.yl1;

// 适配回调
public class CallbackAdapter implements ce0, pw1, uq0, d81, ua.a_2 {
    public int kind;
	public final Object payload;

    public CallbackAdapter(int flag) {
        this.kind = flag;
        // Kind 7 takes the shared xz0.a as payload; every other kind gets its own empty ArrayDeque
        // of Runnable.
        if (flag != 7) {
            this.payload = new ArrayDeque<Runnable>();
        } else {
            this.payload = xz0.a;
        }

    }

    /**
     * Kind 1 wraps the handler in x3_2, the payload that postError and postResponse require.
     */
    public CallbackAdapter(Handler handler) {
        kind = 1;
        payload = new x3_2(handler);
    }

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    public CallbackAdapter(int kind, CallbackPayload payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void a(String name, Bundle params) {
        ((ma.a_2) this.payload).c("clx", name, params);
    }

    @Override
    public void h_5(Object target) {
        // Kind 4 reports the ts0 message through c92.k with code 12; kind 5 forwards the yl1 pair
        // w and x to the receiver.
        switch (this.kind){
            case 4:
                ts0 error = (ts0) this.payload;
                ((qo0) target).f0(c92.k(12, error.getMessage(), null));
                break;
            case 5:
                yl1 source = (yl1) this.payload;
                nm1 receiver = (nm1) target;
                target = source.w;
                String label = source.x;
                receiver.g((jm1) target, label);
                break;
            default:
                target = (ad2) target;
                break;
        }

        
    }

    @Override
    public void i(Object result) {
        result = (Void) result;
        // Removal runs on both completion paths, here and in k, so payload leaves e70.l whether
        // the work succeeds or fails.
        e70.l.remove((xw1) this.payload);
    }

    @Override
    public void k(Throwable error) {
        e70.l.remove((xw1) this.payload);
    }

    public void postError(g4_2 request, o4_2 error) {
        request.f("post-error");
        l4_2 response = new l4_2(error);
        Executor executor = (Executor) this.payload;
        // No extra runnable is given on the error path, unlike postResponse.
        y3_2 y3 = new y3_2(request, response, (Runnable) null);
        ((x3_2) executor).w.post(y3);
    }

    public void postResponse(g4_2 request, l4_2 response, Runnable runnable) {
        // E is set while holding the request's lock A, before the post-response mark and the post.
        synchronized (request.A) {
            request.E = true;
        }

        request.f("post-response");
        Executor executor = (Executor) this.payload;
        y3_2 y3 = new y3_2(request, response, (Runnable) runnable);
        ((x3_2) executor).w.post(y3);
    }

	@Override
	public void zza() {
        rz holder = (rz)this.payload;
        Runnable task = new tz((c00)holder.w, (b00)holder.x, (lz)holder.y);
        // The tz task is posted with a delay of 10000 ms, ten seconds.
        s1_2.i.postDelayed((Runnable) task, 10000L);
	}
}
