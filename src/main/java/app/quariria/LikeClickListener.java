package app.quariria;

import android.view.View;
import android.widget.ImageView;

import animation.AnimationChain;
import app.events3.PlaybackListener;
import app.interpolator.Interpolator2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A quick second tap on a snap that is not yet liked tells the listener onPhotoDoubleTap and plays the
 * big like animation.
 */
public final class LikeClickListener implements View.OnClickListener {
    public final app.model.Snap snap;
    public final QuariRiaViewHolder holder;

    public LikeClickListener(app.model.Snap snap, QuariRiaViewHolder holder) {
        this.snap = snap;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        app.model.Snap snap = this.snap;
        final QuariRiaViewHolder this$0 = this.holder;
        Intrinsics.checkNotNullParameter(snap, "$snap");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!snap.liked) {
            Long l = this$0.lastClickTimes.get(snap);
            // When no earlier tap is stored, the time counts as 0, so a first tap never passes the
            // 500 ms check.
            long nullSafe = l == null ? 0L : l.longValue();
            // A second tap within 500 ms likes the snap
            boolean isDoubleClick = nullSafe + 500 > System.currentTimeMillis();
            if (isDoubleClick) {
                PlaybackListener playbackListener = this$0.listener;
                if (playbackListener != null) {
                    playbackListener.onPhotoDoubleTap(snap);
                }
                final View itemView = this$0.itemView;
                int i = pl.rentarex.elnolia.R.id.like_it_big;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ImageView imageView = (ImageView) itemView.findViewById(i);
                imageView.setVisibility(View.VISIBLE);

                // Runs the starter, ender and hider steps in that order, so the big like grows to
                // 1.2, returns to 1.0, then shrinks to 0.
                AnimationChain.then(
                        AnimationChain.then(AnimationChain.please(300L, new Interpolator2(), new LikeAnimationStarter(itemView)), 650L, null, new LikeAnimationEnder(itemView), 2), 0L, new Interpolator2(), new LikeAnimationHider(itemView), 1).start();
                this$0.lastClickTimes.put(snap, 0L);
                return;
            }
        }
        // The double-tap path returns before this line after resetting the stored time, so the
        // next tap starts a new pair.
        this$0.lastClickTimes.put(snap, System.currentTimeMillis());
    }
}
