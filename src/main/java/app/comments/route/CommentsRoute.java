/*
 * Carries a user's id, name and picture address between screens as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order, profileId then name then pictureUrl, or the values come
 * back in the wrong fields.
 */
package app.comments.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user whose profile is opened from a snap row: id, name and picture.
 */
public final class CommentsRoute implements Parcelable {
    public final String profileId;
    public final String name;
    public final String pictureUrl;

    public CommentsRoute(String profileId, String name, String pictureUrl) {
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
        out.writeString(profileId);
        out.writeString(name);
        out.writeString(pictureUrl);
    }

    public static final Parcelable.Creator<CommentsRoute> CREATOR = new Parcelable.Creator<CommentsRoute>() {
        @Override
        public CommentsRoute createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads fill the constructor in
            // the order they were written. Any of them may be null, because writeString accepts
            // null.
            return new CommentsRoute(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CommentsRoute[] newArray(int size) {
            return new CommentsRoute[size];
        }
    };
}
