/*
 * Runs the map of a location-picking dialog on the Huawei map SDK: it forwards lifecycle calls to
 * the map view, gets a device fix through Android's LocationManager, draws a radius fence, and
 * reports addresses and nearby places over LifeCycleBus messages. onMapInit stores the API key and
 * context; onMapViewCreated creates the view and, with both location permissions granted, calls
 * openMyLocation, which requests the map and builds a one-shot location listener. onMapReady
 * installs two things: a location source, whose activation picks a provider and registers that
 * listener, and a camera-idle handler that reverse-geocodes the center and redraws the fence. The
 * map, the user position, the edit flag and the pending list click are shared state that these
 * asynchronous callbacks read and clear.
 */
package com.huawei.hiscenario.common.dialog.map.sdk.petal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.CoordTransformUtils;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.map.sdk.MapInterface;
import com.huawei.hiscenario.common.dialog.map.sdk.MapLatLonPoint;
import com.huawei.hiscenario.common.dialog.map.sdk.MapListItemEntity;
import com.huawei.hiscenario.common.dialog.map.sdk.MapManager;
import com.huawei.hiscenario.common.dialog.map.sdk.NearPoiResultEntity;
import com.huawei.hiscenario.common.dialog.map.sdk.petal.bean.PetalReGeoEntity;
import com.huawei.hiscenario.common.dialog.map.sdk.petal.bean.PetalSearchResultEntity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.LocationHelper;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.PermissionDenyDialogUtils;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.LocationSource;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.Circle;
import com.huawei.hms.maps.model.CircleOptions;
import com.huawei.hms.maps.model.Dot;
import com.huawei.hms.maps.model.Gap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.PatternItem;
import com.huawei.hms.maps.model.Polyline;
import com.huawei.hms.maps.model.PolylineOptions;
import com.huawei.hms.network.httpclient.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PetalManager implements MapInterface, OnMapReadyCallback {
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    /**
     * Set by onMapViewCreated from the cast view; the lifecycle forwarders dereference it without
     * a null check, so onMapViewCreated must run before onMapStart, onMapResume and the rest.
     */
    MapView mMapView;

    /**
     * Null until onMapReady delivers the map; drawFence, startMoveLocationAndMap and
     * mapListItemClick return early while it is null.
     */
    private HuaweiMap hMap;

    /**
     * Obtained in onMapActivate from the stored context; stays null if that context is missing.
     */
    private LocationManager mLocationManager;

    /**
     * Provider chosen in onMapActivate: network when enabled, otherwise GPS.
     */
    private String mLocationProvider;

    /**
     * Built in openMyLocation; it unregisters itself on its first fix, and onMapDestroy sets it to
     * null.
     */
    private LocationListener mLocationListener;

    /**
     * Context from onMapInit, stored only when an API key exists; used for colors, the location
     * service and the permission dialog.
     */
    private Context context;

    /**
     * True while editing a saved location: the first device fix then updates mUserLocLatLng
     * without moving the camera, and the listener clears the flag.
     */
    private Boolean mEditLocLatLngFlag = false;

    /**
     * Last device fix converted to GCJ-02, or the edited point until a fix arrives; center for
     * text search and target of the current-location button.
     */
    private LatLng mUserLocLatLng;

    /**
     * Edited point to center on at the first activation; set to null afterwards so later
     * activations do not recenter.
     */
    private LatLng mEditLocLatLng;

    /**
     * Label of the edited location, used once by the next successful reverse geocode as the
     * current-location entry, then cleared.
     */
    private String mUserAddress;

    private Marker locationMarker;

    private Polyline mPolyline;

    private Circle mCircle;

    /**
     * Cached on the first startMoveLocationAndMap call and only checked for null there.
     */
    private Projection projection;

    private String apiKey;

    /**
     * Fence radius in meters, reused when the camera goes idle; it is 0 until drawFence runs, and
     * drawFence maps 0 to 500.
     */
    private int mSelectedRadius;

    /**
     * List item picked by the user; the next successful reverse-geocode reply uses it as the
     * current-location entry instead of the geocoded address, then clears it.
     */
    private MapListItemEntity currentClick;

    @Override
    public void drawFence(int radius) {
        // A zero radius means none chosen yet and falls back to a 500 m fence; negative values
        // pass through unchanged.
        if (radius == 0) {
            radius = 500;
        }
        // Stored before the map check so a redraw after onMapReady or a camera move uses the same
        // radius.
        mSelectedRadius = radius;
        // A separate copy is needed because radius is reassigned above and the lambda requires an
        // effectively final value.
        int finalRadius = radius;
        // Draws around the current camera target; without a map or camera position nothing is
        // drawn.
        OptionalX.ofNullable(hMap).map(HuaweiMap::getCameraPosition)
            .map(cameraPosition -> cameraPosition.target).ifPresent(target -> {
            FastLogger.info("start to draw map circle and dash line");
            drawCircle(target, finalRadius);
            drawDashLine(target, finalRadius);
        });
    }

    /**
     * draw circle
     *
     * @param target target
     * @param radius radius
     */
    private void drawCircle(LatLng target, int radius) {
        // Removing the old circle keeps a single fence on the map across redraws.
        if (mCircle != null) {
            mCircle.remove();
        }
        // Fill and stroke colors come from context resources, so onMapInit must have stored a
        // context.
        mCircle = hMap.addCircle(new CircleOptions()
            .center(target)
            .radius(radius)
            .fillColor(context.getResources().getColor(R.color.hiscenario_bubbleColor))
            .strokeWidth(SizeUtils.dp2px(2.0f))
            .strokeColor(context.getResources().getColor(R.color.hiscenario_blue)));
    }

    private void drawDashLine(LatLng target, int radius) {
        // The previous radius line is removed for the same reason as the circle.
        if (mPolyline != null) {
            mPolyline.remove();
        }
        ArrayList<LatLng> polyLatLngList = new ArrayList<LatLng>();
        polyLatLngList.add(target);
        // The line runs from the center to the point radius meters due east, marking the fence
        // radius.
        polyLatLngList.add(getCoordinateAlongXAxis(target, radius));
        List<PatternItem> patterns = new ArrayList<>();
        // A dot followed by a gap of 2 renders the line dotted; the pattern is applied once the
        // polyline exists.
        patterns.add(new Dot());
        patterns.add(new Gap(2));
        mPolyline = hMap.addPolyline(new PolylineOptions()
            .addAll(polyLatLngList)
            .width(SizeUtils.dp2px(0.5f))
            .color(context.getResources().getColor(R.color.hiscenario_blue)));
        mPolyline.setPattern(patterns);
    }

    // point at the given distance due east of target, on a sphere of earth radius
    private LatLng getCoordinateAlongXAxis(LatLng target, double radius) {
        double longitude = target.longitude;
        double latitude = target.latitude;

        // The radius is truncated to whole meters.
        int range = (int) radius;
        // Angular distance in radians on a sphere of radius 6371000 m; for 500 m this is about
        // 7.85e-5.
        double distance = range / (6371000 * 1.0);

        // A bearing of 90 degrees points due east.
        double bearing = Math.toRadians(90);

        double originLng = Math.toRadians(longitude);
        double originLat = Math.toRadians(latitude);

        // Spherical destination-point formula for latitude; with a 90 degree bearing the cosine
        // term is near zero, so latitude barely changes.
        double lat = Math.asin(Math.sin(originLat) * Math.cos(distance) +
            Math.cos(originLat) * Math.sin(distance) * Math.cos(bearing));

        // Longitude offset; at the equator it reduces to the angular distance, so 500 m gives
        // about 0.0045 degrees east.
        double lng = originLng + Math.atan2(Math.sin(bearing) * Math.sin(distance) * Math.cos(originLat),
            Math.cos(distance) - Math.sin(originLat) * Math.sin(lat));

        // Coordinates are rounded to six decimal places through a string and parsed back, with 0.0
        // as the parse fallback.
        String longitudeString = new DecimalFormat("0.000000").format(Math.toDegrees(lng));
        String latitudeString = new DecimalFormat("0.000000").format(Math.toDegrees(lat));
        LatLng latLng = new LatLng(SafeNumber.parseDouble(latitudeString, 0.0),
            SafeNumber.parseDouble(longitudeString, 0.0));
        return latLng;
    }

    @Override
    public void onMapViewCreated(Bundle savedInstanceState,
        com.huawei.hiscenario.common.dialog.map.sdk.MapView mMapView, MapListItemEntity editLocationInfo) {
        // The SDK-neutral view must be an HMS MapView, otherwise this cast throws
        // ClassCastException.
        this.mMapView = (com.huawei.hms.maps.MapView) mMapView;
        if (editLocationInfo != null && editLocationInfo.getPoint() != null) {
            // Editing seeds both the user and edit positions with the saved point, so text search
            // and the location button work before any fix.
            mEditLocLatLng = mUserLocLatLng = new LatLng(editLocationInfo.getPoint().getLatitude(),
                editLocationInfo.getPoint().getLongitude());
            mEditLocLatLngFlag = true;
            mUserAddress = editLocationInfo.getAddress();
        }
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            // Reads the nested bundle under the same key that onMapSaveInstanceState writes.
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // The possibly null saved bundle is passed to onCreate as the restore path for the map
        // view.
        this.mMapView.onCreate(mapViewBundle);
        // Both coarse and fine location must be granted; if either is missing the method returns,
        // so neither the map callback nor the location listener is set up here.
        String[] permission =
            "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".split(",");
        // These checks use the application context from AppContext, not the stored one.
        Context context = AppContext.getContext();
        for (String str : permission) {
            if (PermissionChecker.checkSelfPermission(context, str) != PermissionChecker.PERMISSION_GRANTED) {
                return;
            }
        }
        openMyLocation();
    }

    @Override
    public void onMapInit(Context context) {
        apiKey = MapManager.getApiKey();
        if (TextUtils.isEmpty(apiKey)) {
            FastLogger.error("init api key is null");
            return;
        }
        MapsInitializer.initialize(context);
        this.context = context;
    }

    private void openMyLocation() {
        if (mMapView != null) {
            // Requests the map asynchronously; onMapReady receives it on this instance.
            mMapView.getMapAsync(this);
        }
        // The listener is only created here; onMapActivate registers it later.
        mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // Unregisters on its first fix, so each registration yields a single location
                // update.
                mLocationManager.removeUpdates(this);
                double[] inputLatLng = CoordTransformUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
                mUserLocLatLng = new LatLng(inputLatLng[0], inputLatLng[1]);
                // While editing, the first fix only records the position and clears the flag,
                // leaving the camera on the edited point.
                if (mEditLocLatLngFlag) {
                    mEditLocLatLngFlag = false;
                    return;
                }
                // Otherwise the camera centers on the user at zoom 15.
                hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mUserLocLatLng, 15f));
                // The marker is created once; afterwards it moves only when its position differs
                // from the new fix.
                if (locationMarker == null) {
                    locationMarker = hMap.addMarker(new MarkerOptions().position(mUserLocLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.hiscenario_ic_location))
                        .anchorMarker(0.5f, 0.5f));
                } else {
                    LatLng coon = locationMarker.getPosition();
                    if (coon == null || !coon.equals(mUserLocLatLng)) {
                        locationMarker.setPosition(mUserLocLatLng);
                    }
                }
            }
        };
    }

    @Override
    public void onMapReady(HuaweiMap hMap) {
        this.hMap = hMap;
        // Enabling the my-location layer makes the map call the location source set below through
        // activate and deactivate.
        hMap.setMyLocationEnabled(true);
        // hide the map's default location control
        this.hMap.getUiSettings().setMyLocationButtonEnabled(false);
        // enable zooming
        this.hMap.getUiSettings().setZoomGesturesEnabled(true);
        // enable scrolling
        this.hMap.getUiSettings().setScrollGesturesEnabled(true);
        // hide the map's default zoom control
        this.hMap.getUiSettings().setZoomControlsEnabled(false);
        // refresh address, center point and fence when the camera stops moving
        this.hMap.setOnCameraIdleListener(() -> {
            // Each time the camera settles, its center is reverse-geocoded, a center-update
            // message is published with no payload, and the fence is redrawn at the stored radius.
            queryReverseGeo(this.hMap.getCameraPosition().target);
            LifeCycleBus.getInstance().publish("MSG_UPDATE_CENTER_POINT", null);
            drawFence(mSelectedRadius);
        });
        this.hMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                FastLogger.info("map activate");
                onMapActivate(onLocationChangedListener);
            }

            @Override
            public void deactivate() {
                FastLogger.info("map deactivate");
                onMapDeactivate();
            }
        });
    }

    private void onMapActivate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Centers once on the edited point; clearing it stops later activations from jumping back.
        if (mEditLocLatLngFlag && mEditLocLatLng != null) {
            hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mEditLocLatLng, 15f));
            mEditLocLatLng = null;
        }
        // The context is null when onMapInit found no API key, so no location is requested.
        if (context == null) {
            FastLogger.error("context is null");
            return;
        }
        Object object = context.getSystemService(Context.LOCATION_SERVICE);
        if (object instanceof LocationManager) {
            mLocationManager = (LocationManager) object;
        }
        if (mLocationManager == null) {
            FastLogger.error("mLocationManager is null");
            return;
        }
        // Only enabled providers are listed; network wins over GPS, and with neither no updates
        // are requested.
        List<String> providers = mLocationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            FastLogger.info("LocationManager Network Provider");
            mLocationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            FastLogger.info("LocationManager GPS Provider");
            mLocationProvider = LocationManager.GPS_PROVIDER;
        } else {
            FastLogger.info("No LocationManager");
            return;
        }
        // Unlike onMapViewCreated, this checks both permissions through ContextCompat against the
        // stored context.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        }
    }

    private void requestLocationUpdates() {
        try {
            // Updates at most every 3 ms and only after 300 m of movement, delivered on the main
            // looper where the listener touches the map.
            mLocationManager.requestLocationUpdates(mLocationProvider, 3L, 300f, mLocationListener,
                Looper.getMainLooper());
        } catch (IllegalArgumentException e) {
            // Failures are logged and swallowed, leaving the map without a device fix; both
            // specific types are runtime exceptions, so they must be caught before
            // RuntimeException.
            FastLogger.error("requestLocationUpdates illegalArgumentException");
        } catch (SecurityException e) {
            FastLogger.error("requestLocationUpdates securityException");
        } catch (RuntimeException e) {
            FastLogger.error("requestLocationUpdates exception");
        }
    }

    private void onMapDeactivate() {
        // Stops updates but keeps the listener so a later activation can register it again.
        if (mLocationManager != null && mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    @Override
    public void onMapStart() {
        mMapView.onStart();
    }

    @Override
    public void currentLocationClick() {
        // Without a fix, a missing permission clears the cached location info and shows the denied
        // dialog after 200 ms on the UI handler; with both permissions granted but no fix yet, the
        // click does nothing.
        if (mUserLocLatLng == null) {
            String[] permission =
                "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".split(",");
            Context context = AppContext.getContext();
            for (String str : permission) {
                if (PermissionChecker.checkSelfPermission(context, str) != PermissionChecker.PERMISSION_GRANTED) {
                    LocationHelper.INSTANCE.removeLocationInfoCache();
                    HiScenario.INSTANCE.getUIHandler().postDelayed(() ->
                        PermissionDenyDialogUtils.showLocationPermissionDeniedDialog(this.context), 200L);
                    return;
                }
            }
            return;
        }
        startMoveLocationAndMap(mUserLocLatLng);
    }

    private void startMoveLocationAndMap(LatLng userLocation) {
        // No-op until onMapReady has supplied the map.
        if (hMap == null) {
            return;
        }
        // Fetched once; only its presence is checked below, while the conversion calls
        // getProjection afresh.
        if (projection == null) {
            projection = hMap.getProjection();
        }
        if (locationMarker != null && projection != null) {
            LatLng coon = locationMarker.getPosition();
            // Before animating, the marker is re-set to its own position, projected to screen
            // pixels and back to a latitude and longitude.
            Point p1 = hMap.getProjection().toScreenLocation(coon);
            locationMarker.setPosition(hMap.getProjection().fromScreenLocation(p1));
        }
        // Animates to zoom 15; both finish and cancel snap the marker to the user position, so an
        // interrupted animation still leaves the marker correct.
        hMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 15f),
            new HuaweiMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    if (locationMarker != null && userLocation != null) {
                        locationMarker.setPosition(userLocation);
                    }
                }

                @Override
                public void onCancel() {
                    if (locationMarker != null && userLocation != null) {
                        locationMarker.setPosition(userLocation);
                    }
                }
            });
    }

    @Override
    public void searchNearPoi(String inputText) {
        // Text search goes through buildPoiSearch, which needs an API key and a known user
        // position.
        buildPoiSearch(inputText);
    }

    /**
     * Called with the camera center on each idle; the request body holds location with longitude
     * and latitude, language zh, isExtension true and sortBy 0.
     */
    private void queryReverseGeo(LatLng searchLatLng) {
        if (TextUtils.isEmpty(apiKey)) {
            FastLogger.error("queryReverseGeo api key is null");
            return;
        }
        FastLogger.info("start queryReverseGeo");
        JsonObject params = new JsonObject();
        JsonObject position = new JsonObject();
        GsonUtils.put(position, "longitude", searchLatLng.longitude);
        GsonUtils.put(position, "latitude", searchLatLng.latitude);
        GsonUtils.put(params, "location", position);
        GsonUtils.put(params, "language", "zh");
        GsonUtils.put(params, "isExtension", true);
        GsonUtils.put(params, "sortBy", 0);
        try {
            // The API key is URL-encoded as UTF-8 before the request is queued; the reply arrives
            // asynchronously in the callback.
            NetworkService.proxy().reverseGeocode(URLEncoder.encode(apiKey, "UTF-8"), params)
                .enqueue(new NetResultCallback<String>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        FastLogger.error("queryReverseGeo: {}", throwable.getMessage());
                    }

                    @Override
                    public void onNetResponse(Response<String> response) {
                        // Missing or non-OK responses are dropped silently, so the list keeps its
                        // previous content.
                        if (response == null || !response.isOK()) {
                            return;
                        }
                        try {
                            PetalReGeoEntity petalReGeoEntity = GsonUtils.fromJson(response.getBody(), PetalReGeoEntity.class);
                            if (petalReGeoEntity == null) {
                                return;
                            }
                            // Only return code "0" counts as success.
                            if (!Objects.equals(petalReGeoEntity.getReturnCode(), "0")) {
                                return;
                            }
                            FastLogger.info("queryReverseGeo success");
                            String address = petalReGeoEntity.getAddressDescription();
                            List<MapListItemEntity> poiList = new ArrayList<>();
                            MapListItemEntity curLocation;
                            // The current-location entry comes from a clicked list item first,
                            // then from the saved edit address (used once), then from the geocoded
                            // address; the last two take the camera center as their point.
                            if (currentClick != null) {
                                curLocation = currentClick;
                                currentClick = null;
                            } else if (mUserAddress != null) {
                                curLocation = new MapListItemEntity(mUserAddress, mUserAddress,
                                    new MapLatLonPoint(searchLatLng.latitude, searchLatLng.longitude));
                                mUserAddress = null;
                            } else {
                                curLocation = new MapListItemEntity(address, address,
                                    new MapLatLonPoint(searchLatLng.latitude, searchLatLng.longitude));
                            }
                            IterableX.forEachNullable(petalReGeoEntity.getPois(), nearPoi -> poiList.add(
                                new MapListItemEntity(nearPoi.getName(), nearPoi.getAddress(), nearPoi.getLocation())));
                            // A missing POI list is logged as size 0, like the loop above tolerates.
                            FastLogger.info("query poi size : {}",
                                petalReGeoEntity.getPois() == null ? 0 : petalReGeoEntity.getPois().size());
                            NearPoiResultEntity poiResultEntity = new NearPoiResultEntity(curLocation, poiList, false);
                            // Publishes the current entry with the nearby places, then publishes
                            // true on the dialog's right-button status channel.
                            LifeCycleBus.getInstance().publish("MSG_POI_NEAR_RESULT", poiResultEntity);
                            LifeCycleBus.getInstance().publish("MSG_DLG_RIGHT_BTN_STATUS", true);
                        } catch (GsonUtilException e) {
                            FastLogger.error("queryReverseGeo gson exception");
                        }
                    }
                });
        } catch (UnsupportedEncodingException e) {
            FastLogger.error("UnsupportedEncodingException");
        }
    }

    /**
     * Text search centered on the user position: the body holds location with lng and lat
     * (different keys from the reverse geocode), language zh and the raw query.
     */
    private void buildPoiSearch(String inputText) {
        if (TextUtils.isEmpty(apiKey)) {
            FastLogger.error("buildPoiSearch api key is null");
            return;
        }
        if (mUserLocLatLng == null) {
            FastLogger.error("buildPoiSearch mUserLocLatLng is null");
            return;
        }
        FastLogger.info("start buildPoiSearch");
        JsonObject params = new JsonObject();
        JsonObject location = new JsonObject();
        GsonUtils.put(location, "lng", mUserLocLatLng.longitude);
        GsonUtils.put(location, "lat", mUserLocLatLng.latitude);
        GsonUtils.put(params, "location", location);
        GsonUtils.put(params, "language", "zh");
        GsonUtils.put(params, "query", inputText);
        try {
            NetworkService.proxy().searchByText(URLEncoder.encode(apiKey, "UTF-8"), params)
                .enqueue(new NetResultCallback<String>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        FastLogger.error("buildPoiSearch: {}", throwable.getMessage());
                    }

                    @Override
                    public void onNetResponse(Response<String> response) {
                        if (response == null || !response.isOK()) {
                            return;
                        }
                        try {
                            PetalSearchResultEntity searchResult = GsonUtils.fromJson(response.getBody(), PetalSearchResultEntity.class);
                            // A null or empty site list publishes nothing, so the previous results
                            // stay.
                            if (searchResult == null || CollectionUtils.isEmpty(searchResult.getSites())) {
                                return;
                            }
                            FastLogger.info("buildPoiSearch success");
                            List<MapListItemEntity> poiList = new ArrayList<>();
                            IterableX.forEachNullable(searchResult.getSites(),
                                site -> poiList.add(new MapListItemEntity(site.getName(), site.getFormatAddress(),
                                    new MapLatLonPoint(site.getLocation().getLat(),
                                        site.getLocation().getLng()))));
                            // Search results carry no current-location entry, only the list.
                            NearPoiResultEntity poiResultEntity = new NearPoiResultEntity(null, poiList, false);
                            LifeCycleBus.getInstance().publish("MSG_POI_NEAR_RESULT", poiResultEntity);
                        } catch (GsonUtilException e) {
                            FastLogger.error("buildPoiSearch gson exception");
                        }
                    }
                });
        } catch (UnsupportedEncodingException e) {
            FastLogger.error("UnsupportedEncodingException");
        }
    }

    @Override
    public void mapListItemClick(MapListItemEntity entity) {
        if (hMap == null) {
            return;
        }
        // The camera move later fires the idle handler, whose reverse geocode then uses the
        // currentClick stored here.
        hMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(entity.getPoint().getLatitude(),
            entity.getPoint().getLongitude()), 15f));
        currentClick = entity;
    }

    @Override
    public void onMapResume() {
        mMapView.onResume();
        // Only when no position is known and both permissions are granted does this ask
        // LocationHelper for the current location, passing openMyLocation as the callback.
        if (mUserLocLatLng == null) {
            String[] permission =
                "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".split(",");
            Context context = AppContext.getContext();
            for (String str : permission) {
                if (PermissionChecker.checkSelfPermission(context, str) != PermissionChecker.PERMISSION_GRANTED) {
                    return;
                }
            }
            LocationHelper.INSTANCE.getCurrentLocation(this::openMyLocation);
        }
    }

    @Override
    public void onMapPause() {
        mMapView.onPause();
    }

    @Override
    public void onMapStop() {
        mMapView.onStop();
    }

    @Override
    public void onMapSaveInstanceState(Bundle outState) {
        // Reuses or creates the nested bundle under the key that onMapViewCreated restores from.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mMapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onMapLowMemory() {
        mMapView.onLowMemory();
    }

    @Override
    public void onMapDestroy() {
        // Destroys the view, unregisters and drops the listener, then releases LocationHelper.
        mMapView.onDestroy();
        if (mLocationListener != null) {
            if (mLocationManager != null) {
                mLocationManager.removeUpdates(mLocationListener);
            }
            mLocationListener = null;
        }
        LocationHelper.INSTANCE.releaseLocation();
    }
}
