package com.huawei.hms.maps.adv.model;

import android.graphics.Color;

import com.huawei.hms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * add Route class
 *
 */
public class RouteLineOptions {
    private final List<LatLng> points = new ArrayList<>();

    private float width ;

    private float strokeWidth;

    private int color;

    private int strokeColor;

    private boolean arrowRendered;

    private boolean clickable;
    private boolean visible;
    private int jointType;
    private float zIndex;

    /**
     * Defaults: width 30, stroke 3, green fill with a darker green stroke, arrows shown, not
     * clickable, visible, joint type 0.
     */
    public RouteLineOptions() {
        width = 30f;
        strokeWidth = 3f;
        color = Color.argb(255, 0, 175, 0);
        strokeColor = Color.argb(255, 0, 87, 0);
        arrowRendered = true;
        clickable = false;
        zIndex = 0;
        visible = true;
        jointType = 0;
    }

    /**
     * Adds a point to this route.
     *
     * @param point Point to be added to this route.
     * @return This RouteOption object with the new point added.
     */
    public RouteLineOptions add(LatLng point) {
        // Unlike NavigateArrowOptions, this class caps neither the point count nor null points.
        points.add(point);
        return this;
    }

    /**
     * Adds a number of points to this route.
     *
     * @param points Any number of points to add to the end of this route.
     * @return This RouteOption object with the new points added.
     */
    public RouteLineOptions add(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    /**
     * Adds all points to this route.
     *
     * @param points All point objects to be added to this route.
     * @return This RouteOption object with the new points added.
     */
    public RouteLineOptions addAll(Iterable<LatLng> points) {
        // A null iterable throws NullPointerException here.
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    /**
     * If {@code isRendered} is set to true, the arrow is applied.
     *
     * @param isRendered Whether to apply arrows.
     * @return This RouteOption object.
     */
    public RouteLineOptions arrowRendered(boolean isRendered) {
        arrowRendered = isRendered;
        return this;
    }

    /**
     * Defines whether the click operation is performed.
     *
     * @param clickable <b>true</b> if the route is clickable;
     *                  <b>false</b> otherwise.
     * @return This RouteOption object.
     */
    public RouteLineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /**
     * Defines the color of a route.
     *
     * @param color Color of a route.
     * @return This RouteOption object with the color.
     */
    public RouteLineOptions color(int color) {
        this.color = color;
        return this;
    }

    /**
     * Obtains the route color.
     *
     * @return Route color.
     */
    public int getColor() {
        return color;
    }

    /**
     * Obtains the stroke joint type of a route.
     *
     * @return Stroke joint type of a route.
     */
    public int getJointType() {
        return jointType;
    }

    /**
     * Obtains the route coordinates.
     *
     * @return Route coordinate set.
     */
    public List<LatLng> getPoints() {
        return points;
    }

    /**
     * Obtains the stroke color of a route.
     *
     * @return Stroke color.
     */
    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * Obtains the stroke width of a route.
     *
     * @return Stroke width of a route.
     */
    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Obtains the route width.
     *
     * @return Route width.
     */
    public float getWidth() {
        return width;
    }

    /**
     * Obtains the z-index of the route.
     *
     * @return Value of the z-index. The default value is <b>0</b>.
     */
    public float getZIndex() {
        return zIndex;
    }

    /**
     * Whether arrows are applied.
     *
     * @return <b>true</b> if arrows are applied;
     * <b>false</b> otherwise.
     */
    public boolean isArrowRendered() {
        return arrowRendered;
    }

    /**
     * Whether the route is clickable.
     *
     * @return <b>true</b> if the route is clickable;
     * <b>false</b> otherwise.
     */
    public boolean isClickable() {
        return clickable;
    }

    /**
     * Whether the route is displayed on the map.
     *
     * @return <b>true</b> if the route is displayed on the map;
     * <b>false</b> otherwise.
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Defines the stroke joint type of a route.
     *
     * @param jointType Stroke joint type of a route.
     * @return This RouteOption object with the stroke joint type.
     */
    public RouteLineOptions jointType(int jointType) {
        this.jointType = jointType;
        return this;
    }

    /**
     * Defines the stroke color of a route.
     *
     * @param color Stroke color of a route.
     * @return This RouteOption object with the stroke color.
     */
    public RouteLineOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    /**
     * Defines the stroke width of a route.
     *
     * @param width Stroke width of a route. Negative values are replaced with 0.
     * @return This RouteOption object with the stroke width.
     */
    public RouteLineOptions strokeWidth(float width) {
        // Negatives become 0. A NaN input stays NaN, because Math.max returns NaN.
        this.strokeWidth = Math.max(width, 0);
        return this;
    }

    /**
     * Defines the visibility of a route.
     *
     * @param visible <b>true</b> if the route is visible;
     *                <b>false</b> otherwise.
     * @return This RouteOption object.
     */
    public RouteLineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Defines the width of the route.
     *
     * @param width Width of the route. Negative values are replaced with 0.
     * @return This RouteOptions object with the width.
     */
    public RouteLineOptions width(float width) {
        this.width = Math.max(width, 0);
        return this;
    }

    /**
     * Defines the z-index of the route.
     *
     * @param zIndex Value of the z-index of the route.
     * @return This RouteOption object with the z-index.
     */
    public RouteLineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
