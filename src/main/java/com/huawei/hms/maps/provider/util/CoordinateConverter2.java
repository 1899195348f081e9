/*
 * Relabels or shifts coordinates according to the server address cached by GrsCache and the
 * point's region. convertCoordinates gets that address once, then rewrites each array entry by its
 * declared type. GCJ02 points go to convertForRoutePolicy, which keeps the position and only picks
 * the type label. WGS84 points go to convertWgs84, which shifts them through convertLatLng when
 * the address contains "drcn" and the point is in China. The shift is a fixed polynomial-and-sine
 * offset computed in calculateOffset and added to the position.
 */
package com.huawei.hms.maps.provider.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.maps.UserRegionUnknownException;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.model.CoordinateLatLng;
import com.huawei.hms.maps.model.CoordinateType;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.maps.utils.MapClientUtil;

/**
 * the helper class of coordinate converter
 *
 */
public class CoordinateConverter2 {
    /**
     * Used with EPSILON in calculateOffset to turn the raw offsets into degrees.
     */
    private static final double EARTH_RADIUS = 6378245.0;

    private static final double EPSILON = 0.00669342162296594323;

    private static final String TAG = "CoordinateConverterUtils";

    private static CoordinateLatLng createCoordinate(CoordinateType type, LatLng latLng) {
        return new CoordinateLatLng(type, latLng);
    }

    /**
     * A point is shifted and tagged GCJ02 only when the address contains "drcn" and isChina holds;
     * every other WGS84 point is returned unshifted with its WGS84 tag.
     */
    private static CoordinateLatLng convertWgs84(String routePolicyAddress, LatLng location) {
        CoordinateLatLng coordinates;
        if (routePolicyAddress.contains("drcn")) {
            if (MapClientUtil.isChina(location.latitude, location.longitude)) {
                LatLng latLng = convertLatLng(location);
                coordinates = createCoordinate(new CoordinateType(CoordinateType.CoordinateTypeEnum.GCJ02), latLng);
            } else {
                coordinates = createCoordinate(new CoordinateType(CoordinateType.CoordinateTypeEnum.WGS84), location);
            }
        } else {
            coordinates = createCoordinate(new CoordinateType(CoordinateType.CoordinateTypeEnum.WGS84), location);
        }
        return coordinates;
    }

