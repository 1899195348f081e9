package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The class bubble options
 */
public class BubbleOptions {
    /**
     * Anchor defaults to (0.5, 1.0); with U and V as fractions of the icon size, that is the
     * bottom centre.
     */
    private float anchorU = 0.5f;

    private float anchorV = 1.0f;

    private LatLng position;

    private float minZoom = 3;

    private float maxZoom = 22;

    private int zIndex = 1;

    private boolean visible = true;

    /**
     * Float.MAX_VALUE is the default collision priority until priority is set.
     */
    private float priority = Float.MAX_VALUE;

    private List<LatLng> positionList = new ArrayList<>();
    /**
     * Collision is off by default.
     */
    private boolean isCollision = false;

    private List<BitmapDescriptor> icons = new ArrayList<>();

    private List<List<LatLng>> positionGroups = new ArrayList<>();

    /**
     * Specifies the anchor of the marker, which is used to set the percentage of the icon in the x and y directions.
     * The default anchor point value is (0.5, 1.0).
     *
     * @param anchorU Horizontal coordinate of the anchor point.
     * @param anchorV Vertical coordinate of the anchor point.
     * @return The BubbleOptions object itself, which allows access to API addition operations.
     */
    public BubbleOptions anchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }

    /**
     * Returns the horizontal coordinate of the anchor point.
     *
     * @return Horizontal coordinate of the anchor point.
     */
    public float getAnchorU() {
        return anchorU;
    }

    /**
     * Returns the vertical coordinate of the anchor point.
     *
     * @return Vertical coordinate of the anchor point.
     */
    public float getAnchorV() {
        return anchorV;
    }

    /**
     * Specifies the list of icons for displaying the custom poi.
     *
     * @return List of icons.
     */
    public List<BitmapDescriptor> getIcon() {
        return icons;
    }

    /**
     * Returns the collision flag of the custom poi.
     *
     * @return collision flag.
     */
    public boolean getIsCollision() {
        return isCollision;
    }

    /**
     * Returns the maximum zoom value.
     *
     * @return The maximum zoom value.
     */
    public float getMaxZoom() {
        return maxZoom;
    }

    /**
     * Returns the minimum zoom value.
     *
     * @return The minimum zoom value.
     */
    public float getMinZoom() {
        return minZoom;
    }

    /**
     * Specifies the geographical position of the custom poi to be displayed.
     *
     * @return Coordinates of the position.
     */
    public LatLng getPosition() {
        return position;
    }

    /**
     * Gets the position group of custom poi to be displayed
     *
     * @return The position group of custom poi to be displayed.
     */
    public List<List<LatLng>> getPositionGroups() {
        return positionGroups;
    }

    /**
     * the method to get positions
     *
     * @return positionList
     */
    public List<LatLng> getPositions() {
        return positionList;
    }

    /**
     * the method to get priority
     *
     * @return priority
     */
    public float getPriority() {
        return priority;
    }

    /**
     * the method to get visibility
     *
     * @return visible
     */
    public boolean getVisible() {
        return visible;
    }

    /**
     * Returns the z-axis position of the custom poi.
     *
     * @return The z-axis position.
     */
    public int getZIndex() {
        return zIndex;
    }

    /**
     * Specifies the list of icons for displaying the custom poi. Any icons set before are replaced.
     *
     * @param on  First icon
     * @param off Second icon
     * @param off2 Third icon
     * @param off3 Fourth icon
     * @return The BubbleOptions object itself, which allows access to API addition operations.
     */
    public BubbleOptions icons(BitmapDescriptor on, BitmapDescriptor off, BitmapDescriptor off2,
                               BitmapDescriptor off3) {
        // Always leaves exactly four icons, in the order on, off, off2, off3; null entries are
        // stored as given.
        if (icons.size() > 0){
            icons.clear();
        }
        icons.add(on);
        icons.add(off);
        icons.add(off2);
        icons.add(off3);
        return this;
    }

    /**
     * Sets the collision flag of the custom poi.
     *
     * @param var Collision flag.
     * @return The BubbleOptions object itself, which allows access to API addition operations.
     */
    public BubbleOptions isCollision(boolean var) {
        isCollision = var;
        return this;
    }

    /**
     * Specifies the maximum zoom level at which a custom poi can be displayed. The maximum zoom level needs to be
     * greater than or equal to the minimum zoom level. The value ranges from 3.0 to 22.0. The default zoom value is
     * 22.0.
     *
     * @param maxZoom The maximum zoom value.
     * @return The BubbleOptions object itself, which allows access to API addition operations.
     */
    public BubbleOptions maxZoom(float maxZoom) {
        // Ignored when below the current minZoom, so maxZoom(2) with the default minimum of 3
        // changes nothing. Only the upper bound is clamped: maxZoom(30) stores 22.
        if (minZoom > maxZoom) {
            return this;
        }
        this.maxZoom = maxZoom > 22.0f ? 22.0f : maxZoom;
        return this;
    }

    /**
     * Specifies the minimum zoom level at which a custom poi can be displayed. The minimum zoom level needs to be
     * smaller than or equal to the maximum zoom level. The value ranges from 3.0 to 22.0. The default zoom value is
     * 3.0.
     *
     * @param minZoom The minimum zoom value.
     * @return The BubbleOptions object itself, which allows access to API addition operations.
     */
    public BubbleOptions minZoom(float minZoom) {
        // Ignored when above the current maxZoom; only the lower bound is clamped, so minZoom(1)
        // stores 3.
        if (minZoom > maxZoom) {
            return this;
        }
        this.minZoom = minZoom < 3.0f ? 3.0f : minZoom;
        return this;
    }

    /**
     * Specifies the geographical position of the custom poi to be displayed.
     *
     * @param position Coordinates of the position.
     * @return The BubbleOptions object itself, which allows access to API addition operations.
     */
    public BubbleOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * Specifies the group of positions for custom poi to be displayed.
     *
     * @param positions Group of positions.
     * @return The BubbleOptions object itself, which allows access to API addition operations.
     */
    public BubbleOptions positions(List<List<LatLng>> positions) {
        // Replaces the group list with the caller's list itself, and a null argument is stored as
        // null.
        this.positionGroups = positions;
        return this;
    }

    /**
     * Specifies the collision priority of the bubbles.
     *
     * @param priority Bubble collision priority.
     * @return The BubbleOptions object itself, which allows access to API addition operations.
     */
    public BubbleOptions priority(float priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Specifies the visibility of the custom poi. The default value is true.
     *
     * @param var Whether the custom poi is visible.
     * @return The BubbleOptions object itself, which allows access to API addition operations.
     */
    public BubbleOptions visible(boolean var) {
        this.visible = var;
        return this;
    }

    /**
     * Sets the z-axis sequence of the bubble displayed. The default value is 1.
     *
     * @param zIndex The z-axis index.
     * @return The BubbleOptions object itself, which allows access to API addition operations.
     */
    public BubbleOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * Specifies the zoom level at which a custom poi can be displayed. The maximum zoom level needs to be greater than
     * or equal to the minimum zoom level. The minimum zoom level needs to be greater than or equal to 3. The maximum
     * zoom level must be less than or equal to 22. The default zoom value ranges from 3.0 to 22.0.
     *
     * @param minZoom The minimum zoom value.
     * @param maxZoom The maximum zoom value.
     * @return The BubbleOptions object itself, which allows access to API addition operations.
     */
    public BubbleOptions zoom(float minZoom, float maxZoom) {
        // Both values are clamped before the order check, so zoom(1, 30) stores 3 and 22, while
        // zoom(15, 10) leaves both unchanged.
        if (minZoom < 3) {
            minZoom = 3;
        }
        if (maxZoom > 22) {
            maxZoom = 22;
        }
        if (minZoom > maxZoom) {
            return this;
        }
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        return this;
    }

    /**
     * General purpose method to set the group of positions.
     *
     * @param positions Group of positions
     * @return The bubble options object
     */
    public BubbleOptions positions(LatLng... positions) {
        // Adds to the list instead of replacing it, so repeated calls accumulate positions.
        this.positionList.addAll(Arrays.asList(positions));
        return this;
    }
}
