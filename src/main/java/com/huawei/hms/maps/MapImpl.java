/*
 * Adapts a MapController to the MapProjection interface. Nearly every call checks that a
 * controller is attached and forwards to it; without one it does nothing or returns a neutral
 * value. attachController must run before most features work, because it installs the controller,
 * the touch responder with its core listeners, and the overlay collections; destroy tears these
 * down again. Add methods register each successfully created overlay in a per-type collection
 * keyed by id. Camera changes go through CameraUpdateDelegate objects. Location fixes arrive
 * through two LocationSource callbacks that share myLocation, lastLocation and the enabled and
 * valid flags.
 */
package com.huawei.hms.maps;

import android.graphics.Bitmap;
import android.location.Location;
import android.util.Log;
import android.util.Pair;

import com.huawei.map.MapController;
import com.huawei.map.mapapi.HWMap;
import com.huawei.map.mapapi.model.DownloadOptions;
import com.huawei.map.mapapi.model.LaneGuideOptions;
import com.huawei.map.maplayer.LayerCache;
import com.huawei.map.maplayer.LayerOption;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MapImpl implements MapProjection {
    private static final Object LOCK = new Object();
    private MarkerCollection<CircleArc> circles;
    private MarkerCollection<LaneGuideImpl> laneGuides;
    private MarkerCollection<GroundOverlayImpl> groundOverlays;
    private Map<Integer, TileOverlayImpl> tileOverlays;
    private Map<String, HeatMapImpl> heatMaps;
    private Map<String, CustomLayer> customLayers;
    private LayerCache layerCache;
    private Location myLocation;
    private Location lastLocation;
    /**
     * Every setLocationSource call sets this to true. It goes back to false only when a null
     * source is set while location display is off. While it is true, fixes from the guide source
     * are ignored and getLocation prefers myLocation.
     */
    private boolean locationValid;
    private LocationSource locationSource;
    private LocationSource guideLocationSource;
    private MapController mapController;
    private HWMap.OnMapClickListener mapClickListener;
    private HWMap.CameraChangeListener cameraChangeListener;
    private HWMap.IndoorListener indoorListener;
    private HWMap.MarkerClickListener markerClickListener;
    private HWMap.CustomPoiListener customPoiListener;
    private HWMap.MapTouchListener mapTouchListener;
    private MarkerListeners.PoiListener tileListener;
    private MarkerListeners.PoiDataListener tileClickListener;
    /**
     * Public flag written only by setLongClickEnabled. It is true when the tap responder was
     * installed as the long-press responder, and false when lite mode removed it.
     */
    public boolean isMyLocationEnabled;
    private HWMap.OnMyLocationChangeListener myLocationChangeListener;
    private HWMap.MapLoadedListener mapLoadedListener;
    private HWMap.NavigationListener navigationListener;
    private HWMap.TrafficListener trafficListener;
    private HWMap.LayerListener layerListener;
    private HWMap.CompassListener compassListener;
    private HWMap.SphereListener sphereListener;
    private HWMap.NavigationArrowListener navigationArrowListener;
    private MarkerListeners.ClickListener laneListener;
    private MarkerListeners.LongClickListener naviArrowListener;
    private MarkerListeners.InfoWindowLongClickListener naviLineListener;
    private HWMap.CancelableCallback urlRequestListener;
    private HWMap.CancelRequestListener urlCancelListener;
    private HWMap.VmpChangedListener vmpRequestListener;
    private MapDataProvider dataBaseListener;
    private HWMap.TrafficDataListener trafficDataListener;
    private MapOptions mapOptions;
    private MyLocationStyleImpl mapStateHolder;
    /**
     * Level passed to the last setLaneEnabled call that the controller accepted.
     */
    private int laneLevel;
    private MarkerCollection<BaseMarker> markers;
    private MarkerCollection<BaseMarker> compassMarkers;
    private MarkerCollection<CustomPoiImpl> customPois;
    private MarkerCollection<PoiOverlayImpl> poiOverlays;
    private MarkerCollection<PolylineDelegate> polylines;
    private MarkerCollection<PolygonDelegate> polygons;
    private MarkerCollection<NaviArrowImpl> naviArrows;
    private MarkerCollection<NaviLineDelegate> naviLines;
    private MarkerCollection<Circle> circleOverlays;
    /**
     * Each flag turns true once the matching setter succeeds against a controller. restoreMapStyle
     * and restoreNaviStyle reapply stored values only while their flag is still false.
     * loadMapStyles does nothing once a raw style has been loaded.
     */
    private boolean mapTypeSet = false;
    private boolean mapStyleSet = false;
    private boolean naviStyleSet = false;
    private boolean customStyleLoaded = false;
    private boolean indoorEnabled = false;
    /**
     * Default map type; releaseTouchResponder resets the field to this value during teardown.
     */
    private int mapType = 1;
    private int naviStyle = 0;
    private int mapStyle = 0;
    private String language = "en";
    private String viewType = "CN";
    /**
     * Backs isMyLocationEnabled and isMapReady; both location callbacks drop every fix while it is
     * false.
     */
    private boolean locationEnabled = false;
    private boolean liteMode = false;
    private boolean buildingsEnabled = true;
    private boolean laneEnabled = false;
    private TileOverlayManager tileOverlayManager = null;
    /**
     * laneBindChanged, boundLaneGuideId and lastBoundTarget hold bindLaneGuide state. A new lane
     * guide id sets the flag, so the next successful bind jumps with zero duration. An unchanged
     * target with the same id returns 0 without asking the controller.
     */
    private boolean laneBindChanged = true;
    private String boundLaneGuideId = "";
    private LatLng lastBoundTarget = null;
    /**
     * Zoom limits kept in sync by setMaxZoomPreference and setMinZoomPreference, which together
     * keep minZoom at or below maxZoom. resetMinMaxZoomPreference restores these defaults of 20
     * and 2.
     */
    private float maxZoom = 20.0f;
    private float minZoom = 2.0f;
    private List<OverlayItem> mapObjectList = new LinkedList<>();
    /**
     * Handles the primary source. It drops null fixes, fixes that arrive while location display is
     * off, and fixes equal to myLocation per MathUtils.isSameLocation. The change listener hears
     * every accepted fix, but myLocation stores a copy only while locationValid is set.
     */
    private final LocationSource.LocationListener locationCallback = new LocationSource.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null || !MapImpl.isMapReady(MapImpl.this) || MathUtils.isSameLocation(MapImpl.getMyLocation(MapImpl.this), location)) {
                return;
            }
            if (MapImpl.isLocationFollowing(MapImpl.this)) {
                // The Location copy constructor keeps later changes to the source's object from
                // altering the stored fix.
                MapImpl.setMyLocation(MapImpl.this, new Location(location));
            }
            if (MapImpl.getMyLocationListener(MapImpl.this) != null) {
                MapImpl.getMyLocationListener(MapImpl.this).onMyLocationChange(location);
            }
            if (MapImpl.getMapController(MapImpl.this) == null) {
                Logger2.warn("IMap", "地图未初始化完成。");
                return;
            }
            // Switches the status back on, since hideMyLocation may have turned it off, before
            // pushing longitude, latitude, altitude, accuracy and bearing.
            MapImpl.getMapController(MapImpl.this).setStatus(true, true);
            MapImpl.getMapController(MapImpl.this).setCurrentLocation(location.getLongitude(), location.getLatitude(),
                    location.getAltitude(), location.getAccuracy(), location.getBearing());
        }
    };

    /**
     * Handles the guide source and acts only while locationValid is false, so a guide fix never
     * competes with an active primary source. Unlike the primary callback, it always stores a copy
     * in lastLocation, which getLocation returns in that state.
     */
    private final LocationSource.LocationListener lastLocationCallback = new LocationSource.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null || !MapImpl.isMapReady(MapImpl.this) || MathUtils.isSameLocation(MapImpl.getLastLocation(MapImpl.this), location) || MapImpl.isLocationFollowing(MapImpl.this)) {
                return;
            }
            MapImpl.setLastLocation(MapImpl.this, new Location(location));
            if (MapImpl.getMyLocationListener(MapImpl.this) != null) {
                MapImpl.getMyLocationListener(MapImpl.this).onMyLocationChange(location);
            }
            if (MapImpl.getMapController(MapImpl.this) == null) {
                Logger2.warn("IMap", "地图未初始化完成。");
                return;
            }
            MapImpl.getMapController(MapImpl.this).setStatus(true, true);
            MapImpl.getMapController(MapImpl.this).setCurrentLocation(location.getLongitude(), location.getLatitude(),
                    location.getAltitude(), location.getAccuracy(), location.getBearing());
        }
    };

    /**
     * Runs when the controller reports a sphere status change. It centers the view point at half
     * the map width (540 for a width of 1080) and zeroes the padding. Gesture padding is refreshed
     * only when the controller accepts the new padding and a gesture object still exists.
     */
    private final Refreshable sphereCallback = new Refreshable() {
        @Override
        public void refresh() {
            if (MapImpl.getMapController(MapImpl.this) == null) {
                return;
            }
            MapImpl mapImpl = MapImpl.this;
            mapImpl.setViewPoint(MapImpl.getMapController(mapImpl).getWidth() / 2);
            if (MapImpl.getMapController(MapImpl.this).setPadding(0, 0, 0, 0) && MapImpl.getGesture(MapImpl.this) != null) {
                MapImpl.getGesture(MapImpl.this).refreshPadding();
            }
        }
    };
    /**
     * Returns true whenever a controller exists, even when nothing is picked. pickFeature is
     * called only if hasFeaturePickListener finds some listener that could take the result.
     */
    private FeaturePickCallback featurePickCallback = new FeaturePickCallback() {
        @Override
        public boolean onPick(float mapX, float mapY) {
            if (MapImpl.getMapController(MapImpl.this) == null) {
                return false;
            }
            if (MapImpl.isFeaturePickableOn(MapImpl.this)) {
                MapImpl.getMapController(MapImpl.this).pickFeature(mapX, mapY);
            }
            return true;
        }
    };
    /**
     * Created in the constructor and destroyed and nulled by releaseTouchResponder.
     * initTouchResponder recreates it with the controller when it is null.
     */
    private MapTouchResponder tapResponder;
    private MapViewCallbacks mapView;
    private MapGesture mapGesture;

    /**
     * Builds the tap responder before any controller exists, and attachController binds it later.
     * The gesture object shares this same responder and the view callbacks.
     */
    public MapImpl(MapViewCallbacks mapViewCallbacks) {
        this.tapResponder = new MapTouchResponder(this.featurePickCallback);
        this.mapView = mapViewCallbacks;
        this.mapGesture = new MapGesture(this.tapResponder, this.mapView);
    }

    /**
     * The ensure helpers create a collection only when it is absent, so existing overlays survive
     * repeated calls. initCircleOverlays and initCircleArcs below replace theirs unconditionally.
     */
    private void ensurePolylines() {
        if (polylines == null) {
            polylines = new MarkerCollection<>();
        }
    }

    private void ensurePolygons() {
        if (polygons == null) {
            polygons = new MarkerCollection<>();
        }
    }

    private void ensureLaneGuides() {
        if (laneGuides == null) {
            laneGuides = new MarkerCollection<>();
        }
    }

    private void ensureNaviArrows() {
        if (naviArrows == null) {
            naviArrows = new MarkerCollection<>();
        }
    }

    private void ensureNaviLines() {
        if (naviLines == null) {
            naviLines = new MarkerCollection<>();
        }
    }

    private void ensureGroundOverlays() {
        if (groundOverlays == null) {
            groundOverlays = new MarkerCollection<>();
        }
    }

    /**
     * Always replaces the collection, so a re-attach drops every circle registered before it from
     * the registry.
     */
    private void initCircleOverlays() {
        circleOverlays = new MarkerCollection<>();
    }

    private void initCircleArcs() {
        circles = new MarkerCollection<>();
    }

    private void ensureTileOverlays() {
        if (tileOverlays == null) {
            tileOverlays = new ConcurrentHashMap<>();
        }
    }

    /**
     * Creates the map on first use and always empties it. addHeatMap calls it only while the map
     * is still null.
     */
    private void resetHeatMaps() {
        if (heatMaps == null) {
            heatMaps = new HashMap<>();
        }
        heatMaps.clear();
    }

    /**
     * A style must exist before the controller status is turned on, and each source is activated
     * with its own callback. When neither fix is known yet, the status is switched back off, so
     * nothing shows until a callback receives a fix and turns it on.
     */
    private void enableMyLocation() {
        MyLocationStyle style = getMyLocationStyle();
        if (style == null) {
            style = new MyLocationStyle();
            setMyLocationStyle(style);
        } else if (style.getIcon() == null) {
            setMyLocationStyle(style);
        }
        mapController.setStatus(true, true);
        mapGesture.setMyLocationEnabled(true);
        LocationSource guideSource = guideLocationSource;
        if (guideSource != null) {
            guideSource.activate(lastLocationCallback);
        }
        LocationSource source = locationSource;
        if (source != null) {
            source.activate(locationCallback);
        }
        if (myLocation == null && lastLocation == null) {
            hideMyLocation();
        }
    }

    /**
     * Hides the indicator before deactivating both sources, then forgets both fixes. Re-enabling
     * therefore starts hidden until a new fix arrives.
     */
    private void disableMyLocation() {
        hideMyLocation();
        mapGesture.setMyLocationEnabled(false);
        LocationSource guideSource = guideLocationSource;
        if (guideSource != null) {
            guideSource.deactivate();
        }
        LocationSource source = locationSource;
        if (source != null) {
            source.deactivate();
        }
        myLocation = null;
        lastLocation = null;
    }

    private void hideMyLocation() {
        MapController controller = mapController;
        if (controller != null) {
            controller.setStatus(false, false);
        }
    }

    /**
     * The logo, scale and compass views switch together. Each style setter pairs this method, or
     * the light one below, with a matching setWidgetColor value.
     */
    private void applyDarkWidgetStyle() {
        mapView.getLogoView().applyDarkStyle();
        mapView.getScaleView().applyDarkStyle();
        mapView.getCompassView().applyDarkStyle();
    }

    private void applyLightWidgetStyle() {
        mapView.getLogoView().applyLightStyle();
        mapView.getScaleView().applyLightStyle();
        mapView.getCompassView().applyLightStyle();
    }

    /**
     * Creates the manager once and registers it as a tile overlay listener; the first call needs
     * an attached controller. Every call then refreshes the manager's camera position from
     * getCameraPosition, so overlays added later see the current camera.
     */
    private TileOverlayManager getTileOverlayManager() {
        if (tileOverlayManager == null) {
            TileOverlayManager manager = tileOverlayManager = new TileOverlayManager(this);
            mapController.addTileOverlayListener(manager);
        }
        tileOverlayManager.setCameraPosition(getCameraPosition());
        return tileOverlayManager;
    }

    /**
     * The manager is destroyed whenever one exists, including after releaseTouchResponder has
     * run, as in destroy().
     */
    private void releaseTileOverlayManager() {
        TileOverlayManager manager = tileOverlayManager;
        if (manager != null) {
            manager.destroy();
            tileOverlayManager = null;
        }
    }

    /**
     * Runs only when a URL request listener is set. It then applies the initial padding, camera
     * and target bounds from mapOptions. Without options it centers on latitude 0, longitude 0 at
     * zoom 3. setUrlRequestListener and setCoreListener both call it, so each call moves the
     * camera back to these initial values.
     */
    private void setupUrlRequestListener() {
        // Shared fallback for both the missing-options case and options without a camera.
        CameraUpdate defaultUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(0.0, 0.0), 3.0F);
        HWMap.CancelableCallback urlRequestListener = this.urlRequestListener;
        if (urlRequestListener != null) {
            mapController.setUrlRequestListener(urlRequestListener);
            MapOptions mapOptions = this.mapOptions;
            if (mapOptions != null) {
                mapController.setPadding(mapOptions.getPaddingLeft(), this.mapOptions.getPaddingTop(),
                        this.mapOptions.getPaddingRight(), this.mapOptions.getPaddingBottom());
                moveCamera(this.mapOptions.getCamera() != null
                        ? CameraUpdateFactory.newCameraPosition(this.mapOptions.getCamera()) : defaultUpdate);
                if (this.mapOptions.getLatLngBoundsForCameraTarget() != null) {
                    setLatLngBoundsForCameraTarget(this.mapOptions.getLatLngBoundsForCameraTarget());
                }
            } else {
                moveCamera(defaultUpdate);
            }
        }
    }

    /**
     * The three apply helpers here forward their stored listener only when it is present. Only
     * their setters call them, and only once a controller is attached.
     */
    private void applyUrlCancelListener() {
        HWMap.CancelRequestListener urlCancelListener = this.urlCancelListener;
        if (urlCancelListener != null) {
            mapController.setUrlCancelListener(urlCancelListener);
        }
    }

    private void applyVmpChangedListener() {
        HWMap.VmpChangedListener vmpRequestListener = this.vmpRequestListener;
        if (vmpRequestListener != null) {
            mapController.setVmpChangedRequestListener(vmpRequestListener);
        }
    }

    private void applyTrafficDataListener() {
        HWMap.TrafficDataListener trafficDataListener = this.trafficDataListener;
        if (trafficDataListener != null) {
            mapController.setOnTrafficDataListener(trafficDataListener);
        }
    }

    /**
     * The responder normally exists from the constructor, so the create branch runs only after
     * releaseTouchResponder has nulled it. The stored map click listener is reapplied so it
     * survives that recreation, and then the core listeners are registered.
     */
    private void initTouchResponder() {
        if (tapResponder == null) {
            tapResponder = new MapTouchResponder(mapController, featurePickCallback);
        }
        tapResponder.setMapClickListener(mapClickListener);
        setCoreListener();
    }

    /**
     * Feature picking, tap, long press and sphere handlers are registered in every mode. Lite mode
     * stops there, so pan, scale, rotate, shove, double tap, multi-pointer tap and marker dragging
     * are wired only in full mode. The FeaturePickListener gets the lite flag at construction, so
     * a mode change needs this to run again.
     */
    private void setCoreListener() {
        if (mapController == null) {
            return;
        }
        setupUrlRequestListener();
        mapController.setFeaturePickListener(new FeaturePickListener(this, liteMode));
        mapController.setTapResponder(tapResponder);
        mapController.setLongPressResponder(tapResponder);
        mapController.setSphereStatusChangeListener(sphereCallback);
        if (liteMode) {
            Logger2.info("IMap", "setCoreListener: liteMode enable.");
            return;
        }
        mapController.setTouchResponder();
        mapController.setDoubleTapResponder();
        mapController.setPanResponder(tapResponder);
        mapController.setScaleResponder(tapResponder);
        mapController.setRotateResponder();
        mapController.setShoveResponder();
        mapController.setMultPointerTapResponder();
        mapController.setMarkerDragListener(new MarkerDragHandler(this));
    }

    /**
     * Destroys the responder and resets mapType to its default of 1. getUiSettings and
     * initTouchResponder recreate what they need afterwards.
     */
    private void releaseTouchResponder() {
        MapTouchResponder responder = tapResponder;
        if (responder != null) {
            responder.destroy();
            tapResponder = null;
        }
        mapType = 1;
    }

    /**
     * Stops both sources and clears locationEnabled, so the callbacks ignore any late fix. The
     * source fields themselves are kept.
     */
    private void deactivateLocationSources() {
        LocationSource guideSource = guideLocationSource;
        if (guideSource != null) {
            guideSource.deactivate();
        }
        LocationSource source = locationSource;
        if (source != null) {
            source.deactivate();
        }
        locationEnabled = false;
    }

    /**
     * Drops listener references held on this object during destroy. Listeners that setters
     * forwarded straight to the controller are not touched here.
     */
    private void clearListeners() {
        mapClickListener = null;
        cameraChangeListener = null;
        markerClickListener = null;
        customPoiListener = null;
        indoorListener = null;
        tileListener = null;
        tileClickListener = null;
        myLocationChangeListener = null;
        mapLoadedListener = null;
        trafficListener = null;
        layerListener = null;
        compassListener = null;
        sphereListener = null;
        mapTouchListener = null;
        naviLineListener = null;
        naviArrowListener = null;
        laneListener = null;
        urlRequestListener = null;
        vmpRequestListener = null;
    }

    /**
     * Returns true as soon as any listener that consumes pick results is set. Marker click, camera
     * change and custom POI are checked first, then nine more listeners. Only when all of those
     * are null does it ask the layer cache whether a layer has a listener. Example: with only a
     * layer listener set, it returns true without consulting the cache.
     */
    private boolean hasFeaturePickListener() {
        if (markerClickListener == null && cameraChangeListener == null) {
            if (customPoiListener != null) {
                return true;
            }
            if (navigationArrowListener == null && trafficListener == null && tileListener == null
                    && indoorListener == null && tileClickListener == null && layerListener == null
                    && sphereListener == null && compassListener == null && mapLoadedListener == null) {
                LayerCache cache = layerCache;
                return cache != null && cache.hasListener();
            }
        }
        return true;
    }

    private void ensureMarkers() {
        if (markers == null) {
            markers = new MarkerCollection<>();
        }
    }

    private void ensureCompassMarkers() {
        if (compassMarkers == null) {
            compassMarkers = new MarkerCollection<>();
        }
    }

    private void ensureCustomPois() {
        if (customPois == null) {
            customPois = new MarkerCollection<>();
        }
    }

    private void ensurePoiOverlays() {
        if (poiOverlays == null) {
            poiOverlays = new MarkerCollection<>();
        }
    }

    /**
     * Static accessors like this one let the anonymous callbacks above reach private state through
     * an explicit MapImpl argument.
     */
    public static Location getMyLocation(MapImpl map) {
        return map.myLocation;
    }

    /**
     * Converts the public update into the delegate that applies, animates or flies it.
     * isValidUpdate treats a null result as an invalid update.
     */
    private static CameraUpdateDelegate toDelegate(CameraUpdate update) {
        return CameraUpdateConverter.toDelegate(update);
    }

    public static MapController getMapController(MapImpl map) {
        return map.mapController;
    }

    public static Location getLastLocation(MapImpl map) {
        return map.lastLocation;
    }

    public static MapGesture getGesture(MapImpl map) {
        return map.mapGesture;
    }

    @Override
    public int getMapStyle() {
        return mapStyle;
    }

    /**
     * Empties each overlay collection that exists. Tile overlays are removed one by one before
     * their map is cleared. The tile overlay manager is destroyed only after all of them are gone.
     */
    @Override
    public void clear() {
        MarkerCollection<BaseMarker> markers = this.markers;
        if (markers != null) {
            markers.clear();
        }
        MarkerCollection<CustomPoiImpl> customPois = this.customPois;
        if (customPois != null) {
            customPois.clear();
        }
        MarkerCollection<PolylineDelegate> polylines = this.polylines;
        if (polylines != null) {
            polylines.clear();
        }
        MarkerCollection<LaneGuideImpl> laneGuides = this.laneGuides;
        if (laneGuides != null) {
            laneGuides.clear();
        }
        MarkerCollection<PolygonDelegate> polygons = this.polygons;
        if (polygons != null) {
            polygons.clear();
        }
        MarkerCollection<NaviArrowImpl> naviArrows = this.naviArrows;
        if (naviArrows != null) {
            naviArrows.clear();
        }
        MarkerCollection<NaviLineDelegate> naviLines = this.naviLines;
        if (naviLines != null) {
            naviLines.clear();
        }
        MarkerCollection<Circle> circleOverlays = this.circleOverlays;
        if (circleOverlays != null) {
            circleOverlays.clear();
        }
        MarkerCollection<GroundOverlayImpl> groundOverlays = this.groundOverlays;
        if (groundOverlays != null) {
            groundOverlays.clear();
        }
        Map<Integer, TileOverlayImpl> map = tileOverlays;
        if (map != null) {
            for (TileOverlayImpl tileOverlay : map.values()) {
                if (tileOverlay != null) {
                    tileOverlay.remove();
                }
            }
            tileOverlays.clear();
        }
        releaseTileOverlayManager();
    }

    @Override
    public void stopAnimation() {
        MapController controller = mapController;
        if (controller != null) {
            controller.stopAnimation();
        }
    }

    @Override
    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    @Override
    public float getMaxZoomLevel() {
        return maxZoom;
    }

    @Override
    public float getMinZoomLevel() {
        return minZoom;
    }

    /**
     * Resets the controller's limits first, then the cached range of 2 to 20, so a 22 limit set in
     * lane mode is not kept.
     */
    @Override
    public void resetMinMaxZoomPreference() {
        MapController controller = mapController;
        if (controller != null) {
            controller.resetZoomLevel();
        }
        minZoom = 2.0F;
        maxZoom = 20.0F;
    }

    public LayerCache getLayerCache() {
        return layerCache;
    }

    public boolean isLiteMode() {
        return liteMode;
    }

    public boolean isLaneEnabled() {
        return laneEnabled;
    }

    public int getLaneLevel() {
        return laneLevel;
    }

    /**
     * Creates one provider and reuses it, so repeated enabling through setDataBaseState,
     * setOfflineMapEnabled and setHybridDataBaseState registers the same object. The provider is
     * kept even without a controller and is registered on a later call.
     */
    public void registerDataBaseListener() {
        if (dataBaseListener == null) {
            dataBaseListener = new DataBaseProvider();
        }
        MapController controller = mapController;
        if (controller != null) {
            controller.setDataBaseChangedListener(dataBaseListener);
        }
    }

    /**
     * The responder goes first, then listeners and location sources. The indicator is hidden and
     * overlays are cleared while mapController is still set, because those steps reach the
     * controller. Only then are the controller and gesture references dropped; getUiSettings can
     * recreate the gesture later.
     */
    public void destroy() {
        releaseTouchResponder();
        clearListeners();
        deactivateLocationSources();
        hideMyLocation();
        clear();
        mapController = null;
        mapGesture = null;
    }

    public void onResume() {
        MapController controller = mapController;
        if (controller != null) {
            controller.onAppResume();
        }
    }

    public void onPause() {
        MapController controller = mapController;
        if (controller != null) {
            controller.onAppPause();
        }
    }

    /**
     * Asks the responder to stop; does nothing once destroy has nulled it.
     */
    public void stopGestures() {
        MapTouchResponder responder = tapResponder;
        if (responder != null) {
            responder.stop();
        }
    }

    /**
     * Reapplies the stored mapStyle only while setMapStyle has never succeeded, so an explicit
     * style choice is not overwritten. restoreNaviStyle follows the same rule with naviStyle.
     */
    public void restoreMapStyle() {
        if (mapStyleSet) {
            return;
        }
        MapController controller = mapController;
        if (controller != null) {
            controller.switchMapStyle(mapStyle);
        }
    }

    public void restoreNaviStyle() {
        if (naviStyleSet) {
            return;
        }
        MapController controller = mapController;
        if (controller != null) {
            controller.switchNaviStyle(naviStyle);
        }
    }

    public boolean inLiteMode() {
        return liteMode;
    }

    public MapController getController() {
        return mapController;
    }

    public HWMap.MarkerClickListener getMarkerClickListener() {
        return markerClickListener;
    }

    public HWMap.CustomPoiListener getCustomPoiListener() {
        return customPoiListener;
    }

    public HWMap.MapTouchListener getMapTouchListener() {
        return mapTouchListener;
    }

    public HWMap.TrafficListener getTrafficListener() {
        return trafficListener;
    }

    public HWMap.LayerListener getLayerListener() {
        return layerListener;
    }

    public HWMap.IndoorListener getIndoorListener() {
        return indoorListener;
    }

    @Override
    public int bindLaneGuide(CameraPosition position, long duration, Marker marker, LaneGuide laneGuide) {
        String message;
        if (position != null && laneGuide != null && marker != null) {
            if (!marker.getId().isEmpty() && !isSphere()) {
                if (liteMode) {
                    moveCamera(CameraUpdateFactory.newCameraPosition(position));
                    lastBoundTarget = position.target;
                    return 0;
                }
                // A new lane guide id forgets the last target, so the unchanged-target shortcut
                // cannot fire for the new guide.
                if (!boundLaneGuideId.equals(laneGuide.getId())) {
                    laneBindChanged = true;
                    boundLaneGuideId = laneGuide.getId();
                    lastBoundTarget = null;
                    Log.i("BindLaneGuide()-", "bind id is changed:" + boundLaneGuideId);
                }
                // Skips repeated binds to the same target. lastBoundTarget is updated only after
                // an animation starts, so a bind that returns no positions is tried again on the
                // next call.
                if (position.target.equals(lastBoundTarget)) {
                    Log.i("BindLaneGuide()-", "location is not changed!");
                    return 0;
                }
                // Drops the first nine characters of the lane guide id and parses the rest as the
                // index. The id must be longer than nine characters with a decimal suffix, or
                // substring or parseInt throws.
                int laneGuideIndex = Integer.parseInt(laneGuide.getId().substring(9));
                List<Point2D> positions = mapController.animateBindPositions(position.target, laneGuideIndex);
                if (!positions.isEmpty()) {
                    // Only the last bind position sets the final camera target. It is converted
                    // from Mercator x and y back to longitude and latitude, which is why the
                    // LatLng is built as y, x.
                    Point2D lastPoint = CoordinateUtils.mercatorToLonLat(positions.get(positions.size() - 1).x,
                            positions.get(positions.size() - 1).y);
                    CameraPosition boundPosition = new CameraPosition(new LatLng(lastPoint.y, lastPoint.x),
                            position.zoom, position.tilt, position.bearing);
                    // the first bind after a lane guide change jumps without animation
                    if (laneBindChanged) {
                        laneBindChanged = false;
                        duration = 0L;
                    }
                    // The marker index is the marker id after its first six characters. The whole
                    // position list is passed along as the animation path.
                    animateUpdate(toDelegate(CameraUpdateFactory.newCameraPosition(boundPosition)), (int) duration,
                            Integer.parseInt(marker.getId().substring(6)), positions);
                    lastBoundTarget = position.target;
                }
                return mapController.getLaneAnimateState(laneGuideIndex);
            }
            message = "parameter marker sphere exception!";
        } else {
            message = "parameter exception!";
        }
        Log.e("BindLaneGuide()-", message);
        return -1;
    }

    public HWMap.CompassListener getCompassListener() {
        return compassListener;
    }

    public HWMap.SphereListener getSphereListener() {
        return sphereListener;
    }

    public HWMap.NavigationArrowListener getNavigationArrowListener() {
        return navigationArrowListener;
    }

    public MarkerCollection<BaseMarker> getMarkers() {
        return markers;
    }

    public MarkerCollection<BaseMarker> getCompassMarkers() {
        return compassMarkers;
    }

    public MarkerCollection<LaneGuideImpl> getLaneGuides() {
        return laneGuides;
    }

    public MarkerCollection<PolylineDelegate> getPolylines() {
        return polylines;
    }

    public MarkerCollection<PolygonDelegate> getPolygons() {
        return polygons;
    }

    public MarkerCollection<NaviArrowImpl> getNaviArrows() {
        return naviArrows;
    }

    public MarkerCollection<NaviLineDelegate> getNaviLines() {
        return naviLines;
    }

    public MarkerCollection<GroundOverlayImpl> getGroundOverlays() {
        return groundOverlays;
    }

    public MarkerCollection<Circle> getCircleOverlays() {
        return circleOverlays;
    }

    public MarkerCollection<CircleArc> getCircleArcs() {
        return circles;
    }

    public Map<Integer, TileOverlayImpl> getTileOverlays() {
        return tileOverlays;
    }

    public Map<String, HeatMapImpl> getHeatMaps() {
        return heatMaps;
    }

    public MarkerListeners.PoiListener getTileListener() {
        return tileListener;
    }

    public MarkerListeners.PoiDataListener getTileClickListener() {
        return tileClickListener;
    }

    public HWMap.CameraChangeListener getCameraChangeListener() {
        return cameraChangeListener;
    }

    public HWMap.MapLoadedListener getMapLoadedListener() {
        return mapLoadedListener;
    }

    public HWMap.NavigationListener getNavigationListener() {
        return navigationListener;
    }

    public List<OverlayItem> getMapObjectList() {
        return mapObjectList;
    }

    /**
     * Without a controller it returns a projection built from nulls and a zero camera handle.
     * Otherwise it pairs a freshly captured camera handle with the controller's visible region.
     */
    @Override
    public ProjectionDelegate getProjection() {
        MapController controller = mapController;
        if (controller == null) {
            Logger2.warn("IMap", "地图未初始化完成。");
            return new ProjectionImpl(null, 0L, null);
        }
        long captureCamera = controller.captureCamera();
        return new ProjectionImpl(mapController.getVisibleRegion(), captureCamera, mapController);
    }

    @Override
    public void getFileLock() {
        MapController controller = mapController;
        if (controller != null) {
            controller.getFileLock();
        }
    }

    @Override
    public void releaseFileLock() {
        MapController controller = mapController;
        if (controller != null) {
            controller.releaseFileLock();
        }
    }

    @Override
    public void updateMapStyle() {
        MapController controller = mapController;
        if (controller != null) {
            controller.updateMapStyle();
        }
    }

    @Override
    public int getFrameTime() {
        MapController controller = mapController;
        if (controller != null) {
            return controller.getFrameTime();
        }
        return 0;
    }

    /**
     * Relies on customPois existing, which attachController ensures. It returns whatever the
     * collection holds for the id.
     */
    public CustomPoiImpl getCustomPoi(int id) {
        return customPois.get(id);
    }

    @Override
    public void clearGuideArrow() {
        MapController controller = mapController;
        if (controller != null) {
            controller.clearGuideArrow();
        }
    }

    @Override
    public void hideFence() {
        MapController controller = mapController;
        if (controller != null) {
            controller.hideFence();
        }
    }

    @Override
    public boolean isSphere() {
        MapController controller = mapController;
        if (controller != null) {
            return controller.isSphere();
        }
        return false;
    }

    @Override
    public boolean isConstructBuilding() {
        MapController controller = mapController;
        if (controller != null) {
            return controller.isConstructBuilding();
        }
        return false;
    }

    /**
     * Returns "CLOSE" unless indoor display is on and the zoom, truncated to an int, is at least
     * 17. Example: zoom 16.9 truncates to 16 and yields "CLOSE", while zoom 17.2 asks the
     * controller for the floor name.
     */
    @Override
    public String getCurrentFloorName() {
        if (indoorEnabled) {
            MapController controller = mapController;
            if (controller != null && (int) controller.getZoom() >= 17) {
                return mapController.getCurrFloorName();
            }
        }
        return "CLOSE";
    }

    @Override
    public MyLocationStyle getMyLocationStyle() {
        MyLocationStyleImpl mapStateHolder = this.mapStateHolder;
        if (mapStateHolder == null) {
            return null;
        }
        return mapStateHolder.getStyle();
    }

    /**
     * Returns a NaN target, zoom, tilt and bearing when no controller exists or the controller
     * throws a NullPointerException mid-read. Every comparison with NaN is false, so the
     * zoom-limit setters make no camera move in that case.
     */
    @Override
    public final CameraPosition getCameraPosition() {
        MapController controller = mapController;
        if (controller == null) {
            Logger2.warn("IMap", "地图未初始化完成。");
            return new CameraPosition(new LatLng(Double.NaN, Double.NaN), Float.NaN, Float.NaN, Float.NaN);
        }
        try {
            LatLng position = controller.getPosition();
            // The controller reports doubles, and the Double wrapper narrows them to
            // CameraPosition's float fields.
            float zoom = Double.valueOf(mapController.getZoom()).floatValue();
            float tilt = Double.valueOf(mapController.getTilt()).floatValue();
            float rotation = Double.valueOf(mapController.getRotation()).floatValue();
            return new CameraPosition(position, zoom, tilt, rotation);
        } catch (NullPointerException e) {
            Logger2.warn("IMap", "地图未初始化完成。");
            return new CameraPosition(new LatLng(Double.NaN, Double.NaN), Float.NaN, Float.NaN, Float.NaN);
        }
    }

    @Override
    public int getMapType() {
        return mapType;
    }

    /**
     * Ignored until a controller is attached, and the enabled flag is not recorded then either.
     * With a controller, the flag is recorded before enabling or disabling, because the location
     * callbacks read it.
     */
    @Override
    public void setMyLocationEnabled(boolean enabled) {
        if (mapController == null) {
            Logger2.warn("IMap", "地图未初始化完成。");
            return;
        }
        locationEnabled = enabled;
        if (enabled) {
            enableMyLocation();
        } else {
            disableMyLocation();
        }
    }

    @Override
    public Location getLocation() {
        if (locationSource != null && locationEnabled && locationValid) {
            return myLocation;
        }
        Location location = lastLocation;
        if (location != null && locationEnabled && !locationValid) {
            return location;
        }
        return new Location("Error");
    }

    /**
     * Recreates the gesture object after destroy has nulled it, reusing the current tap responder,
     * which may itself be null by then.
     */
    @Override
    public UiSettingsDelegate getUiSettings() {
        if (mapGesture == null) {
            mapGesture = new MapGesture(tapResponder, mapView);
        }
        return mapGesture;
    }

    @Override
    public int getMapWidth() {
        MapController controller = mapController;
        if (controller == null) {
            return 0;
        }
        return controller.getWidth();
    }

    @Override
    public int getMapHeight() {
        MapController controller = mapController;
        if (controller == null) {
            return 0;
        }
        return controller.getHeight();
    }

    @Override
    public int getNaviStyle() {
        return naviStyle;
    }

    /**
     * setMyLocation and setLastLocation return the value they store, so a caller can use the
     * assignment as an expression.
     */
    public static Location setMyLocation(MapImpl map, Location location) {
        map.myLocation = location;
        return location;
    }

    public static Location setLastLocation(MapImpl map, Location location) {
        map.lastLocation = location;
        return location;
    }

    public static HWMap.OnMyLocationChangeListener getMyLocationListener(MapImpl map) {
        return map.myLocationChangeListener;
    }

    private void logWarn(String message) {
        Logger2.warn("IMap", message);
    }

    /**
     * Clamps the request to at least 2 and at most 22 with lanes on; otherwise at most 18 in lite
     * mode or 20 in full mode. Example: 25 with no lanes in full mode gives 20, and 1 gives 2. If
     * the current minimum exceeds the result, it is lowered first through setMinZoomPreference.
     * That call does not come back here, because maxZoom still holds its old value, which is at
     * least the old minimum.
     */
    @Override
    public void setMaxZoomPreference(float zoom) {
        float liteLimit = isLiteMode() ? 18.0F : 20.0F;
        float max = Math.max(Math.min(isLaneEnabled() ? 22.0F : liteLimit, zoom), 2.0F);
        if (minZoom > max) {
            minZoom = max;
            setMinZoomPreference(max);
        }
        maxZoom = max;
        // With no controller the camera zoom is NaN, so this test is false and no move is
        // attempted.
        if (getCameraPosition().zoom > max) {
            moveCamera(CameraUpdateFactory.zoomTo(max));
        }
        // Both limits are pushed together, so the controller's limits match the cached pair after
        // every call.
        MapController controller = mapController;
        if (controller != null) {
            controller.setMinZoomLevel(minZoom);
            mapController.setMaxZoomLevel(maxZoom);
        }
    }

    @Override
    public void setLogFileDir(String dir) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setLogFileDir(dir);
        }
    }

    @Override
    public void setCommonRootDir(String dir) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setCommonRootDir(dir);
        }
    }

    @Override
    public void setDumpSceneSize(int size) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setDumpSceneSize(size);
        }
    }

    @Override
    public void set3DLandmarkDisplayPriority(int priority) {
        MapController controller = mapController;
        if (controller == null) {
            Log.e("IMap", "set3DLandmarkDisplayPriority: mController is null!");
            return;
        }
        // Priorities outside 0 to 2 are logged as errors and never reach the controller.
        if (priority >= 0 && priority <= 2) {
            controller.set3DLandmarkDisplayPriority(priority);
            return;
        }
        Logger2.error("IMap", "Invalid priority!");
    }

    /**
     * Only types 0 to 9 are accepted, and other values are ignored silently. The type is stored
     * even without a controller. The switch, the light widget styling and mapTypeSet happen only
     * when a controller is attached.
     */
    @Override
    public void setMapType(int mapType) {
        if (mapType >= 0 && mapType <= 9) {
            MapController controller = mapController;
            if (controller != null) {
                controller.switchMapType(mapType);
                applyLightWidgetStyle();
                mapView.setWidgetColor(-16777216);
                mapTypeSet = true;
            }
            this.mapType = mapType;
        }
    }

    @Override
    public void setOnlineMapEnabled(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            controller.onlineMapEnabled(enabled);
        }
    }

    @Override
    public List<TileId> getCurrentScreenTileIds() {
        MapController controller = mapController;
        if (controller == null) {
            return null;
        }
        return controller.getCurrentScreenTileIds();
    }

    @Override
    public void setVectorTerrainLayerEnabled(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            controller.vectorTerrianLayerEnabled(enabled);
        }
    }

    @Override
    public boolean render3DTerrain(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            return controller.render3DTerrain(enabled);
        }
        return false;
    }

    @Override
    public boolean setBuildingRounding(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            return controller.setBuildingRounding(enabled);
        }
        return false;
    }

    @Override
    public boolean setShadowSwitch(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            return controller.setShadowSwitch(enabled);
        }
        return false;
    }

    @Override
    public boolean setShadowSwitchTilt(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            return controller.setShadowSwitchTilt(enabled);
        }
        return false;
    }

    @Override
    public void setRequestRenderEnabled(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setRequestRenderEnabled(enabled);
        }
    }

    /**
     * The flag is stored even without a controller, and getCurrentFloorName reads it.
     */
    @Override
    public void setIndoorEnabled(boolean indoorEnabled) {
        this.indoorEnabled = indoorEnabled;
        MapController controller = mapController;
        if (controller == null) {
            return;
        }
        controller.setShowIndoorState(indoorEnabled);
    }

    @Override
    public void setFogUse(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setFogUse(enabled);
        }
    }

    @Override
    public boolean isMyLocationEnabled() {
        return locationEnabled;
    }

    /**
     * The flag is cached even without a controller, so isBuildingsEnabled reflects the last
     * request.
     */
    @Override
    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
        MapController controller = mapController;
        if (controller != null) {
            controller.setBuildingsEnabled(enabled);
        }
    }

    /**
     * Sets debug flags 1 and 2 together and requests a render so the change is drawn.
     */
    @Override
    public void setDebugFlags(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setDebugFlag(1, enabled);
            mapController.setDebugFlag(2, enabled);
            mapController.requestRender();
        }
    }

    /**
     * Only disabling while in lite mode removes the long-press responder. Every other call
     * installs the tap responder, including a disable request in full mode. Needs an attached
     * controller.
     */
    public void setLongClickEnabled(boolean enabled) {
        MapController controller;
        MapTouchResponder responder;
        if (!enabled && liteMode) {
            isMyLocationEnabled = false;
            controller = mapController;
            responder = null;
        } else {
            isMyLocationEnabled = true;
            controller = mapController;
            responder = tapResponder;
        }
        controller.setLongPressResponder(responder);
    }

    public void setDeveloper(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setDeveloper(enabled);
        }
    }

    /**
     * Derives a camera position from an eye point, an eye height and a target. Both points are
     * projected to Mercator, with the target at height 0. The unit vector from the target toward
     * the eye gives the tilt as its angle from vertical. Example: an eye straight above the target
     * gives tilt 0, and equal horizontal distance and height give 45 degrees.
     */
    private CameraPosition toCameraPosition(CameraLookAt lookAt) {
        if (lookAt == null) {
            return null;
        }
        LatLng eye = lookAt.eye;
        float eyeHeight = lookAt.eyeHeight;
        LatLng target = lookAt.target;
        Vector3 up = lookAt.up;
        Point2D eyePoint = CoordinateUtils.lonLatToMercator(eye.longitude, eye.latitude);
        Vector3 eyePosition = new Vector3(eyePoint.x, eyePoint.y, eyeHeight);
        Point2D targetPoint = CoordinateUtils.lonLatToMercator(target.longitude, target.latitude);
        double targetHeight;
        double heightOffset = targetHeight = 0.0F;
        Vector3 viewVector = new Vector3(targetPoint.x, targetPoint.y, targetHeight).subtract(eyePosition);
        Vector3 zAxis = new Vector3(0.0, 0.0, 1.0);
        Vector3 direction = new Vector3(-viewVector.x, -viewVector.y, -viewVector.z);
        direction.normalize();
        double tilt = (float) Math.toDegrees(Math.acos(direction.dot(zAxis)));
        Point2D heading = new Point2D(direction.x, direction.y);
        // looking straight down: fall back to the up vector, then to north
        if (heading.length() == 0.0) {
            heading = new Point2D(up.x, up.y);
        }
        if (heading.length() == 0.0) {
            heading = new Point2D(0.0, 1.0);
        }
        // Bearing is the angle between the horizontal heading and the south vector, and the cross
        // product's sign chooses that angle or 360 minus it. The dot product is divided by the
        // heading length because the heading is not unit length, whether it came from the
        // normalized 3D direction or from the up vector.
        Point2D south = new Point2D(0.0, -1.0);
        double cross = south.cross(heading);
        double angle = Math.toDegrees(Math.acos(heading.dot(south) / heading.length()));
        double bearing = !(cross > 0.0) ? 360.0 - angle : angle;
        // heightOffset is zero, so the full eye-to-target distance picks the zoom. This step needs
        // an attached controller.
        float zoom = (float) mapController.getZoomByDistanceToCenter(viewVector.length() + heightOffset);
        return new CameraPosition(target, zoom, (float) tilt, (float) bearing);
    }

    @Override
    public TileId getTileIdFromLonLat(double longitude, double latitude, int zoom) {
        return mapController.getTileIdFromLonLat(longitude, latitude, zoom);
    }

    @Override
    public void setFrameTime(int frameTime) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setFrameTime(frameTime);
        }
    }

    @Override
    public void deleteDataBase() {
        MapController controller = mapController;
        if (controller != null) {
            controller.delDataBase();
        }
    }

    /**
     * Only logs when the controller is missing or refuses the setting; nothing is cached here.
     */
    @Override
    public void setStyleChangeAnimationEnable(boolean enabled) {
        MapController controller = mapController;
        if (controller == null) {
            Log.e("IMap", "setStyleChangeAnimationEnable: mController is null!");
            return;
        }
        if (!controller.setStyleChangeAnimationEnable(enabled)) {
            Log.e("IMap", "setStyleChangeAnimationEnable: failed!");
        }
    }

    @Override
    public void setDataBaseState(boolean enabled) {
        // Enabling registers the database provider before the state is switched on. Disabling
        // leaves the registered provider in place; setOfflineMapEnabled and setHybridDataBaseState
        // follow the same pattern.
        if (mapController != null) {
            if (enabled) {
                registerDataBaseListener();
            }
            mapController.setDataBaseState(enabled);
        }
    }

    @Override
    public void offlineFileReady(String path) {
        MapController controller = mapController;
        if (controller != null) {
            controller.offlineFileReady(path);
        }
    }

    @Override
    public void setAutoZoom(boolean enabled) {
        MapController controller = mapController;
        if (controller == null) {
            return;
        }
        controller.setAutoZoom(enabled);
    }

    @Override
    public void setSkyImage(String path) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setSkyImage(path);
        }
    }

    @Override
    public void setOfflineMapEnabled(boolean enabled) {
        if (mapController != null) {
            if (enabled) {
                registerDataBaseListener();
            }
            mapController.offlineMapEnabled(enabled);
        }
    }

    /**
     * Accepts styles 0 to 5. The widgets are styled from the style the controller reports as
     * current after the switch, not from the argument: current styles 1, 3 and 5 get the dark
     * look, every other value the light one. mapStyleSet changes only on success, and a
     * NullPointerException from the controller returns false.
     */
    @Override
    public boolean setMapStyle(int mapStyle) {
        if (mapStyle >= 0 && mapStyle <= 5) {
            MapController controller = mapController;
            if (controller == null) {
                Logger2.error("IMap", "mController pointer is null!");
                return false;
            }
            try {
                if (!controller.switchMapStyle(mapStyle)) {
                    Logger2.error("IMap", "switchNormalMapStyle failed!");
                    return false;
                }
                this.mapStyle = mapStyle;
                int currentMapStyle = mapController.getCurrentMapStyle();
                if (currentMapStyle != 1 && currentMapStyle != 3 && currentMapStyle != 5) {
                    applyLightWidgetStyle();
                    mapView.setWidgetColor(-16777216);
                } else {
                    applyDarkWidgetStyle();
                    mapView.setWidgetColor(-1);
                }
                mapController.requestRender();
            } catch (NullPointerException e) {
                Logger2.error("IMap", "mController pointer is null!");
                return false;
            }
            mapStyleSet = true;
            return true;
        }
        Logger2.error("IMap", "Invalid parameter!");
        return false;
    }

    @Override
    public void setOfflineAgentEnabled(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setOfflineAgentEnabled(enabled);
        }
    }

    public static boolean isFeaturePickableOn(MapImpl map) {
        return map.hasFeaturePickListener();
    }

    /**
     * A circle is registered only if its native creation succeeded. A failed circle is still
     * returned, so callers must check it. The add methods for arcs, POI overlays, custom POIs,
     * ground overlays, navi arrows, navi lines, polygons and polylines follow the same pattern.
     */
    @Override
    public Circle addCircle(CircleOptions options) {
        if (circleOverlays == null) {
            initCircleOverlays();
        }
        CircleImpl circle = new CircleImpl(this, options);
        if (circle.isCreated()) {
            // Collections are keyed by the Integer form of the overlay id, which the matching
            // remove and get calls rely on.
            circleOverlays.put(Integer.valueOf(circle.getId()), circle);
        } else {
            Logger2.error("IMap", "cannot draw circle !");
        }
        return circle;
    }

    @Override
    public String getViewType() {
        return viewType;
    }

    /**
     * Negative edges are raised to 0 before reaching the controller; for example, (-5, 10, 0, -1)
     * becomes (0, 10, 0, 0). setBubbleViewArea clamps the same way.
     */
    @Override
    public void setAutoZoomControlArea(int left, int top, int right, int bottom) {
        MapController controller = mapController;
        if (controller == null) {
            return;
        }
        controller.setAutoZoomControlArea(left < 0 ? 0 : left, top < 0 ? 0 : top, right < 0 ? 0 : right,
                bottom < 0 ? 0 : bottom);
    }

    /**
     * Clamps to between 2 and 18 in lite mode or 20 in full mode, and lane mode does not raise
     * this bound. Example: 21 in full mode becomes 20. With a maximum of 15, the maximum is first
     * raised to 20 through setMaxZoomPreference.
     */
    @Override
    public void setMinZoomPreference(float zoom) {
        float min = Math.max(Math.min(isLiteMode() ? 18.0F : 20.0F, zoom), 2.0F);
        if (maxZoom < min) {
            maxZoom = min;
            setMaxZoomPreference(min);
        }
        minZoom = min;
        // A camera below the new minimum is zoomed up to it. With no controller the NaN zoom never
        // compares lower.
        if (getCameraPosition().zoom < min) {
            moveCamera(CameraUpdateFactory.zoomTo(min));
        }
        MapController controller = mapController;
        if (controller != null) {
            controller.setMinZoomLevel(minZoom);
            mapController.setMaxZoomLevel(maxZoom);
        }
    }

    /**
     * Calls the controller without a null check, so it needs an attached controller.
     */
    @Override
    public boolean isTrafficEnabled() {
        return mapController.isTrafficEnabled();
    }

    /**
     * Negative times return false without reaching the controller, and 0 or more is forwarded.
     * setAutoZoomLevelTime follows the same rule.
     */
    @Override
    public boolean setAutoZoomTiltTime(int time) {
        MapController controller = mapController;
        if (controller == null) {
            return false;
        }
        if (time < 0) {
            return false;
        }
        return controller.setAutoZoomTiltTime(time);
    }

    @Override
    public void setDisasterRecoveryEnabled(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            controller.disasterRecoveryEnable(enabled);
        }
    }

    @Override
    public void setTiltUpdate(boolean enabled) {
        MapController controller = mapController;
        if (controller == null) {
            return;
        }
        controller.setTiltUpdate(enabled);
    }

    /**
     * Accepts 0 to 9. After a successful switch, the requested style picks the widget look, not
     * the controller's current one: 2, 4, 6 and 8 are dark, all others light. A failed switch or a
     * missing controller logs the reason and returns false without changing naviStyle.
     */
    @Override
    public boolean setNaviStyle(int style) {
        String message;
        if (style >= 0 && style <= 9) {
            MapController controller = mapController;
            if (controller == null) {
                message = "mController pointer is null!";
            } else {
                if (controller.switchNaviStyle(style)) {
                    this.naviStyle = style;
                    MapViewCallbacks mapView;
                    int color;
                    if (style != 2 && style != 4 && style != 6 && style != 8) {
                        applyLightWidgetStyle();
                        mapView = this.mapView;
                        color = -16777216;
                    } else {
                        applyDarkWidgetStyle();
                        mapView = this.mapView;
                        color = -1;
                    }
                    mapView.setWidgetColor(color);
                    mapController.requestRender();
                    naviStyleSet = true;
                    return true;
                }
                message = "switchNaviStyle failed!";
            }
        } else {
            message = "Invalid parameter!";
        }
        Logger2.error("IMap", message);
        return false;
    }

    @Override
    public CircleArc addCircleArc(CircleArcOptions options) {
        if (circles == null) {
            initCircleArcs();
        }
        CircleArcImpl circleArc = new CircleArcImpl(this, options);
        if (circleArc.isCreated()) {
            circles.put(Integer.valueOf(circleArc.getId()), circleArc);
        } else {
            Logger2.error("IMap", "cannot draw circle arc !");
        }
        return circleArc;
    }

    /**
     * Returns an empty string when no controller is attached.
     */
    @Override
    public String getDirByType(int type) {
        MapController controller = mapController;
        if (controller != null) {
            return controller.getDirbyType(type);
        }
        return "";
    }

    public void removeCameraMoveListener(HWMap.OnCameraMoveListener listener) {
        MapController controller = mapController;
        if (controller != null) {
            controller.removeCameraMoveListenerByController(listener);
        }
    }

    @Override
    public void setNaviType(int type) {
        MapController controller = mapController;
        if (controller == null) {
            return;
        }
        controller.setNaviType(type);
    }

    @Override
    public boolean setAutoZoomLevelTime(int time) {
        MapController controller = mapController;
        if (controller == null) {
            return false;
        }
        if (time < 0) {
            return false;
        }
        return controller.setAutoZoomLevelTime(time);
    }

    /**
     * Without a controller, this method and getTrafficStateDisplay return empty arrays rather than
     * null.
     */
    @Override
    public int[] getTrafficIncidentDisplay() {
        MapController controller = mapController;
        if (controller != null) {
            return controller.getTrafficIncidentDisplay();
        }
        return new int[0];
    }

    @Override
    public int[] getTrafficStateDisplay() {
        MapController controller = mapController;
        if (controller != null) {
            return controller.getTrafficStateDisplay();
        }
        return new int[0];
    }

    @Override
    public boolean deleteOfflineFile(String path) {
        MapController controller = mapController;
        if (controller != null) {
            return controller.offlineFileDelete(path);
        }
        return false;
    }

    @Override
    public PoiOverlay addPoiOverlay(PoiOverlayOptions options) {
        if (poiOverlays == null) {
            ensurePoiOverlays();
        }
        PoiOverlayImpl poiOverlay = new PoiOverlayImpl(this);
        if (poiOverlay.init(options)) {
            poiOverlays.put(Integer.valueOf(poiOverlay.getId()), poiOverlay);
        } else {
            Logger2.error("IMap", "cannot draw custompoi !");
        }
        return poiOverlay;
    }

    @Override
    public void setTerrain3DScale(float scale) {
        MapController controller = mapController;
        if (controller != null) {
            controller.terrain3DScale(scale);
        }
    }

    @Override
    public void setMapViewText(String text) {
        MapViewCallbacks mapView = this.mapView;
        if (mapView != null) {
            mapView.setMapViewText(text);
        }
    }

    @Override
    public void setBubbleViewArea(int left, int top, int right, int bottom) {
        MapController controller = mapController;
        if (controller == null) {
            return;
        }
        controller.setBubbleViewArea(left < 0 ? 0 : left, top < 0 ? 0 : top, right < 0 ? 0 : right,
                bottom < 0 ? 0 : bottom);
    }

    /**
     * Returns null for null options, for an id already present, or for a failed init. Only a layer
     * that initialized is stored under its options id. removeCustomLayer later removes it by the
     * layer's own id.
     */
    @Override
    public CustomLayer addCustomLayer(CustomLayerOptions options, String data) {
        if (options == null) {
            return null;
        }
        if (customLayers == null) {
            customLayers = new HashMap<>();
        }
        if (customLayers.containsKey(options.id)) {
            Log.e("IMap", "addCustomLayer: map already exxist" + options.id);
            return null;
        }
        CustomLayer customLayer = new CustomLayerImpl(this);
        if (!customLayer.init(options, data)) {
            return null;
        }
        customLayers.put(options.id, customLayer);
        return customLayer;
    }

    /**
     * Type 1 also copies the directory into the controller's download options as the database path
     * and pushes them through the static native setter. Other types only set the directory.
     */
    @Override
    public void setCommonDir(int type, String dir) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setCommonDir(type, dir);
            if (type == 1) {
                DownloadOptions downloadOptions = mapController.getDownloadOptions();
                if (downloadOptions != null) {
                    downloadOptions.dbPath(dir);
                    MapController.nativeSetDownload(downloadOptions);
                }
            }
        }
    }

    /**
     * Loads each string as raw style options, in list order. The flag is checked once before the
     * loop, so every entry of the first list loads. loadRawResourceStyle then sets
     * customStyleLoaded, so later calls do nothing. Null or empty lists are ignored.
     */
    public void loadMapStyles(List<String> styles) {
        if (customStyleLoaded) {
            return;
        }
        if (styles != null && !styles.isEmpty()) {
            for (String style : styles) {
                loadRawResourceStyle(new MapStyleOptions(style, false));
            }
        }
    }

    @Override
    public void setStyleDir(String dir) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setStyleDir(dir);
        }
    }

    @Override
    public CustomPoi addCustomPoi(CustomPoiOptions options) {
        if (customPois == null) {
            ensureCustomPois();
        }
        CustomPoiImpl customPoi = new CustomPoiImpl(this);
        if (customPoi.init(options)) {
            customPois.put(Integer.valueOf(customPoi.getId()), customPoi);
        } else {
            Logger2.error("IMap", "cannot draw custompoi !");
        }
        return customPoi;
    }

    /**
     * Lite mode turns every animation into an immediate move. Otherwise a valid update animates
     * with a duration of 250, after which the controller's cancelable callback is cleared.
     */
    @Override
    public void animateCamera(CameraUpdate update) {
        if (liteMode) {
            moveCamera(update);
            return;
        }
        if (isValidUpdate(update)) {
            animateUpdate(toDelegate(update), 250);
            setCancelableCallback((HWMap.CameraAnimationCallback) null);
        }
    }

    /**
     * The level must be 0 to 5 and the tilt 0 to 75. The explicit NaN test is needed because
     * comparisons with NaN are false, so NaN would pass both range checks.
     */
    @Override
    public boolean setAutoZoomMinTilt(int level, float tilt) {
        if (mapController == null) {
            return false;
        }
        if (level >= 0 && level <= 5) {
            double tiltValue = tilt;
            if (!(tiltValue < 0.0) && !(tiltValue > 75.0) && !Float.isNaN(tilt)) {
                return mapController.setAutoZoomMinTilt(level, tilt);
            }
        }
        return false;
    }

    @Override
    public void set3dBuildingEnabled(boolean enabled) {
        MapController controller = mapController;
        if (controller == null) {
            Log.e("IMap", "setLaneEnabled: mController is null!");
            return;
        }
        if (!controller.set3dBuildingEnabled(enabled)) {
            Log.e("IMap", "set3DBuildingEnabled: failed!");
        }
    }

    private static boolean isValidUpdate(CameraUpdate update) {
        return update != null && toDelegate(update) != null;
    }

    /**
     * The raw MarkerCollection cast lets the base-typed object go into the collection declared for
     * GroundOverlayImpl; addNaviArrow does the same.
     */
    @Override
    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        if (groundOverlays == null) {
            ensureGroundOverlays();
        }
        GroundOverlayBase groundOverlay = new GroundOverlayImpl(this, options);
        if (groundOverlay.isCreated()) {
            ((MarkerCollection) groundOverlays).put(Integer.valueOf(groundOverlay.getId()), (OverlayDelegate) groundOverlay);
        } else {
            Logger2.error("IMap", "cannot draw groundOverlay!");
        }
        return groundOverlay;
    }

    /**
     * Replaces the guide source and activates it with lastLocationCallback only when location
     * display is already on; otherwise enableMyLocation activates it later. A null source just
     * clears the field, and the previous source is not deactivated here.
     */
    @Override
    public void setGuideLocationSource(LocationSource source) {
        guideLocationSource = source;
        if (source == null) {
            return;
        }
        if (locationEnabled) {
            source.activate(lastLocationCallback);
        }
        mapView.setLocationSourceEnabled(true);
    }

    private void flyUpdate(CameraUpdateDelegate delegate, int duration) {
        delegate.fly(this, duration);
    }

    /**
     * Reports locationValid, which decides which of the two callbacks owns location updates.
     */
    public static boolean isLocationFollowing(MapImpl map) {
        return map.locationValid;
    }

    /**
     * A duplicate id returns null and keeps the existing heat map. A new heat map is stored
     * without any creation check, unlike the overlay add methods.
     */
    @Override
    public HeatMap addHeatMap(String id, HeatMapOptions options) {
        if (heatMaps == null) {
            resetHeatMaps();
        }
        if (heatMaps.containsKey(id)) {
            Log.e("IMap", "addHeatMap: map already exxist" + id);
            return null;
        }
        HeatMapImpl heatMap = new HeatMapImpl(this, id, options);
        heatMaps.put(id, heatMap);
        return heatMap;
    }

    /**
     * Unlike the other add methods, a lane guide is registered even when creation failed. The
     * failure is only logged as a warning.
     */
    @Override
    public LaneGuideDelegate addLaneGuide(LaneGuideOptions options) {
        ensureLaneGuides();
        LaneGuideImpl laneGuide = new LaneGuideImpl(this, options);
        if (!laneGuide.isCreated()) {
            logWarn("cannot draw lane guide!");
        }
        MarkerCollection<LaneGuideImpl> laneGuides = this.laneGuides;
        if (laneGuides != null) {
            laneGuides.put(Integer.valueOf(laneGuide.getId()), laneGuide);
        }
        return laneGuide;
    }

    public void addCameraMoveListener(HWMap.OnCameraMoveListener listener) {
        MapController controller = mapController;
        if (controller != null) {
            controller.addCameraMoveListenerByController(listener);
        }
    }

    @Override
    public boolean setNaviBypassWeakenEnable(boolean enabled) {
        MapController controller = mapController;
        if (controller == null) {
            return false;
        }
        return controller.setNaviBypassWeakenEnable(enabled);
    }

    /**
     * Layers go into the layer cache, which is created on the first successful init. A failed init
     * returns null and leaves the cache untouched. The cache's listener state feeds
     * hasFeaturePickListener.
     */
    @Override
    public MapLayer addLayer(LayerOption option) {
        LayerImpl layer = new LayerImpl(this);
        if (layer.init(option)) {
            if (layerCache == null) {
                layerCache = new LayerCache();
            }
            layerCache.add(layer);
            return layer;
        }
        return null;
    }

    @Override
    public void setViewType(String viewType) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setViewType(viewType);
        }
        this.viewType = viewType;
    }

    /**
     * Options are applied after construction, and isCreated reflects that step. A compass marker
     * that was not created is logged and returned anyway.
     */
    @Override
    public MarkerDelegate addCompassMarker(CompassMarkerOptions options) {
        if (compassMarkers == null) {
            ensureCompassMarkers();
        }
        CompassMarkerImpl compassMarker = new CompassMarkerImpl(this, mapView);
        compassMarker.setOptions(options);
        if (compassMarker.isCreated()) {
            compassMarkers.put(Integer.valueOf(compassMarker.getId()), compassMarker);
            return compassMarker;
        }
        Logger2.error("IMap", "cannot draw CompassMarker !");
        return compassMarker;
    }

    @Override
    public void setDisplayOrder(List<Integer> order) {
        mapController.setDisplayOrder(order);
    }

    /**
     * A created marker is registered and given the three marker listeners currently stored, so
     * listeners set earlier also reach markers added later. A marker that was not created is
     * returned unregistered and without listeners.
     */
    @Override
    public MarkerDelegate addMarker(MarkerOptions options) {
        if (markers == null) {
            ensureMarkers();
        }
        MarkerImpl marker = new MarkerImpl(this, mapView);
        marker.setOptions(options);
        if (marker.isCreated()) {
            markers.put(Integer.valueOf(marker.getId()), marker);
            marker.setOnClickListener(laneListener);
            marker.setOnInfoWindowLongClickListener(naviLineListener);
            marker.setOnLongClickListener(naviArrowListener);
        }
        return marker;
    }

    /**
     * Skipped entirely in lite mode, whether enabling or disabling.
     */
    @Override
    public void setTrafficEnabled(boolean enabled) {
        if (liteMode) {
            Logger2.info("IMap", "Skip setTrafficEnabled in LiteMode.");
            return;
        }
        MapController controller = mapController;
        if (controller != null) {
            if (enabled) {
                controller.setTrafficEnabled();
            } else {
                controller.setTrafficDisabled();
            }
        }
    }

    @Override
    public NaviArrow addNaviArrow(NaviArrowOptions options) {
        if (naviArrows == null) {
            ensureNaviArrows();
        }
        NaviArrowBase naviArrow = new NaviArrowImpl(this, options);
        if (naviArrow.isCreated()) {
            ((MarkerCollection) naviArrows).put(Integer.valueOf(naviArrow.getId()), (OverlayDelegate) naviArrow);
        } else {
            Logger2.error("IMap", "cannot draw NaviArrow !");
        }
        return naviArrow;
    }

    @Override
    public void setNaviDynamicFPS(boolean enabled, int fps) {
        MapController controller = mapController;
        if (controller == null) {
            return;
        }
        controller.setNaviDynamicFPS(enabled, fps);
    }

    @Override
    public NaviLineDelegate addNaviLine(NaviLineOptions options) {
        if (naviLines == null) {
            ensureNaviLines();
        }
        NaviLineImpl naviLine = new NaviLineImpl(this, options);
        if (naviLine.isCreated()) {
            naviLines.put(Integer.valueOf(naviLine.getId()), naviLine);
        } else {
            Logger2.error("IMap", "cannot draw NaviLine !");
        }
        return naviLine;
    }

    @Override
    public void setTrafficStateDisplay(int[] states, boolean display) {
        MapController controller = mapController;
        if (controller != null && states != null) {
            controller.setTrafficStateDisplay(states, display);
        }
    }

    @Override
    public PolygonDelegate addPolygon(PolygonOptions options) {
        if (polygons == null) {
            ensurePolygons();
        }
        PolygonImpl polygon = new PolygonImpl(this, options);
        if (polygon.isCreated()) {
            polygons.put(Integer.valueOf(polygon.getId()), polygon);
        } else {
            Logger2.error("IMap", "cannot draw polygon !");
        }
        return polygon;
    }

    @Override
    public boolean setAutoZoomTargetTilt(int level, float tilt) {
        MapController controller = mapController;
        if (controller == null) {
            return false;
        }
        return controller.setAutoZoomTargetTilt(level, tilt);
    }

    @Override
    public PolylineDelegate addPolyline(PolylineOptions options) {
        if (polylines == null) {
            ensurePolylines();
        }
        PolylineImpl polyline = new PolylineImpl(this, options);
        if (polyline.isCreated()) {
            polylines.put(Integer.valueOf(polyline.getId()), polyline);
        } else {
            Logger2.error("IMap", "cannot draw polyline !");
        }
        return polyline;
    }

    /**
     * Clamps each edge to at least 0; for example, (-3, 0, 5, -1) becomes (0, 0, 5, 0). Returns
     * false without a controller.
     */
    @Override
    public boolean cutTileRenderArea(int left, int top, int right, int bottom) {
        if (mapController == null) {
            return false;
        }
        int maxLeft = Math.max(left, 0);
        int maxTop = Math.max(top, 0);
        int maxRight = Math.max(right, 0);
        int maxBottom = Math.max(bottom, 0);
        return mapController.cutTileRenderArea(maxLeft, maxTop, maxRight, maxBottom);
    }

    /**
     * Only valid overlays are stored, keyed by id, and linked to the shared tile overlay manager,
     * which getTileOverlayManager creates on first use. Invalid overlays are returned unlinked and
     * unregistered.
     */
    @Override
    public TileOverlayDelegate addTileOverlay(TileOverlayOptions options) {
        TileOverlayImpl tileOverlay = new TileOverlayImpl(this, options);
        if (tileOverlay.isValid()) {
            if (tileOverlays == null) {
                ensureTileOverlays();
            }
            tileOverlays.put(tileOverlay.getId(), tileOverlay);
            tileOverlay.setTileOverlayManager(getTileOverlayManager());
            return tileOverlay;
        }
        logWarn("cannot draw TileOverlay !");
        return tileOverlay;
    }

    /**
     * The new overlay is not registered anywhere on this object, so clear does not reach it.
     */
    @Override
    public ModelOverlay addModelOverlay(ModelOverlayOptions options) {
        return new ModelOverlayImpl(this, options);
    }

    @Override
    public String getLanguage() {
        return language;
    }

    /**
     * Clamps the ratio into 1 to 2 and logs a warning when it changes the value. Example: 0.5
     * becomes 1, 3 becomes 2, and 1.5 passes through unchanged.
     */
    @Override
    public void setDensityRatio(float ratio) {
        Log.i("IMap", "setDensityRatio: " + ratio);
        if (mapController == null) {
            Log.e("IMap", "setDensityRatio: mController is null!");
            return;
        }
        float limit = 1.0F;
        StringBuilder builder;
        if (ratio < 1.0F) {
            builder = new StringBuilder();
            Logger2.warn("MapCore",
                    builder.append("setDensityRatio Failed, ").append(ratio).append(" clamp to ").append(limit).toString());
            ratio = limit;
        } else {
            limit = 2.0F;
            if (ratio > 2.0F) {
                builder = new StringBuilder();
                Logger2.warn("MapCore",
                        builder.append("setDensityRatio Failed, ").append(ratio).append(" clamp to ").append(limit).toString());
                ratio = limit;
            }
        }
        mapController.setDensityRatio(ratio);
    }

    @Override
    public void setNaviChangeRule(int rule, float value) {
        MapController controller = mapController;
        if (controller == null) {
            return;
        }
        controller.setNaviChangeRule(rule, value);
    }

    @Override
    public void setAutoZoomMarkerScreenPosition(int x, int y) {
        MapController controller = mapController;
        if (controller == null) {
            return;
        }
        controller.setAutoZoomMarkerScreenPosition(x, y);
    }

    @Override
    public void setAutoZoomCrossingPointsWithType(int index, LatLng point, int type) {
        MapController controller = mapController;
        if (controller == null) {
            return;
        }
        controller.setAutoZoomCrossingPointsWithType(index, point, type);
    }

    /**
     * A null version is ignored, just as setTrafficStateDisplay ignores a null state array.
     */
    @Override
    public void setHybridDbVersion(int type, String version) {
        MapController controller = mapController;
        if (controller != null && version != null) {
            controller.setHybricDbVersion(type, version);
        }
    }

    @Override
    public void setHybridDataBaseState(int type, boolean enabled) {
        if (mapController != null) {
            if (enabled) {
                registerDataBaseListener();
            }
            mapController.setHybricDataBaseState(type, enabled);
        }
    }

    @Override
    public void setTrafficIncidentDisplayByEventCode(int type, int[] eventCodes, boolean display) {
        MapController controller = mapController;
        if (controller != null && eventCodes != null) {
            controller.setTrafficIncidentDisplayByEventCode(type, eventCodes, display);
        }
    }

    /**
     * Updates that are null or cannot be converted are ignored silently. Otherwise the
     * controller's cancelable callback is set to null before the jump, so a callback from an
     * earlier animation is not kept.
     */
    @Override
    public void moveCamera(CameraUpdate update) {
        if (isValidUpdate(update)) {
            setCancelableCallback((HWMap.CameraAnimationCallback) null);
            applyUpdate(toDelegate(update));
        }
    }

    /**
     * The marker index is the id after its first six characters. An empty id is rejected before
     * parsing, and lite mode moves instead of animating.
     */
    @Override
    public void animateCameraBindMarker(CameraUpdate update, long duration, Marker marker) {
        if (marker == null) {
            return;
        }
        if (marker.getId().isEmpty()) {
            logWarn("marker ID empty!");
            return;
        }
        if (liteMode) {
            moveCamera(update);
            return;
        }
        if (isValidUpdate(update)) {
            animateUpdate(toDelegate(update), (int) duration, Integer.parseInt(marker.getId().substring(6)));
            setCancelableCallback((HWMap.CameraAnimationCallback) null);
        }
    }

    @Override
    public void animateCameraBindNaviLine(CameraUpdate update, long duration, Marker marker, NaviLine naviLine, int mode) {
        if (marker != null && naviLine != null && !isSphere()) {
            String message;
            if (marker.getId().isEmpty()) {
                message = "marker ID empty!";
            } else {
                if (!naviLine.getId().isEmpty()) {
                    if (liteMode) {
                        moveCamera(update);
                        return;
                    }
                    if (isValidUpdate(update)) {
                        animateUpdate(toDelegate(update), (int) duration, Integer.parseInt(marker.getId().substring(6)),
                                Integer.parseInt(naviLine.getId().substring(8)), mode);
                        setCancelableCallback((HWMap.CameraAnimationCallback) null);
                    }
                    return;
                }
                message = "naviline ID empty!";
            }
            logWarn(message);
            return;
        }
    }

    /**
     * A zero duration becomes a move. In both paths the given callback is installed last,
     * overriding moveCamera's reset to null. An invalid update with a non-zero duration still
     * installs the callback.
     */
    @Override
    public void animateCamera(CameraUpdate update, long duration, HWMap.CameraAnimationCallback callback) {
        if (liteMode) {
            moveCamera(update);
            return;
        }
        if (duration == 0L) {
            moveCamera(update);
        } else if (isValidUpdate(update)) {
            animateUpdate(toDelegate(update), (int) duration);
        }
        setCancelableCallback(callback);
    }

    @Override
    public void animateCamera(CameraUpdate update, HWMap.CameraAnimationCallback callback) {
        // Uses the same default duration of 250 as the callback-free animateCamera.
        animateCamera(update, 250L, callback);
    }

    public void setMapOptions(MapOptions mapOptions) {
        this.mapOptions = mapOptions;
    }

    @Override
    public void setLocationSource(LocationSource source) {
        if (myLocation == null) {
            hideMyLocation();
        }
        // Every call first marks the primary source as valid, and only a null source while display
        // is off turns it back to false. A null source while display is on returns here, keeping
        // the previous source and skipping setLocationSourceEnabled.
        locationValid = true;
        if (locationEnabled) {
            if (source == null) {
                return;
            }
            LocationSource previous = locationSource;
            // A different previous source is deactivated before the new one is activated, so two
            // sources never feed locationCallback at once. Passing the same source again just
            // activates it again.
            if (previous != null && previous != source) {
                previous.deactivate();
            }
            locationSource = source;
            source.activate(locationCallback);
        } else {
            if (source == null) {
                locationValid = false;
            }
            locationSource = source;
        }
        mapView.setLocationSourceEnabled(true);
    }

    /**
     * The fly target, zoom, bearing, tilt and speed reach the controller before the mode check, so
     * they are set even in lite mode. Lite mode then moves and returns without installing the
     * callback. Otherwise a zero duration moves, any other duration takes the delegate's fly path,
     * and the callback is installed last.
     */
    @Override
    public void flyTo(CameraPosition position, long duration, float speed, HWMap.CameraAnimationCallback callback) {
        MapController controller = mapController;
        if (controller != null && position != null) {
            controller.setFlyAnimate(position.target, position.zoom, position.bearing, position.tilt, speed);
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
            if (liteMode) {
                moveCamera(update);
                return;
            }
            if (duration == 0L) {
                moveCamera(update);
            } else if (isValidUpdate(update)) {
                flyUpdate(toDelegate(update), (int) duration);
            }
            setCancelableCallback(callback);
        }
    }

    @Override
    public void animateCameraBindLaneGuide(CameraPosition position, long duration, Marker marker, LaneGuide laneGuide,
            float speed) {
        // Lite mode is rejected outright instead of falling back to a move. The lane guide index
        // is its id after nine characters, and the marker index is its id after six.
        if (laneGuide != null && marker != null && !marker.getId().isEmpty()) {
            if (liteMode) {
                Log.e("BindLaneGuide()-", "lane guide not support lite mode");
                return;
            }
            int laneGuideIndex = Integer.parseInt(laneGuide.getId().substring(9));
            int markerIndex = Integer.parseInt(marker.getId().substring(6));
            animateUpdate(toDelegate(CameraUpdateFactory.newCameraPosition(position)), (int) duration, markerIndex,
                    laneGuideIndex, speed);
            setCancelableCallback((HWMap.CameraAnimationCallback) null);
            return;
        }
        Log.e("BindLaneGuide()-", "parameter exception!");
    }

    @Override
    public void flyTo(CameraPosition position, long duration, HWMap.CameraAnimationCallback callback) {
        // Supplies the default fly speed of 1.42.
        flyTo(position, duration, 1.42F, callback);
    }

    @Override
    public void moveCamera(CameraLookAt lookAt) {
        // Converts the look-at through toCameraPosition, which needs an attached controller for
        // the zoom, then follows the same path as moveCamera with a CameraUpdate.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(toCameraPosition(lookAt));
        if (isValidUpdate(update)) {
            setCancelableCallback((HWMap.CameraAnimationCallback) null);
            applyUpdate(toDelegate(update));
        }
    }

    @Override
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        MapController controller = mapController;
        if (controller == null) {
            return;
        }
        controller.setBoundsForCamera(bounds);
    }

    @Override
    public void setLatLngBoundsCenter(LatLngBounds bounds, LatLng center, int padding) {
        MapController controller = mapController;
        // Forwards only once the controller reports a successful initialization, not merely when a
        // controller is present.
        if (controller != null && controller.isInitSuccess()) {
            mapController.setLatLngBoundsCenter(bounds, center, padding);
        }
    }

    @Override
    public void setMyLocationStyle(MyLocationStyle style) {
        // Ignored until attachController creates the style holder, just as getMyLocationStyle
        // returns null before then.
        MyLocationStyleImpl mapStateHolder = this.mapStateHolder;
        if (mapStateHolder != null) {
            mapStateHolder.setStyle(style);
        }
    }

    /**
     * These helpers only hand this map to the delegate. The overloads choose the plain,
     * marker-bound, lane-guide, navi-line or precomputed-path animation.
     */
    private void applyUpdate(CameraUpdateDelegate delegate) {
        delegate.apply(this);
    }

    private void animateUpdate(CameraUpdateDelegate delegate, int duration) {
        delegate.animate(this, duration);
    }

    private void animateUpdate(CameraUpdateDelegate delegate, int duration, int markerIndex) {
        delegate.animate(this, duration, markerIndex);
    }

    /**
     * The float speed parameter keeps this lane guide overload apart from the navi line overload
     * below, whose last parameter is an int mode.
     */
    private void animateUpdate(CameraUpdateDelegate delegate, int duration, int markerIndex, int laneGuideIndex,
            float speed) {
        delegate.animate(this, duration, markerIndex, laneGuideIndex, speed);
    }

    private void animateUpdate(CameraUpdateDelegate delegate, int duration, int markerIndex, int naviLineIndex,
            int mode) {
        delegate.animate(this, duration, markerIndex, naviLineIndex, mode);
    }

    private void animateUpdate(CameraUpdateDelegate delegate, int duration, int markerIndex, List<Point2D> positions) {
        delegate.animate(this, duration, markerIndex, positions);
    }

    /**
     * Only the registry entry is removed here, looked up by the layer's own id.
     */
    public void removeCustomLayer(CustomLayer customLayer) {
        Map<String, CustomLayer> map = customLayers;
        if (map != null) {
            map.remove(customLayer.getId());
        }
    }

    /**
     * Stores the listener for markers added later and applies it to every registered marker.
     * Relies on the markers collection that attachController creates; the two listener setters
     * below do the same.
     */
    @Override
    public void setOnMarkerClickListener(MarkerListeners.ClickListener laneListener) {
        this.laneListener = laneListener;
        for (BaseMarker marker : markers.values()) {
            marker.setOnClickListener(laneListener);
        }
    }

    @Override
    public void setOnInfoWindowLongClickListener(MarkerListeners.InfoWindowLongClickListener naviLineListener) {
        this.naviLineListener = naviLineListener;
        for (BaseMarker marker : markers.values()) {
            marker.setOnInfoWindowLongClickListener(naviLineListener);
        }
    }

    @Override
    public void setOnMarkerLongClickListener(MarkerListeners.LongClickListener naviArrowListener) {
        this.naviArrowListener = naviArrowListener;
        for (BaseMarker marker : markers.values()) {
            marker.setOnLongClickListener(naviArrowListener);
        }
    }

    @Override
    public void setResponderListener(MarkerListeners.ResponderListener listener) {
        MapTouchResponder responder = tapResponder;
        if (responder != null) {
            responder.setResponderListener(listener);
        }
    }

    @Override
    public void setViewStateListener(MarkerListeners.ViewStateListener listener) {
        mapView.setViewStateListener(listener);
    }

    @Override
    public void setTileListener(MarkerListeners.PoiListener listener) {
        tileListener = listener;
    }

    @Override
    public void setTileClickListener(MarkerListeners.PoiDataListener listener) {
        tileClickListener = listener;
    }

    @Override
    public void snapshot(MarkerListeners.SnapshotListener listener, Bitmap bitmap) {
        MapTouchResponder responder = tapResponder;
        if (responder != null) {
            responder.snapshot(listener, bitmap);
        }
    }

    /**
     * Relies on the collection created during attachController; removeCustomPoi below does the
     * same.
     */
    public void removePoiOverlay(PoiOverlayImpl poiOverlay) {
        poiOverlays.remove(poiOverlay);
    }

    public void removeCustomPoi(CustomPoiImpl customPoi) {
        customPois.remove(customPoi);
    }

    /**
     * The cache and controller removals are independent, so each runs even when the other side is
     * missing.
     */
    public void removeLayer(LayerImpl layer) {
        LayerCache cache = layerCache;
        if (cache != null) {
            cache.remove(layer.getId());
        }
        MapController controller = mapController;
        if (controller != null) {
            controller.removeLayer(layer.getId());
        }
    }

    /**
     * Must run before most other calls. The controller and lite flag are set first because
     * initTouchResponder's core listener setup reads both. The style holder is created here, so
     * getMyLocationStyle returns null before this call. Collections are ensured last, and the
     * circle collection is always replaced.
     */
    public void attachController(MapController controller, boolean liteMode) {
        mapController = controller;
        this.liteMode = liteMode;
        MapGesture mapGesture = this.mapGesture;
        if (mapGesture != null) {
            mapGesture.setLiteMode(liteMode);
        }
        mapStateHolder = new MyLocationStyleImpl(this);
        // Hands the controller to the responder built in the constructor before its listeners are
        // registered.
        MapTouchResponder.attachController(tapResponder, controller);
        initTouchResponder();
        ensureMarkers();
        ensureCustomPois();
        ensurePolylines();
        ensurePolygons();
        initCircleOverlays();
        ensureGroundOverlays();
        ensurePoiOverlays();
    }

    /**
     * Passing null clears the controller's callback; the camera methods use this to drop an
     * earlier animation's callback.
     */
    private void setCancelableCallback(HWMap.CameraAnimationCallback callback) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setCancelableCallback(callback);
        }
    }

    @Override
    public void setErrorReportListener(HWMap.ErrorReportListener listener) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setErrorReportListener(listener);
        }
    }

    @Override
    public void setIndoorViewListener(HWMap.IndoorViewListener listener) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setIndoorViewListener(listener);
        }
    }

    @Override
    public void setNavigationListener(HWMap.NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    @Override
    public void setOnCameraChangeListener(HWMap.OnCameraChangeListener listener) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setOnCameraChangeListener(listener);
        }
    }

    @Override
    public void setOnCameraIdleListener(HWMap.OnCameraIdleListener listener) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setOnCameraIdleListener(listener);
        }
    }

    @Override
    public void setOnCameraMoveCanceledListener(HWMap.OnCameraMoveCanceledListener listener) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setOnCameraMoveCanceledListener(listener);
        }
    }

    @Override
    public void setOnCameraMoveListener(HWMap.OnCameraMoveListener listener) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setOnCameraMoveListener(listener);
        }
    }

    @Override
    public void setOnCameraMoveStartedListener(HWMap.OnCameraMoveStartedListener listener) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setOnCameraMoveStartedListener(listener);
        }
    }

    @Override
    public void setOnCameraTouchListener(HWMap.OnCameraTouchListener listener) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setOnCameraTouchListener(listener);
        }
    }

    @Override
    public void setSphereListener(HWMap.SphereListener sphereListener) {
        this.sphereListener = sphereListener;
    }

    @Override
    public void setIndoorListener(HWMap.IndoorListener listener) {
        indoorListener = listener;
    }

    /**
     * Calls the controller without a null check, so it needs an attached controller;
     * setDisplayOrder does the same.
     */
    @Override
    public void setFeatureCompleteListener(HWMap.FeatureCompleteListener listener, int type, int level) {
        mapController.setFeatureCompleteListener(listener, type, level);
    }

    @Override
    public void setCompassListener(HWMap.CompassListener compassListener) {
        this.compassListener = compassListener;
    }

    @Override
    public void setCustomPoiListener(HWMap.CustomPoiListener listener) {
        customPoiListener = listener;
    }

    @Override
    public void setCameraChangeListener(HWMap.CameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /**
     * The listener is both forwarded and stored, so initTouchResponder can reapply it to a
     * recreated responder.
     */
    @Override
    public void setMapClickListener(HWMap.OnMapClickListener listener) {
        MapTouchResponder responder = tapResponder;
        if (responder != null) {
            responder.setMapClickListener(listener);
        }
        mapClickListener = listener;
    }

    @Override
    public void setOnMapTouchListener(HWMap.OnMapTouchListener listener) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setOnMapTouchListener(listener);
        }
    }

    @Override
    public void setMarkerClickListener(HWMap.MarkerClickListener listener) {
        markerClickListener = listener;
    }

    @Override
    public void setMapTouchListener(HWMap.MapTouchListener listener) {
        mapTouchListener = listener;
    }

    @Override
    public void setMyLocationChangeListener(HWMap.OnMyLocationChangeListener myLocationChangeListener) {
        this.myLocationChangeListener = myLocationChangeListener;
    }

    @Override
    public void setMapLoadedListener(HWMap.MapLoadedListener mapLoadedListener) {
        this.mapLoadedListener = mapLoadedListener;
    }

    @Override
    public void setNavigationArrowListener(HWMap.NavigationArrowListener navigationArrowListener) {
        this.navigationArrowListener = navigationArrowListener;
    }

    @Override
    public void setLayerListener(HWMap.LayerListener layerListener) {
        this.layerListener = layerListener;
    }

    @Override
    public void setTrafficListener(HWMap.TrafficListener trafficListener) {
        this.trafficListener = trafficListener;
    }

    @Override
    public void setTrafficDataListener(HWMap.TrafficDataListener trafficDataListener) {
        // Stored and applied at once when a controller exists. setCoreListener does not reapply
        // it, so a listener set before attachController stays only in the field; the URL cancel
        // and VMP listeners behave the same way.
        this.trafficDataListener = trafficDataListener;
        if (mapController != null) {
            applyTrafficDataListener();
        }
    }

    @Override
    public void setUrlCancelListener(HWMap.CancelRequestListener urlCancelListener) {
        this.urlCancelListener = urlCancelListener;
        if (mapController != null) {
            applyUrlCancelListener();
        }
    }

    @Override
    public void setUrlRequestListener(HWMap.CancelableCallback urlRequestListener) {
        // Unlike the cancel listener, this one is reapplied by setCoreListener. Setting it also
        // reruns the initial padding and camera placement in setupUrlRequestListener.
        this.urlRequestListener = urlRequestListener;
        if (mapController != null) {
            setupUrlRequestListener();
        }
    }

    @Override
    public void setVmpChangedListener(HWMap.VmpChangedListener vmpRequestListener) {
        this.vmpRequestListener = vmpRequestListener;
        if (mapController != null) {
            applyVmpChangedListener();
        }
    }

    /**
     * The language is cached even without a controller, so getLanguage reflects the last request;
     * setViewType does the same.
     */
    @Override
    public void setLanguage(String language) {
        MapController controller = mapController;
        if (controller != null) {
            controller.setLangType(language);
        }
        this.language = language;
    }

    @Override
    public void deleteTiles(String tiles, int type) {
        if (mapController == null) {
            return;
        }
        // An empty tile string is ignored. A render is requested only when the controller reports
        // that tiles were deleted.
        if (tiles.isEmpty()) {
            return;
        }
        if (mapController.deleteTiles(tiles, type)) {
            mapController.requestRender();
        }
    }

    @Override
    public void switchIndoorFloor(String buildingId, String floor) {
        MapController controller = mapController;
        if (controller != null) {
            controller.switchIndoorFloor(buildingId, floor);
        }
    }

    /**
     * Rejects more than 100000 rectangles, or any single rectangle list with more than 100000
     * entries. Every inner list is checked before forwarding, so nothing is sent when any check
     * fails.
     */
    @Override
    public void setBubbleViewAreaRects(List<List<Integer>> rects) {
        if (mapController == null) {
            return;
        }
        if (rects.size() > 100000) {
            Logger2.error("IMap", " setBubbleViewAreaRects naviRectLabel size error");
            return;
        }
        for (List<Integer> rect : rects) {
            if (rect.size() > 100000) {
                Logger2.error("IMap", " setBubbleViewAreaRects naviRectLabel label size error");
                return;
            }
        }
        mapController.setBubbleViewAreaRects(rects);
    }

    @Override
    public void updateNaviBypassWeaken(List<String> roads, List<String> links, List<Pair<String, LatLng[]>> areas) {
        if (mapController == null) {
            return;
        }
        // Each of the three lists may hold at most 100000 entries, and one oversized list blocks
        // the whole update.
        if (roads.size() <= 100000 && links.size() <= 100000 && areas.size() <= 100000) {
            mapController.updateNaviBypassWeaken(roads, links, areas);
            return;
        }
        Log.e("IMap", "updateNaviBypassWeaken: sizse error!");
    }

    @Override
    public void printRenderDebugLog(boolean enabled) {
        MapController controller = mapController;
        if (controller != null) {
            controller.printRenderDebugLog(enabled);
        }
    }

    @Override
    public void setZoomByFixedPoint(boolean enabled, float x, float y) {
        MapController controller = mapController;
        // Ignored in lite mode as well as without a controller.
        if (controller != null && !liteMode) {
            controller.setZoomByFixedPoint(enabled, x, y);
        }
    }

    /**
     * When the controller accepts, the flag and level are recorded. The controller's maximum
     * becomes the cached maxZoom capped at 22 when enabling. When disabling, the cap is 20,
     * naviStyle resets to 0, and a camera above 20 zooms out to it. maxZoom itself is unchanged,
     * so with the default of 20, enabling lanes keeps 20 until setMaxZoomPreference raises it.
     */
    @Override
    public void setLaneEnabled(boolean enabled, int level) {
        MapController controller = mapController;
        if (controller == null) {
            Log.e("IMap", "setLaneEnabled: mController is null!");
            return;
        }
        if (controller.setLaneEnabled(enabled, level)) {
            laneEnabled = enabled;
            laneLevel = level;
            float min = Math.min(maxZoom, 22.0F);
            if (!enabled) {
                this.naviStyle = 0;
                min = Math.min(maxZoom, 20.0F);
                if (getCameraPosition().zoom > min) {
                    moveCamera(CameraUpdateFactory.zoomTo(min));
                }
            }
            mapController.setMaxZoomLevel(min);
            return;
        }
        Log.i("IMap", "setLaneEnabled: failed!");
    }

    @Override
    public void setTrafficIncidentDisplay(int[] incidents, boolean display) {
        MapController controller = mapController;
        if (controller != null && incidents != null) {
            controller.setTrafficIncidentDisplay(incidents, display);
        }
    }

    @Override
    public boolean setViewPoint(int viewPoint) {
        if (mapController != null && !liteMode) {
            // In sphere mode the argument is replaced by half the map width, for example 540 for a
            // width of 1080. Lite mode returns false.
            int point = isSphere() ? mapController.getWidth() / 2 : viewPoint;
            return mapController.setViewPoint(point);
        }
        return false;
    }

    @Override
    public boolean setAutoZoomLevel(int level, float minLevel, float maxLevel) {
        if (mapController == null) {
            return false;
        }
        // Both levels must lie between 10 and 20, not be NaN, and satisfy min at most max.
        // Example: (12, 18) is forwarded, while (18, 12) and (9, 15) return false.
        if (!(minLevel < 10.0F) && !(minLevel > 20.0F) && !Float.isNaN(minLevel) && !(maxLevel < 10.0F)
                && !(maxLevel > 20.0F) && !Float.isNaN(maxLevel)) {
            if (minLevel > maxLevel) {
                return false;
            }
            return mapController.setAutoZoomLevel(level, minLevel, maxLevel);
        }
        return false;
    }

    @Override
    public boolean setPadding(int left, int top, int right, int bottom) {
        Logger2.debug("IMap", "setPadding info: " + left + ", " + top + ", " + right + ", " + bottom);
        // Negative edges are clamped to 0, and sphere mode refuses padding. Gesture padding is
        // refreshed only when the controller accepts the new values.
        if (mapController != null && !isSphere()) {
            int maxLeft = Math.max(left, 0);
            int maxTop = Math.max(top, 0);
            int maxRight = Math.max(right, 0);
            int maxBottom = Math.max(bottom, 0);
            boolean paddingSet = mapController.setPadding(maxLeft, maxTop, maxRight, maxBottom);
            if (paddingSet) {
                mapGesture.refreshPadding();
            }
            return paddingSet;
        }
        Logger2.error("IMap", mapController == null ? "setPadding failed, mController null" : "setPadding failed, isSphere");
        return false;
    }

    @Override
    public boolean setDataReuse(int dataType, List<Integer> levels) {
        Log.i("IMap", "setDataReuse: dataType: " + dataType + ", levels: " + levels);
        if (mapController != null && levels != null) {
            // A list of more than 25 levels is replaced by a fixed 25-entry table and logged as an
            // error. A null list or a missing controller returns false.
            if (levels.size() > 25) {
                Logger2.error("IMap", "setDataReuse size error.");
                return mapController.setDataReuse(dataType,
                        Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 10, 12, 12, 14, 14, 16, 16, 16,
                        16, 16, 16, 16, 16, 16}));
            }
            return mapController.setDataReuse(dataType, levels);
        }
        return false;
    }

    @Override
    public boolean dumpScene(SceneDumpOptions options) {
        MapController controller = mapController;
        if (controller != null && options != null) {
            return controller.dumpScene(options);
        }
        return false;
    }

    @Override
    public boolean addGuide(GuideOptions options) {
        if (mapController != null && options != null) {
            int type = options.getType();
            // Type 0 adds a guide arrow at the options position and direction. Type 1 builds a
            // fence from the options points and styling. Any other type returns false.
            if (type == 0) {
                return mapController.addGuideArrow(options.getPosition().longitude, options.getPosition().latitude,
                        options.getDirection());
            }
            if (type == 1) {
                return mapController.buildFence(options.getFencePoints(), -1, options.getFillColor(),
                        options.getStrokeColor(), options.getStrokeWidth(), options.getHeight());
            }
        }
        return false;
    }

    @Override
    public boolean loadRawResourceStyle(MapStyleOptions options) {
        MapController controller = mapController;
        if (controller != null) {
            boolean loadRawResourceStyle = controller.loadRawResourceStyle(options);
            int currentMapStyle = mapController.getCurrentMapStyle();
            int currentNaviStyle = mapController.getCurrentNaviStyle();
            MapViewCallbacks mapView;
            int color;
            // Widgets follow the controller's current styles after the load, whether or not it
            // succeeded: dark for map styles 1, 3 and 5 or navi style 2, light otherwise.
            // customStyleLoaded is set on every call that has a controller, which disables later
            // loadMapStyles calls even if this load failed.
            if (currentMapStyle != 1 && currentMapStyle != 3 && currentMapStyle != 5 && currentNaviStyle != 2) {
                applyLightWidgetStyle();
                mapView = this.mapView;
                color = -16777216;
            } else {
                applyDarkWidgetStyle();
                mapView = this.mapView;
                color = -1;
            }
            mapView.setWidgetColor(color);
            mapController.requestRender();
            customStyleLoaded = true;
            return loadRawResourceStyle;
        }
        return false;
    }

    /**
     * Reports locationEnabled; both location callbacks use it to drop fixes while location display
     * is off.
     */
    public static boolean isMapReady(MapImpl map) {
        return map.locationEnabled;
    }

    @Override
    public boolean setLodInNavi(boolean enabled, double minValue, double maxValue, int level) {
        MapController controller = mapController;
        if (controller == null) {
            return false;
        }
        return controller.setLodinNavi(enabled, minValue, maxValue, level);
    }

    @Override
    public boolean setSphere(boolean enabled, boolean animate, boolean keepCamera) {
        MapController controller = mapController;
        if (controller != null) {
            return controller.setSphere(enabled, animate, keepCamera);
        }
        return false;
    }

    /**
     * Interface registered with the controller through registerDataBaseListener, which creates a
     * DataBaseProvider for it. Its request methods take the callback interfaces declared below.
     */
    public interface MapDataProvider {
        int delete(String key);

        int insert(String key, String value);

        int insert(String table, String key, String value);

        int insert(String table, String key, String value, String extra);

        int insert(String table, String key, String value, byte[] data);

        void close();

        boolean requestLangCache(String key, MapImpl.LangCacheCallback callback);

        boolean requestData(String key, String value, MapImpl.DataCallback callback);

        boolean requestData(String table, String key, String value, MapImpl.DataCallback callback);

        int update(String table, String key, String value);

        String query(String table, String key);

        boolean requestUpdate(String table, String key, String value, MapImpl.DataCallback callback);

        int count(String table);

        boolean exists(String table, String key, String value);

        boolean requestResource(String table, String key, String value, MapImpl.DataCallback callback);

        String query(String key);

        int getVersion(String key);

        void execute(String statement);
    }

    /**
     * Callback passed to MapDataProvider.requestLangCache.
     */
    public interface LangCacheCallback {
        void getLangAndPoliticalCache(String lang, String political);
    }

    /**
     * Callback passed to MapDataProvider's request methods; it receives a data version, a failure
     * or a byte response.
     */
    public interface DataCallback {
        void onDataVersion(String dataType, String version);

        void onFailure();

        void onResponse(byte[] data);
    }
}
