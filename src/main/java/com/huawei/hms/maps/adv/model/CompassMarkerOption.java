/*
 * Fluent option holder for a compass marker. It stores five BitmapDescriptor icons (a circle plus
 * north, east, south and west), a visible flag, a flat flag, an x/y offset and a z-index. Each
 * setter stores its argument without checks and returns this, so calls can be chained. Each getter
 * returns the stored value as is.
 */
package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.model.BitmapDescriptor;

public class CompassMarkerOption {
    private BitmapDescriptor iconCircle;

    private BitmapDescriptor iconEast;

    private BitmapDescriptor iconNorth;

    private BitmapDescriptor iconSouth;

    private BitmapDescriptor iconWest;

    /**
     * Unless changed, the marker is visible and not flat, with zero offsets; zIndexValue has no
     * initializer and so starts at 0.0f.
     */
    private boolean visibleFlag = true;

    private boolean flatFlag = false;

    private int offsetX = 0;

    private int offsetY = 0;

    private float zIndexValue;

    /**
     * The icon setters accept null and overwrite any icon set before; an icon that is never set
     * stays null.
     */
    public CompassMarkerOption circleIcon(BitmapDescriptor iconCircle) {
        this.iconCircle = iconCircle;
        return this;
    }

    public CompassMarkerOption eastIcon(BitmapDescriptor iconEast) {
        this.iconEast = iconEast;
        return this;
    }

    public CompassMarkerOption flat(boolean flatFlag) {
        this.flatFlag = flatFlag;
        return this;
    }

    public BitmapDescriptor getIconCircle() {
        return iconCircle;
    }

    public BitmapDescriptor getIconEast() {
        return iconEast;
    }

    public BitmapDescriptor getIconNorth() {
        return iconNorth;
    }

    public BitmapDescriptor getIconSouth() {
        return iconSouth;
    }

    public BitmapDescriptor getIconWest() {
        return iconWest;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public float getZIndex() {
        return zIndexValue;
    }

    public boolean isFlat() {
        return flatFlag;
    }

    public boolean isVisible() {
        return visibleFlag;
    }

    public CompassMarkerOption northIcon(BitmapDescriptor iconNorth) {
        this.iconNorth = iconNorth;
        return this;
    }

    /**
     * Both offsets are replaced together; there is no range check, so negative values are kept,
     * e.g. offset(-5, 10) gives getOffsetX() -5 and getOffsetY() 10.
     */
    public CompassMarkerOption offset(int offX, int offY) {
        offsetX = offX;
        offsetY = offY;
        return this;
    }

    public CompassMarkerOption southIcon(BitmapDescriptor iconSouth) {
        this.iconSouth = iconSouth;
        return this;
    }

    public CompassMarkerOption visible(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        return this;
    }

    public CompassMarkerOption westIcon(BitmapDescriptor iconWest) {
        this.iconWest = iconWest;
        return this;
    }

    /**
     * Takes a float, unlike the int offsets; the value is stored exactly as given.
     */
    public CompassMarkerOption zIndex(float zIndexValue) {
        this.zIndexValue = zIndexValue;
        return this;
    }
}
