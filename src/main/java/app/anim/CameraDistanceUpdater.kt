/*
 * Listens to a ValueAnimator and copies each frame's Float value into the held view's
 * cameraDistance, which changes its 3D rotation perspective.
 */
package app.anim

import android.animation.ValueAnimator
import android.view.View

internal class CameraDistanceUpdater(private val host: AnimatedViewHolder) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val distance = animator.animatedValue as Float
        host.view.cameraDistance = distance
    }
}
