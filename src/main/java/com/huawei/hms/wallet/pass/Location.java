package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.huawei.hms.wallet.base.PassBaseModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A place where a pass is used, by longitude and latitude, for parceling and JSON output.
 */
public class Location extends PassBaseModel {
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel parcel) {
            return new Location(parcel);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
    private String longitude;
    private String latitude;

    /**
     * Reads longitude then latitude, in the order writeToParcel writes them.
     */
    public Location(Parcel parcel) {
        this.longitude = parcel.readString();
        this.latitude = parcel.readString();
    }

    @Keep
    public Location(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("longitude", this.longitude);
        jSONObject.put("latitude", this.latitude);
        return jSONObject;
    }

    @Keep
    public String getLongitude() {
        return this.longitude;
    }

    @Keep
    public String getLatitude() {
        return this.latitude;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.longitude);
        parcel.writeString(this.latitude);
    }
}
