// Stand-in for the map kit's map renderer: keeps the camera, overlays and listeners the app sets and calls them back; draws nothing.
package com.huawei.hms.maps;

import android.location.Location;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.Circle;
import com.huawei.hms.maps.model.CircleOptions;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.MyLocationStyle;
import com.huawei.hms.maps.model.PointOfInterest;
import com.huawei.hms.maps.model.Polyline;
import com.huawei.hms.maps.model.PolylineOptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map held by a map view.
 */
public class HuaweiMap {
    private final MapView view;
    /**
     * Shared with every overlay: the same list is passed to each Marker, Circle and Polyline
     * constructor. Copy-on-write lets it be iterated while overlays are added or removed without
     * ConcurrentModificationException.
     */
    private final List<Object> overlays = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    /**
     * Default camera at latitude 0, longitude 0, zoom 3. It holds until a constructor option,
     * restored state or a camera update replaces it.
     */
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), 3f);
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private LocationSource locationSource;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMapClickListener onMapClickListener;
    private OnPoiClickListener onPoiClickListener;

    HuaweiMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, overlays);
        overlays.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, overlays);
        overlays.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, overlays);
        overlays.add(polyline);
        return polyline;
    }

    /**
     * Only empties the list; overlay objects handed out earlier still exist but are no longer held
     * by the map.
     */
    public void clear() {
        overlays.clear();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Null is ignored, so this path keeps the last non-null position.
     */
    void setCameraPosition(CameraPosition position) {
        if (position != null) {
            cameraPosition = position;
        }
    }

    /**
     * Built fresh on each call from the current camera and the view's current size. Before layout
     * both sizes are 0, so the screen centre is (0, 0). A projection kept across a camera move
     * still uses the old camera.
     */
    public Projection getProjection() {
        return new Projection(cameraPosition, view.getWidth(), view.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        // The projection is taken before assignment, so the update sees the camera it is changing.
        cameraPosition = update.apply(cameraPosition, getProjection());
        // Fires synchronously on every move, even when the position did not change.
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        // No animation: the camera jumps as in moveCamera, then onFinish runs at once. onCancel is
        // never called from here.
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        // Without a source only the flag changes; a source set later is activated then. Enabling
        // twice activates the source twice.
        if (locationSource != null) {
            if (enabled) {
                activateLocationSource();
            } else {
                locationSource.deactivate();
            }
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setLocationSource(LocationSource source) {
        // The old source is deactivated first, even when the same source is passed again. Passing
        // null only deactivates it, which MapView.onDestroy relies on.
        if (locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        // Either call order works: setting the source before or after enabling the layer ends with
        // it activated.
        if (source != null && myLocationEnabled) {
            activateLocationSource();
        }
    }

    private void activateLocationSource() {
        // The listener keeps only the latest location. getMyLocation returns null until the source
        // reports one, and deactivation does not clear it.
        locationSource.activate(location -> myLocation = location);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnPoiClickListener(OnPoiClickListener listener) {
        onPoiClickListener = listener;
    }

    /**
     * Turns a tap at view pixel (x, y) into a LatLng through the current projection, rounding to
     * the nearest pixel. Nothing happens without a click listener.
     */
    void onTap(float x, float y) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(getProjection().fromScreenLocation(
                new android.graphics.Point(Math.round(x), Math.round(y))));
        }
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnPoiClickListener {
        void onPoiClick(PointOfInterest poi);
    }
}
