// Stand-in for Glide's DataSource under the name the app's Glide copies use (load.DataSource); toGlide() gives the real com.bumptech.glide.load.DataSource.
package load;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE;

    public com.bumptech.glide.load.DataSource toGlide() {
        return com.bumptech.glide.load.DataSource.valueOf(name());
    }
}
