package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

/**
 * A change of the camera, applied to the map's current position.
 */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, Projection projection);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition current, Projection projection) {
        return change.apply(current, projection);
    }
}
