package com.huawei.hms.maps.provider.util;

import static org.junit.Assert.assertEquals;

import com.huawei.hms.maps.model.LatLng;

import org.junit.Test;

/**
 * Map distances are haversine great-circle lengths in metres on a sphere of the equatorial radius 6378137 m:
 * one degree along the equator or a meridian is R * pi / 180, a degree of longitude shrinks with the cosine of the
 * latitude, antipodes are half the circumference apart, and the order of the two points does not matter.
 */
public class DistanceUtilTest {
    private static final double ONE_DEGREE = 6378137.0 * Math.PI / 180;

    @Test
    public void haversineDistanceInMetres() {
        LatLng origin = new LatLng(0, 0);
        assertEquals(0.0, DistanceUtil.calculateDistance(origin, new LatLng(0, 0)), 0.0);
        assertEquals(ONE_DEGREE, DistanceUtil.calculateDistance(origin, new LatLng(0, 1)), 0.01);
        assertEquals(ONE_DEGREE, DistanceUtil.calculateDistance(origin, new LatLng(1, 0)), 0.01);
        assertEquals(ONE_DEGREE, DistanceUtil.calculateDistance(new LatLng(1, 0), origin), 0.01);

        assertEquals(ONE_DEGREE * Math.cos(Math.toRadians(60)),
            DistanceUtil.calculateDistance(new LatLng(60, 10), new LatLng(60, 11)), 1.0);
        assertEquals(6378137.0 * Math.PI, DistanceUtil.calculateDistance(origin, new LatLng(0, 180)), 0.01);
    }
}
