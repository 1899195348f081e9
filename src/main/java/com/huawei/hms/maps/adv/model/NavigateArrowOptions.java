package com.huawei.hms.maps.adv.model;

import android.graphics.Color;

import com.huawei.hms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Defines a set of properties for the navigate arrow. Create a NavigateArrowOptions object
 * before adding a NavigateArrow.
 */
public class NavigateArrowOptions {
    /**
     * Matches zero or more ASCII digits, so an empty string also matches; parseNumber checks for
     * emptiness separately.
     */
    private static final Pattern digitPattern = Pattern.compile("[0-9]*");

    private final List<LatLng> points = new ArrayList<>();

    private String naviLineId;

    private int topColor;

    private float zIndex;

    private boolean visible;

    private float width;

    private float sideHeight;

    private float length;

    private float positionRatio;

    private int sideColor;

    private int strokeColor;

    private boolean vision3D;

    private int arrowIndex;

    private int endArrowIndex;

    /**
     * Defaults: a white top, blue side and stroke colors, width 20, side height 12, length 120,
     * ratio 0.3, 3D on, and both arrow indexes -1 (no group selected).
     */
    public NavigateArrowOptions() {
        topColor = Color.WHITE;
        zIndex = 0f;
        visible = true;
        width = 20f;
        sideHeight = 12f;
        length = 120f;
        positionRatio = 0.3f;
        sideColor = Color.argb(0xff, 0, 0x69, 0xff);
        strokeColor = Color.argb(0xff, 0, 0x7d, 0xff);
        vision3D = true;
        arrowIndex = -1;
        endArrowIndex = -1;
    }

    /**
     * Removes every occurrence of key from id and parses what is left as a decimal int. For
     * example, "NaviLine12" gives 12. It returns 0 when either argument is null or empty, or when
     * the rest holds a non-digit such as "-5" or "NaviLineA".
     */
    private int parseNumber(String key, String id) {
        if (key == null || id == null || id.equals("") || key.equals("")) {
            return 0;
        }
        String result = id.replace(key, "");
        // An all-digit remainder that is too long for an int, such as "99999999999", still
        // matches, and Integer.parseInt throws NumberFormatException for it.
        if (digitPattern.matcher(result).matches() && !result.isEmpty()) {
            return Integer.parseInt(result);
        } else {
            return 0;
        }
    }

    /**
     * Adds a point to this arrow.
     *
     * @param point Point to be added to this arrow.
     * @return This NavigateArrowOption object with the new point added.
     */
    public NavigateArrowOptions add(LatLng point) {
        // The cap is 100000 points; once the list reaches it, further single points are dropped
        // silently.
        if (points.size() >= 100000) {
            return this;
        }
        points.add(point);
        return this;
    }

    /**
     * Adds a number of points to this arrow.
     *
     * @param points Any number of points to add to this arrow.
     * @return This NavigateArrowOption object with the new points added.
     */
    public NavigateArrowOptions add(LatLng... points) {
        // All points are appended before the cap is checked, so the list can briefly grow past the
        // limit.
        this.points.addAll(Arrays.asList(points));
        // At 100000 or more points the list is cut to the first 99999, one fewer than add(LatLng)
        // and addAll allow. For example, 99990 existing points plus 20 new ones leaves 99999.
        if (this.points.size() >= 100000) {
            List<LatLng> tempPoints = new ArrayList<>(this.points);
            this.points.clear();
            this.points.addAll(tempPoints.subList(0, 99999));
        }
        return this;
    }

    /**
     * Adds all points to this arrow.
     *
     * @param points All point objects to be added.
     * @return This NavigateArrowOption object with the new points added.
     */
    public NavigateArrowOptions addAll(Iterable<LatLng> points) {
        // A null iterable is ignored. Points are appended one at a time, and iteration stops once
        // the list holds 100000.
        if (points == null) {
            return this;
        }
        for (LatLng point : points) {
            if (this.points.size() >= 100000) {
                return this;
            }
            this.points.add(point);
        }
        return this;
    }

    /**
     * Defines the arrow index group. The end index is set to the same value.
     *
     * @param arrowIndex Arrow index. <b>-1</b> means that the group is not selected.
     * @return This NavigateArrowOption object with the arrow index group.
     */
    public NavigateArrowOptions arrowIndex(int arrowIndex) {
        // A single index sets both the start and end of the group; use arrowIndex(int, int) to set
        // them separately.
        this.arrowIndex = arrowIndex;
        this.endArrowIndex = arrowIndex;
        return this;
    }

    /**
     * Obtains the arrow index group.
     *
     * @return Current arrow index. The default value is <b>-1</b>.
     */
    public int getArrowIndex() {
        return arrowIndex;
    }

    /**
     * Obtains the index of the tail side group.
     *
     * @return Current end arrow index. The default value is <b>-1</b>.
     */
    public int getEndArrowIndex() {
        return endArrowIndex;
    }


    /**
     * Obtains the length of this arrow.
     *
     * @return Length of this arrow.
     */
    public float getLength() {
        return length;
    }

    /**
     * Obtains the identifier of the associated navigation route.
     *
     * @return Identifier of the navigation route.
     */
    public String getNaviLineId() {
        return naviLineId;
    }

    /**
     * Obtains the arrow points.
     *
     * @return Arrow points.
     */
    public List<LatLng> getPoints() {
        // Returns the live backing list, so changes made through it skip the point cap.
        return points;
    }

    /**
     * Obtains the position ratio of the arrow.
     *
     * @return Position ratio of the arrow.
     */
    public float getPositionRatio() {
        return positionRatio;
    }

