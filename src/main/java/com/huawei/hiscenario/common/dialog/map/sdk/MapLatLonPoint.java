package com.huawei.hiscenario.common.dialog.map.sdk;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A point on the map; the map service's JSON names it lat/lng.
 */
@Data
@NoArgsConstructor
public class MapLatLonPoint {
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lng")
    private double longitude;

    public MapLatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
