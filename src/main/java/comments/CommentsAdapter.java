/*
 * Binds a list of Comment objects into rows inflated from recycler_comments_row. Each bind fills
 * in the profile picture, the author name, the message and the formatted date, and puts an
 * OptionsClickListener of kind 0 on the more-options icon. The adapter never adds to or removes
 * from its comments list; it only reads it. So the item count and every position, both in binding
 * and later in the click listener, follow whatever callers put in that list.
 */
package comments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.snap.ProfileRepository;

import app.model.Comment;

import entity.CommentAuthor;

import dates.DateFormatter;

import listener.CommentOptionsListener;

import com.bumptech.glide.RequestBuilder;
import com.rishabhharit.roundedimageview.RoundedImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.rentarex.elnolia.R;

import app.camera.e_2;

public final class CommentsAdapter extends RecyclerView.Adapter {
    /**
     * Both row binding and OptionsClickListener index into this list by position, so callers who
     * change it must send the matching RecyclerView notify call to keep those positions in step.
     */
    public final List<Comment> comments;
    public final Context context;
    /**
     * May be null; OptionsClickListener checks it when a click arrives, so with no listener the
     * icon does nothing.
     */
    public final CommentOptionsListener listener;
    public final ProfileRepository options;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CommentViewHolder.
        CommentViewHolder holder1 = (CommentViewHolder) holder;
        e_2.l(holder1, "holder");
        Comment comment = this.comments.get(position);
        RoundedImageView profileImageView = (RoundedImageView) holder1.itemView.findViewById(R.id.profile_picture);
        e_2.k(profileImageView, "holder.itemView.profile_picture");

        CommentAuthor author = comment.userDetails;

        // Without an author or picture URL any pending load is cleared and the default picture is shown.
        if (author != null && (author.pictureUrl != null)) {

            // Glide shows ic_default_profile if loading the URL fails, and cross-fades the loaded
            // image in.
            RequestBuilder<Drawable> request = (RequestBuilder) com.bumptech.glide.Glide.with(this.context)
                    .load(author.pictureUrl)
                    .error(R.drawable.ic_default_profile);
            request.transition(DrawableTransitionOptions.withCrossFade());
            request.into(profileImageView);
        } else {
            // Rows are recycled, so without this clear a load started for an earlier comment could
            // still finish into this view.
            com.bumptech.glide.Glide.with(this.context).clear(profileImageView);
            profileImageView.setImageResource(R.drawable.ic_default_profile);
        }

        TextView nicknameTextView = (AppCompatTextView) holder1.itemView
                .findViewById(R.id.profile_name);

        // The name stays null when there is no author, and setting null text wipes any name left
        // from a recycled row.
        String authorName = null;
        CommentAuthor nameSource = comment.userDetails;
        if (nameSource != null) {
            authorName = nameSource.name;
        }

        nicknameTextView.setText(authorName);

        TextView contentTextView = (AppCompatTextView) holder1.itemView
                .findViewById(R.id.comment_text);
        contentTextView.setText(comment.message);

        TextView dateTextView = (AppCompatTextView) holder1.itemView
                .findViewById(R.id.date_text);


        Date date = comment.date;

        // A null date also sets null text, so a recycled row never keeps an older date.
        String dateStr = null;

        if (date != null)
                dateStr = DateFormatter.formatDate(date, this.context);

        dateTextView.setText(dateStr);


        ImageView moreOptionsImageView = (ImageView) holder1.itemView
                .findViewById(R.id.more_options);
        // A new listener is attached on every bind; it holds the holder rather than the position,
        // so the comment is looked up when the click happens.
        moreOptionsImageView.setOnClickListener(new OptionsClickListener(this, holder1, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e_2.l(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_comments_row, parent, false);
        e_2.k(view, "from(context)\n          \u2026ments_row, parent, false)");
        return new CommentViewHolder(view);
    }

    public CommentsAdapter(final Context context,
                           final CommentOptionsListener listener,
                           final ProfileRepository options) {
        super();
        this.context = context;
        this.listener = listener;
        this.options = options;
        this.comments = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Counts straight from the backing list, so an empty list shows no rows.
        return this.comments.size();
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {

        public CommentViewHolder(final View view) {
            super(view);
        }
    }

}
