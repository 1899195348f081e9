/*
 * Stateless numeric helpers, plus a pass-through to CameraUpdateSource.
 */
package com.huawei.hms.maps;

class MathUtils2 extends CoordinateUtil {

	public static CameraUpdate2 getCameraUpdate(CameraUpdateSource cameraUpdate) {
		return cameraUpdate.toCameraUpdate();
	}

	public static boolean isFinite(double number) {
		return !Double.isNaN(number) && !Double.isInfinite(number);
	}

	public static double min(double a, double b) {
		if (Double.compare(a, b) > 0) {
			return b;
		} else {
			return a;
		}
	}

	public static boolean isFiniteFloat(float number) {
		return !Float.isNaN(number) && !Float.isInfinite(number);
	}

	/**
	 * Returns defaultValue unless 0 < number <= max. For example, (0, 10, 5) gives 5 and (10, 10,
	 * 5) gives 10. NaN also gives defaultValue, because Double.compare ranks NaN above max.
	 */
	public static double clampOrDefault(double number, double max, double defaultValue) {
		if (Double.compare(number, 0) <= 0 || Double.compare(number, max) > 0) {
			return defaultValue;
		} else {
			return number;
		}
	}

}
