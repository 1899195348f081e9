package com.huawei.hms.maps;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A latitude/longitude pair in degrees as the map core uses it. Values are kept as given, so the
 * NaN pair that callers use for "no position" stays NaN.
 */
public final class LatLng2 implements Parcelable {
    public static final Creator<LatLng2> CREATOR = new Creator<LatLng2>() {
        @Override
        public LatLng2 createFromParcel(Parcel in) {
            return new LatLng2(in.readDouble(), in.readDouble());
        }

        @Override
        public LatLng2[] newArray(int size) {
            return new LatLng2[size];
        }
    };

    public final double latitude;
    public final double longitude;

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
