// Stand-in for MPAndroidChart MPPointD: a double point.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    /**
     * Does nothing; the library returns the point to its pool.
     */
    public static void recycleInstance(MPPointD instance) {
    }
}
