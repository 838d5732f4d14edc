// Stand-in for OkHttp's TrustRootIndex under the name the app's copies use (cert.TrustRootIndex); joined to the real okhttp3.internal.tls.TrustRootIndex.
package cert;

public interface TrustRootIndex extends okhttp3.internal.tls.TrustRootIndex {
}
