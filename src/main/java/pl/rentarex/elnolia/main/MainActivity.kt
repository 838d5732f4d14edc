/*
 * Runs the main screen: it binds the view model and a menu click listener into the layout,
 * initializes mobile ads, and requests a consent information update through the shared
 * ConsentManager. Its touch dispatch adds pinch-to-zoom to the view of the fragment in the
 * container, with all zoom state kept on one ZoomHelper stored in ZoomHolder across events. When
 * two pointers first land on a view tagged zoomable, that view is moved out of its parent into a
 * dialog and a placeholder takes its slot. Later two-pointer events scale and move it from changes
 * in pointer distance and center, and an event with fewer pointers dismisses it. While zoom is
 * active, events are consumed and never reach the default dispatch.
 */
package pl.rentarex.elnolia.main

import android.app.Dialog
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.ads.AdsLoader
import app.ads.ConsentManager
import base.BaseMainActivity
import base.MainMenuItemClickListener
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import app.binding.AbstractMainBinding
import holder.ZoomHolder
import pl.rentarex.elnolia.R
import zoom.PlaceholderTask
import zoom.PlaceholderView
import zoom.ZoomHelper
import zoom.ZoomUtils
import java.lang.ref.WeakReference
import javax.inject.Inject

class MainActivity : BaseMainActivity() {

    /**
     * Read in onCreate after super.onCreate, where its context initializes the ads SDK.
     */
    @Inject
    lateinit var adsHelper: AdsLoader

    override fun getLayoutId() = R.layout.activity_main
    override val containerId = R.id.fragment_container

    override val mainViewModel: MainViewModel by viewModels()

    /**
     * Assumes the layout's binding is an AbstractMainBinding; any other binding type makes this
     * cast throw.
     */
    override fun getToolbar(): Toolbar = run {
        (binding as AbstractMainBinding).toolbar
    }

