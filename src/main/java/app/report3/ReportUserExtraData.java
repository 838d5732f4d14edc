/*
 * Immutable value of three non-null strings describing a user to report, passed between screens as
 * a Parcelable. writeToParcel and the creator must keep the same field order. equals, hashCode and
 * toString all cover the same three fields.
 */
package app.report3;

import android.os.Parcel;
import android.os.Parcelable;

import hash.HashCodes;

import app.camera.Intrinsics;


public final class ReportUserExtraData implements Parcelable {

    /**
     * Used to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ReportUserExtraData> CREATOR = new ReportUserExtraDataCreator();
    public final String profilePictureUrl;
    public final String userId;
    public final String userName;

    public ReportUserExtraData(String userId, String userName, String profilePictureUrl) {
        // Every field must be non-null, including those read back from a Parcel.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(profilePictureUrl, "profilePictureUrl");
        this.userId = userId;
        this.userName = userName;
        this.profilePictureUrl = profilePictureUrl;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportUserExtraData)) {
            return false;
        }
        ReportUserExtraData reportUserExtraData = (ReportUserExtraData) other;
        // Instances are equal only when all three strings match.
        if (!Intrinsics.areEqual(this.userId, reportUserExtraData.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, reportUserExtraData.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePictureUrl, reportUserExtraData.profilePictureUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // userId is multiplied by 31 before the combine step, and profilePictureUrl is added last.
        return this.profilePictureUrl.hashCode() + HashCodes.combine(this.userName, this.userId.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ReportUserExtraData(userId=");
        builder.append(this.userId);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", profilePictureUrl=");
        builder.append(this.profilePictureUrl);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is userId, userName, profilePictureUrl. Reordering here or in the
        // creator would swap fields.
        out.writeString(this.userId);
        out.writeString(this.userName);
        out.writeString(this.profilePictureUrl);
    }


    private static final class ReportUserExtraDataCreator
            implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the three reads fill userId, userName and
            // profilePictureUrl in write order. A null string read from the parcel reaches the
            // constructor's checks.
            return new ReportUserExtraData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new ReportUserExtraData[size];
        }
    }

}
