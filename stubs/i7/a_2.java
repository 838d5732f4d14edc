// Stand-in for Play services' Api under its obfuscated name (i7.a_2): a named API with its client builder and key; nested a_3 = AbstractClientBuilder, f_2 = Client, g_2 = ClientKey, d_2.c_2 = ApiOptions.NoOptions.
package i7;

import android.content.Context;
import android.os.Looper;

public final class a_2<O extends a_2.d_2> {
    public final String name;
    public final a_3<?, O> clientBuilder;
    public final g_2<?> clientKey;

    public <C extends f_2> a_2(String name, a_3<C, O> clientBuilder, g_2<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** The API's client builder: b(...) builds the connected client. */
    public abstract static class a_3<T extends f_2, O> {
        public abstract T b(Context context, Looper looper, l7.d_2 settings, O options, j7.d_2 callbacks, j7.j_2 listener);
    }

    /** A client of an API. */
    public interface f_2 {
    }

    /** The key a client is registered under. */
    public static final class g_2<C extends f_2> {
    }

    /** Options of an API. */
    public interface d_2 {
        /** No options. */
        final class c_2 implements d_2 {
        }
    }
}
