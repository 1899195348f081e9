package com.huawei.hms.maps;

import android.util.Log;

import com.huawei.map.MapController;

import java.util.List;

/**
 * Base for markers drawn by the native map controller; every setter that reaches the controller
 * first checks it is non-null, so calls made before attachment or after removal are ignored or
 * only stored locally.
 */
public abstract class MarkerImpl2 extends MapObjectBase {

	protected String iconName = "";

	protected String iconPath = "";

	protected int width = 0;

	protected int height = 0;

	protected int offsetX = 0;

	protected int offsetY = 0;

	protected int alpha = 0;

	protected String title;

	protected String snippet = "";

	protected String subTitle = "";

	protected int zoomMin = 0;

	protected int zoomMax = 0;

	protected int reservedA = 0;

	protected int reservedB = 0;

	protected int reservedC = 0;

	protected int reservedD = 0;

	protected int reservedE = 0;

	protected int reservedF = 0;

	protected int reservedG = 0;

	protected int reservedH = 0;

	protected int reservedI = 0;

	protected int reservedJ = 0;

	protected int reservedK = 0;

	protected int reservedL = 0;

	protected int reservedM = 0;

	protected String name = "";

	protected String description = "";

	protected int fontSize = 0;

	protected int fontColor = 0;

	protected int strokeWidth = 0;

	protected int strokeColor = 0;

	protected int bgColor = 0;

	protected String infoTitle = "";

	protected String infoSnippet = "";

	protected int priority = 0;

	protected int levelMin = 0;

	protected int levelMax = 0;

	protected int offsetXAlt = 0;

	protected int offsetYAlt = 0;

	protected MarkerOptions2.Anchor anchor;

	protected List<String> tags;

	protected float rotation = 0.0f;

	protected boolean flat = false;

	protected boolean removed = false;

	protected boolean clickable = false;

	// When true, setRotation only stores the angle and does not update the map controller
	boolean suppressRotation = false;

	private MarkerCollection<MarkerImpl2> getOverlayList(MapImpl mapImpl) {
		return mapImpl.getMarkers();
	}

	private MarkerCollection<MarkerImpl2> getOverlayListAlt(MapImpl mapImpl) {
		return mapImpl.getCompasses();
	}

	/**
	 * Sends the stored position and altitude together, so changing either one resends both;
	 * callers must have a non-null position and controller.
	 */
	private void updateMarkerPoint() {
		mapController.setMarkerPoint(markerId, CoordinateUtil.toNativeX(position), CoordinateUtil.toNativeY(position), altitude);
	}

	/**
	 * Returns fields to their defaults after removal; note the icon anchor goes back to (0.5, 1)
	 * while anchorU goes to 0 and anchorV is left unchanged.
	 */
	private void reset() {
		position = null;
		altitude = 0;
		markerId = 0;
		iconDescriptor = null;
		flatEnabled = false;
		vehicleLogoEnabled = false;
		selected = false;
		iconKey = "";
		infoWindow = null;
		iconAnchorU = 0.5f;
		iconAnchorV = 1f;
		infoWindowAnchorU = 0f;
		infoWindowAnchorV = 0f;
		zOrder = 0f;
		draggable = false;
		infoWindowShown = false;
		tagObject = null;
		tilt = 0f;
		rotationAngle = 0f;
		anchorU = 0f;
		anchor=MarkerOptions2.Anchor.ANCHOR_NONE;

		iconPath = "";
		height = 0;
		width = 0;
		offsetX = 0;
		offsetY = 0;
		alpha = 0;
		snippet = "";
		subTitle = "";
		zoomMin = 0;
		zoomMax = 0;
		reservedA = 0;
		reservedB = 0;
		reservedC = 0;
		reservedD = 0;
		reservedE = 0;
		name = "";
		description = "";
		fontSize = 0;
		fontColor = 0;
		strokeWidth = 0;
		strokeColor = 0;
		bgColor = 0;
		infoTitle = "";
		infoSnippet = "";
		priority = 0;
		levelMin = 0;
		levelMax = 0;
		offsetXAlt=0;
		offsetYAlt = 0;
		title = "";
		flat = false;
	}