    /**
     * Empirical offset polynomial for latitude, whose arguments calculateOffset has already
     * shifted by (105, 35). Example: with both arguments at 0, every sine and root term vanishes
     * and the result is -100.
     */
    private static double transformLatitude(double lng, double lat) {
        double ret = -100.0 + 2.0 * lng + 3.0 * lat + 0.2 * lat * lat + 0.1 * lng * lat + 0.2 * Math.sqrt(Math.abs(lng));
        ret += (20.0 * Math.sin(6.0 * lng * Math.PI) + 20.0 * Math.sin(2.0 * lng * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lat * Math.PI) + 40.0 * Math.sin(lat / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(lat / 12.0 * Math.PI) + 320 * Math.sin(lat * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart of transformLatitude; at (0, 0) it returns 300.
     */
    private static double transformLongitude(double lng, double lat) {

        double ret = 300.0 + lng + 2.0 * lat + 0.1 * lng * lng + 0.1 * lng * lat + 0.1 * Math.sqrt(Math.abs(lng));
        ret += (20.0 * Math.sin(6.0 * lng * Math.PI) + 20.0 * Math.sin(2.0 * lng * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(lng * Math.PI) + 40.0 * Math.sin(lng / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(lng / 12.0 * Math.PI) + 300.0 * Math.sin(lng / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Convert the WGS84 or GCJ02 type to the actual latlng
     *
     * @param routePolicyAddress api address
     * @param location lat value and lng value
     *
     * @return the coordinate of the given latlng value
     */
    private static CoordinateLatLng convertForRoutePolicy(String routePolicyAddress, LatLng location) {
        CoordinateLatLng coordinates;
        if (routePolicyAddress.contains("drcn")) {
            if (MapClientUtil.isChina(location.latitude, location.longitude)) {
                // The location object is passed through unchanged; the branches differ only in the
                // type label.
                coordinates = createCoordinate(new CoordinateType(CoordinateType.CoordinateTypeEnum.GCJ02), location);
            } else {
                coordinates = createCoordinate(new CoordinateType(CoordinateType.CoordinateTypeEnum.WGS84), location);
            }
        } else {
            coordinates = createCoordinate(new CoordinateType(CoordinateType.CoordinateTypeEnum.WGS84), location);
        }
        return coordinates;
    }

    /**
     * Returns {longitude offset, latitude offset} in degrees, in that order, which
     * transformCoordinate relies on.
     */
    private static double[] calculateOffset(double lon, double lat) {
        double[] out = new double[2];
        double offsetX = 105.0;
        double offsetY = 35.0;

        double deltaLat = transformLatitude(lon - offsetX, lat - offsetY);
        double deltaLng = transformLongitude(lon - offsetX, lat - offsetY);

        // The raw offsets are divided by the meridian and prime-vertical radii of curvature at
        // this latitude, built from EARTH_RADIUS and EPSILON, and then turned from radians into
        // degrees; the longitude term is also divided by cos(latitude).
        double radLat = lat / 180.0 * Math.PI;
        double magnetic = Math.sin(radLat);
        magnetic = 1 - EPSILON * magnetic * magnetic;
        final double sqrtMagnetic = Math.sqrt(magnetic);

        deltaLat = deltaLat * 180.0 / (((EARTH_RADIUS * (1 - EPSILON)) / (magnetic * sqrtMagnetic)) * Math.PI);
        deltaLng = deltaLng * 180.0 / ((EARTH_RADIUS / sqrtMagnetic) * Math.cos(radLat) * Math.PI);
        out[0] = deltaLng;
        out[1] = deltaLat;
        return out;
    }

    /**
     * Takes longitude first, unlike the LatLng constructor; points for which isOutOfChina holds
     * are returned with no offset.
     */
    private static LatLng transformCoordinate(double lng, double lat) {
        LatLng result;

        if (MapClientUtil.isOutOfChina(lng, lat)) {
            result = new LatLng(lat, lng);
        } else {
            double[] delta = calculateOffset(lng, lat);
            double wgsLng = lng + delta[0];
            double wgsLat = lat + delta[1];
            result = new LatLng(wgsLat, wgsLng);
        }
        return result;
    }

    /**
     * Get the actual latlng value
     *
     * @param location lat value and lng value
     *
     * @return the actual latlng value
     */
    @SuppressLint("LongLogTag")
    public static LatLng convertLatLng(LatLng location) {
        // A null location is logged and yields null instead of throwing.
        if (location == null) {
            Log.e(TAG, "LatLng is null.");
            return null;
        }
        return transformCoordinate(location.longitude, location.latitude);
    }

    /**
     * convert the coordinates of the map
     *
     * @param coordinates object of the coordinate
     *
     * @return the converted coordinates
     */
    public static CoordinateLatLng[] convertCoordinates(CoordinateLatLng[] coordinates) {
        // The cached address is used first, and a fetch is tried only when it is empty; an empty
        // fetch ends the conversion with null.
        String routePolicyAddress = GrsCache.getServerAddress();
        try {
            if (TextUtils.isEmpty(routePolicyAddress)) {
                routePolicyAddress = GrsCache.fetchServerAddress();
                if (TextUtils.isEmpty(routePolicyAddress)) {
                    throw new UserRegionUnknownException("unknown user region");
                }
            }
        } catch (UserRegionUnknownException exp) {
            LogM.e(TAG, "the UserRegionUnknownException is " + exp);
            return null;
        }

        LogM.d(TAG, "the current routePolicy address is " + routePolicyAddress);
        // Entries are replaced in place, so the caller's array is changed and the same array is
        // returned; entries of any other type are left as they were.
        for (int i = 0; i < coordinates.length; i++) {
            CoordinateType.CoordinateTypeEnum coordinateType = coordinates[i].getCoordinateType();
            LatLng location = coordinates[i].getLocation();
            switch (coordinateType) {
                case GCJ02:
                    coordinates[i] = convertForRoutePolicy(routePolicyAddress, location);
                    break;
                case WGS84:
                    coordinates[i] = convertWgs84(routePolicyAddress, location);
                    break;
                default:
                    LogM.i(TAG, "the unknown Coordinate.");
                    break;
            }
        }
        return coordinates;
    }
}
