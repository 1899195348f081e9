package com.huawei.hms.maps.model;

import java.util.Collection;

/**
 * A circle that the map keeps; removing it takes it off the map.
 */
public final class Circle {
    private final Collection<Object> owner;
    private LatLng center;
    private double radius;

    public Circle(CircleOptions options, Collection<Object> owner) {
        this.owner = owner;
        center = options.center;
        radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void remove() {
        owner.remove(this);
    }
}
