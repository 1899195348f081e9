/*
 * Static pass-through helpers that let code in this package read values from MarkerOptions2 and
 * PolylineOptionsAccessor objects, plus three helpers that work through the object returned by
 * MapImpl.getNaviListener(). Each method makes one call and returns its result unchanged, with no
 * caching, conversion or null check, so a null argument surfaces as a NullPointerException from
 * that call. The class holds no state of its own, so the helpers can be called in any order.
 */
package com.huawei.hms.maps;

import android.view.View;

import com.huawei.map.mapapi.HWMap;

class MarkerOptionsAccessor extends CoordinateUtil {

	/**
	 * Reads snippetText(), which is a separate accessor from snippet() behind getSnippet further
	 * down; the two are not interchangeable here.
	 */
	public static String getSnippetText(MarkerOptions2 markerOptions) {
		return markerOptions.snippetText();
	}

	/**
	 * Reads titleText(), which is distinct from title() behind getTitle below.
	 */
	public static String getTitleText(MarkerOptions2 markerOptions) {
		return markerOptions.titleText();
	}

	/**
	 * Priority and the min/max level pair below are ints returned as stored; they are a different
	 * pair from getMinZoom and getMaxZoom.
	 */
	public static int getPriority(MarkerOptions2 markerOptions) {
		return markerOptions.priority();
	}

	public static int getMinLevel(MarkerOptions2 markerOptions) {
		return markerOptions.minLevel();
	}

	public static int getMaxLevel(MarkerOptions2 markerOptions) {
		return markerOptions.maxLevel();
	}

	/**
	 * The collision offsets and padding are separate values from the icon offsets and label
	 * offsets read further down.
	 */
	public static int getCollisionOffsetX(MarkerOptions2 markerOptions) {
		return markerOptions.collisionOffsetX();
	}

	public static int getCollisionOffsetY(MarkerOptions2 markerOptions) {
		return markerOptions.collisionOffsetY();
	}

	public static int getCollisionPadding(MarkerOptions2 markerOptions) {
		return markerOptions.collisionPadding();
	}

	public static float getFontScale(MarkerOptions2 markerOptions) {
		return markerOptions.fontScale();
	}

	public static boolean isAnimated(MarkerOptions2 markerOptions) {
		return markerOptions.animated();
	}

	public static boolean isCompassMarker(MarkerOptions2 markerOptions) {
		return markerOptions.compassMarker();
	}

	/**
	 * Position and altitude come back exactly as the options hold them; no coordinate conversion
	 * from CoordinateUtil is applied here.
	 */
	public static LatLng2 getMarkerPosition(MarkerOptions2 markerOptions) {
		return markerOptions.position();
	}

	public static double getMarkerAltitude(MarkerOptions2 markerOptions) {
		return markerOptions.altitude();
	}

	public static boolean isVisible(MarkerOptions2 markerOptions) {
		return markerOptions.visible();
	}

	/**
	 * These are the marker anchor fractions; the info-window anchor is read separately through
	 * getInfoWindowAnchorU and getInfoWindowAnchorV, and the enumerated anchor through
	 * getAnchorType.
	 */
	public static float getAnchorU(MarkerOptions2 markerOptions) {
		return markerOptions.anchorU();
	}

	public static float getAnchorV(MarkerOptions2 markerOptions) {
		return markerOptions.anchorV();
	}

	public static String getTitle(MarkerOptions2 markerOptions) {
		return markerOptions.title();
	}

	public static boolean isDraggable(MarkerOptions2 markerOptions) {
		return markerOptions.draggable();
	}

	/**
	 * description() is a separate value from labelDescription(), which getLabelDescription reads.
	 */
	public static String getDescription(MarkerOptions2 markerOptions) {
		return markerOptions.description();
	}

	public static float getMarkerRotation(MarkerOptions2 markerOptions) {
		return markerOptions.rotation();
	}

	/**
	 * Returns the float from alpha(); getIconAlpha returns a separate int value from iconAlpha().
	 */
	public static float getAlpha(MarkerOptions2 markerOptions) {
		return markerOptions.alpha();
	}

	public static float getInfoWindowAnchorU(MarkerOptions2 markerOptions) {
		return markerOptions.infoWindowAnchorU();
	}

	public static boolean isCollision(MarkerOptions2 markerOptions) {
		return markerOptions.collision();
	}

	public static boolean isMarkerVehicleLogo(MarkerOptions2 markerOptions) {
		return markerOptions.vehicleLogo();
	}

	public static boolean isInfoWindowEnabled(MarkerOptions2 markerOptions) {
		return markerOptions.infoWindowEnabled();
	}

	public static float getTilt(MarkerOptions2 markerOptions) {
		return markerOptions.tilt();
	}

	/**
	 * The index is forwarded as given, and this method does no range check of its own;
	 * getStyleSize follows the same pattern.
	 */
	public static int getStyleColor(MarkerOptions2 markerOptions, int index) {
		return markerOptions.styleColor(index);
	}

	public static float getInfoWindowAnchorV(MarkerOptions2 markerOptions) {
		return markerOptions.infoWindowAnchorV();
	}

	public static float getScale(MarkerOptions2 markerOptions) {
		return markerOptions.scale();
	}

	public static boolean isMarkerFlat(MarkerOptions2 markerOptions) {
		return markerOptions.flat();
	}

	public static boolean isClickable(MarkerOptions2 markerOptions) {
		return markerOptions.clickable();
	}

	public static float getZIndex(MarkerOptions2 markerOptions) {
		return markerOptions.zIndex();
	}

