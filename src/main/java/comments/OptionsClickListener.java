/*
 * Shared click handler whose behaviour depends on kind. Kind 0 treats owner as a CommentsAdapter
 * and item as its CommentViewHolder, and passes that row's current comment to the adapter's
 * CommentOptionsListener. Any other kind treats owner as a BlacklistListener and item as a
 * BlacklistedComment and reports the click to it. The owner and item must match the kind, or the
 * casts in onClick throw ClassCastException.
 */
package comments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.elnolia.blacklist.BlacklistAdapter;
import app.elnolia.blacklist.BlacklistViewHolder;

import listener.CommentOptionsListener;

import blacklist.BlacklistedComment;

import app.camera.e_2;

public final class OptionsClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; CommentsAdapter passes 0.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public OptionsClickListener(Object owner,
                                Object item,
                                int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CommentsAdapter adapter = (CommentsAdapter) owner;
                RecyclerView.ViewHolder holder = (CommentsAdapter.CommentViewHolder) item;
                e_2.l(adapter, "this$0");
                e_2.l(holder, "$holder");
                CommentOptionsListener commentClickListener = adapter.listener;
                if (commentClickListener != null) {
                    // Read at click time rather than at bind time, so the position reflects moves
                    // or inserts made since the row was bound.
                    int position = holder.getAdapterPosition();
                    commentClickListener.onMoreOptionsClick(adapter.comments.get(position));
                }
                break;
            default:
                BlacklistAdapter.BlacklistListener blacklistListener = (BlacklistAdapter.BlacklistListener) owner;
                BlacklistedComment blacklistComment = (BlacklistedComment) item;
                int viewType = app.elnolia.blacklist.CommentViewHolder.VIEW_TYPE;
                e_2.l(blacklistComment, "$blacklistComment");
                // A null listener makes the click a no-op.
                if (blacklistListener != null)
                    blacklistListener.onCommentClick(blacklistComment);
                break;
        }
    }
}
