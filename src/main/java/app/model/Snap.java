/*
 * Holds one snap with its owner, text, dates, location, visibility, upload status, photo stats and
 * like and comment counters, and moves it across an Android Parcel. Visibility and upload status
 * are int codes in memory where 0 is refused; in the parcel and in toString they appear as names
 * converted by VisibilityUtils and UploadStatusUtils. The constructor, equals, hashCode, toString
 * and the two parcel methods all cover the same sixteen fields, so a new field must be added to
 * each. Only id is final; every other field can be reassigned after construction.
 */
package app.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;


import visibility.VisibilityUtils;

import java.util.Date;

import enums.EnumUtils;

import entity.CommentAuthor;
import entity.SnapStats;

import ads.internal.UploadStatusUtils;

import app.camera.e_2;

/**
 * A snap posted by a user, with its photo, visibility, upload status, likes and comments.
 */
public final class Snap implements Parcelable {

    /**
     * Refuses a visibility code of 0 with a NullPointerException, the same rule the constructor
     * applies, so a snap built with a valid code keeps one through this setter.
     */
    public final void setVisibility(int visibility) {
        if (visibility == 0) throw new NullPointerException("<set-?>");
        this.visibility = visibility;
    }

    public final String id;

    public String profileContext;

    public String ownerId;

    public CommentAuthor ownerDetails;

    public String description;

    public Date createDate;

    public Date updateDate;

    public Location location;

    public int visibility;

    public boolean toAccept;

    /**
     * No setter guards this code after construction; only the constructor refuses 0.
     */
    public int uploadStatus;

    public SnapStats photo;

    public boolean liked;

    public int likesNum;

    public int commentsNum;

    public boolean newComments;