	/**
	 * The polyline helpers in this class take a PolylineOptionsAccessor rather than a
	 * MarkerOptions2 and read from it in the same pass-through way.
	 */
	public static double getPolylineTolerance(PolylineOptionsAccessor polylineOptionsAccessor) {
		return polylineOptionsAccessor.tolerance();
	}

	public static String getIconPath(MarkerOptions2 markerOptions) {
		return markerOptions.iconPath();
	}

	public static int getIconWidth(MarkerOptions2 markerOptions) {
		return markerOptions.iconWidth();
	}

	public static int getIconHeight(MarkerOptions2 markerOptions) {
		return markerOptions.iconHeight();
	}

	public static int getIconOffsetX(MarkerOptions2 markerOptions) {
		return markerOptions.iconOffsetX();
	}

	public static int getIconOffsetY(MarkerOptions2 markerOptions) {
		return markerOptions.iconOffsetY();
	}

	public static int getIconAlpha(MarkerOptions2 markerOptions) {
		return markerOptions.iconAlpha();
	}

	public static String getSnippet(MarkerOptions2 markerOptions) {
		return markerOptions.snippet();
	}

	public static String getSubTitle(MarkerOptions2 markerOptions) {
		return markerOptions.subTitle();
	}

	public static int getMinZoom(MarkerOptions2 markerOptions) {
		return markerOptions.minZoom();
	}

	public static int getMaxZoom(MarkerOptions2 markerOptions) {
		return markerOptions.maxZoom();
	}

	public static int getLabelOffsetX(MarkerOptions2 markerOptions) {
		return markerOptions.labelOffsetX();
	}

	public static int getLabelOffsetY(MarkerOptions2 markerOptions) {
		return markerOptions.labelOffsetY();
	}

	public static int getLabelWidth(MarkerOptions2 markerOptions) {
		return markerOptions.labelWidth();
	}

	public static int getLabelHeight(MarkerOptions2 markerOptions) {
		return markerOptions.labelHeight();
	}

	public static int getLabelAlignment(MarkerOptions2 markerOptions) {
		return markerOptions.labelAlignment();
	}

	public static int getLabelMaxLines(MarkerOptions2 markerOptions) {
		return markerOptions.labelMaxLines();
	}

	public static boolean isTextBold(MarkerOptions2 markerOptions) {
		return markerOptions.textBold();
	}

	/**
	 * labelName() is a separate value from markerName(), which getMarkerName reads.
	 */
	public static String getLabelName(MarkerOptions2 markerOptions) {
		return markerOptions.labelName();
	}

	public static String getLabelDescription(MarkerOptions2 markerOptions) {
		return markerOptions.labelDescription();
	}

	public static int getFontSize(MarkerOptions2 markerOptions) {
		return markerOptions.fontSize();
	}

	public static int getFontColor(MarkerOptions2 markerOptions) {
		return markerOptions.fontColor();
	}

	public static int getStrokeWidth(MarkerOptions2 markerOptions) {
		return markerOptions.strokeWidth();
	}

	public static int getStrokeColor(MarkerOptions2 markerOptions) {
		return markerOptions.strokeColor();
	}

	public static int getBackgroundColor(MarkerOptions2 markerOptions) {
		return markerOptions.backgroundColor();
	}

	public static MarkerOptions2.Anchor getAnchorType(MarkerOptions2 markerOptions) {
		return markerOptions.anchorType();
	}

	public static String getMarkerName(MarkerOptions2 markerOptions) {
		return markerOptions.markerName();
	}

	public static LatLng2 getPolylineBounds(PolylineOptionsAccessor polylineOptionsAccessor) {
		return polylineOptionsAccessor.bounds();
	}

	/**
	 * Calls getInfoWindow on the object from mapImpl.getNaviListener(), while getInfoContentsView
	 * calls getInfoContents on that same object; either view is returned as received, null
	 * included.
	 */
	public static View getInfoWindowView(MapImpl mapImpl, InfoWindowMarker marker) {
		HWMap.l infoWindowAdapter = mapImpl.getNaviListener();
		return infoWindowAdapter.getInfoWindow(marker);
	}

	public static int getStyleSize(MarkerOptions2 markerOptions, int index) {
		return markerOptions.styleSize(index);
	}

	public static boolean isPolylineVisible(PolylineOptionsAccessor polylineOptionsAccessor) {
		return polylineOptionsAccessor.visible();
	}

	public static float getPolylineStrokeWidth(PolylineOptionsAccessor polylineOptionsAccessor) {
		return polylineOptionsAccessor.strokeWidth();
	}

	public static float getPolylineZIndex(PolylineOptionsAccessor polylineOptionsAccessor) {
		return polylineOptionsAccessor.zIndex();
	}

	public static boolean isPolylineClickable(PolylineOptionsAccessor polylineOptionsAccessor) {
		return polylineOptionsAccessor.clickable();
	}

	public static boolean isPolylineGeodesic(PolylineOptionsAccessor polylineOptionsAccessor) {
		return polylineOptionsAccessor.geodesic();
	}

	public static float getPolylineTransparency(PolylineOptionsAccessor polylineOptionsAccessor) {
		return polylineOptionsAccessor.transparency();
	}

	public static View getInfoContentsView(MapImpl mapImpl, InfoWindowMarker marker) {
		HWMap.l infoWindowAdapter = mapImpl.getNaviListener();
		return infoWindowAdapter.getInfoContents(marker);
	}

	/**
	 * Returns that same object itself, so callers can query it directly instead of going through
	 * the two view helpers.
	 */
	public static HWMap.l getMapView(MapImpl mapImpl) {
		return mapImpl.getNaviListener();
	}

}
