// Stand-in for Glide's Encoder under the name the app's Glide copies use (load.Encoder); joined to the real com.bumptech.glide.load.Encoder.
package load;

public interface Encoder<T> extends com.bumptech.glide.load.Encoder<T> {
}