    public Snap(String id, String profileContext, String ownerId,
                CommentAuthor ownerDetails, String description, Date createDate,
                Date updateDate, Location location, int visibility, boolean toAccept,
                int uploadStatus, SnapStats photo, boolean liked, int likesNum,
                int commentsNum, boolean newComments) {

        // id, profileContext, ownerId, ownerDetails, createDate, updateDate and photo go to e_2.l,
        // while description and location do not; hashCode gives only those two a null branch.
        e_2.l(id, "id");
        e_2.l(profileContext, "profileContext");
        e_2.l(ownerId, "ownerId");
        e_2.l(ownerDetails, "ownerDetails");
        e_2.l(createDate, "createDate");
        e_2.l(updateDate, "updateDate");
        // A code of 0 is refused with a NullPointerException naming the parameter, before any
        // field is assigned; setVisibility keeps the same rule later.
        if (visibility == 0) throw new NullPointerException("visibility");
        if (uploadStatus == 0) throw new NullPointerException("uploadStatus");
        e_2.l(photo, "photo");

        this.id = id;
        this.profileContext = profileContext;
        this.ownerId = ownerId;
        this.ownerDetails = ownerDetails;
        this.description = description;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.location = location;
        this.visibility = visibility;
        this.toAccept = toAccept;
        this.uploadStatus = uploadStatus;
        this.photo = photo;
        this.liked = liked;
        this.likesNum = likesNum;
        this.commentsNum = commentsNum;
        this.newComments = newComments;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Snap)) return false;
        Snap it2 = (Snap) other;
        if (!e_2.a(this.id, it2.id)) return false;
        if (!e_2.a(this.profileContext, it2.profileContext)) return false;
        if (!e_2.a(this.ownerId, it2.ownerId)) return false;
        if (!e_2.a(this.ownerDetails, it2.ownerDetails)) return false;
        if (!e_2.a(this.description, it2.description)) return false;
        if (!e_2.a(this.createDate, it2.createDate)) return false;
        if (!e_2.a(this.updateDate, it2.updateDate)) return false;
        if (!e_2.a(this.location, it2.location)) return false;
        if (this.visibility != it2.visibility) return false;
        if (this.toAccept != it2.toAccept) return false;
        if (this.uploadStatus != it2.uploadStatus) return false;
        if (!e_2.a(this.photo, it2.photo)) return false;
        if (this.liked != it2.liked) return false;
        if (this.likesNum != it2.likesNum) return false;
        if (this.commentsNum != it2.commentsNum) return false;
        if (this.newComments != it2.newComments) return false;
        return true;
    }

    public int hashCode() {
        // Folds sixteen fields with multiplier 31: description and location count as 0 when null,
        // the two codes pass through EnumUtils.hashCodeOf, booleans add 1 or 0, and likesNum and
        // commentsNum add their raw values, so a new like changes the hash.
        return ((((((((((((((this.id.hashCode() * 31
                + this.profileContext.hashCode()) * 31
                + this.ownerId.hashCode()) * 31
                + this.ownerDetails.hashCode()) * 31
                + (this.description == null ? 0 : this.description.hashCode())) * 31
                + this.createDate.hashCode()) * 31
                + this.updateDate.hashCode()) * 31
                + (this.location == null ? 0 : this.location.hashCode())) * 31
                + EnumUtils.hashCodeOf(this.visibility)) * 31
                + (!this.toAccept ? 0 : 1)) * 31
                + EnumUtils.hashCodeOf(this.uploadStatus)) * 31
                + this.photo.hashCode()) * 31
                + (!this.liked ? 0 : 1)) * 31
                + this.likesNum) * 31
                + this.commentsNum) * 31
                + (!this.newComments ? 0 : 1);
    }

    public String toString() {
        // Prints the two codes by name through VisibilityUtils.visibilityName and
        // UploadStatusUtils.statusName rather than as numbers.
        return "Snap(id=" + this.id + ", profileContext=" + this.profileContext
                + ", ownerId=" + this.ownerId
                + ", ownerDetails=" + this.ownerDetails
                + ", description=" + this.description
                + ", createDate=" + this.createDate
                + ", updateDate=" + this.updateDate
                + ", location=" + this.location
                + ", visibility=" + VisibilityUtils.visibilityName(this.visibility)
                + ", toAccept=" + this.toAccept
                + ", uploadStatus=" + UploadStatusUtils.statusName(this.uploadStatus)
                + ", photo=" + this.photo
                + ", liked=" + this.liked
                + ", likesNum=" + this.likesNum
                + ", commentsNum=" + this.commentsNum
                + ", newComments=" + this.newComments + ')';
    }

    public static final Parcelable.Creator<Snap> CREATOR = new Parcelable.Creator<Snap>() {

        public Snap createFromParcel(Parcel parcel) {
            e_2.l(parcel, "parcel");
            // Reads in writeToParcel's order, with Snap's class loader for the three parcelables;
            // the visibility and status names are turned back into codes, which the constructor
            // refuses if they come out as 0.
            return new Snap(parcel.readString(), parcel.readString(), parcel.readString(), (CommentAuthor)parcel.readParcelable(Snap.class.getClassLoader()), parcel.readString(), (Date)parcel.readSerializable(), (Date)parcel.readSerializable(), (Location)parcel.readParcelable(Snap.class.getClassLoader()), VisibilityUtils.visibilityFromName(parcel.readString()), parcel.readInt() != 0, UploadStatusUtils.statusFromName(parcel.readString()), (SnapStats)parcel.readParcelable(Snap.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        public Snap[] newArray(int size) {
            return new Snap[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {
        e_2.l(out, "out");
        out.writeString(this.id);
        out.writeString(this.profileContext);
        out.writeString(this.ownerId);
        // writeParcelable records the object's class name before its contents, which is why the
        // reader needs a class loader to rebuild CommentAuthor, Location and SnapStats.
        out.writeParcelable(this.ownerDetails, flags);
        out.writeString(this.description);
        out.writeSerializable(this.createDate);
        out.writeSerializable(this.updateDate);
        out.writeParcelable(this.location, flags);
        // Writes the code as a string, read back by VisibilityUtils.visibilityFromName; both sides
        // must agree on every name.
        out.writeString(VisibilityUtils.visibilityToString(this.visibility));
        out.writeInt(this.toAccept ? 1 : 0);
        // Upload status takes the same string route, read back by
        // UploadStatusUtils.statusFromName.
        out.writeString(UploadStatusUtils.uploadStatusToString(this.uploadStatus));
        out.writeParcelable(this.photo, flags);
        out.writeInt(this.liked ? 1 : 0);
        // The counters go out as plain ints and are read back unchanged in the same order, likes
        // before comments.
        out.writeInt(this.likesNum);
        out.writeInt(this.commentsNum);
        out.writeInt(this.newComments ? 1 : 0);
    }
}