    override fun bindLayout(binding: ViewDataBinding) {
        val mainBinding = binding as AbstractMainBinding

        mainBinding.viewModel = mainViewModel
        // Menu item clicks are handled by a listener that is given this activity.
        mainBinding.menuView.setMenuItemClickListener(MainMenuItemClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobileAds.initialize(adsHelper.context)

        // A weak reference, so the shared manager does not keep this activity alive once it is
        // destroyed.
        ConsentManager.activityRef = WeakReference(this)
        // Reset on every creation, before the new consent request is issued.
        ConsentManager.consentReady = false
        // The result is stored on the shared manager; the safe call below skips the request if it
        // is null.
        ConsentManager.consentInfo = UserMessagingPlatform.getConsentInformation(this)
        // ConsentManager receives both the success and the failure callback
        ConsentManager.consentInfo?.requestConsentInfoUpdate(
            this,
            ConsentManager.formConfig,
            ConsentManager.INSTANCE,
            ConsentManager.INSTANCE
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent?) : Boolean {
        // Only the view of the fragment currently in the container takes part in zooming; with no
        // fragment or no view, events go straight to the default dispatch.
        val mapFragment = supportFragmentManager.findFragmentById(containerId)
        val mapView = mapFragment?.view
        return if (event != null && mapView != null) {
            // Created lazily on the first usable event; after that every event reads and writes
            // the same helper.
            if (ZoomHolder.instance == null) {
                ZoomHolder.instance = ZoomHelper()
            }
            val zoomHelper = ZoomHolder.instance!!
            val zoomActive: Boolean
            // When zooming is disabled, events are swallowed only while a dismissal is still
            // running.
            if (!zoomHelper.isEnabled) {
                zoomActive = zoomHelper.isDismissing
            } else {
                val context = mapView.context
                // A negative duration counts as unset, so it is filled from the system short
                // animation time once.
                if (zoomHelper.animationDuration < 0L) {
                    zoomHelper.animationDuration =
                        context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                }
                if (event.pointerCount >= 2) {
                    if (zoomHelper.zoomableView == null) {
                        // Look for a zoomable view under both pointers
                        val parents = arrayOf(mapView)
                        var zoomableView: View? = null
                        if (parents.isNotEmpty()) {
                            val first = MotionEvent.PointerCoords().also { event.getPointerCoords(0, it) }
                            val second = MotionEvent.PointerCoords().also { event.getPointerCoords(1, it) }
                            for (parent in parents) {
                                if (parent.getTag(R.id.skip_zoom_layout) != null) {
                                    continue
                                }
                                if (ZoomUtils.containsPoints(parent, first.x, first.y, second.x, second.y) &&
                                    parent.getTag(R.id.zoomable) != null
                                ) {
                                    zoomableView = parent
                                    break
                                }
                                if (parent is ViewGroup) {
                                    val child = ZoomUtils.findZoomableView(parent, first.x, first.y, second.x, second.y)
                                    if (child != null) {
                                        zoomableView = child
                                        break
                                    }
                                }
                            }
                        }
                        // No zoomable view under the pointers, so the event falls through to the
                        // default dispatch.
                        if (zoomableView == null) {
                            zoomActive = false
                        } else {
                            // Move the view into a full-screen dialog, leaving a placeholder in its place
                            zoomHelper.zoomableView = zoomableView
                            // -10 serves as a sentinel meaning no scale has been applied yet.
                            zoomHelper.lastScale = -10f
                            zoomHelper.isDismissing = false
                            zoomHelper.isStarted = true
                            // The array is stored first and then filled with the view's screen
                            // position, so the helper sees the filled values.
                            val location = IntArray(2)
                            zoomHelper.viewFrameLocation = location
                            zoomableView.getLocationOnScreen(location)
                            val layout = FrameLayout(context)
                            val shadowView = View(context)
                            zoomHelper.shadowView = shadowView
                            shadowView.setBackgroundColor(zoomHelper.shadowColor)
                            // The shadow starts fully transparent, and its alpha later follows how
                            // far the pinch has moved.
                            zoomHelper.shadowView?.alpha = 0f
                            layout.addView(zoomHelper.shadowView, FrameLayout.LayoutParams(-1, -1))
                            val dialog = Dialog(context, zoomHelper.dialogStyle)
                            zoomHelper.dialog = dialog
                            dialog.addContentView(layout, ViewGroup.LayoutParams(-1, -1))
                            // Layout listeners can change the dialog layout before the dialog is
                            // shown.
                            if (zoomHelper.zoomableView != null) {
                                for (listener in zoomHelper.layoutListeners) {
                                    listener.onLayoutCreated(zoomHelper, zoomHelper.zoomableView!!, layout)
                                }
                            }
                            zoomHelper.dialog?.show()
                            // This cast throws if the view's parent is not a ViewGroup.
                            val parent = zoomableView.parent as ViewGroup
                            zoomHelper.zoomableViewParent = parent
                            zoomHelper.viewIndex = parent.indexOfChild(zoomHelper.zoomableView)
                            zoomHelper.zoomableViewLayoutParams = zoomableView.layoutParams
                            // The frame keeps the view's size, and its margins put it at its
                            // on-screen position inside the dialog layout.
                            val frameParams = FrameLayout.LayoutParams(zoomableView.width, zoomableView.height)
                            zoomHelper.frameLayoutParams = frameParams
                            frameParams.leftMargin = zoomHelper.viewFrameLocation!![0]
                            zoomHelper.frameLayoutParams?.topMargin = zoomHelper.viewFrameLocation!![1]
                            val placeholderView = PlaceholderView(zoomableView)
                            zoomHelper.placeholderView = placeholderView
                            placeholderView.isEnabled = zoomHelper.placeholderEnabled
                            // The placeholder goes in at the view's old index with its old layout
                            // params so siblings keep their layout; it is added before the view is
                            // removed.
                            val index = zoomHelper.viewIndex ?: 0
                            zoomHelper.zoomableViewParent?.addView(
                                zoomHelper.placeholderView,
                                index,
                                zoomHelper.zoomableViewLayoutParams
                            )
                            zoomHelper.zoomableViewParent?.removeView(zoomableView)
                            // Android views can have only one parent, so the view must be removed
                            // from its old parent before it is added here.
                            layout.addView(zoomHelper.zoomableView, zoomHelper.frameLayoutParams)
                            if (zoomHelper.placeholderEnabled) {
                                // If placeholders are enabled, PlaceholderTask runs on the view
                                // after placeholderDelay.
                                zoomableView.postDelayed(PlaceholderTask(zoomHelper), zoomHelper.placeholderDelay)
                            }
                            val first = MotionEvent.PointerCoords().also { event.getPointerCoords(0, it) }
                            val second = MotionEvent.PointerCoords().also { event.getPointerCoords(1, it) }
                            // The starting pinch distance is truncated to an int. For pointers at
                            // (100,200) and (400,600): dx = 300 and dy = 400, so the distance is
                            // 500 and the center is (250,400).
                            val distanceX = Math.pow(second.x.toDouble() - first.x.toDouble(), 2.0)
                            zoomHelper.originalDistance =
                                Math.sqrt(Math.pow(second.y.toDouble() - first.y.toDouble(), 2.0) + distanceX).toInt()
                            zoomHelper.twoPointerCenter = intArrayOf(
                                ((second.x + first.x) / 2).toInt(),
                                ((second.y + first.y) / 2).toInt()
                            )
                            // The pivot is the event's raw position relative to the view's screen
                            // location, so scaling grows around the finger.
                            zoomHelper.pivotX = event.rawX - zoomHelper.viewFrameLocation!![0]
                            zoomHelper.pivotY = event.rawY - zoomHelper.viewFrameLocation!![1]
                            zoomHelper.dispatchZoomStarted()
                            zoomActive = true
                        }
                    } else {
                        // Scale and move the view from the change in pointer distance and center
                        val first = MotionEvent.PointerCoords().also { event.getPointerCoords(0, it) }
                        val second = MotionEvent.PointerCoords().also { event.getPointerCoords(1, it) }
                        val center = intArrayOf(
                            ((second.x + first.x) / 2).toInt(),
                            ((second.y + first.y) / 2).toInt()
                        )
                        val distanceX = Math.pow(second.x.toDouble() - first.x, 2.0)
                        val distance =
                            Math.sqrt(Math.pow(second.y.toDouble() - first.y, 2.0) + distanceX).toInt().toDouble()
                        val originalDistance = zoomHelper.originalDistance.toDouble()
                        // The change is relative to the starting distance. For example, a start of
                        // 500 and a current distance of 750 give a change of 0.5 and a scale of
                        // 1.5.
                        val change = (distance - originalDistance) / originalDistance
                        zoomHelper.zoomableView!!.pivotX = zoomHelper.pivotX
                        zoomHelper.zoomableView!!.pivotY = zoomHelper.pivotY
                        var scale = (1 + change).toFloat()
                        val minScale = zoomHelper.minScale
                        // -1 means no limit for minScale and for maxScale. With maxScale 3, a raw
                        // scale of 4 becomes 3. The outer bounds keep the scale positive and
                        // finite.
                        if (minScale != -1f) {
                            scale = Math.max(minScale, scale)
                        }
                        val maxScale = zoomHelper.maxScale
                        val clampedScale = Math.min(
                            Float.MAX_VALUE,
                            Math.max(Float.MIN_VALUE, if (maxScale != -1f) Math.min(maxScale, scale) else scale)
                        )
                        zoomHelper.zoomableView!!.scaleX = clampedScale
                        zoomHelper.zoomableView!!.scaleY = clampedScale
                        val startCenter = zoomHelper.twoPointerCenter
                        if (startCenter != null) {
                            val location = zoomHelper.viewFrameLocation
                            if (location != null) {
                                // The view follows the movement of the center. If the center moves
                                // from (250,400) to (270,390) and the view started at (0,100), its
                                // margins become left 20 and top 90.
                                val left = (center[0] - startCenter[0] + location[0]).toFloat()
                                val top = (center[1] - startCenter[1]).toFloat() + location[1]
                                zoomHelper.updateZoomableViewMargins(left, top)
                            }
                        }
                        zoomHelper.dispatchZoom(clampedScale, event)
                        val lastScale = zoomHelper.lastScale
                        // The shadow is updated only when the scale differs from the last one
                        // applied, or on the first scale after the sentinel.
                        if (lastScale == -10f || lastScale != clampedScale) {
                            zoomHelper.lastScale = clampedScale
                            // Alpha is |change| / shadowAlphaFactor, capped at maxShadowAlpha and
                            // never below 0; for example, a change of 0.5 with a factor of 2 gives
                            // 0.25 unless the cap is lower.
                            zoomHelper.shadowView?.alpha = Math.max(
                                Math.min(
                                    zoomHelper.maxShadowAlpha,
                                    Math.abs(change / zoomHelper.shadowAlphaFactor).toFloat()
                                ),
                                0f
                            )
                        }
                        zoomActive = true
                    }
                } else if (zoomHelper.zoomableView == null) {
                    // Fewer than two pointers with nothing zoomed: ordinary touch handling.
                    zoomActive = false
                } else {
                    // A pointer lifted while zoomed starts one dismissal, and events stay consumed
                    // until it finishes.
                    if (!zoomHelper.isDismissing) {
                        zoomHelper.dismiss()
                    }
                    zoomActive = true
                }
            }
            // Short-circuits, so the default dispatch runs only when no zoom is active.
            zoomActive || super.dispatchTouchEvent(event)
        } else {
            super.dispatchTouchEvent(event)
        }
    }
}
