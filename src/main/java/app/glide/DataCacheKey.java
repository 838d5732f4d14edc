/*
 * Cache key formed from a source key plus a signature. Two keys are equal only when both parts are
 * equal, and the hash and the digest are both built from the same two parts.
 */
package app.glide;

import load.CacheKey;


import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {

    public final CacheKey signature;
    public final CacheKey sourceKey;

    public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override // load.CacheKey
    public void updateDigest(MessageDigest messageDigest) {
        // Source first, then signature; swapping the order changes the digest.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // A null or a different type is never equal.
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) obj;
        return this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: a source hash of 2 and a signature hash of 5 give 2*31+5 = 67. Overflow wraps
        // under int arithmetic.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("DataCacheKey{sourceKey=");
        builder.append(this.sourceKey);
        builder.append(", signature=");
        builder.append(this.signature);
        builder.append('}');
        return builder.toString();
    }
}
