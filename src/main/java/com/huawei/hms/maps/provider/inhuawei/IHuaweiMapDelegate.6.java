package com.huawei.hms.maps.provider.inhuawei;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import androidx.core.content.PermissionChecker;
import com.huawei.hms.maps.CameraPosition2;
import com.huawei.hms.maps.CameraUpdateHelper;
import com.huawei.hms.maps.CameraUpdateSource;
import com.huawei.hms.maps.Circle2;
import com.huawei.hms.maps.CircleOptions2;
import com.huawei.hms.maps.ClusterItem;
import com.huawei.hms.maps.ClusterManager;
import com.huawei.hms.maps.GroundOverlay2;
import com.huawei.hms.maps.GroundOverlayOptions2;
import com.huawei.hms.maps.HeatMap2;
import com.huawei.hms.maps.HeatMapOptions2;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.LineCap;
import com.huawei.hms.maps.LocationSource;
import com.huawei.hms.maps.Polygon2;
import com.huawei.hms.maps.PolygonOptions2;
import com.huawei.hms.maps.Polyline2;
import com.huawei.hms.maps.PolylineOptions2;
import com.huawei.hms.maps.StyleSegment;
import com.huawei.hms.maps.Tile2;
import com.huawei.hms.maps.TileOverlay2;
import com.huawei.hms.maps.TileOverlayOptions2;
import com.huawei.hms.maps.TileProvider2;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.internal.ICancelableCallback;
import com.huawei.hms.maps.internal.IOnCameraIdleListener;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.CameraUpdateParam;
import com.huawei.hms.maps.model.CircleOptions;
import com.huawei.hms.maps.model.GroundOverlayOptions;
import com.huawei.hms.maps.model.HeatMapOptions;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.PatternItem;
import com.huawei.hms.maps.model.PolygonOptions;
import com.huawei.hms.maps.model.PolylineOptions;
import com.huawei.hms.maps.model.Tile;
import com.huawei.hms.maps.model.TileOverlayOptions;
import com.huawei.hms.maps.model.TileProvider;
import com.huawei.hms.maps.provider.copyright.CopyrightDelegate;
import com.huawei.hms.maps.provider.huawei.adv.R;
import com.huawei.hms.maps.provider.listener.IOnMapStyleListener;
import com.huawei.hms.maps.provider.util.CustomLayerManager;
import com.huawei.hms.maps.provider.util.MapProviderCallbacks;
import com.huawei.hms.maps.provider.util.MapStyleManager;
import com.huawei.hms.maps.provider.util.MapTypeConverter;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.maps.utils.MapClientUtil;
import com.huawei.map.mapapi.HWMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IHuaweiMapDelegate extends com.huawei.hms.maps.internal.IHuaweiMapDelegate.Stub implements MapProviderCallbacks {

    private static final String TAG = "IHuaweiMapDelegate";

    private HWMap hwMap;
    private IUiSettingsDelegate uiSettingsDelegate;
    private IBitmapDescriptorDelegate bitmapDescriptorDelegate;

    private LocationManager locationManager;

    private LocationSource.OnLocationChanged loadCallback;

    private ClusterManager<ClusterItem> clusterManager;

    private IOnCameraIdleListener cameraIdleListener = null;
    /**
     * These static fields are shared across all delegate instances and are replaced by the static
     * setters and by requestLocationUpdates.
     */
    private static Location lastLocation;
    private static Location fallbackLocation;
    private static Location cachedLocation;

    private CopyrightDelegate copyrightHelper;

    private CustomLayerManager mapStyleHelper;

    private Context context;

    private boolean initialized = false;
    private HashMap<String, IMarkerDelegate> markerDelegates = new HashMap<>();
    private HashMap<String, Object> extraObjects = new HashMap<>();
    private HashMap<String, IGroundOverlayDelegate> groundOverlayDelegates = new HashMap<>();
    private HashMap<String, ICircleDelegate> circleDelegates = new HashMap<>();
    private HashMap<String, IPolygonDelegate> polygonDelegates = new HashMap<>();
    private HashMap<String, IPolylineDelegate> polylineDelegates = new HashMap<>();
    private boolean clusterEnabled = false;
    private boolean indoorEnabled = false;
    /**
     * A fixed pool of three threads with an unbounded queue: tasks are never rejected, and they
     * queue up when all three threads are busy.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    private CopyOnWriteArrayList<IOnMapStyleListener> mapStyleListeners = new CopyOnWriteArrayList<>();

    @Override
    public boolean useViewLifecycleWhenInFragment() {
        return false;
    }

    public static class TileProviderHelper implements TileProvider2 {

        private TileProvider tileProvider;

        public TileProviderHelper(TileProvider tileProvider) {
            this.tileProvider = tileProvider;
        }

        @Override
        public Tile2 getTile(int x, int y, int zoom) {
            // Runs once for every tile the map asks for.
            LogM.d(TAG, "TileProvider:get Tile");
            Tile tile = tileProvider.getTile(x, y, zoom);
            // A missing tile becomes an empty Tile2, so the map never receives null from this
            // provider.
            if (tile == null) {
                LogM.e(TAG, "TileProvider:tile is null");
                return new Tile2();
            }
            return new Tile2(tile.width, tile.height, tile.data);
        }
    }

    /**
     * Passes the map's camera animation results on to the remote callback; a null callback is
     * allowed and simply ignored.
     */
    public static class HuaweiCameraCallback implements HWMap.CancelableCallback {

        ICancelableCallback callback;

        public HuaweiCameraCallback(ICancelableCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCancel() {
            try {
                if (callback != null) {
                    callback.onCancel();
                }
            } catch (RemoteException e) {
                // A remote failure while notifying is only logged, so it never propagates into the
                // map's animation code.
                LogM.d(TAG, "RemoteException" + e.toString());
            }
        }

        @Override
        public void onFinish() {
            try {
                if (callback != null) {
                    callback.onFinish();
                }
            } catch (RemoteException e) {
                LogM.d(TAG, "RemoteException" + e.toString());
            }
        }
    }

    public static Location getBestLocation() {
        return lastLocation;
    }

    private List<String> getLanguages() {
        // Without an app context this yields an empty list instead of throwing.
        if (ContextDataCache.getApkContext() == null) {
            return new ArrayList<>();
        }
        String[] allLanguages = ContextDataCache.getApkContext().getResources().getStringArray(R.array.languages);
        return Arrays.asList(allLanguages);
    }

    public static HWMap getHWMap(IHuaweiMapDelegate delegate) {
        return delegate.hwMap;
    }

    public static CopyrightDelegate getCopyrightManager(IHuaweiMapDelegate delegate) {
        return delegate.copyrightHelper;
    }

    private void registerCameraTouchListener() {
        if (hwMap == null) {
            return;
        }
        hwMap.setOnCameraTouchListener(new HWMap.OnCameraTouchListener() {
            @Override
            public void onCameraTouch() {
                // The country-code check goes through a network address lookup, so it runs on the
                // executor and the touch callback returns at once.
                getExecutor(IHuaweiMapDelegate.this).execute(this::checkCountryCode);
            }

            private void checkCountryCode() {
                GrsCache.queryServerAddress(new GrsCache.UrlCallback() {
                    @Override
                    public void success(String url) {
                        if (!TextUtils.isEmpty(url) && url.contains("drcn")) {
                            if (getHWMap(IHuaweiMapDelegate.this) != null && getCopyrightManager(IHuaweiMapDelegate.this) != null) {
                                if (getHWMap(IHuaweiMapDelegate.this).getMapType() != 0) {
                                    CameraPosition2 camera = getHWMap(IHuaweiMapDelegate.this).getCameraPosition();
                                    if (null != camera) {
                                        boolean outOfChina = MapClientUtil.isOutOfChina(camera.target.longitude, camera.target.latitude);
                                        getCopyrightManager(IHuaweiMapDelegate.this).setNavigating(outOfChina);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    private CameraUpdateSource buildLatLngUpdate(CameraUpdateParam param) {
        return CameraUpdateHelper.newLatLng(MapTypeConverter.toInternalLatLng(param.getLatLng()));
    }

    public static CustomLayerManager getMapStyleHelper(IHuaweiMapDelegate delegate) {
        return delegate.mapStyleHelper;
    }

    public static IOnCameraIdleListener getCameraIdleListener(IHuaweiMapDelegate delegate) {
        return delegate.cameraIdleListener;
    }

    /**
     * This returns the indoor flag, despite the camera-related name.
     */
    public static boolean isCameraStarted(IHuaweiMapDelegate delegate) {
        return delegate.indoorEnabled;
    }

    @Override
    public ICircleDelegate addCircle(CircleOptions options) {
        LogM.d(TAG, "addCircle: ");
        // Every add method returns a delegate wrapping null when the map is missing, so callers
        // always get an object back rather than null.
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return new ICircleDelegate(null, this);
        }
        CircleOptions2 circleOptions = buildCircle(options);
        Circle2 circle = hwMap.addCircle(circleOptions);
        ICircleDelegate delegate = new ICircleDelegate(circle, this);
        // Delegates are keyed by the map object's id, so adding a second object with the same id
        // replaces the earlier entry.
        circleDelegates.put(circle.getId(), delegate);
        return delegate;
    }

    @Override
    public IGroundOverlayDelegate addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return new IGroundOverlayDelegate(null, this);
        }
        // The map-null check comes first, so a null options object is only rejected once a map
        // exists.
        if (groundOverlayOptions == null) {
            throw new NullPointerException("GroundOverlayOptions must not be null");
        }

        // A ground overlay needs a position before it is built; this check runs before anything is
        // added to the map.
        if (!groundOverlayOptions.isSetPosition()) {
            throw new IllegalArgumentException("GroundOverlayOptions position must not be null");
        }
        GroundOverlayOptions2 overlayOptions = buildGroundOverlay(groundOverlayOptions);
        GroundOverlay2 groundOverlay = hwMap.addGroundOverlay(overlayOptions);
        IGroundOverlayDelegate delegate = new IGroundOverlayDelegate(groundOverlay, this);
        groundOverlayDelegates.put(groundOverlay.getId(), delegate);
        return delegate;
    }

    @Override
    public IHeatMapDelegate addHeatMap(String s, HeatMapOptions heatMapOptions) {
        LogM.v(TAG, "addHeatMap start:");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return new IHeatMapDelegate(null, this);
        }
        HeatMapOptions2 heatMapOptions2 = buildHeatMap(heatMapOptions);
        LogM.w(TAG, "options" + heatMapOptions2.describe());
        // Heat map delegates are not stored in any registry, unlike circles, polygons and
        // polylines.
        HeatMap2 heatMap = hwMap.addHeatMap(s, heatMapOptions2);
        IHeatMapDelegate delegate = new IHeatMapDelegate(heatMap, this);
        return delegate;
    }

    @Override
    public IMarkerDelegate addMarker(MarkerOptions options) {
        LogM.v(TAG, "addMarker start:");

        return addMarker2(options, false);
    }

    @Override
    public IPolygonDelegate addPolygon(PolygonOptions options) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return new IPolygonDelegate(null, this);
        }
        // A negative stroke width is rejected before any points are converted or anything is added
        // to the map.
        if (options.getStrokeWidth() < 0.0f) {
            throw new IllegalArgumentException("Polygon strokeWidth value is illegal ,this value must be non-negative");
        }
        List<LatLng> latLngs = options.getPoints();
        List<LatLng2> latLng2s = convertLatLngs(latLngs);
        List<PatternItem> patterns = options.getStrokePattern();
        List<StyleSegment> styleSegments = new ArrayList<>();
        if (null != patterns) {
            buildPatternItems(patterns, styleSegments);
        }
        boolean clickable = options.isClickable();
        boolean geodesic = options.isGeodesic();
        int strokeJointType = options.getStrokeJointType();
        PolygonOptions2 polygonOptions2 = new PolygonOptions2()
                .clickable(options.isClickable())
                .fillColor(options.getFillColor())
                .strokeColor(options.getStrokeColor())
                .strokeWidth(options.getStrokeWidth())
                .visible(options.isVisible())
                .zIndex(options.getZIndex())
                .points(latLng2s)
                .geodesic(geodesic)
                .strokePattern(styleSegments)
                .clickable(clickable)
                .strokeJointType(strokeJointType)
        ;
        List<List<LatLng>> holes = options.getHoles();
        // This calls size() on the holes list, so options must return a non-null (possibly empty)
        // holes list.
        if (holes.size() > 0) {
            for (List<LatLng> hole : holes) {
                polygonOptions2.addHole(convertLatLngs(hole));
            }
        }
        Polygon2 polygon2 = hwMap.addPolygon(polygonOptions2);
        IPolygonDelegate delegate = new IPolygonDelegate(polygon2, this);
        polygonDelegates.put(polygon2.getId(), delegate);
        return delegate;
    }

    @Override
    public IPolylineDelegate addPolyline(PolylineOptions options) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return new IPolylineDelegate(null, this);
        }
        if (options.getWidth() < 0.0f) {
            throw new IllegalArgumentException("Polyline width value is illegal ,this value must be non-negative");
        }
        List<LatLng> points = options.getPoints();
        List<LatLng2> latLng2s = new ArrayList<>();
        // An empty point list still creates a polyline, just with no points.
        if (!points.isEmpty()) {
            for (LatLng latLng : points) {
                latLng2s.add(new LatLng2(latLng.latitude, latLng.longitude));
            }
        }

        final int jointType = options.getJointType();
        LineCap lineCap = this.buildStartCap(options);
        LineCap lineCap1 = this.buildEndCap(options);
        List<StyleSegment> styleSegments = new ArrayList<>();
        this.applyPattern(options, styleSegments);

        // The width given by the caller is scaled by 3 before it reaches the map, so a width of 10
        // is drawn as 30.
        float width = 3.0f * options.getWidth();
        int color = options.getColor();
        boolean clickable = options.isClickable();
        PolylineOptions2 polylineOptions2 = new PolylineOptions2()
                .points(latLng2s)
                .color(color)
                .clickable(clickable)
                .width(width)
                .visible(options.isVisible())
                .zIndex(options.getZIndex())
                .jointType(jointType)
                .geodesic(options.isGeodesic())
                .pattern(styleSegments)
                .startCap(lineCap)
                .endCap(lineCap1)
                .gradient(options.isGradient())
                .colorValues(options.getColorValues())
                ;
        Polyline2 polyline2 = hwMap.addPolyline(polylineOptions2);
        IPolylineDelegate delegate = new IPolylineDelegate(polyline2, this);
        polylineDelegates.put(polyline2.getId(), delegate);
        return delegate;
    }

    @Override
    public ITileOverlayDelegate addTileOverlay(TileOverlayOptions tileOverlayOptions) {
        TileOverlay2 tileOverlay2 = null;
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
        } else {
            TileProvider tileProvider = tileOverlayOptions.getTileProvider();
            TileOverlayOptions2 tileOverlayOptions2 = new TileOverlayOptions2();
            tileOverlayOptions2.fadeIn(tileOverlayOptions.getFadeIn())
                    .transparency(tileOverlayOptions.getTransparency())
                    .visible(tileOverlayOptions.isVisible())
                    .zIndex(tileOverlayOptions.getZIndex())
                    .tileProvider(new TileProviderHelper(tileProvider));
            tileOverlay2 = hwMap.addTileOverlay(tileOverlayOptions2);
        }

        // The delegate is built even when the map is missing, in which case it wraps a null
        // overlay.
        ITileOverlayDelegate delegate = new ITileOverlayDelegate(tileOverlay2);
        return delegate;
    }

    public void animateCameraByFly(CameraPosition cameraPosition, long l, ICancelableCallback ICancelableCallback) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        CameraPosition2 cameraPosition2 = new CameraPosition2(new LatLng2(cameraPosition.target.latitude,
                cameraPosition.target.longitude), cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);

        // The duration is passed through unchanged, and the camera callback wrapper tolerates a
        // null callback.
        hwMap.animateCameraByFly(cameraPosition2, l, new IHuaweiMapDelegate.HuaweiCameraCallback(ICancelableCallback));
    }

    public void terrain3DScale(float scale) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.terrain3DScale(scale);
    }

    public void updateNaviBypassWeaken(List<String> list, List<String> list1, List<Pair<String, LatLng[]>> list3) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        List<Pair<String, LatLng2[]>> latLng2s = new ArrayList<>();
        for (Pair<String, LatLng[]> pair : list3) {
            // Null pairs and pairs with null coordinate arrays are dropped; the naviId may still
            // be null in the pairs that remain.
            if (pair == null) continue;
            String naviId = pair.first;
            LatLng[] latLngs = pair.second;
            if (latLngs == null) continue;
            // The converted array has the same length and order as the input, so index i in the
            // output matches point i in the input.
            LatLng2[] latLng2s1 = new LatLng2[latLngs.length];
            int index = 0;
            for (LatLng latLng : latLngs) {
                LatLng2 latLng2 = new LatLng2(latLng.latitude, latLng.longitude);
                latLng2s1[index++] = latLng2;
            }
            latLng2s.add(new Pair<>(naviId, latLng2s1));
        }
        hwMap.updateNaviBypassWeaken(list, list1, latLng2s);

    }

    @Override
    public IBitmapDescriptorDelegate getBitmapDescriptor() {
        return bitmapDescriptorDelegate;
    }

    @Override
    public IProjectionDelegate getProjection() {
        // Unlike the other accessors, this does not return early: with no map it still builds a
        // projection wrapping null.
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
        }
        return new IProjectionDelegate(hwMap);
    }

    @Override
    public IUiSettingsDelegate getUiSettings() {
        LogM.d(TAG, "getUiSettings: ");
        return uiSettingsDelegate;
    }

    @Override
    public void moveCamera(CameraUpdateParam cameraUpdate) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        CameraUpdateSource cameraUpdateSource = buildCameraUpdate(cameraUpdate);

        hwMap.moveCamera(cameraUpdateSource);
    }

    /**
     * Each setter returns the value it just stored, so callers can assign and use it in one
     * expression.
     */
    public static Location setNetworkLocation(Location networkLocation) {
        IHuaweiMapDelegate.cachedLocation = networkLocation;
        return cachedLocation;
    }

    public static Location setBestLocation(Location bestLocation) {
        IHuaweiMapDelegate.lastLocation = bestLocation;
        return lastLocation;
    }

    public static Location setGpsLocation(Location gpsLocation) {
        IHuaweiMapDelegate.fallbackLocation = gpsLocation;
        return fallbackLocation;
    }

    public static LocationManager getLocationManager(IHuaweiMapDelegate delegate) {
        return delegate.locationManager;
    }

    public static LocationListener getLocationListener(IHuaweiMapDelegate delegate) {
        return delegate.locationListener;
    }

    public static ThreadPoolExecutor getExecutor(IHuaweiMapDelegate delegate) {
        return delegate.executor;
    }

    private void initLocationSource() {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setDefaultLocationSource(new LocationSource() {
            @Override
            public void activate(LocationSource.OnLocationChanged onLocationChanged) {
                // The callback is stored before the best location is pushed, so any later update
                // from requestLocationUpdates can reach it too.
                setLoadCallback(IHuaweiMapDelegate.this, onLocationChanged);
                if (getBestLocation() != null) {
                    if (getLoadCallback(IHuaweiMapDelegate.this) != null) {
                        try {
                            getLoadCallback(IHuaweiMapDelegate.this).onLocationChanged(getBestLocation());
                        } catch (NullPointerException nullPointerException) {
                            LogM.d(TAG, "the location listener already removed");
                        }
                    }
                }
            }

            @Override
            public void deactivate() {
                // Updates are removed only when both the manager and the listener exist; the
                // stored callback is cleared in every case.
                if (getLocationManager(IHuaweiMapDelegate.this) != null) {
                    if (getLocationListener(IHuaweiMapDelegate.this) != null) {
                        getLocationManager(IHuaweiMapDelegate.this).removeUpdates(getLocationListener(IHuaweiMapDelegate.this));
                    }
                }
                setLoadCallback(IHuaweiMapDelegate.this, (LocationSource.OnLocationChanged) null);
            }
        });

        // Runs right after the default source is installed, so the first fixes are fetched whether
        // or not the map has activated it yet.
        requestLocationUpdates();
    }

    private void requestLocationUpdates() {
        // Falls back to the cached application context; with neither context available, no
        // location manager is obtained.
        if (context == null) {
            LogM.w(TAG, "getLocation: context is null");

            context = ContextDataCache.getApkContext();
            if (context == null) {
                LogM.w(TAG, "getLocation: getContext() is null");
                return;
            }
        }

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A disabled GPS provider is only logged; the method still goes on to request updates from
        // both providers.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            LogM.e(TAG, "the location source setting not open");
        }
        try {
            // Either fine or coarse permission is enough to continue; with neither, no listener is
            // registered and the method returns early.
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Both last-known fixes are stored in the static fields before comparison, so
                // every delegate instance shares and overwrites them.
                fallbackLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                cachedLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                // Seeds the shared best location right away, so a location source activated before
                // the first update still receives a position.
                Location location = pickBetterLocation(fallbackLocation, cachedLocation);

                lastLocation = location;
                // The callback is set only once the map's location source is activated; until then
                // the seeded fix is just stored for activate() to deliver.
                if (lastLocation != null && loadCallback != null) {
                    try {
                        loadCallback.onLocationChanged(lastLocation);
                    } catch (NullPointerException nullPointerException) {
                        LogM.d(TAG, "the location listener already removed");
                    }
                }

                // GPS is polled every 20 s and network every 3 s, both with a 0 m minimum
                // distance, so updates arrive by time alone.
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 20000L, 0.0F, locationListener);
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 3000L, 0.0F, locationListener);
            } else {
                LogM.i(TAG, "requestLocationUpdates fail: insufficient permission");
                return;
            }
        } catch (SecurityException e) {
            LogM.i(TAG, "requestLocationUpdates SecurityException: " + e.getMessage());
        } catch (IllegalArgumentException argumentException) {
            LogM.i(TAG, "requestLocationUpdates IllegalArgumentException: " + argumentException.getMessage());
        } catch (RuntimeException runtimeException) {
            LogM.i(TAG, "requestLocationUpdates RuntimeException: " + runtimeException.getMessage());
        }
        LogM.i(TAG, "requestLocationUpdates success.");
    }

    public static void flushDelegateOverlays(IHuaweiMapDelegate delegate) {
        delegate.flushOverlays();
    }

    private Location pickBetterLocation(Location gnssLocation, Location networkLocation) {
        // If either fix is missing the other is returned as is, so the result is null only when
        // both inputs are null.
        if (gnssLocation == null) {
            LogM.d(TAG, "gnssTempLocation is null");
            return networkLocation;
        } else if (networkLocation == null) {
            LogM.d(TAG, "nlpTempLocation is null");
            return gnssLocation;
        }

        // A GNSS fix older than 20 seconds loses to the network location
        long gnssTime = gnssLocation.getElapsedRealtimeNanos();
        long currentTime = SystemClock.elapsedRealtimeNanos();
        // Twenty seconds in nanoseconds (20 × 10^9). Both timestamps come from the
        // elapsed-realtime clock, so the comparison is unaffected by wall-clock changes.
        long timeoutNanos = 20000000000L;
        // Example: with currentTime at 100 s, a GNSS fix taken at 79 s (older than 80 s) is timed
        // out and the network fix wins, while a fix taken at 85 s is kept.
        boolean isGnssTimeout = gnssTime < currentTime - timeoutNanos;

        // Only the GNSS fix's age is checked; the network fix is never checked for staleness or
        // accuracy.
        Location betterLocation = isGnssTimeout ? networkLocation : gnssLocation;
        LogM.d(TAG, isGnssTimeout ? "network location is better" : "gnssLocation is better");
        return betterLocation;
    }

    private void clearMapStyleListeners() {
        // The listener list is copy-on-write, so unregistering during this loop cannot cause a
        // concurrent modification error.
        for (IOnMapStyleListener listener : mapStyleListeners) {
            unregisterMapStyleListener(listener);
        }
        mapStyleListeners.clear();
        // Also clears the shared style manager's listeners, which affects every map that uses that
        // singleton.
        MapStyleManager.getInstance().clearListeners();
    }

    private void flushOverlays() {
        // Nothing happens unless clustering is enabled; otherwise the items are cleared and
        // clustering runs again immediately.
        if (clusterManager != null && clusterEnabled) {
            clusterManager.clearItems();
            clusterManager.cluster();
        }
    }

    private void clearMarkerAnimations() {
        // A remote failure on one marker is logged and the loop goes on to the remaining markers.
        for (Map.Entry<String, IMarkerDelegate> entry : markerDelegates.entrySet()) {
            IMarkerDelegate marker = entry.getValue();
            try {
                // Only clusterable markers get their animation cleared and then restored.
                if (marker.isClusterable()) {
                    marker.clearAnimation();
                    marker.restoreAnimation();
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException on Marker Animation clear");
            }
        }
    }

    private CameraUpdateSource newZoomByWithFocus(CameraUpdateParam param) {
        float amount = param.getZoomByWithFocus().getAmount();
        Point point = param.getZoomByWithFocus().getFocus();
        return CameraUpdateHelper.zoomByWithFocus(amount, point);
    }

    private CameraUpdateSource newZoomBy(CameraUpdateParam param) {
        return CameraUpdateHelper.zoomBy(param.getZoomBy().getAmount());
    }

    public static Location pickBetterLocationFor(IHuaweiMapDelegate delegate, Location gnssLocation, Location networkLocation) {
        return delegate.pickBetterLocation(gnssLocation, networkLocation);
    }

}