    /**
     * Obtains the numeric identifier of the associated navigation route.
     *
     * @return Identifier of the navigation route, or <b>0</b> if it cannot be parsed.
     */
    public int getRelatedNaviLineId() {
        // relatedRouteLineId stores the plain decimal string, so parsing strips an optional
        // "NaviLine" prefix and returns the number. A negative id such as "-3" parses to 0.
        return naviLineId == null ? 0 : parseNumber("NaviLine", naviLineId);
    }

    /**
     * Obtains the side color of the arrow.
     *
     * @return Side color of the arrow.
     */
    public int getSideColor() {
        return sideColor;
    }

    /**
     * Obtains the side height of the arrow.
     *
     * @return Side height of the arrow.
     */
    public float getSideHeight() {
        return sideHeight;
    }

    /**
     * Obtains the stroke color of the arrow.
     *
     * @return Stroke color of the arrow.
     */
    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * Obtains the top color of the arrow.
     *
     * @return Top color of the arrow.
     */
    public int getTopColor() {
        return topColor;
    }

    /**
     * Whether the arrow is displayed in 3D.
     *
     * @return <b>true</b> if the arrow is displayed in 3D;
     * <b>false</b> otherwise.
     */
    public boolean getVision3D() {
        return vision3D;
    }

    /**
     * Obtains the width of the arrow.
     *
     * @return Width of the arrow.
     */
    public float getWidth() {
        return width;
    }

    /**
     * Obtains the z-index.
     *
     * @return Z-index of the arrow.
     */
    public float getZIndex() {
        return zIndex;
    }

    /**
     * Whether the arrow is visible.
     *
     * @return <b>true</b> if the arrow is visible;
     * <b>false</b> otherwise.
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Defines the length of the arrow.
     *
     * @param length Length of the arrow. Values not greater than <b>0</b> are ignored.
     * @return This NavigateArrowOption object with the arrow length.
     */
    public NavigateArrowOptions length(float length) {
        if (length > 0) {
            this.length = length;
        }
        return this;
    }

    /**
     * Defines the position ratio of the arrow.
     *
     * @param positionRatio Position ratio of the arrow. Values outside the open range 0.0 to 1.0 are ignored.
     * @return This NavigateArrowOption object with the arrow position ratio.
     */
    public NavigateArrowOptions positionRatio(float positionRatio) {
        // Both bounds are exclusive, so 0 and 1.0 keep the previous ratio.
        if (positionRatio > 0 && positionRatio < 1.0) {
            this.positionRatio = positionRatio;
        }
        return this;
    }

    /**
     * Defines the identifier of the navigation route.
     *
     * @param naviLineId Identifier of the navigation route.
     * @return This NavigateArrowOption object with the navigation route identifier.
     */
    public NavigateArrowOptions relatedRouteLineId(int naviLineId) {
        this.naviLineId = String.valueOf(naviLineId);
        return this;
    }

    /**
     * Defines the side color of the arrow.
     *
     * @param color Side color of the arrow.
     * @return This NavigateArrowOption object with the arrow side color.
     */
    public NavigateArrowOptions sideColor(int color) {
        this.sideColor = color;
        return this;
    }

    /**
     * Defines the side height of the arrow.
     *
     * @param height Side height of the arrow.
     * @return This NavigateArrowOption object with the arrow side height.
     */
    public NavigateArrowOptions sideHeight(float height) {
        // Unlike width and length, any value is accepted here, including zero and negatives.
        this.sideHeight = height;
        return this;
    }

    /**
     * Defines the stroke color of the arrow.
     *
     * @param color Stroke color of the arrow.
     * @return This NavigateArrowOption object with the arrow stroke color.
     */
    public NavigateArrowOptions sideStrokeColor(int color) {
        // The name says "side", but the value is stored as the arrow's stroke color and read back
        // by getStrokeColor.
        this.strokeColor = color;
        return this;
    }

    /**
     * Defines the top color of the arrow.
     *
     * @param color Top color of the arrow.
     * @return This NavigateArrowOption object with the top color.
     */
    public NavigateArrowOptions topColor(int color) {
        this.topColor = color;
        return this;
    }

    /**
     * Defines the arrow visibility.
     *
     * @param visible <b>true</b> if the arrow should be visible;
     *                <b>false</b> otherwise.
     * @return This NavigateArrowOption object with the arrow visibility.
     */
    public NavigateArrowOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Whether the arrow is displayed in 3D. The default value is <b>true</b>.
     *
     * @param vision3D Whether the arrow is displayed in 3D.
     * @return This NavigateArrowOption object.
     */
    public NavigateArrowOptions vision3D(boolean vision3D) {
        this.vision3D = vision3D;
        return this;
    }

    /**
     * Defines the width of the arrow.
     *
     * @param width Width of the arrow.
     * @return This NavigateArrowOption object with the arrow width.
     */
    public NavigateArrowOptions width(float width) {
        // Zero, negative and NaN widths are ignored, so the previous width stays.
        if (width > 0) {
            this.width = width;
        }
        return this;
    }

    /**
     * Defines the z-index of the arrow.
     *
     * @param zIndex Z-index of the arrow.
     * @return This NavigateArrowOption object with the z-index.
     */
    public NavigateArrowOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * Defines the start and end arrow indexes.
     *
     * @param arrowIndex Start arrow index.
     * @param endArrowIndex End arrow index.
     * @return This NavigateArrowOption object with the arrow indexes.
     */
    public NavigateArrowOptions arrowIndex(int arrowIndex, int endArrowIndex) {
        // Unlike arrowIndex(int), start and end are stored as given, with no check on their order.
        this.arrowIndex = arrowIndex;
        this.endArrowIndex = endArrowIndex;
        return this;
    }
}
