/*
 * Parcelable value pairing a display name with a picture URL, so it can travel in Intent or Bundle
 * extras. writeToParcel and CREATOR must agree on field order: the name first, then the picture
 * URL. Equality and hashing both use the two fields.
 */
package entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Name and picture of a snap owner or a comment author, as shown next to their content.
 */
public final class CommentAuthor implements Parcelable {
    public final String name;
    public final String pictureUrl;

    public CommentAuthor(String name, String pictureUrl) {
        this.name = name;
        this.pictureUrl = pictureUrl;
    }

    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentAuthor)) return false;
        CommentAuthor it = (CommentAuthor) other;
        return Objects.equals(this.name, it.name) && Objects.equals(this.pictureUrl, it.pictureUrl);
    }

    public int hashCode() {
        // Consistent with equals: each null field adds 0, so the result is the name's hash times
        // 31 plus the picture's hash. For example, both fields null gives 0.
        return (this.name == null ? 0 : this.name.hashCode()) * 31
                + (this.pictureUrl == null ? 0 : this.pictureUrl.hashCode());
    }

    public String toString() {
        return "CommentAuthor(name=" + this.name + ", pictureUrl=" + this.pictureUrl + ')';
    }

    public static final Parcelable.Creator<CommentAuthor> CREATOR = new Parcelable.Creator<CommentAuthor>() {
        public CommentAuthor createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so the first string read becomes
            // the name, matching the write order.
            return new CommentAuthor(parcel.readString(), parcel.readString());
        }

        public CommentAuthor[] newArray(int size) {
            return new CommentAuthor[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {
        // Changing this order without changing createFromParcel would swap the name and the URL
        // when the object is read back.
        out.writeString(this.name);
        out.writeString(this.pictureUrl);
    }
}
