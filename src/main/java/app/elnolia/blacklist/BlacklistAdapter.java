/*
 * Shows blocked snaps, blocked comments and blocked users in one RecyclerView, in that row order.
 * Each kind sits in its own public list, and callers fill those lists. getItemCount sums the three
 * sizes. getItemViewType turns a position into type 0, 1 or 2 by comparing it with running totals
 * of the list sizes, and onCreateViewHolder inflates the matching holder. onBindViewHolder works
 * out which list the row belongs to from the holder's class, then subtracts the sizes of the lists
 * before it to get the index. Each bound row gets a click handler that holds the listener as it
 * was at bind time, so set listener before rows are bound.
 */
package app.elnolia.blacklist;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractBlockedItemBinding;
import app.binding.BlockedUserBaseBinding;
import app.binding.CommentItemBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import comments.OptionsClickListener;

import transitions.CrossFadeFactory;

import java.util.ArrayList;
import java.util.List;

import pl.rentarex.elnolia.R;

import blacklist.BlacklistedComment;
import blacklist.BlacklistedSnap;
import blacklist.BlacklistedUser;

public final class BlacklistAdapter extends RecyclerView.Adapter<BlacklistViewHolder> {
    /**
     * Taps on snap rows reach onSnapClick and taps on user rows reach onUserClick through their
     * click classes; comment rows pass this listener to OptionsClickListener instead.
     */
    public interface BlacklistListener {
        void onCommentClick(BlacklistedComment comment);

        void onUserClick(BlacklistedUser user);

        void onSnapClick(BlacklistedSnap snap);
    }

    /**
     * Filling or clearing these lists does not redraw anything by itself; RecyclerView only sees
     * the change after a notify call on the adapter.
     */
    public final List<BlacklistedSnap> blacklistedSnaps = new ArrayList<>();
    public final List<BlacklistedComment> blacklistedComments = new ArrayList<>();
    public final List<BlacklistedUser> blacklistedUsers = new ArrayList<>();

    /**
     * May stay null, in which case snap and user taps do nothing; rows bound before a change keep
     * the old value until they are bound again.
     */
    public BlacklistListener listener;

    @Override
    public int getItemCount() {
        // Example: 2 snaps, 3 comments and 1 user give 6 rows.
        return blacklistedSnaps.size() + blacklistedComments.size() + blacklistedUsers.size();
    }

    // Rows list the snaps first, then the comments, then the users
    @Override
    public int getItemViewType(int position) {
        // With 2 snaps and 3 comments, position 1 gives 0, position 4 gives 1 because 4 < 5, and
        // position 5 gives 2.
        if (position < blacklistedSnaps.size())
            return 0;
        else if (position < blacklistedSnaps.size() + blacklistedComments.size())
            return 1;
        else
            return 2;
    }

    @Override
    public BlacklistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BlacklistViewHolder holder;
        // The case values must match getItemViewType; any type other than 0 or 1 gets the user
        // holder.
        switch (viewType) {
            case 0:
                holder = new BlacklistSnapViewHolder(BlockedUserBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case 1:
                holder = new CommentViewHolder(CommentItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            default:
                holder = new BlacklistUserViewHolder(AbstractBlockedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BlacklistViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Testing the holder's class gives the same answer as the view type, because
        // onCreateViewHolder builds exactly one holder class for each type.
        if (holder instanceof BlacklistSnapViewHolder) {
            BlacklistedSnap blacklistSnap = blacklistedSnaps.get(position);

            BlacklistListener listener = this.listener;

            Intrinsics.checkNotNullParameter(blacklistSnap, "blacklistSnap");

            BlacklistSnapViewHolder h = (BlacklistSnapViewHolder) holder;
            h.binding.title.setText(blacklistSnap.authorName);

            // The URL is plain concatenation of the host from ApiSettings.imagesHost, the fixed
            // path images/full/ and the snap's photoUrl.
            String imageUrl = api.ApiSettings.imagesHost() + "images/full/" + blacklistSnap.photoUrl;

            // Glide ties the load to the row's root view and shows the broken-image drawable if
            // loading fails; into starts the request, so the transition is set first.
            RequestBuilder<Drawable> builder = Glide.with(h.binding.getRoot()).load(imageUrl).error(R.drawable.ic_broken_image);
            builder.transition(CrossFadeFactory.create());
            builder.into(h.binding.icon);

            h.binding.image.setOnClickListener(new BlacklistSnapClickListener(listener, blacklistSnap));
            h.binding.executePendingBindings();

        } else if (holder instanceof CommentViewHolder) {
            // With 2 snaps, position 3 maps to comment index 1.
            BlacklistedComment blacklistComment = blacklistedComments.get(position - blacklistedSnaps.size());

            BlacklistListener listener = this.listener;

            Intrinsics.checkNotNullParameter(blacklistComment, "blacklistComment");

            CommentViewHolder h = (CommentViewHolder) holder;

            h.binding.profileName.setText(blacklistComment.authorName);
            h.binding.commentText.setText(blacklistComment.message);

            RequestBuilder<Drawable> builder = Glide.with(h.binding.getRoot()).load(blacklistComment.authorProfilePictureUrl).error(R.drawable.ic_default_profile);
            builder.transition(CrossFadeFactory.create());
            builder.into(h.binding.profilePicture);

            // The handler gets the listener as it is now, this comment and the constant 1.
            h.binding.removeBlockedItem.setOnClickListener(
                    new OptionsClickListener(listener, blacklistComment, 1)
            );
            h.binding.executePendingBindings();

        } else if (holder instanceof BlacklistUserViewHolder) {
            // With 2 snaps and 3 comments, position 5 maps to user index 0.
            BlacklistedUser blacklistUser = blacklistedUsers.get(position - blacklistedSnaps.size() - blacklistedComments.size());

            BlacklistListener listener = this.listener;

            Intrinsics.checkNotNullParameter(blacklistUser, "blacklistUser");

            BlacklistUserViewHolder h = (BlacklistUserViewHolder) holder;

            h.binding.titleText.setText(blacklistUser.name);

            RequestBuilder<Drawable> builder = Glide.with(h.binding.getRoot()).load(blacklistUser.profilePictureUrl).error(R.drawable.ic_default_profile);
            builder.transition(CrossFadeFactory.create());
            builder.into(h.binding.avatarImage);

            h.binding.removeButton.setOnClickListener(new BlacklistUserClickListener(listener, blacklistUser));
            // Applies the pending binding changes now rather than on the next frame, so a recycled
            // row never shows the previous item's data.
            h.binding.executePendingBindings();

        }
    }
}
