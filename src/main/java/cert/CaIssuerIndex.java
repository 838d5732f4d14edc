/*
 * Indexes CA certificates by subject name, so a certificate's issuer can be found by matching its
 * issuer name and then checking its signature. The constructor groups the given certificates into
 * insertion-ordered sets under each subject. findByIssuerAndSignature only reads that map, and
 * equals and hashCode compare nothing but the map.
 */
package cert;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import app.camera.Intrinsics;

public final class CaIssuerIndex implements TrustRootIndex {
    public final Map<X500Principal, Set<X509Certificate>> issuerCertificates;

    public CaIssuerIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        // Certificates that share a subject, such as two keys of one CA, land in one set and are
        // tried in the order given. An equal certificate passed twice is kept once. An empty array
        // leaves the map empty, so every lookup returns null.
        Map<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> set = map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.issuerCertificates = map;
    }

    @Override // tls.TrustRootIndex
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Iterable iterable = this.issuerCertificates.get(issuerX500Principal);
        if (iterable == null) {
            return null;
        }
        for (Object obj : iterable) {
            boolean z = false;
            try {
                // verify throws when the candidate's key did not sign cert. Any exception counts
                // as a mismatch and the next candidate is tried, so the first key that verifies is
                // returned.
                cert.verify(((X509Certificate) obj).getPublicKey());
                z = true;
            } catch (Exception unused) {
            }
            if (z) {
                return (X509Certificate) obj;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || ((other instanceof CaIssuerIndex) && Intrinsics.areEqual(((CaIssuerIndex) other).issuerCertificates, this.issuerCertificates));
    }

    @Override
    public int hashCode() {
        return this.issuerCertificates.hashCode();
    }
}
