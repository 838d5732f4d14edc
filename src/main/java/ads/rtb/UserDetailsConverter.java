package ads.rtb;

import com.google.gson.Gson;

import entity.CommentAuthor;

/**
 * Reads the comments.userDetails column, which RoomCommentDao writes as Gson JSON.
 */
public final class UserDetailsConverter {
    public CommentAuthor parseUserDetails(String value) {
        if (value == null) {
            return null;
        }
        return new Gson().fromJson(value, CommentAuthor.class);
    }
}