	/**
	 * Obtains the latitude and longitude of a Marker.
	 *
	 * @return latitude and longitude of a marker.
	 */
	public LatLng2 getOverlayPosition() {
		MapController mapController = this.mapController;
		if (mapController == null) {
			return null;
		}
		// Reads the live position from the native side rather than the stored field, so a detached
		// marker yields null.
		return mapController.getOverlayPosition(markerId, 0);
	}

	/**
	 * Obtains the altitude of a Marker.
	 *
	 * @return marker altitude.
	 */
	public double getOverlayAltitude() {
		MapController mapController = this.mapController;
		if (mapController == null) {
			// NaN, not 0, marks "no controller" so callers can tell it apart from a real altitude
			// of zero.
			return Double.NaN;
		}
		return mapController.getOverlayAltitude(markerId, 0);
	}

	@Override
	public void removeFromMap() {
		if (mapController == null) {
			return;
		}
		// Drop the marker from the map's list before the native removal, then clear the delegate
		// and mark it destroyed so later setPosition, setAltitude and setTag calls do nothing.
		if (mapImpl != null && getOverlayList(mapImpl) != null) {
			getOverlayList(mapImpl).remove(this);
		}

		releaseResources();
		mapController.removeMarker(markerId);

		delegate = null;
		destroyed = true;
		// reset runs last; zeroing markerId earlier would make removeMarker target id 0.
		this.reset();
	}

	@Override
	public void setVehicleLogo(boolean isVehicleLogo) {
		this.vehicleLogoEnabled = isVehicleLogo;
		if (mapController != null) {
			int ret = mapController.setMarkerIsVehicleLogo(markerId, isVehicleLogo);
			checkResult("setMarkerIsVehicleLogo", ret);
		}
	}

	/**
	 * get Marker object.
	 *
	 * @return tag object.
	 */
	@Override
	public Object getTag() {
		return tagObject;
	}

	@Override
	public void setCollision(boolean collision) {
		// The collision flag is stored apart from vehicleLogoEnabled, so isVehicleLogo and
		// setVehicleNavi are unaffected.
		this.collisionEnabled = collision;
		if (mapController != null) {
			int ret = mapController.setMarkerIsCollision(markerId, collision);
			checkResult("setCollision", ret);
		}
	}

	/**
	 * Sets the layer of Marker.
	 *
	 * @param zIndex : layer index
	 */
	public void setZIndex(float zIndex) {
		if (mapController != null) {
			int ret = mapController.setMarkerOrder(markerId, zIndex);
			checkResult("setZIndex", ret);
		}
	}


	/**
	 * Removes the compass marker from the map.
	 */
	@Override
	public void removeCompassMarker() {
		if (mapController == null) {
			return;
		}
		// Same teardown as removeFromMap, but against the compass list and the compass removal
		// call.
		if (mapImpl != null && getOverlayListAlt(mapImpl) != null) {
			getOverlayListAlt(mapImpl).remove(this);
		}

		releaseResources();
		mapController.removeCompassMarker(markerId);

		delegate = null;
		destroyed = true;
		this.reset();
	}

	@Override
	public boolean isFlat() {
		return this.flatEnabled;
	}

	@Override
	public boolean isVehicleLogo() {
		return this.vehicleLogoEnabled;
	}

	/**
	 * Obtains the location of a Marker.
	 *
	 * @return location of the marker.
	 */
	@Override
	public LatLng2 getPosition() {
		return this.getOverlayPosition();
	}

	/**
	 * Obtains the altitude of a Marker.
	 *
	 * @return altitude of the marker.
	 */
	@Override
	public double getAltitude() {
		return this.getOverlayAltitude();
	}

	@Override
	public void setScale(double scale) {
		if (mapController != null) {
			int ret = mapController.setScale(markerId, scale);
			checkResult("setScale", ret);
		}
	}

	/**
	 * Sets the altitude of the marker.
	 *
	 * @param altitude : altitude.
	 */
	public void setAltitude(double altitude) {
		// Altitude is stored only while attached; when detached the value is dropped, not kept for
		// later.
		if (destroyed || mapController == null) {
			return;
		}
		this.altitude = altitude;
		this.updateMarkerPoint();
	}

