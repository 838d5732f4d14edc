/*
 * Immutable value for one blocked comment. Equality, hashing and the text form all use all four
 * fields, so two rows with the same id but a different message are not equal.
 */
package blacklist;

import java.util.Objects;

/**
 * A row of the blacklist_comments table: content the user has blocked.
 */
public final class BlacklistedComment {
    public final String id;
    public final String authorName;
    public final String authorProfilePictureUrl;
    public final String message;

    public BlacklistedComment(String id, String authorName, String authorProfilePictureUrl, String message) {
        this.id = id;
        this.authorName = authorName;
        this.authorProfilePictureUrl = authorProfilePictureUrl;
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlacklistedComment)) return false;
        BlacklistedComment it = (BlacklistedComment) other;
        // Objects.equals counts two null fields as equal, so rows with missing values still
        // compare by their other fields.
        return Objects.equals(this.id, it.id) && Objects.equals(this.authorName, it.authorName) && Objects.equals(this.authorProfilePictureUrl, it.authorProfilePictureUrl) && Objects.equals(this.message, it.message);
    }

    public int hashCode() {
        // Objects.hash over the same four fields keeps hashCode consistent with equals; a null
        // field adds 0 to the hash.
        return Objects.hash(id, authorName, authorProfilePictureUrl, message);
    }

    public String toString() {
        return "BlacklistedComment(id=" + this.id + ", authorName=" + this.authorName + ", authorProfilePictureUrl=" + this.authorProfilePictureUrl + ", message=" + this.message + ')';
    }
}
