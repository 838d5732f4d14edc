// Stand-in for Play services' GoogleApi under its obfuscated name (i7.d_2): the context, the API, its options and the settings (a_2.c = default settings).
package i7;

import android.content.Context;

public abstract class d_2<O extends a_2.d_2> {
    public final Context context;
    public final i7.a_2<O> api;
    public final O options;
    public final d_2.a_2 settings;

    protected d_2(Context context, i7.a_2<O> api, O options, d_2.a_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** GoogleApi.Settings; c = the default settings. */
    public static final class a_2 {
        public static final a_2 c = new a_2();
    }
}
