/*
 * Moves a marker by touch drag and reports each drag phase to the map's marker drag listener.
 * onDragStart picks the marker under the touch through the map controller and stores it in
 * draggedMarker. onDrag and onDragEnd then move that marker by turning each touch point into a map
 * coordinate. onDragEnd clears it, so calls are expected in start, drag, end order. A listener
 * event is sent only when the marker is valid and its position was updated.
 */
package com.huawei.hms.maps;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.huawei.map.MapController;
import com.huawei.map.mapapi.HWMap;

public class MarkerDragHandler implements TouchDragListener {

    private MapImpl map;

    /**
     * Set by onDragStart and cleared by onDragEnd; while it is null, onDrag does nothing and
     * returns false.
     */
    private OverlayMarker draggedMarker = null;

    public MarkerDragHandler(MapImpl map) {
        this.map = map;
    }

    private MapController getController() {
        return map.getController();
    }

    /**
     * Returns 0 when the controller is gone, and getDraggedMarker treats 0 as no marker under the
     * touch.
     */
    private int pickMarkerId(float x, float y) {
        MapController mapController = getController();
        if (mapController == null) {
            Logger2.error("MarkerDragUtil","getMarkerId地图实例不存在，可能已经销毁。");
            return 0;
        }
        return mapController.pickMarker(x, y, true);
    }

    private OverlayMarker getDraggedMarker(MotionEvent motionEvent) {
        if (map == null || map.getMarkers() == null) {
            Logger2.error("MarkerDragUtil","getDraggedMarker地图实例不存在，可能已经销毁。");
            // A MarkerImpl built with only the map has no view callbacks, so its isValid() is
            // false and onDragStart will not capture the gesture.
            return new MarkerImpl(map);
        }
        final MarkerCollection<MarkerImpl2> markers = map.getMarkers();

        final int markerId = pickMarkerId(motionEvent.getX(), motionEvent.getY());

        if (markerId == 0) {
            return new MarkerImpl(map); // Invalid marker
        }

        return markers.get(markerId);
    }

    @Override
    public boolean onDrag(MotionEvent motionEvent) {
        boolean captured = draggedMarker != null
                                && draggedMarker.isValid()
                                && updateMarkerPosition(motionEvent.getX(),
                                                        motionEvent.getY());
        if (captured) {
            // The listener is fetched again for each event and may be null, in which case the move
            // still happens but nothing is reported.
            final HWMap.f0 dragListener = getDragListener();
            if (dragListener != null) {
                dragListener.onMarkerDrag(new InfoWindowMarker(draggedMarker));
            }
        }
        return captured;
    }

    private boolean updateMarkerPosition(float x, float y) {
        if (map == null) {
            return false;
        }
        MapController mapController = getController();
        if (mapController == null) {
            Logger2.error("MarkerDragUtil","setMarkerPosition地图实例不存在，可能已经销毁。");
            return false;
        }
        final float tx = x;
        // Flips the touch y, which counts from the top, against the controller height; for
        // example, height 1000 and y 200 give ty 800.
        final float ty = (mapController.getHeight() - y);
        LatLng2 position = mapController
                                .screenPositionToLngLat(new PointF(tx, ty),
                                                        draggedMarker.getAltitude());
        // Set position in model
        draggedMarker.setPosition(position);

        return true;
    }

    private HWMap.f0 getDragListener() {
        return map.getMapTouchListener();
    }

    @Override
    public boolean onDragStart(MotionEvent motionEvent) {
        // Replaces any marker left over from an earlier gesture; the placeholder from
        // getDraggedMarker makes captured false.
        draggedMarker = getDraggedMarker(motionEvent);
        boolean captured = draggedMarker.isValid()
                                && updateMarkerPosition(motionEvent.getX(),
                                                        motionEvent.getY());
        if (captured) {
            final HWMap.f0 dragListener = getDragListener();
            if (dragListener != null) {
                dragListener.onMarkerDragStart(new InfoWindowMarker(draggedMarker));
            }
        }
        return captured;
    }

    @Override
    public void onDragEnd(MotionEvent motionEvent) {
        if (draggedMarker != null && draggedMarker.isValid()) {
            boolean valid = updateMarkerPosition(motionEvent.getX(),
                                                 motionEvent.getY());
            if (valid) {
                final HWMap.f0 dragListener = getDragListener();
                if (dragListener != null) {
                    dragListener.onMarkerDragEnd(new InfoWindowMarker(draggedMarker));
                }
            }
        }
        // Cleared even when the marker was invalid or the update failed, so a later onDrag is
        // ignored until the next onDragStart.
        draggedMarker = null;
    }

}
