package com.huawei.hms.maps;

import android.graphics.Point;

/**
 * Static factories; each picks a CameraUpdateImpl constructor by argument types, so overloads with
 * the same shape (such as one float) must stay distinct.
 */
public class CameraUpdateFactoryImpl {

	/**
	 * Moves the viewport of the camera by finite coordinate change values.
	 * @param xPixel xPixel
	 * @param yPixel yPixel
	 * @return CameraUpdate2
	 */
	public static CameraUpdate2 newScrollBy(float xPixel, float yPixel) {
		return new CameraUpdateImpl(xPixel, yPixel);
	}

	/**
	 * Moves a camera from the current zoom level to the specified zoom level around the focus point.
	 * @param zoom zoom
	 * @param focus focus
	 * @return CameraUpdate2
	 */
	public static CameraUpdate2 newZoomAt(float zoom, Point focus) {
		return new CameraUpdateImpl(zoom, focus);
	}

	/**
	 * Creates a CameraUpdate from the given camera position object.
	 * @param bounds bounds
	 * @return CameraUpdate2
	 */
	public static CameraUpdate2 newBounds(CameraPosition2 bounds) {
		return new CameraUpdateImpl(bounds);
	}

	/**
	 * Newly created CameraUpdate objects, which relate to changes of camera positions.
	 * @param latLng latLng
	 * @return CameraUpdate2
	 */
	public static CameraUpdate2 newLatLng(LatLng2 latLng) {
		return new CameraUpdateImpl(latLng);
	}

	/**
	 * Newly created CameraUpdate objects, which relate to camera positions and scale changes.
	 * @param latLng latLng
	 * @param zoom zoom
	 * @return CameraUpdate2
	 */
	public static CameraUpdate2 newLatLngZoom(LatLng2 latLng, float zoom) {
		return new CameraUpdateImpl(latLng, zoom);
	}

	public static CameraUpdate2 newZoom(float zoom) {
		return new CameraUpdateImpl(zoom);
	}

    public static CameraUpdate2 newPadding(Padding bounds, int padding) {
        return new CameraUpdateImpl(bounds, padding);
    }

    /**
     * Padding combined with explicit width and height in pixels.
     */
    public static CameraUpdate2 newPaddingAll(Padding bounds, int padding, int width, int height) {
        return new CameraUpdateImpl(bounds, padding, width, height);
    }
}
