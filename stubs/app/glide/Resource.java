// Stand-in for Glide's engine Resource under the name the app's Glide copies use (app.glide.Resource); joined to the real com.bumptech.glide.load.engine.Resource.
package app.glide;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
