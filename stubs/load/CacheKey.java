// Stand-in for Glide's Key under the name the app's Glide copies use (load.CacheKey); joined to the real com.bumptech.glide.load.Key: updateDigest = updateDiskCacheKey.
package load;

import java.security.MessageDigest;

public interface CacheKey extends com.bumptech.glide.load.Key {
    void updateDigest(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
