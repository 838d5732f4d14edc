/*
 * Parcels WebActivity's two strings so they can travel as an intent extra and be rebuilt on the
 * receiving side.
 */
package webnav;

import android.os.Parcel;
import android.os.Parcelable;

/** Arguments of WebActivity: the toolbar title and the page to load. */
public final class WebArgs implements Parcelable {
    public final String title;
    public final String url;

    public WebArgs(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order, title then url, must match the read order in createFromParcel, or the
        // two values swap.
        out.writeString(this.title);
        out.writeString(this.url);
    }

    public static final Parcelable.Creator<WebArgs> CREATOR = new Parcelable.Creator<WebArgs>() {
        public WebArgs createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first string read becomes the title.
            return new WebArgs(parcel.readString(), parcel.readString());
        }

        public WebArgs[] newArray(int size) {
            return new WebArgs[size];
        }
    };
}
