/*
 * Builds the client object for the SMS retriever API definition: an i_2 created from the given
 * context, looper, settings, callbacks and listener.
 */
package app.smsretriever;

import android.content.Context;
import android.os.Looper;

import j7.j_2;

import l7.d_2;

import z7.i_2;

public final class ClientFactory extends i7.a_2.a_3 {

    @Override
    public final i7.a_2.f_2 b(Context context, Looper looper, d_2 settings, Object options, j7.d_2 callbacks, j_2 listener) {
        options = (i7.a_2.d_2.c_2)options;

        i_2 v = new i_2(
                context, looper,
        settings,
        callbacks,
        listener);

        return v;
    }
}
