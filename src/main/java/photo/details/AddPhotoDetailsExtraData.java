/*
 * Carries a photo path and a flag for whether the photo came from the gallery, as a Parcelable
 * value passed between screens. writeToParcel and CREATOR must agree on order: the path is written
 * first as a string, then the flag as an int. Equality, hash and toString all use both fields.
 */
package photo.details;

import android.os.Parcel;
import android.os.Parcelable;

/** Information shared with [AddPhotoDetailsFragment] through extras */
public final class AddPhotoDetailsExtraData implements Parcelable {
    public static final Parcelable.Creator<AddPhotoDetailsExtraData> CREATOR;
    public final String photoPath;
    public final boolean fromGallery;

    static {
        final class ExtraDataCreator implements Parcelable.Creator<AddPhotoDetailsExtraData> {
            @Override
            public AddPhotoDetailsExtraData createFromParcel(Parcel parcel) {
                // Reads in write order. Any nonzero int counts as true, which matches the 1 or 0
                // that writeToParcel writes.
                return new AddPhotoDetailsExtraData(parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public AddPhotoDetailsExtraData[] newArray(int size) {
                return new AddPhotoDetailsExtraData[size];
            }
        }
        CREATOR = new ExtraDataCreator();
    }

    public AddPhotoDetailsExtraData(String photoPath, boolean fromGallery) {
        this.photoPath = photoPath;
        this.fromGallery = fromGallery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddPhotoDetailsExtraData)) {
            return false;
        }
        AddPhotoDetailsExtraData other = (AddPhotoDetailsExtraData) o;
        // A null photoPath would throw here; equality needs both the path and the flag to match.
        if (!photoPath.equals(other.photoPath)) {
            return false;
        }
        return fromGallery == other.fromGallery;
    }

    @Override
    public int hashCode() {
        // Example: a path hashing to 10 gives 310, or 311 when fromGallery is true, so the same
        // path from both sources hashes one apart.
        int result = photoPath.hashCode() * 31;
        return result + (fromGallery ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AddPhotoDetailsExtraData(photoPath=").append(photoPath).append(", fromGallery=")
                .append(fromGallery).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(photoPath);
        out.writeInt(fromGallery ? 1 : 0);
    }
}
