/*
 * Converts between map coordinates and screen points through MapController for one map id, and
 * returns the visible region captured at construction; with no controller, each method returns an
 * empty or NaN result instead.
 */
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.map.MapController;

public class ProjectionImpl implements Projection2 {

    private MapController controller;

    private VisibleRegion2 visibleRegion;

    private volatile long mapId;

    public ProjectionImpl(VisibleRegion2 visibleRegion, long mapId, MapController controller) {
        this.visibleRegion = visibleRegion;
        this.mapId = mapId;
        this.controller = controller;
    }

    @Override
    public Point toScreenPoint(LatLng2 latLng1) {
        if (controller == null)return new Point();
        return controller.toScreenLocation(this.mapId, latLng1);
    }

    @Override
    public LatLng2 fromScreenPoint(Point point) {
        if (controller == null)return new LatLng2(Double.NaN, Double.NaN);
        Logger2.d("Projection", controller.getWidth() + " " + controller.getHeight());
        // The y value is mirrored against the map height before the lookup: with a height of 1000,
        // screen y 200 becomes 800.
        return controller.fromScreenLocation(this.mapId, new Point(point.x, controller.getHeight() - point.y));
    }

    @Override
    public VisibleRegion2 getVisibleRegion() {
        if (controller == null) {
            return new VisibleRegion2();
        } else {
            return visibleRegion;
        }
    }
}
