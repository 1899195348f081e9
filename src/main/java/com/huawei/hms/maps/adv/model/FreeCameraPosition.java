package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.utils.LogM;

/**
 * Camera position made of a location, an altitude, a target and an up vector.
 *
 */
public class FreeCameraPosition {
    private static final String TAG = "FreeCameraPosition";
    /**
     * Latitudes are accepted within ±85.2 and longitudes within ±180, bounds included.
     */
    private static final double LATLNG_VALID_RANGE = 85.2;
    private static final double LNGLNG_VALID_RANGE_MIN = -180.0;
    private static final double LNGLNG_VALID_RANGE_MAX = 180.0;

    /**
     * -1 means no altitude was accepted; it stays so when the altitude given is negative.
     */
    private float altitude = -1;

    private LatLng target;

    /** *The position of a 2D camera. */
    public LatLng location;

    /** *The vertical direction vector of the camera, represented by a 2D coordinate. */
    public DPoint3D up = new DPoint3D(0, 1);

    /** * Constructor.
     *
     * @param cameraPosition The camera position.
     * @param cameraAltitude The camera altitude.
     * @param centerPosition The map center position.
     */
    public FreeCameraPosition(LatLng cameraPosition, float cameraAltitude, LatLng centerPosition) {
        // If either position is out of range, target, location and altitude are all left unset,
        // and up keeps its default (0, 1).
        if (!validatePositions(cameraPosition, centerPosition)) {
            return;
        }
        target = centerPosition;
        location = cameraPosition;
        // A negative altitude still leaves the positions set and only skips the altitude.
        if (cameraAltitude < 0) {
            LogM.e(TAG, "Height cannot be negative");
            return;
        }
        altitude = cameraAltitude;
    }

    private boolean validatePositions(LatLng cameraPosition, LatLng centerPosition) {
        boolean isValid = true;
        // check cameraPosition validation
        if (cameraPosition.latitude < -LATLNG_VALID_RANGE || cameraPosition.latitude > LATLNG_VALID_RANGE
            || cameraPosition.longitude < LNGLNG_VALID_RANGE_MIN
            || cameraPosition.longitude > LNGLNG_VALID_RANGE_MAX) {
            LogM.e(TAG, "Setup failed, camera position out of range");
            isValid = false;
        }

        // check centerPosition validation
        if (centerPosition.latitude < -LATLNG_VALID_RANGE || centerPosition.latitude > LATLNG_VALID_RANGE
            || centerPosition.longitude < LNGLNG_VALID_RANGE_MIN
            || centerPosition.longitude > LNGLNG_VALID_RANGE_MAX) {
            LogM.e(TAG, "Setup failed, target position out of range");
            return false;
        }
        return isValid;
    }

    /** * Altitude */
    public float getAltitude() {
        return altitude;
    }

    /**
     * Position
     */
    public LatLng getLocation() {
        return location;
    }

    /**
     * Map center position
     */
    public LatLng getTarget() {
        return target;
    }

    /**
     * Vertical direction vector
     */
    public DPoint3D getUp() {
        return up;
    }

    /**
     * Sets the map center position.
     *
     * @param gravityPos Map center position
     */
    public void lookAtPos(LatLng gravityPos) {
        // Unlike setLocation, the new target is stored without any range check.
        target = gravityPos;
    }

    /** *Sets the camera altitude; negative values are rejected.
     *
     * @param cameraAltitude The camera altitude.
     */
    public void setAltitude(float cameraAltitude) {
        if (cameraAltitude < 0) {
            LogM.e(TAG, "Height cannot be negative");
            return;
        }
        altitude = cameraAltitude;
    }

    /** * Sets the position of a 2D camera.
     *
     * @param cameraPosition The camera position.
     */
    public void setLocation(LatLng cameraPosition) {
        // check cameraPosition validation
        if (cameraPosition.latitude < -LATLNG_VALID_RANGE || cameraPosition.latitude > LATLNG_VALID_RANGE
            || cameraPosition.longitude < LNGLNG_VALID_RANGE_MIN
            || cameraPosition.longitude > LNGLNG_VALID_RANGE_MAX) {
            LogM.e(TAG, "Setup failed, camera position out of range");
            return;
        }
        location = cameraPosition;
    }

    /** * Sets the vertical direction vector of the camera.
     *
     * @param vector DPoint3D type vector
     */
    public void setUp(DPoint3D vector) {
        up = vector;
    }

    /** * Constructor.
     *
     * @param cameraPosition The camera position.
     * @param cameraAltitude The camera altitude.
     * @param centerPosition The map center position.
     * @param cameraUp The camera up.
     */
    public FreeCameraPosition(LatLng cameraPosition, float cameraAltitude, LatLng centerPosition, DPoint3D cameraUp) {
        if (!validatePositions(cameraPosition, centerPosition)) {
            return;
        }

        target = centerPosition;
        location = cameraPosition;

        // The up vector is set before the altitude check, so a negative altitude does not prevent
        // it.
        up = cameraUp;
        if (cameraAltitude < 0) {
            LogM.e(TAG, "Height cannot be negative");
            return;
        }
        altitude = cameraAltitude;
    }

    /** * Sets the camera position.
     *
     * @param cameraPosition The camera position.
     * @param cameraAltitude The camera altitude.
     */
    public void setLocation(LatLng cameraPosition, float cameraAltitude) {
        // check cameraPosition validation
        if (cameraPosition.latitude < -LATLNG_VALID_RANGE || cameraPosition.latitude > LATLNG_VALID_RANGE
            || cameraPosition.longitude < LNGLNG_VALID_RANGE_MIN
            || cameraPosition.longitude > LNGLNG_VALID_RANGE_MAX) {
            LogM.e(TAG, "Setup failed, camera position out of range");
            return;
        }
        // Location is stored before the altitude is checked, so a valid position with negative
        // altitude changes only the location.
        location = cameraPosition;

        if (cameraAltitude < 0) {
            LogM.e(TAG, "Height cannot be negative");
            return;
        }
        altitude = cameraAltitude;
    }
}
