/*
 * Holds one comment's six fields and moves them across an Android Parcel, comparing and hashing by
 * all six. writeToParcel and CREATOR.createFromParcel must keep the same order: three strings, an
 * int flag for the author, the serialized date, then the message. A field added later must be
 * written and read at the same position, or every field after it will be read from the wrong
 * bytes.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import entity.CommentAuthor;

import app.camera.e_2;

/**
 * A comment posted on a snap.
 */
public final class Comment implements Parcelable {

    /**
     * Comment id.
     */
    public String id;

    /**
     * The id of the Snap that contains this comment.
     */
    public String snapId;

    /**
     * The profile id of the comment owner.
     */
    public String userId;

    /**
     * The comment owner details.
     */
    public CommentAuthor userDetails;

    /**
     * Comment send date.
     */
    public Date date;

    /**
     * Comment message.
     */
    public String message;

    public Comment(String id, String snapId, String userId, CommentAuthor userDetails,
                   Date date, String message) {
        e_2.l(id, "id");
        this.id = id;
        this.snapId = snapId;
        this.userId = userId;
        this.userDetails = userDetails;
        this.date = date;
        this.message = message;
    }

    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Comment)) return false;
        Comment it2 = (Comment) other;
        if (!e_2.a(this.id, it2.id)) return false;
        if (!e_2.a(this.snapId, it2.snapId)) return false;
        if (!e_2.a(this.userId, it2.userId)) return false;
        if (!e_2.a(this.userDetails, it2.userDetails)) return false;
        if (!e_2.a(this.date, it2.date)) return false;
        if (!e_2.a(this.message, it2.message)) return false;
        return true;
    }

    public int hashCode() {
        // Folds the six fields as 31 * result + field, with every field but id counted as 0 when
        // null; with all five other fields null the result is id.hashCode() times 31 to the fifth
        // power, wrapped to int.
        return ((((this.id.hashCode() * 31 + (this.snapId == null ? 0 : this.snapId.hashCode())) * 31 + (this.userId == null ? 0 : this.userId.hashCode())) * 31 + (this.userDetails == null ? 0 : this.userDetails.hashCode())) * 31 + (this.date == null ? 0 : this.date.hashCode())) * 31 + (this.message != null ? this.message.hashCode() : 0);
    }

    public String toString() {
        return "Comment(id=" + this.id + ", snapId=" + this.snapId + ", userId=" + this.userId + ", userDetails=" + this.userDetails + ", date=" + this.date + ", message=" + this.message + ')';
    }

    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {

        public Comment createFromParcel(Parcel parcel) {
            e_2.l(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads follow the write order; a
            // flag of 0 means no author bytes were written, and the author read is skipped.
            return new Comment(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : CommentAuthor.CREATOR.createFromParcel(parcel), (Date) parcel.readSerializable(), parcel.readString());
        }

        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {
        e_2.l(out, "out");
        out.writeString(this.id);
        out.writeString(this.snapId);
        out.writeString(this.userId);
        // The int flag tells createFromParcel whether author bytes follow.
        if (this.userDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.userDetails.writeToParcel(out, flags);
        }
        out.writeSerializable(this.date);
        out.writeString(this.message);
    }
}
