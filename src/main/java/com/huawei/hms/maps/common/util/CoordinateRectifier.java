/*
 * Converts an array of coordinates in one pass, returning a new array of the same length in the
 * same order. Only WGS84 points inside a latitude/longitude box are rebuilt as GCJ02; every other
 * entry, nulls included, is copied by reference. The offset comes from two polynomial-plus-sine
 * functions of the distance from longitude 105, latitude 35, converted from meters to degrees with
 * an ellipsoid radius.
 */
package com.huawei.hms.maps.common.util;

import com.huawei.hms.maps.model.CoordinateLatLng;
import com.huawei.hms.maps.model.CoordinateType;
import com.huawei.hms.maps.model.LatLng;

/**
 * Rectifies WGS84 coordinates inside mainland China to GCJ02; others are returned as they are.
 */
final class CoordinateRectifier {
    private static final double EARTH_RADIUS = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private CoordinateRectifier() {
    }

    /**
     * Null input returns null. An empty array returns a new empty array, and the input array is
     * never changed.
     */
    static CoordinateLatLng[] rectify(CoordinateLatLng[] input) {
        if (input == null) {
            return null;
        }
        CoordinateLatLng[] result = new CoordinateLatLng[input.length];
        for (int i = 0; i < input.length; i++) {
            CoordinateLatLng item = input[i];
            // Passed through unchanged: null entries, entries without a location, any type other
            // than WGS84, and points outside the box.
            if (item == null || item.getLocation() == null
                || item.getCoordinateType() != CoordinateType.CoordinateTypeEnum.WGS84
                || isOutOfChina(item.getLocation())) {
                result[i] = item;
                continue;
            }
            result[i] = new CoordinateLatLng(new CoordinateType(CoordinateType.CoordinateTypeEnum.GCJ02),
                toGcj02(item.getLocation()));
        }
        return result;
    }

    /**
     * Box test on raw degrees: a longitude outside 72.004 to 137.8347 or a latitude outside 0.8293
     * to 55.8271 counts as outside.
     */
    private static boolean isOutOfChina(LatLng point) {
        return point.longitude < 72.004 || point.longitude > 137.8347 || point.latitude < 0.8293
            || point.latitude > 55.8271;
    }

    /**
     * Offsets are computed relative to longitude 105, latitude 35. At exactly that point x and y
     * are 0, so transformLat gives -100 and transformLng gives 300. After scaling, the result is
     * roughly latitude 34.99910, longitude 105.00329.
     */
    private static LatLng toGcj02(LatLng point) {
        double x = point.longitude - 105.0;
        double y = point.latitude - 35.0;
        double dLat = transformLat(x, y);
        double dLng = transformLng(x, y);
        double radLat = Math.toRadians(point.latitude);
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        // Turns the offset into degrees by dividing by the ellipsoid's curvature radius at this
        // latitude times pi/180. For latitude the meridian radius is used; for longitude the
        // parallel radius, scaled by cos(latitude).
        dLat = (dLat * 180.0) / ((EARTH_RADIUS * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (EARTH_RADIUS / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(point.latitude + dLat, point.longitude + dLng);
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
