/*
 * Computes the great-circle distance in metres between two LatLng points on a sphere of radius
 * 6378137 m, routing the halving and the final product through BigDecimal.
 */
package com.huawei.hms.maps.provider.util;

import com.huawei.hms.maps.model.LatLng;

import java.math.BigDecimal;

public class DistanceUtil {
    private static BigDecimal two = new BigDecimal("2.0");
    private static BigDecimal one = new BigDecimal("1.0");
    private static BigDecimal earthRadius = new BigDecimal("6378137.0"); //Equatorial radius

    private static double square(double d) {
        return d * d;
    }

    //The haversine formula enables the calculation of the great-circle distance (shortest distance between two points on the surface of a sphere)
    public static double calculateDistance(LatLng source, LatLng destination) {
        double srcRadLon = Math.toRadians(source.latitude);
        double desRadLon = Math.toRadians(destination.latitude);
        double dLatitude = Math.toRadians(destination.latitude - source.latitude);
        double dLongitude = Math.toRadians(destination.longitude - source.longitude);
        // The radian deltas go through BigDecimal so divide(two) below is exact; dividing by 2.0
        // always terminates, so divide never throws here.
        BigDecimal latitude = new BigDecimal(String.valueOf(dLatitude));
        BigDecimal longitude = new BigDecimal(String.valueOf(dLongitude));

        double a = square(Math.sin(latitude.divide(two).doubleValue())) + Math.cos(srcRadLon) * Math.cos(desRadLon)
            * square(Math.sin(longitude.divide(two).doubleValue()));
        BigDecimal aDecimal = new BigDecimal(String.valueOf(a));
        double c = Math.atan2(Math.sqrt(a), Math.sqrt(one.subtract(aDecimal).doubleValue()));
        BigDecimal cDecimal = new BigDecimal(String.valueOf(c));
        // The distance is R times the central angle 2c; two points 1° of latitude apart on one
        // meridian give a ≈ 7.6e-5, 2c ≈ 0.017453 and about 111319 m.
        return earthRadius.multiply(two.multiply(cDecimal)).doubleValue();
    }

}
