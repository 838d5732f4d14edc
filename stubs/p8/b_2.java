// Stand-in for Google Maps' MapStyleOptions under its obfuscated name (p8.b_2), with its parcel CREATOR.
package p8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.MapStyleOptions;

public final class b_2 extends MapStyleOptions implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in.readString());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    public b_2(String json) {
        super(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the JSON as a bare string, not the SafeParcelable field layout that Google
        // Maps' MapStyleOptions writes.
        dest.writeString(getJson());
    }
}
