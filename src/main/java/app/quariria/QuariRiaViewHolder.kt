/*
 * Binds one list row, filling it only for BeltaRioItem.QuariRia items from the Snap they carry.
 * The image holder's constraint ratio is set from the photo's width and height. Then text, badge
 * and location visibility are set, and Glide loads the owner picture and the snap image. The image
 * comes from the server URL with a mini thumbnail, else from a local file, else the view is
 * cleared. Click listeners are set again on each bind with this holder and the current snap, so a
 * recycled row acts on the snap it now shows.
 */
package app.quariria

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.events3.PlaybackListener
import app.model.Snap
import app.ui3.BaseViewHolder
import com.bumptech.glide.Glide
import com.github.nikartm.button.FitButton
import com.rishabhharit.roundedimageview.RoundedImageView
import dates.DateFormatter
import pl.rentarex.elnolia.R
import ui.beltario.BeltaRioItem
import java.util.LinkedHashMap

class QuariRiaViewHolder(
    itemView: View,
    @JvmField val listener: PlaybackListener
) : BaseViewHolder<Any?>(itemView) {
    /**
     * Keyed by Snap; bind never clears it, so entries stay across rebinds of this holder.
     */
    @JvmField
    val lastClickTimes: MutableMap<Snap, Long> = LinkedHashMap()
    override fun bind(`object`: Any?) {
        // Throws ClassCastException for anything that is not a BeltaRioItem; other BeltaRioItem
        // kinds bind nothing.
        val beltaRioItem = `object` as BeltaRioItem
        if (beltaRioItem is BeltaRioItem.QuariRia) {
            // Second cast of the same object; the is-check above makes it succeed.
            val snap = (`object` as BeltaRioItem.QuariRia).snap

            // get view by id
            val sizeHolder = itemView.findViewById<View>(R.id.image_view_size_holder)

            // Apply the image aspect ratio
            val metadata = snap.photo
            val sizeView = sizeHolder

            // Copy the parent's constraints, change only this view's ratio, and write them back.
            val set = ConstraintSet()
            set.clone(sizeView.parent as ConstraintLayout)

            val targetWidth = metadata.width
            val targetHeight = metadata.height

            // Width:height, e.g. a 1080×1350 photo gives "1080:1350", so the holder's constrained
            // side follows the other side at that proportion.
            val exp = "$targetWidth:$targetHeight"

            set.getConstraint(sizeView.id).layout.dimensionRatio = exp
            set.applyTo(sizeView.parent as ConstraintLayout)
            (sizeView.parent as ConstraintLayout).setConstraintSet(null)
            // Forces a new measure so the ratio takes effect on a recycled row.
            sizeView.parent.requestLayout()


            // show badge if necessary
            val badge = itemView.findViewById<ImageView>(R.id.comments_badge)
            // GONE rather than INVISIBLE, so the hidden badge takes no space.
            badge.visibility = if (snap.newComments) View.VISIBLE else View.GONE

            // set profile name
            val profileName = itemView.findViewById<AppCompatTextView>(R.id.profile_name)
            profileName.text = snap.ownerDetails.name

            // description:
            val description = itemView.findViewById<AppCompatTextView>(R.id.description)
            description.text = snap.description
            val location = itemView.findViewById<FitButton>(R.id.location)
            location.visibility = if (snap.location != null) View.VISIBLE else View.GONE
            // The text is set even when null, but shown only when non-null and not blank, so a
            // blank description stays hidden.
            description.visibility = if (snap.description != null && snap.description!!.isNotBlank()) View.VISIBLE else View.GONE

            // likes
            val likes = itemView.findViewById<AppCompatTextView>(R.id.likes_count)
            // Counts are shown as plain decimal text, e.g. 42 becomes "42".
            likes.text = java.lang.String.valueOf(snap.likesNum)

            // comments
            val comments = itemView.findViewById<AppCompatTextView>(R.id.comments_count)
            comments.text = java.lang.String.valueOf(snap.commentsNum)

            // Create date
            val createdDate = itemView.findViewById<AppCompatTextView>(R.id.date)
            createdDate.text = DateFormatter.format(snap.createDate, itemView.context)

            // Load profile picture
            Glide.with(itemView.context)
                .load(snap.ownerDetails.pictureUrl)
                .error(R.drawable.ic_default_profile)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(itemView.findViewById<RoundedImageView>(R.id.profile_picture) as ImageView)

            // Load the full image with the mini image as thumbnail
            val url = snap.photo.url
            // The server image is used whenever url is set; the local file only when url is null.
            // With neither, the image view is cleared.
            if (url != null) {
                // One url feeds two server paths: images/full/ for this request and images/mini/
                // for its thumbnail, which shows until the full image arrives; a failed full load
                // shows the broken-image drawable.
                val request = Glide.with(itemView.context)
                    .load("${api.ApiSettings.imagesHost()}images/full/$url")
                    .error(R.drawable.ic_broken_image)
                request.thumbnail(Glide.with(itemView.context)
                    .load("${api.ApiSettings.imagesHost()}images/mini/$url"))
                request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                request.into(
                    itemView.findViewById<View>(R.id.image_view) as ImageView
                )
            }
            // Fall back to the local file
            if (url == null) {
                // With no server URL, the local file is used if present.
                if (snap.photo.file != null) {
                    Glide.with(itemView.context)
                        .load(snap.photo.file)
                        .error(R.drawable.ic_broken_image)
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .into(itemView.findViewById<View>(R.id.image_view) as ImageView)
                } else {
                    val imageView = itemView.findViewById<View>(R.id.image_view) as ImageView
                    // Clearing cancels any pending load on this recycled view, so an earlier
                    // snap's image cannot arrive afterwards; the drawable is then emptied.
                    Glide.with(itemView.context).clear(imageView)
                    imageView.setImageDrawable(null)
                }
            }

            // action buttons
            val likeIt =
                itemView.findViewById<ImageView>(R.id.like_it)
            likeIt.setImageResource(if (snap.liked) R.drawable.ic_like else R.drawable.ic_like_empty)

            // Each listener receives this holder and the snap, so it can reach the holder's public
            // listener and lastClickTimes fields.
            itemView.findViewById<View>(R.id.profile_picture)
                .setOnClickListener(SnapOpenClickListener(this, snap))
            itemView.findViewById<View>(R.id.profile_name)
                .setOnClickListener(SnapDeleteClickListener(this, snap))
            itemView.findViewById<View>(R.id.more_options)
                .setOnClickListener(SnapSaveClickListener(this, snap))
            itemView.findViewById<View>(R.id.like_it)
                .setOnClickListener(SnapMenuClickListener(this, snap))
            itemView.findViewById<View>(R.id.comments)
                .setOnClickListener(SnapReportClickListener(this, snap))
            itemView.findViewById<View>(R.id.location)
                .setOnClickListener(SnapShareClickListener(this, snap))
            // This listener takes its arguments in the reverse order, snap first, then the holder.
            itemView.findViewById<View>(R.id.image_view).setOnClickListener(LikeClickListener(snap, this))
        }
    }
}
