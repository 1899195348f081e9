/*
 * Static forwarders that read each field of a PolylineOptions2, one per setter called from
 * PolylineImpl's constructor; they hold no state and check no input.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.animation.Animation;

import java.util.List;

/**
 * Every method dereferences options without a null check, so a null argument throws
 * NullPointerException; PolylineImpl tests for null before calling any of them.
 */
class PolylineArgs extends CoordinateUtil {
    public static List<LatLng2> getPoints(PolylineOptions2 options) {
        return options.getPoints();
    }

    public static int getColor(PolylineOptions2 options) {
        return options.getColor();
    }

    /**
     * Returned as stored; PolylineImpl keeps this list only when it has more than one entry, and
     * then keeps a copy.
     */
    public static List<Integer> getStyleIndices(PolylineOptions2 options) {
        return options.getStyleIndices();
    }

    /**
     * Not range-checked here; PolylineImpl clamps a negative width to 0.
     */
    public static float getWidth(PolylineOptions2 options) {
        return options.getWidth();
    }

    public static List<StyleSegment> getSegments(PolylineOptions2 options) {
        return options.getSegments();
    }

    public static float getMinDistance(PolylineOptions2 options) {
        return options.getMinDistance();
    }

    public static boolean isVisible(PolylineOptions2 options) {
        return options.isVisible();
    }

    public static boolean isClickable(PolylineOptions2 options) {
        return options.isClickable();
    }

    /**
     * Raw value; PolylineImpl replaces anything outside 0 to 2 with 0.
     */
    public static int getCapType(PolylineOptions2 options) {
        return options.getCapType();
    }

    public static LineCap getStartCap(PolylineOptions2 options) {
        return options.getStartCap();
    }

    /**
     * Typed as Animation, but PolylineImpl casts the result to TraceAnimation.
     */
    public static Animation getTraceAnimation(PolylineOptions2 options) {
        return options.getTraceAnimation();
    }

    public static LineCap getEndCap(PolylineOptions2 options) {
        return options.getEndCap();
    }

    public static boolean isDashed(PolylineOptions2 options) {
        return options.isDashed();
    }

    public static boolean isGeodesic(PolylineOptions2 options) {
        return options.isGeodesic();
    }

    public static BitmapDescriptor2 getStartIcon(PolylineOptions2 options) {
        return options.getStartIcon();
    }

    public static BitmapDescriptor2 getEndIcon(PolylineOptions2 options) {
        return options.getEndIcon();
    }

    public static List<BitmapDescriptor2> getIcons(PolylineOptions2 options) {
        return options.getIcons();
    }

    public static List<Integer> getFitTextureIndices(PolylineOptions2 options) {
        return options.getFitTextureIndices();
    }
}
