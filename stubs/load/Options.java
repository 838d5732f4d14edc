// Stand-in for Glide's Options (final there) under the name the app's Glide copies use (load.Options): wraps the real com.bumptech.glide.load.Options.
package load;

public final class Options {
    public final com.bumptech.glide.load.Options options;

    public Options(com.bumptech.glide.load.Options options) {
        this.options = options;
    }
}
