/*
 * Chainable start settings: camera returns this so calls can be joined, and MapView applies the
 * camera only when it is non-null.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

/**
 * Start settings of a map view.
 */
public final class HuaweiMapOptions {
    private CameraPosition camera;

    public HuaweiMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public CameraPosition getCamera() {
        return camera;
    }
}
