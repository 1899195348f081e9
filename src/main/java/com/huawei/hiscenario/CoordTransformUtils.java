/*
 * Shifts a latitude/longitude pair inside a fixed bounding box by offsets built from polynomial
 * and sine terms of its distance from 105°E, 35°N, and returns points outside the box unchanged.
 * The offsets are converted to degrees using ellipsoid radii of curvature at the point's latitude.
 * Most sums, products and quotients go through the BigDecimal helpers, which convert each double
 * with Double.toString so the decimal value as printed is used. Each helper rounds only once, when
 * it converts back to double.
 */
package com.huawei.hiscenario;

import java.math.BigDecimal;

public final class CoordTransformUtils {
    /**
     * Semi-major axis of the ellipsoid used to turn the longitude offset into degrees.
     */
    private static final double SEMI_MAJOR_AXIS = 6378245.0;

    /**
     * Squared eccentricity, used in magic = 1 - ee * sin²(lat).
     */
    private static final double ee = 0.006693421622965943;

    // SEMI_MAJOR_AXIS * (1 - ee)
    private static final double SEMI_MAJOR_AXIS_REDUCED = 6.335552717000426E06;

    /**
     * LON_MIN, LON_MAX, LAT_MIN and LAT_MAX form the box that wgs84ToGcj02 transforms; any
     * coordinate outside it is returned as given.
     */
    private static final double LON_MIN = 72.004;

    private static final double LON_MAX = 137.8347;

    private static final double LAT_MIN = 0.8293;

    private static final double LAT_MAX = 55.8271;

    private static final double APPEND_PARAMS_100 = -100.0;

    private static final double APPEND_PARAMS_300 = 300.0;

    private static final double BASE_DIVISOR_6 = 6.0;

    private static final double BASE_DIVISOR_3 = 3.0;

    private static final double BASE_DIVISOR_2 = 2.0;

    private static final double BASE_DIVISOR_12 = 12.0;

    private static final double BASE_DIVISOR_30 = 30.0;

    private static final int ANGLE_180 = 180;