	@Override
	public boolean setVehicleNavi(boolean navi) {
		// Navi mode is refused unless the vehicle-logo flag is set.
		if (!vehicleLogoEnabled || mapController == null) {
			return false;
		}

		return mapController.setMarkerVehicleNavi(markerId, navi);
	}

	@Override
	public void setRotate(double x, double y, double z) {
		if (mapController != null) {
			int ret = mapController.setRotate(markerId, x, y, z);
			checkResult("setRotate", ret);
		}
	}

	@Override
	public void setFlat(boolean flat) {
		this.flatEnabled = flat;

		if (mapController != null) {
			// Uses the compass flat call; setFlatMarker is the variant for ordinary markers.
			int ret = mapController.setCompassMarkerFlat(markerId, flat);
			checkResult("setFlat", ret);
		}
	}

	/**
	 *  Sets the rotation angle of Marker coordinates.
	 * @param rotation rotation
	 */
	@Override
	public void setRotation(float rotation) {
		// The angle is stored even when suppressed or detached, so getters still see the last
		// value set.
		this.rotationAngle = rotation;
		if (!suppressRotation) {
			if (mapController != null) {
				try {
					int ret = mapController.setMarkerRotation(markerId, rotation);
					checkResult("setRotation", ret);
				} catch (NullPointerException e) {
					Log.e("MarkerImpl", "marker setRotation mController is null!");
				}

			}
		}
	}

	/**
	 * Sets the anchor of the marker.
	 * @param u The x-coordinate in a unit coordinate system.
	 * @param v The y-coordinate in a unit coordinate system.
	 */
	@Override
	public void setAnchor(float u, float v) {
		// Stored locally only; nothing here sends the anchor to the controller.
		this.anchorU = u;
		this.anchorV = v;
	}

	/**
	 * Sets the latitude and longitude of a Marker.
	 *
	 * @param position : latitude and longitude.
	 */
	@Override
	public void setPosition(LatLng2 position) {
		// A null position is ignored, so an attached marker keeps its last position.
		if (destroyed || position == null || mapController == null) {
			return;
		}
		this.position = position;
		this.updateMarkerPoint();
	}

	public void setInfoWindowClickListener(MarkerListeners.ClickListener clickListener) {
		infoWindowClickListener = clickListener;
	}

	/**
	 * Long-press event.
	 * @param longClickListener  longClickListener
	 */
	public void setInfoWindowLongClickListener(MarkerListeners.InfoWindowLongClickListener longClickListener) {
		infoWindowLongClickListener = longClickListener;
	}

	public void setMarkerDragListener(MarkerListeners.LongClickListener longClickListener) {
		markerDragListener = longClickListener;
	}

	/**
	 * Sets the tags.
	 *
	 * @param obj : Associated object
	 */
	@Override
	public void setTag(Object obj) {
		if (destroyed) {
			return;
		}
		this.tagObject = obj;
	}

	/**
	 * set3dIcon 3d Image.
	 *
	 * @param path : path of icon image
	 */
	@Override
	public void set3dIcon(String path) {
		if (mapController != null) {
			int ret = mapController.setMarkerSet3dIcon(markerId, path);
			checkResult("set3dIcon", ret);
		}
	}

	/**
	 * set3dIcon Set a 3D image with specified parameters.
	 *
	 * @param path : path of icon image
	 * @param scale : icon scale
	 * @param x : first angle value
	 * @param y : second angle value
	 * @param z : third angle value
	 */
	@Override
	public void set3dIconWithAngles(String path, double scale, double x, double y, double z) {
		if (mapController != null) {
			// Angles go to the controller as one array in x, y, z order.
			double angle[] = {x, y, z};
			int ret = mapController.setMarkerSet3dIcon(markerId, path, scale, angle);
			checkResult("set3dIcon", ret);
		}
	}

	/**
	 * setFlatMarker sets whether the Marker is flat.
	 *
	 * @param flat : true or false
	 */
	@Override
	public void setFlatMarker(boolean flat) {
		this.flatEnabled = flat;
		if (mapController != null) {
			int ret = mapController.setMarkerFlat(markerId, flat);
			checkResult("setFlat", ret);
		}
	}
}
