package tasks;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Posted to a row's loader view: plays the loader animation once the view is laid out. The mode
 * names the caller's case and is kept for it.
 */
public final class PostedViewTask implements Runnable {
    public final int mode;

    public final Object target;

    public PostedViewTask(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        ((LottieAnimationView) this.target).playAnimation();
    }
}
