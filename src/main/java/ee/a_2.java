/*
 * Android-specific TLS helper built on h_2 that hands socket work to a list of k_2 adapters
 * filtered once at construction. Both d and f scan that list in order and use the first adapter
 * whose a(socket) accepts the socket, so list order sets precedence. When none accepts, d does
 * nothing and f returns null. b wraps a trust manager through X509TrustManagerExtensions where
 * possible, else falls back to he.a_2. h defers to the platform's cleartext policy for each host.
 */
package ee;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import fe.i_2;
import fe.j_2;
import fe.k_2;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import wd.x_2;

public final class a_2 extends h_2 {
    public static final a_2 f = null;
    /**
     * Computed once at class load: true only when h_2.c.c() holds and the device runs API level 29
     * or higher.
     */
    public static final boolean e = h_2.c.c() && Build.VERSION.SDK_INT >= 29;
    public final List<k_2> d;

    public a_2() {
        k_2[] adapters = new k_2[4];
        // Filled only on a Dalvik VM at API 29 or higher; listOfNotNull drops it when null, so the
        // order stays fe.a_2 first, then the three j_2 wrappers.
        adapters[0] = z.e_2.a("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29
                ? new fe.a_2() : null;
        fe.f_2.a_2 companion = fe.f_2.g;
        j_2.a_2 firstFactory = fe.f_2.f;
        adapters[1] = new j_2(firstFactory);
        j_2.a_2 secondFactory = i_2.a;
        adapters[2] = new j_2(secondFactory);
        j_2.a_2 thirdFactory = fe.g_2.a;
        adapters[3] = new j_2(thirdFactory);
        List list = kotlin.collections.CollectionsKt.listOfNotNull(adapters);
        // Keep only the adapters that report themselves as supported
        ArrayList<k_2> supported = new ArrayList<>();
        for (Object item : list) {
            k_2 adapter = (k_2) item;
            if (adapter.c()) {
                supported.add(adapter);
            }
        }
        this.d = supported;
    }

    @Override
    public he.c_2 b(X509TrustManager manager) {
        he.c_2 cleaner = null;
        X509TrustManagerExtensions extensions = null;
        try {
            // This constructor throws IllegalArgumentException for trust managers it cannot wrap;
            // that case falls through to the he.a_2 branch.
            extensions = new X509TrustManagerExtensions(manager);
        } catch (IllegalArgumentException ignored) {
        }
        if (extensions != null) {
            cleaner = new fe.b_2(manager, extensions);
        }
        return cleaner == null ? new he.a_2(c(manager)) : cleaner;
    }

    @Override
    public void d(SSLSocket socket, String hostname, List<? extends x_2> protocols) {
        z.e_2.l(protocols, "protocols");
        k_2 match = null;
        for (k_2 adapter : this.d) {
            if (adapter.a(socket)) {
                match = adapter;
                break;
            }
        }
        if (match != null) {
            match.d(socket, hostname, protocols);
        }
    }

    @Override
    public String f(SSLSocket socket) {
        k_2 match = null;
        for (k_2 adapter : this.d) {
            if (adapter.a(socket)) {
                match = adapter;
                break;
            }
        }
        return match != null ? match.b(socket) : null;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean h(String hostname) {
        z.e_2.l(hostname, "hostname");
        // Uses the host-specific form of the platform check, which needs API level 24, hence the
        // lint suppression.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
