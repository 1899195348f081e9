package com.huawei.hilinkcomp.common.ui.view.deviceimageview;

/**
 * Router appearance type
 */
public enum RouterAppearance {
    /**
     * Antenna type router
     */
    ANTENNA_ROUTER,

    /**
     * Square router
     */
    SQUARE_ROUTER,

    /**
     * Round router
     */
    CIRCLE_ROUTER,

    /**
     * Rectangle (vertical)
     */
    RECTANGLE_VERTICAL_ROUTER,

    /**
     * Rectangle (Horizontal)
     */
    RECTANGLE_HORIZONTAL_ROUTER,

    /**
     * Five port rectangle (Horizontal)
     */
    RECTANGLE_HORIZONTAL_FIVE_PORT_ROUTER,

    /**
     * Horizontal Fixed Line (Horizontal)
     */
    RECTANGLE_HORIZONTAL_FIX_WAN_ROUTER,

    /**
     * invalid router type
     */
    INVALID_ROUTER
}
