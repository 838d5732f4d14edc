/*
 * Contract for cleaning a peer certificate chain for a hostname; implementations may reject it
 * with SSLPeerUnverifiedException.
 */
package cert;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class CertificateChainCleaner {
    public abstract List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
