// Stands in for Glide's DrawableTransitionOptions.withCrossFade (com.github.bumptech.glide) under
// the renamed name transitions.CrossFadeFactory.create; delegates to the real one.
package transitions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class CrossFadeFactory {
    private CrossFadeFactory() {
    }

    public static DrawableTransitionOptions create() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
