/*
 * Base state for map overlays: the owning map, its controller, the overlay's native id, and a
 * clickable flag that setClickable stores and sends to the controller.
 */
package com.huawei.hms.maps;

import com.huawei.map.MapController;

public abstract class OverlayImpl implements Overlay {

    protected MapImpl mapView;

    protected MapController controller;

    protected int lineType = 1;

    int overlayId;

    protected boolean clickable = false;

    /**
     * Does nothing before a controller is attached, but the stored flag is kept.
     */
    private void syncClickable() {
        if (controller != null) {
            controller.setOverlayClickable(overlayId, clickable, lineType);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        syncClickable();
    }

    @Override
    public boolean isClickable() {
        return this.clickable;
    }
}
