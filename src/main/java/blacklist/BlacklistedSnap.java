/*
 * Immutable value for one blocked snap. Equality, hashing and the text form all use the three
 * fields, so two rows with the same id but a different photo URL are not equal.
 */
package blacklist;

import java.util.Objects;

/**
 * A row of the blacklist_snaps table: content the user has blocked.
 */
public final class BlacklistedSnap {
    public final String id;
    public final String authorName;
    public final String photoUrl;

    public BlacklistedSnap(String id, String authorName, String photoUrl) {
        this.id = id;
        this.authorName = authorName;
        this.photoUrl = photoUrl;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlacklistedSnap)) return false;
        BlacklistedSnap it = (BlacklistedSnap) other;
        // Objects.equals counts two null fields as equal, so missing values still compare.
        return Objects.equals(this.id, it.id) && Objects.equals(this.authorName, it.authorName) && Objects.equals(this.photoUrl, it.photoUrl);
    }

    public int hashCode() {
        // Hashes the same three fields as equals, keeping the two consistent.
        return Objects.hash(id, authorName, photoUrl);
    }

    public String toString() {
        return "BlacklistedSnap(id=" + this.id + ", authorName=" + this.authorName + ", photoUrl=" + this.photoUrl + ')';
    }
}
