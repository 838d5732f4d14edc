package app.owner;

import com.google.gson.Gson;

import entity.CommentAuthor;

/**
 * Reads the snaps.ownerDetails column, which SnapDao2 writes as Gson JSON.
 */
public final class OwnerDetailsConverter {
    public CommentAuthor toOwnerDetails(String value) {
        if (value == null) {
            return null;
        }
        return new Gson().fromJson(value, CommentAuthor.class);
    }
}
