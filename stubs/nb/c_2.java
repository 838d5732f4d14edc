// Stand-in for Firebase's heart-beat controller under its obfuscated name (nb.c_2): built from the app's Context and the user-agent publisher's provider, which it keeps.
package nb;

import android.content.Context;

import javax.inject.Provider;

public final class c_2 {
    public final Context context;
    public final Provider<d_2> userAgentProvider;

    public c_2(Context context, Provider<d_2> userAgentProvider) {
        this.context = context;
        this.userAgentProvider = userAgentProvider;
    }

    public String userAgent() {
        d_2 publisher = userAgentProvider.get();
        return publisher == null ? "" : publisher.a();
    }
}
