/*
 * Fluent builder for guide arrow settings: angle, arrow type, height, position, and a fence made
 * of a point list, a gap and a type. Each add method replaces the stored value and returns this.
 * The position and fence-list setters ignore null, so those fields keep their defaults of (0, 0)
 * and an empty list.
 */
package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GuideArrowOptions {
    private double angle = 0.0;

    private int arrowType = 0;

    /**
     * The only numeric default that is not zero.
     */
    private int fenceGap = 150;

    /* List of points defining the fence */
    private List<LatLng> fencePos = new ArrayList<>();

    private int fenceType = 0;

    private double height = 0.0;

    private LatLng position = new LatLng(0, 0);

    public double getAngle() {
        return angle;
    }

    public int getArrowType() {
        return arrowType;
    }

    public int getFenceGap() {
        return fenceGap;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change these options.
     */
    public List<LatLng> getFencePos() {
        return fencePos;
    }

    public int getFenceType() {
        return fenceType;
    }

    public double getHeight() {
        return height;
    }

    public LatLng getPos() {
        return position;
    }

    public GuideArrowOptions addAngle(double angle) {
        this.angle = angle;
        return this;
    }

    public GuideArrowOptions addArrowType(int arrowType) {
        this.arrowType = arrowType;
        return this;
    }

    public GuideArrowOptions addFenceGap(int gap) {
        this.fenceGap = gap;
        return this;
    }

    /**
     * Keeps the caller's list, not a copy, so later edits to that list are seen here.
     */
    public GuideArrowOptions addFencePosition(List<LatLng> list) {
        if (list != null) {
            this.fencePos = list;
        }
        return this;
    }

    public GuideArrowOptions addFenceType(int type) {
        this.fenceType = type;
        return this;
    }

    public GuideArrowOptions addHeight(double height) {
        this.height = height;
        return this;
    }

    public GuideArrowOptions addPosition(LatLng position) {
        if (position != null) {
            this.position = position;
        }
        return this;
    }
}
