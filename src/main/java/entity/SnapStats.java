/*
 * Value for a snap photo: a file, a url and a width and height, compared and hashed over all four
 * fields and passed between Android components as a Parcelable whose write and read sides use one
 * fixed field order.
 */
package entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Objects;

/**
 * The photo of a snap: a local file until it is uploaded, then the server url, with its size.
 */
public final class SnapStats implements Parcelable {
    public File file;
    public final String url;
    public int width;
    public int height;

    public SnapStats(File file, String url, int width, int height) {
        this.file = file;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /** Bits 1 and 2 of mask select the default (null) for file and url. */
    public SnapStats(File file, String url, int width, int height, int mask) {
        // Example: mask 1 keeps url and drops file, mask 3 drops both, and any other bits are
        // ignored.
        this((mask & 1) != 0 ? null : file, (mask & 2) != 0 ? null : url, width, height);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SnapStats)) return false;
        SnapStats it = (SnapStats) other;
        return Objects.equals(this.file, it.file) && Objects.equals(this.url, it.url)
                && this.width == it.width && this.height == it.height;
    }

    public int hashCode() {
        // Example: null file and url, width 2 and height 3 give ((0*31+0)*31+2)*31+3 = 65.
        return (((this.file == null ? 0 : this.file.hashCode()) * 31
                + (this.url == null ? 0 : this.url.hashCode())) * 31
                + this.width) * 31 + this.height;
    }

    public String toString() {
        return "SnapStats(file=" + this.file + ", url=" + this.url + ", width=" + this.width + ", height=" + this.height + ')';
    }

    public static final Parcelable.Creator<SnapStats> CREATOR = new Parcelable.Creator<SnapStats>() {
        public SnapStats createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so these reads follow writeToParcel's
            // order, and the two readInt calls give width and then height.
            return new SnapStats((File) parcel.readSerializable(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        public SnapStats[] newArray(int size) {
            return new SnapStats[size];
        }
    };

    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this.file);
        out.writeString(this.url);
        out.writeInt(this.width);
        out.writeInt(this.height);
    }
}
