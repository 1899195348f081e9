package com.huawei.hms.maps.common.util;

import com.huawei.hms.maps.model.CoordinateLatLng;

/**
 * Public entry point that passes input straight to CoordinateRectifier and returns its result as
 * is.
 */
public class CoordinateConverter {

    /**
     * Rectifies the given coordinates.
     *
     * @param input coordinates to rectify
     * @return CoordinateLatLng[]
     */
    public static CoordinateLatLng[] rectifyCoordinate(CoordinateLatLng[] input) {
        return CoordinateRectifier.rectify(input);
    }
}
