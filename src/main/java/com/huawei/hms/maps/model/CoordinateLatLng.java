package com.huawei.hms.maps.model;

/**
 * A coordinate together with the datum it is given in.
 */
public final class CoordinateLatLng {
    private CoordinateType coordinateType;
    private LatLng location;

    public CoordinateLatLng() {
    }

    public CoordinateLatLng(CoordinateType coordinateType, LatLng location) {
        this.coordinateType = coordinateType;
        this.location = location;
    }

    public CoordinateType.CoordinateTypeEnum getCoordinateType() {
        return coordinateType == null ? null : coordinateType.getCoordinateType();
    }

    public void setCoordinateType(CoordinateType coordinateType) {
        this.coordinateType = coordinateType;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
