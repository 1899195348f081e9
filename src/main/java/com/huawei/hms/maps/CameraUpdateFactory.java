/*
 * Factory for camera updates: each method captures its arguments in a lambda that later receives
 * the map's current position and projection and returns the new position. Every update except
 * newCameraPosition copies tilt and bearing from the current position, so those survive target and
 * zoom changes.
 */
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

/**
 * Makes camera changes: to a position, to a point with a zoom, or a scroll by pixels.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        // Ignores both current position and projection; applying it yields exactly the position
        // passed here.
        return new CameraUpdate((current, projection) -> position);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        // Only the target changes; zoom comes from the camera at apply time, not when the update
        // is made.
        return new CameraUpdate((current, projection) ->
            new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, projection) ->
            new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    /**
     * Keeps the current target, so the zoom happens around the present centre.
     */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, projection) ->
            new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    /**
     * Moves the target by a pixel offset. For example, in a 1080x1920 view the target sits at
     * (540, 960); scrollBy(100, -50) turns it into the point (640, 910), and that pixel converted
     * back to LatLng becomes the new target, east and north of the old one.
     */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((current, projection) -> {
            // The current target always projects to the view centre, since the projection is built
            // around it.
            Point centre = projection.toScreenLocation(current.target);
            LatLng target = projection.fromScreenLocation(
                new Point(Math.round(centre.x + xPixel), Math.round(centre.y + yPixel)));
            return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
        });
    }
}
