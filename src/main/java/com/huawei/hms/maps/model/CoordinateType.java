package com.huawei.hms.maps.model;

/**
 * The datum that a coordinate is given in.
 */
public final class CoordinateType {
    private final CoordinateTypeEnum coordinateType;

    public CoordinateType(CoordinateTypeEnum coordinateType) {
        this.coordinateType = coordinateType;
    }

    public CoordinateTypeEnum getCoordinateType() {
        return coordinateType;
    }

    public enum CoordinateTypeEnum {
        WGS84, GCJ02
    }
}