    /**
     * Adds the printed decimal forms, so 0.1 and 0.2 give 0.3 rather than 0.30000000000000004.
     */
    public static double add3(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    public static double divide2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The quotient is kept to 20 decimal places, rounding half up. A zero v2 makes BigDecimal
        // throw ArithmeticException.
        return b1.divide(b2, 20, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double[] wgs84ToGcj02(double lat, double lon) {
        // Bounds are inclusive. For example, lon 0.0 returns {lat, 0.0} untouched.
        if (lon < LON_MIN || lon > LON_MAX || lat < LAT_MIN || lat > LAT_MAX) {
            return new double[] {lat, lon};
        }
        // x and y are offsets from the reference point. For lon 116.4 and lat 39.9, x = 11.4 and y
        // = 4.9.
        double x = new BigDecimal(Double.toString(lon)).subtract(new BigDecimal(Double.toString(105.0))).doubleValue();
        double y = new BigDecimal(Double.toString(lat)).subtract(new BigDecimal(Double.toString(35.0))).doubleValue();
        // lat2 builds up the latitude offset: -100 + 2x + 3y + 0.2y² + 0.1xy + 0.2√|x|, plus three
        // sine pairs. Each pair is added after being multiplied by 2 and divided by 3.
        double lat2 = multiply3(BASE_DIVISOR_2, x) + APPEND_PARAMS_100;
        lat2 = multiply3(BASE_DIVISOR_3, y) + lat2 + multiplyAll(0.2, y, y) + multiplyAll(0.1, x, y);
        lat2 = multiply3(0.2, Math.sqrt(Math.abs(x))) + lat2;
        // The first sine pair, (20 sin(6πx) + 20 sin(2πx)) · 2/3, is shared by lat2 and lng2.
        lat2 = divide2(multiply3(add3(multiply3(20.0, Math.sin(multiplyAll(BASE_DIVISOR_6, x, Math.PI))),
                multiply3(20.0, Math.sin(multiplyAll(BASE_DIVISOR_2, x, Math.PI)))), 2.0), BASE_DIVISOR_3) + lat2;
        lat2 = divide2(multiply3(add3(multiply3(20.0, Math.sin(multiply3(y, Math.PI))),
                multiply3(40.0, Math.sin(multiply3(divide2(y, BASE_DIVISOR_3), Math.PI)))), 2.0), BASE_DIVISOR_3)
                + lat2;
        lat2 = divide2(multiply3(add3(multiply3(160.0, Math.sin(multiply3(divide2(y, BASE_DIVISOR_12), Math.PI))),
                multiply3(320.0, Math.sin(divide2(multiply3(y, Math.PI), BASE_DIVISOR_30)))), 2.0), BASE_DIVISOR_3)
                + lat2;
        // lng2 starts as 300 + x + 2y + 0.1x² + 0.1xy, then adds 0.1√|x| and three sine pairs in
        // the same 2/3 pattern as lat2.
        double lng2 = multiply3(BASE_DIVISOR_2, y) + (x + APPEND_PARAMS_300) + multiplyAll(0.1, x, x)
                + multiplyAll(0.1, x, y);
        lng2 = multiply3(0.1, Math.sqrt(Math.abs(x))) + lng2;
        lng2 = divide2(multiply3(add3(multiply3(20.0, Math.sin(multiplyAll(BASE_DIVISOR_6, x, Math.PI))),
                multiply3(20.0, Math.sin(multiplyAll(BASE_DIVISOR_2, x, Math.PI)))), 2.0), BASE_DIVISOR_3) + lng2;
        lng2 = divide2(multiply3(add3(multiply3(20.0, Math.sin(multiply3(x, Math.PI))),
                multiply3(40.0, Math.sin(multiply3(divide2(x, BASE_DIVISOR_3), Math.PI)))), 2.0), BASE_DIVISOR_3)
                + lng2;
        lng2 = divide2(multiply3(add3(multiply3(150.0, Math.sin(multiply3(divide2(x, BASE_DIVISOR_12), Math.PI))),
                multiply3(300.0, Math.sin(multiply3(divide2(x, BASE_DIVISOR_30), Math.PI)))), 2.0), BASE_DIVISOR_3)
                + lng2;
        // Latitude in radians: lat / 180 · π.
        double radLat = multiply3(divide2(lat, ANGLE_180), Math.PI);
        double magic = Math.sin(radLat);
        // magic = 1 - ee·sin²(radLat) stays between 1 - ee and 1. sqrtMagic and magicProduct
        // (magic^1.5) feed the two radii below.
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        double magicProduct = magic * sqrtMagic;
        // the offsets are only scaled when the divisors are non-zero
        if (magicProduct * Math.PI != 0.0) {
            // The divisor is a(1 - ee) / magic^1.5 · π. Dividing lat2·180 by it turns the latitude
            // offset into degrees.
            double divisor = SEMI_MAJOR_AXIS_REDUCED / magicProduct * Math.PI;
            if (divisor != 0.0) {
                lat2 = lat2 * 180.0 / divisor;
            }
        }
        if (Math.cos(radLat) * sqrtMagic * Math.PI != 0.0) {
            // Here the divisor is cos(lat) · a / √magic · π, which scales the longitude offset to
            // degrees along the parallel at this latitude.
            double divisor = Math.cos(radLat) * (SEMI_MAJOR_AXIS / sqrtMagic) * Math.PI;
            if (divisor != 0.0) {
                lng2 = lng2 * 180.0 / divisor;
            }
        }
        // The degree offsets are added to the input point with exact decimal addition, and the
        // result is returned as {lat, lon}.
        double mgLat = add3(lat, lat2);
        double mgLng = add3(lon, lng2);
        return new double[] {mgLat, mgLng};
    }

    /**
     * Multiplies the printed decimal forms of both values and rounds once to double.
     */
    public static double multiply3(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Multiplies three printed decimal values exactly and rounds only the final product. For
     * example, multiplyAll(0.1, x, y) is used for the 0.1xy terms.
     */
    public static double multiplyAll(double v11, double v12, double v13) {
        BigDecimal b1 = new BigDecimal(Double.toString(v11));
        BigDecimal b2 = new BigDecimal(Double.toString(v12));
        BigDecimal b3 = new BigDecimal(Double.toString(v13));
        return b1.multiply(b2).multiply(b3).doubleValue();
    }
}
