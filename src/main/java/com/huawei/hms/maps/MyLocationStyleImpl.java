/*
 * Converts a MyLocationStyle2 into a JSON style string, sends it to the map controller, and keeps
 * the style only after the send succeeds. setMyLocationStyle supplies a default icon,
 * buildStyleString copies the style fields, and resolveIcon loads the icon to a local path; if the
 * icon cannot be resolved, the whole update stops.
 */
package com.huawei.hms.maps;

import com.huawei.map.MapController;

public class MyLocationStyleImpl {
	private MyLocationStyle2 style = new MyLocationStyle2();

	protected MapController mapController;

	private static final int defaultIconRes = com.huawei.hms.maps.provider.huawei.adv.R.drawable.maps_blue_dot;

	public MyLocationStyleImpl(MapImpl iMapImpl) {
		// With no map, mapController stays null; resolveIcon then returns null, so
		// setMyLocationStyle never reaches the controller.
		if (iMapImpl == null) {
			Logger2.d("MyLocationStyleImpl", "iMapImpl is null");
			return;
		}
		mapController = iMapImpl.getController();
	}

	private String buildStyleString(MyLocationStyle2 style) {
		if (style == null) {
			return null;
		}
		StyleJson.StyleBuilderEntry styleBuilderEntry = new StyleJson.StyleBuilderEntry();
		styleBuilderEntry.radiusFillColor = style.getRadiusFillColor();
		styleBuilderEntry.strokeColor = style.getStrokeColor();
		styleBuilderEntry.strokeWidth = style.getStrokeWidth();
		styleBuilderEntry.iconPath = resolveIcon(style.getMyLocationIcon());
		styleBuilderEntry.locationType = style.getMyLocationType();

		if (styleBuilderEntry.iconPath == null) {
			return null;
		}

		return styleBuilderEntry.toJson();
	}

	public MyLocationStyle2 getMyLocationStyle() {
		return style;
	}


	private String resolveIcon(BitmapDescriptor2 descrip) {
		String localPath = null;
		if (this.mapController != null && descrip != null) {
			IconLoader.IconLoadResult iconLoadResult = IconLoader.load(descrip, this.mapController, 11);
			// If the primary load fails, the load is retried once through loadFallback with the
			// same arguments.
			if (!iconLoadResult.success) {
				iconLoadResult = IconLoader.loadFallback(descrip, this.mapController, 11);
			}
			if (iconLoadResult.success) {
				localPath = iconLoadResult.path;
			}
		}
		return localPath;
	}

	public void setMyLocationStyle(MyLocationStyle2 inputStyle) {
		if (inputStyle == null) {
			return;
		}

		// The default icon is written into the caller's object, so the caller sees the icon set
		// afterwards.
		if (inputStyle.getMyLocationIcon() == null) {
			inputStyle.setMyLocationIcon(BitmapProvider.fromResource(defaultIconRes));
		}

		String jsonString = buildStyleString(inputStyle);

		if (jsonString != null) {
			mapController.setMyLocationStyle(jsonString);
			this.style = inputStyle;
		}
	}

}
