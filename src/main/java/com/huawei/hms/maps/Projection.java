/*
 * Maps between LatLng and view pixels for a fixed camera and view size. Both directions place the
 * camera target at the view centre and scale a Mercator "world" of 256 * 2^zoom pixels, so
 * toScreenLocation and fromScreenLocation are inverses up to pixel rounding.
 */
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

/**
 * Converts between map coordinates and screen pixels (Web Mercator, 256-pixel tiles) for a camera and view size.
 */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double worldSize() {
        // World width in pixels: 256 at zoom 0 and 2048 at zoom 3. Fractional zooms give sizes in
        // between.
        return 256.0 * Math.pow(2.0, camera.zoom);
    }

    private double worldX(double longitude) {
        // Longitude -180 maps to 0 and +180 to the full world width, so longitude 0 falls at the
        // world's middle.
        return (longitude + 180.0) / 360.0 * worldSize();
    }

    private double worldY(double latitude) {
        // Clamps latitude to ±85.0511 so sin stays short of ±1 and the log stays finite. Latitude
        // 0 gives y = half the world size, and northern latitudes give smaller y.
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    public Point toScreenLocation(LatLng latLng) {
        // Offset from the camera target in world pixels, shifted so the target lands at the view
        // centre.
        double x = worldX(latLng.longitude) - worldX(camera.target.longitude) + width / 2.0;
        double y = worldY(latLng.latitude) - worldY(camera.target.latitude) + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = worldX(camera.target.longitude) + point.x - width / 2.0;
        double y = worldY(camera.target.latitude) + point.y - height / 2.0;
        double longitude = x / worldSize() * 360.0 - 180.0;
        // Inverse Mercator: atan(sinh(n)) turns the world y back into a latitude, undoing the log
        // formula in worldY.
        double n = Math.PI - 2.0 * Math.PI * y / worldSize();
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }
}
