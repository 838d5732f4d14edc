// Stand-in for Google Maps (com.google.android.gms.maps.model.LatLngBounds): a rectangle from south-west to north-east (it may cross the 180th meridian).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The real LatLngBounds offers a builder and including(), and this one has neither. It also
 * parcels as four bare doubles rather than as a safe parcel.
 */
public final class LatLngBounds implements Parcelable {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude (" + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng point) {
        double lat = point.latitude;
        if (lat < southwest.latitude || lat > northeast.latitude) {
            return false;
        }
        double lng = point.longitude;
        if (southwest.longitude <= northeast.longitude) {
            return southwest.longitude <= lng && lng <= northeast.longitude;
        }
        return southwest.longitude <= lng || lng <= northeast.longitude;
    }

    public LatLng getCenter() {
        double lat = (southwest.latitude + northeast.latitude) / 2.0;
        double east = northeast.longitude;
        double west = southwest.longitude;
        if (west > east) {
            east += 360.0;
        }
        return new LatLng(lat, (east + west) / 2.0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLngBounds)) {
            return false;
        }
        LatLngBounds other = (LatLngBounds) o;
        return southwest.equals(other.southwest) && northeast.equals(other.northeast);
    }

    @Override
    public int hashCode() {
        return 31 * southwest.hashCode() + northeast.hashCode();
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        southwest.writeToParcel(dest, flags);
        northeast.writeToParcel(dest, flags);
    }

    public static final Creator<LatLngBounds> CREATOR = new Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel in) {
            LatLng sw = LatLng.CREATOR.createFromParcel(in);
            LatLng ne = LatLng.CREATOR.createFromParcel(in);
            return new LatLngBounds(sw, ne);
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };
}
