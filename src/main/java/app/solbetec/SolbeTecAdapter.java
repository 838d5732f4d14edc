/*
 * Shows a list of snaps as recycler_my_snaps_row rows: items holds the snaps, getItemCount reports
 * its size, and onBindViewHolder fills each recycled row from the snap at the holder's position.
 * Each bind sets the badge, padlock, image, upload mask, loader and retry button from the snap's
 * fields, giving each of these views a value every time so nothing from a previously bound snap
 * remains. It then attaches new tap, long-press and retry listeners that hand the snap to the
 * listener passed to the constructor.
 */
package app.solbetec;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.ViewTarget;

import pl.rentarex.elnolia.R;

import app.animation.views.ViewAnimators;
import app.camera.Intrinsics;
import app.camera.ReleaseTask;
import app.listener.ResultListener;
import app.model.Snap;

import tasks.PostedViewTask;

public final class SolbeTecAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * May be null; the row listeners then ignore taps.
     */
    public final ResultListener listener;

    /**
     * The only data the adapter reads; after changing it, the matching RecyclerView notify call is
     * needed so rows and getItemCount stay in step.
     */
    public final List<Snap> items = new ArrayList<>();

    public SolbeTecAdapter(Context context, ResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final SnapViewHolder vh = (SnapViewHolder) holder;

        // Uses the holder's adapter position rather than the position argument; both index into
        // items.
        int pos = vh.getAdapterPosition();
        Snap snap = this.items.get(pos);

        ImageView badge = (ImageView) vh.itemView.findViewById(R.id.badge);
        Intrinsics.checkNotNullExpressionValue(badge, "holder.itemView.badge");
        // 0 is View.VISIBLE and 8 is View.GONE, so a snap without new comments leaves the badge no
        // layout space.
        badge.setVisibility(snap.newComments ? 0 : 8);
        FitButton padlock = (FitButton) vh.itemView.findViewById(R.id.padlock);
        Intrinsics.checkNotNullExpressionValue(padlock, "holder.itemView.padlock");
        // The padlock shows only when visibility equals 3; any other value removes it.
        padlock.setVisibility(snap.visibility == 3 ? 0 : 8);
        ImageView imageView = (ImageView) vh.itemView.findViewById(R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.itemView.image_view");

        // Prefer the uploaded image; fall back to the local file when there is no remote name.
        String fileName = snap.photo.url;
        ViewTarget target;
        if (fileName == null) {
            target = null;
        } else {
            // The remote address joins imagesHost, images/full/ and the file name; the image
            // cross-fades in, and a failed load shows ic_broken_image.
            RequestBuilder<Drawable> request = (RequestBuilder) Glide.with(this.context)
                    .load(Intrinsics.stringPlus(api.ApiSettings.imagesHost() + "images/full/", fileName))
                    .error(R.drawable.ic_broken_image);
            request.transition(DrawableTransitionOptions.withCrossFade());
            // into returns a target, so target is non-null whenever a url exists and the
            // local-file branch is skipped.
            target = request.into(imageView);
        }

        // If there is neither a name nor a file, the image view is cleared.
        if (target == null) {
            File file = snap.photo.file;
            if (file != null) {
                RequestBuilder<Drawable> request = (RequestBuilder) Glide.with(this.context).load(file).error(R.drawable.ic_broken_image);
                request.transition(DrawableTransitionOptions.withCrossFade());
                request.into(imageView);
            } else {
                // Clearing cancels any Glide load still pending for this recycled view, so an
                // earlier snap's image cannot arrive later and replace the empty view.
                Glide.with(this.context).clear(imageView);
                imageView.setImageDrawable(null);
            }
        }

        View notUploadedMask = vh.itemView.findViewById(R.id.not_uploaded_mask);
        Intrinsics.checkNotNullExpressionValue(notUploadedMask, "holder.itemView.not_uploaded_mask");
        // 4 is View.INVISIBLE: the mask keeps its space, and it covers the image for every
        // uploadStatus except 3.
        notUploadedMask.setVisibility(snap.uploadStatus != 3 ? 0 : 4);
        LottieAnimationView uploadingLoader = (LottieAnimationView) vh.itemView.findViewById(R.id.uploading_loader);
        Intrinsics.checkNotNullExpressionValue(uploadingLoader, "holder.itemView.uploading_loader");

        int uploadStatus = snap.uploadStatus;
        Runnable runnable;
        // Statuses 2 and 1 both show the loader and queue a different task on the view's message
        // queue; every other status only hides it.
        if (uploadStatus == 2) {
            uploadingLoader.setVisibility(0);
            runnable = new ReleaseTask(uploadingLoader, 1);
            uploadingLoader.post(runnable);
        } else if (uploadStatus == 1) {
            uploadingLoader.setVisibility(0);
            runnable = new PostedViewTask(uploadingLoader, 2);
            uploadingLoader.post(runnable);
        } else {
            uploadingLoader.setVisibility(4);
        }

        ImageView tryAgainButton = (ImageView) vh.itemView.findViewById(R.id.upload_try_again_button);
        Intrinsics.checkNotNullExpressionValue(tryAgainButton, "holder.itemView.upload_try_again_button");
        // Status 4 animates the retry button in; every other status hides it, which also resets a
        // button left visible by an earlier bind.
        if (snap.uploadStatus == 4) {
            ViewAnimators.animateVisibility$default(ViewAnimators.INSTANCE, tryAgainButton, true, 0L, null, 12);
        } else {
            tryAgainButton.setVisibility(4);
        }

        // New listeners are made on each bind; they hold the holder, not the snap, and read the
        // position when clicked.
        vh.itemView.setOnClickListener(new ItemClickListener(this, vh));
        vh.itemView.setOnLongClickListener(new ItemLongClickListener(this, vh));
        ((ImageView) vh.itemView.findViewById(R.id.upload_try_again_button)).setOnClickListener(new RetryClickListener(this, vh));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_my_snaps_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          \u2026snaps_row, parent, false)");
        return new SnapViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Plain holder with no cached views; each bind looks its child views up with findViewById.
     */
    public final class SnapViewHolder extends RecyclerView.ViewHolder {
        public SnapViewHolder(View view) {
            super(view);
        }
    }
}
