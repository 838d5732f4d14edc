/*
 * Carries a profile screen's three string arguments through a Parcel; writeToParcel and CREATOR
 * must keep the same field order, since nothing else marks which string is which.
 */
package nh;

import android.os.Parcel;
import android.os.Parcelable;

/** Arguments of someone's profile screen: whose profile, and the name and picture to show. */
public final class ProfileExtra implements Parcelable {
    public final String profileId;
    public final String name;
    public final String pictureUrl;

    public ProfileExtra(String profileId, String name, String pictureUrl) {
        this.profileId = profileId;
        this.name = name;
        this.pictureUrl = pictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.profileId);
        out.writeString(this.name);
        out.writeString(this.pictureUrl);
    }

    public static final Parcelable.Creator<ProfileExtra> CREATOR = new Parcelable.Creator<ProfileExtra>() {
        public ProfileExtra createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads fill profileId, name and
            // pictureUrl in the order writeToParcel wrote them.
            return new ProfileExtra(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public ProfileExtra[] newArray(int size) {
            return new ProfileExtra[size];
        }
    };
}
