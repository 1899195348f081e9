package com.huawei.hms.maps.model;

/**
 * A place on the map that the user tapped.
 */
public class PointOfInterest {
    public final LatLng latLng;
    public final String placeId;
    public final String name;

    public PointOfInterest(LatLng latLng, String name, String placeId) {
        this.latLng = latLng;
        this.placeId = placeId;
        this.name = name;
    }
}
