/*
 * Immutable value for one blocked user. Equality, hashing and the text form all use the three
 * fields, so two rows with the same id but a different name are not equal.
 */
package blacklist;

import java.util.Objects;

/**
 * A row of the blacklist_users table: content the user has blocked.
 */
public final class BlacklistedUser {
    public final String id;
    public final String name;
    public final String profilePictureUrl;

    public BlacklistedUser(String id, String name, String profilePictureUrl) {
        this.id = id;
        this.name = name;
        this.profilePictureUrl = profilePictureUrl;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlacklistedUser)) return false;
        BlacklistedUser it = (BlacklistedUser) other;
        // Objects.equals counts two null fields as equal, so missing values still compare.
        return Objects.equals(this.id, it.id) && Objects.equals(this.name, it.name) && Objects.equals(this.profilePictureUrl, it.profilePictureUrl);
    }

    public int hashCode() {
        // Hashes the same three fields as equals, keeping the two consistent; null adds 0.
        return Objects.hash(id, name, profilePictureUrl);
    }

    public String toString() {
        return "BlacklistedUser(id=" + this.id + ", name=" + this.name + ", profilePictureUrl=" + this.profilePictureUrl + ')';
    }
}
