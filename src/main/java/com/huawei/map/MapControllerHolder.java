package com.huawei.map;

/**
 * Holds a controller that may be null; a zero map pointer counts as detached.
 */
public abstract class MapControllerHolder {
    public MapController controller;

    public MapControllerHolder(MapController controller) {
        this.controller = controller;
    }

    public boolean isAttached() {
        return (controller != null) && (getMapPointer() != 0);
    }


    /**
     * Returns 0 when there is no controller, the same as an unset native pointer.
     */
    public long getMapPointer() {
        if (controller == null) {
            return 0;
        } else {
            return controller.mapPointer;
        }
    }
}
