package com.huawei.hms.maps.provider.inhuawei;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.BitmapDescriptor2;
import com.huawei.hms.maps.BitmapProvider;
import com.huawei.hms.maps.CameraPosition2;
import com.huawei.hms.maps.CameraUpdateSource;
import com.huawei.hms.maps.ClusterManager;
import com.huawei.hms.maps.CompassMarkerHandle;
import com.huawei.hms.maps.CustomLayerHandle;
import com.huawei.hms.maps.CustomLayerRequest;
import com.huawei.hms.maps.CustomPoiOptions;
import com.huawei.hms.maps.FilterSpec;
import com.huawei.hms.maps.GuideArrowRequest;
import com.huawei.hms.maps.InfoWindowMarker;
import com.huawei.hms.maps.LaneGuideHandle;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.MapCameraUpdateFactory;
import com.huawei.hms.maps.MapLoadCallback;
import com.huawei.hms.maps.MarkerOptions2;
import com.huawei.hms.maps.NaviArrowRequest;
import com.huawei.hms.maps.NaviLinePoint;
import com.huawei.hms.maps.NaviLineRequest;
import com.huawei.hms.maps.PointLayerHandle;
import com.huawei.hms.maps.PointLayerOptions;
import com.huawei.hms.maps.PolylineOptionsAccessor;
import com.huawei.hms.maps.adv.model.BubbleImpl;
import com.huawei.hms.maps.adv.model.BubbleOptions;
import com.huawei.hms.maps.adv.model.CompassMarkerOption;
import com.huawei.hms.maps.adv.model.CustomLayer;
import com.huawei.hms.maps.adv.model.CustomLayerOption;
import com.huawei.hms.maps.adv.model.FrameFilter;
import com.huawei.hms.maps.adv.model.GuideArrowOptions;
import com.huawei.hms.maps.adv.model.LaneGuideOptions;
import com.huawei.hms.maps.adv.model.NavigateArrowImpl;
import com.huawei.hms.maps.adv.model.NavigateArrowOptions;
import com.huawei.hms.maps.adv.model.PointAnnotationImpl;
import com.huawei.hms.maps.adv.model.PointAnnotationOptions;
import com.huawei.hms.maps.adv.model.PointLayer;
import com.huawei.hms.maps.adv.model.RouteLineOptions;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.internal.IOnCameraIdleListener;
import com.huawei.hms.maps.model.CameraUpdateParam;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.provider.cache.CustomLayerCache;
import com.huawei.hms.maps.provider.cache.IndoorControlCache;
import com.huawei.hms.maps.provider.cache.WeatherLayerCache;
import com.huawei.hms.maps.provider.client.tile.TileClient;
import com.huawei.hms.maps.provider.copyright.CopyrightDelegate;
import com.huawei.hms.maps.provider.inhuawei.listener.CustomLayerCallBack;
import com.huawei.hms.maps.provider.inhuawei.listener.WeatherLayerCallback;
import com.huawei.hms.maps.provider.listener.IOnMapStyleListener;
import com.huawei.hms.maps.provider.util.CustomLayerManager;
import com.huawei.hms.maps.provider.util.MapProviderCallbacks;
import com.huawei.hms.maps.provider.util.MapTypeConverter;
import com.huawei.hms.maps.provider.util.TileProviderManager;
import com.huawei.hms.maps.provider.utils.LaneSegmentConverter;
import com.huawei.hms.maps.provider.utils.StyleConverter;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;
import com.huawei.map.mapapi.model.LaneSegment;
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
    public static final int MAP_TYPE_NONE = 0;

    public static final int MAP_TYPE_NORMAL = 1;

    public static final int MAP_TYPE_SATELLITE = 2;

    public static final int MAP_TYPE_TERRAIN = 3;

    public static final float MIN_ZOOM_LEVEL = 0;

    public static final float MAX_ZOOM_LEVEL = 22.0f;

    private static final String TAG = "IHuaweiMapDelegate";

    private static final int THREAD_POOL_SIZE = 3;

    private static final long SLEEP_TIME_SECONDS = 30L;

    private static Location bestLocation;

    private static Location gpsLocation;

    private static Location networkLocation;

    private CopyrightDelegate copyrightHelper;

    private IUiSettingsDelegate uiSettingsDelegate;

    private IBitmapDescriptorDelegate bitmapDescriptorDelegate;

    private HWMap hwMap;

    private ClusterManager<InfoWindowMarker> clusterManager;

    private Context context;

    private boolean isInitialized = false;

    private HashMap<String, IMarkerDelegate> markerDelegates = new HashMap<>();

    private HashMap<String, Object> customPois = new HashMap<>();

    private HashMap<String, IGroundOverlayDelegate> groundOverlayDelegates = new HashMap<>();

    private HashMap<String, ICircleDelegate> circleDelegates = new HashMap<>();

    private HashMap<String, IPolygonDelegate> polygonDelegates = new HashMap<>();

    private HashMap<String, IPolylineDelegate> polylineDelegates = new HashMap<>();

    private HashMap<String, IRoutelineDelegate> routeLineDelegates = new HashMap<>();

    private HashMap<String, ILaneGuideDelegate> laneGuideDelegates = new HashMap<>();

    private IOnCameraIdleListener cameraIdleListener = null;

    private TileProviderManager tileProviderManager = new TileProviderManager();

    private CustomPoiClickListenerProxy customPoiClickListener = null;

    private boolean clusterEnabled = false;
    private boolean clusterIconSet = false;

    private BitmapDescriptor2 cameraUpdateListener = null;

    private int cachedWidth = -1;
    private int cachedHeight = -1;

    private boolean commonDirSet = false;

    private boolean indoorEnabled = false;

    private IndoorControlCache indoorControlCache;

    /**
     * The core and maximum size are both THREAD_POOL_SIZE, and the queue is unbounded. Extra tasks
     * wait in the queue, no more than 3 threads ever run, and the 30-second keep-alive does not
     * affect core threads by default.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(
        THREAD_POOL_SIZE,
        THREAD_POOL_SIZE,
        SLEEP_TIME_SECONDS,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>());

    private PointLayer pointLayer;

    private LocationManager locationManager;

    private CustomLayerManager customLayerManager;

    private CopyOnWriteArrayList<IOnMapStyleListener> mapStyleListeners = new CopyOnWriteArrayList<>();

    /**
     * The location fields are static, so every delegate instance in the process shares the last
     * GPS, network and best fixes.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
                    setGpsLocation(location);
                } else {
                    setNetworkLocation(location);
                }
                // Both the GPS and the network fix are kept. After either one updates, the better
                // of the two is recomputed, so a network fix does not simply overwrite a recent
                // GPS one.
                setBestLocation(resolveBetterLocation(IHuaweiMapDelegate.this, getGpsLocation(), getNetworkLocation()));
            }
            // The callback is re-read for the call. A NullPointerException, for example when the
            // callback was cleared between the check and the call, is logged and ignored.
            if (getLoadCallback(IHuaweiMapDelegate.this) != null) {
                try {
                    getLoadCallback(IHuaweiMapDelegate.this).onLocationChanged(getBestLocation());
                } catch (NullPointerException exception) {
                    LogM.d(TAG, "the location listener already removed");
                }
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private MapLoadCallback.Callback loadCallback;

    /**
     * This Handler is created without an explicit Looper, so the delegate must be constructed on a
     * thread that has one.
     */
    private Handler handler = new Handler();

    /**
     * The clustering task does nothing if no cluster manager has been set by the time it runs.
     */
    private Runnable clusterRunnable = new Runnable() {
        @Override
        public void run() {
            LogM.d(TAG, " add  clusterable Marker and  start  cluster");
            if (getClusterManager(IHuaweiMapDelegate.this) != null) {
                getClusterManager(IHuaweiMapDelegate.this).startCluster();
            }
        }
    };

    /**
     * Creates the delegate for the given map.
     *
     * @param hmsMap        HuaweiMap
     */
    public IHuaweiMapDelegate(Context context, HWMap hmsMap) {
        initMap(context, hmsMap);
    }

    /**
     * Obtain the map granularity at a specified zoom level.
     *
     * @param level map zoom level
     */
    private float resolutionAtZoom(double level) {
        // When no context or resources are available, density falls back to 4.0, so the resolution
        // is smaller than on a lower-density screen.
        float density = 4.0f;
        if (context != null && context.getResources() != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
        // 40075016.68557849 is the Earth's equatorial circumference in metres, and 256 is the tile
        // size in pixels, scaled by the screen density. Each zoom step halves the result. For
        // example, with density 1 at level 0 this gives about 156543 m per pixel, and at level 1
        // about 78271.
        double totalResolutionAtZoom = (40075016.68557849 / (density * 256f)) / Math.pow(2, level);
        Float resolution = Double.valueOf(totalResolutionAtZoom).floatValue();
        // A result of exactly 0.0f, such as from underflow at very large levels, is reported as -1
        // so callers can tell it apart from a real value. The bit comparison also treats -0.0f as
        // different from 0.0f.
        if (Float.floatToIntBits(0.0f) == Float.floatToIntBits(resolution)) {
            resolution = -1f;
        }
        return resolution;
    }

    public static Location getGpsLocation() {
        return gpsLocation;
    }

    public static Location getNetworkLocation() {
        return networkLocation;
    }

    /**
     * Build a  CameraUpdateSource object which using LatLng and zoomParam.
     *
     * @param param CameraUpdateParam
     * @return CameraUpdateSource
     */
    private CameraUpdateSource buildNewLatLngZoomUpdate(CameraUpdateParam param) {
        return MapCameraUpdateFactory.newLatLngZoom(MapTypeConverter.toInternalLatLng(param.getNewLatLngZoom().getLatLng()), Float.valueOf(param.getNewLatLngZoom().getZoom()).floatValue());
    }

    /**
     * Build a  CameraUpdateSource object which using LatLngBounds and PaddingParam.
     *
     * @param param CameraUpdateParam
     * @return CameraUpdateSource
     */
    private CameraUpdateSource buildNewLatLngBoundsUpdate(CameraUpdateParam param) {
        return MapCameraUpdateFactory.newLatLngBounds(MapTypeConverter.toInternalBounds(param.getNewLatLngBounds().getBounds()), param.getNewLatLngBounds().getPadding());
    }

    /**
     * Build a  CameraUpdateSource object which using LatLngBounds widthParam heightParam and PaddingParam.
     *
     * @param param CameraUpdateParam
     * @return CameraUpdateSource
     */
    private CameraUpdateSource buildNewLatLngBoundsSizeUpdate(CameraUpdateParam param) {
        return MapCameraUpdateFactory.newLatLngBoundsWidthHeight(MapTypeConverter.toInternalBounds(param.getNewLatLngBoundsWidthHeight().getBounds()),
                param.getNewLatLngBoundsWidthHeight().getWidth(),
                param.getNewLatLngBoundsWidthHeight().getHeight(),
                param.getNewLatLngBoundsWidthHeight().getPadding());
    }

    /**
     * Build a  CameraUpdateSource object which using CameraPosition.
     *
     * @param param CameraUpdateParam
     * @return CameraUpdateSource
     */
    private CameraUpdateSource buildCameraPositionUpdate(CameraUpdateParam param) {
        LatLng2 latLng = MapTypeConverter.toInternalLatLng(param.getCameraPosition().target);
        CameraPosition2 cameraPosition = CameraPosition2.builder()
                .target(latLng)
                .bearing(param.getCameraPosition().bearing)
                .tilt(param.getCameraPosition().tilt)
                .zoom(param.getCameraPosition().zoom)
                .build();
        return MapCameraUpdateFactory.newCameraPosition(cameraPosition);
    }

    public static ClusterManager<InfoWindowMarker> getClusterManager(IHuaweiMapDelegate delegate) {
        return delegate.clusterManager;
    }

    private CameraUpdateSource buildZoomToUpdate(CameraUpdateParam param) {
        return MapCameraUpdateFactory.zoomTo(Float.valueOf(param.getZoomTo().getZoom()).floatValue());
    }

    /**
     * Build a  CameraUpdateSource object which using the param.
     *
     * @param param CameraUpdateParam
     * @return CameraUpdateSource
     */
    private CameraUpdateSource buildCameraUpdate(CameraUpdateParam param) {
        // Only the first non-null field in this order is used. A param with several updates set
        // applies just the highest-priority one.
        if (param.getScrollBy() != null) {
            return createScrollByUpdate(param);
        } else if (param.getZoomByWithFocus() != null) {
            return newZoomByWithFocus(param);
        } else if (param.getZoomBy() != null) {
            return newZoomBy(param);
        } else if (param.getNewLatLngZoom() != null) {
            return buildNewLatLngZoomUpdate(param);
        } else if (param.getNewLatLngBounds() != null) {
            return buildNewLatLngBoundsUpdate(param);
        } else if (param.getNewLatLngBoundsWidthHeight() != null) {
            return buildNewLatLngBoundsSizeUpdate(param);
        } else if (param.getCameraPosition() != null) {
            return buildCameraPositionUpdate(param);
        } else if (param.getLatLng() != null) {
            return buildLatLngUpdate(param);
        } else if (param.getZoomTo() != null) {
            return buildZoomToUpdate(param);
        } else {
            // With nothing set, the current camera position is reused, which gives a no-op update.
            // Without a map it falls back to the origin with zoom, tilt and bearing all 0.
            CameraPosition2 position;
            if (hwMap == null) {
                LogM.w(TAG, "mHWMap is null");
                position = new CameraPosition2(new LatLng2(0, 0), 0f, 0f, 0f);
            } else {
                position = hwMap.getCameraPosition();
            }
            return MapCameraUpdateFactory.newCameraPosition(position);
        }
    }

    /**
     * Resets the cache and removes the tiles on the current screen.
     */
    private void loadScreenTiles() {
        // The cache is reset before the visible tiles are collected, so reloaded tiles go through
        // a fresh lookup. This method dereferences hwMap without a null check.
        GrsCache.reset();
        // Obtain the list of tile data on the current screen of the map.
        List currentTiles = hwMap.getCurrentScreenTileIds();
        if (currentTiles != null) {
            // Hand the deletion of the current tiles to the tile client.
            TileClient.cancelAllTiles(() -> deleteTileList(currentTiles));
        }
    }

    public static IUiSettingsDelegate getUiSettingsDelegate(IHuaweiMapDelegate delegate) {
        return delegate.uiSettingsDelegate;
    }

    public static IndoorControlCache getTileCache(IHuaweiMapDelegate delegate) {
        return delegate.indoorControlCache;
    }

    public static PointLayer getWeatherLayer(IHuaweiMapDelegate delegate) {
        return delegate.pointLayer;
    }

    public static HashMap getLaneGuideDelegates(IHuaweiMapDelegate delegate) {
        return delegate.laneGuideDelegates;
    }

    /**
     * Add poi bubble.
     */
    public BubbleImpl addBubble(BubbleOptions bubbleOptions) {
        BubbleImpl bubble;
        // Without a map, a detached bubble wrapping null is returned and not registered, so
        // callers still get a non-null object.
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            bubble = new BubbleImpl(null, this);
        } else {
            CustomPoiOptions customPoiOption = buildBubble(bubbleOptions);
            bubble = new BubbleImpl(hwMap.addCustomPoi(customPoiOption), this);
            // The bubble is registered by ID so it can later be found among the custom POIs.
            customPois.put(bubble.getId(), bubble);
        }
        return bubble;
    }

    @Override
    public InfoWindowMarker addClusterMarker(MarkerOptions2 markerOptions) {
        InfoWindowMarker infoWindowMarker;
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            infoWindowMarker = new InfoWindowMarker();
        } else {
            infoWindowMarker = hwMap.addMarker(markerOptions);
            IMarkerDelegate markerDelegate = new IMarkerDelegate(infoWindowMarker, this);
            // Markers are indexed by the ID assigned by the map, so a later lookup by ID finds
            // this delegate.
            markerDelegates.put(infoWindowMarker.getId(), markerDelegate);
        }
        return infoWindowMarker;
    }

    /**
     * Add compass mark.
     *
     * @param options The creation parameters of the compass marker.
     * @return ICompassMarkerDelegate
     */
    public ICompassMarkerDelegate addCompassMarker(CompassMarkerOption options) {
        ICompassMarkerDelegate compassMarkerHandle;
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            compassMarkerHandle = new ICompassMarkerDelegate(null);
        } else {
            PolylineOptionsAccessor accessor = new PolylineOptionsAccessor()
                    .setFlat(options.isFlat())
                    .setVisible(options.isVisible())
                    .setZIndex(options.getZIndex())
                    .setOffset(options.getOffsetX(), options.getOffsetY());
            // Each direction icon is optional. Only the supplied ones are unwrapped as Bitmaps and
            // set, and the rest keep the accessor defaults.
            if (options.getIconCircle() != null) {
                accessor.setIconCircle(BitmapProvider.fromBitmap(
                        (Bitmap) ObjectWrapper.unwrap(options.getIconCircle().getObject())));
            }
            if (options.getIconEast() != null) {
                accessor.setIconEast(BitmapProvider.fromBitmap(
                        (Bitmap) ObjectWrapper.unwrap(options.getIconEast().getObject())));
            }
            if (options.getIconWest() != null) {
                accessor.setIconWest(BitmapProvider.fromBitmap(
                        (Bitmap) ObjectWrapper.unwrap(options.getIconWest().getObject())));
            }
            if (options.getIconNorth() != null) {
                accessor.setIconNorth(BitmapProvider.fromBitmap(
                        (Bitmap) ObjectWrapper.unwrap(options.getIconNorth().getObject())));
            }
            if (options.getIconSouth() != null) {
                accessor.setIconSouth(BitmapProvider.fromBitmap(
                        (Bitmap) ObjectWrapper.unwrap(options.getIconSouth().getObject())));
            }
            CompassMarkerHandle markerHandle = hwMap.addCompassMarker(accessor);
            compassMarkerHandle = new ICompassMarkerDelegate(markerHandle);
        }
        return compassMarkerHandle;
    }

    /**
     * Add map custom theme style.
     *
     * @param index    style index
     * @param option   style customization option .
     * @param callback custom theme style callback
     */
    public void addCustomLayer(
            int index,
            CustomLayerOption option,
            final CustomLayerCallBack callback) {
        LogM.v(TAG, "addCustomLayer start:");
        // Check the input parameters.
        String[] layers = option.getLayerIds();
        if (!checkLayerIds(index, layers)) {
            return;
        }
        String firstLayer = layers[0];
        // Configure the overlay mode.
        final CustomLayerOption.CoverType coverType = option.getCoverType();
        // Join the layer IDs with commas.
        StringBuilder layerIds = new StringBuilder();
        for (int i = 0; i < layers.length; i++) {
            layerIds.append("," + layers[i]);
        }
        // Every ID was appended with a leading comma, so dropping the first character leaves a
        // plain comma-joined list. This relies on checkLayerIds having rejected an empty array;
        // otherwise deleteCharAt(0) would throw.
        layerIds.deleteCharAt(0);
        String layerId = layerIds.toString();
        // The joined ID string is the key for duplicate detection. The same IDs in a different
        // order count as a new layer.
        if (customLayerManager.hasActiveStyle(layerId)) {
            callback.onFailure(CommonErrorCodes.INTERNAL_ERROR.getCode());
            LogM.w(TAG, "repeat addCustomLayer");
            return;
        }
        // The duplicate check above runs first and reports a failure, but a missing map returns
        // without calling the callback at all.
        if (this.hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        CustomLayerCache customLayerCache = new CustomLayerCache();
        // The style is only applied once the cache supplies the style JSON. The listener may run
        // later, so it reads the map through getHWMap and not a value captured now.
        customLayerCache.addCustomLayer(index, firstLayer, new CustomLayerManager.CustomLayerListener() {
            @Override
            public void addCustomLayer(String currentStyleJsonStr, int version) {
                CustomLayerRequest.Position position;
                if (CustomLayerOption.CoverType.ON_OVERLAY.equals(coverType)) {
                    position = CustomLayerRequest.Position.ON_OVERLAY;
                } else {
                    position = CustomLayerRequest.Position.UNDER_OVERLAY;
                }
                List<String> tierReuses = null;
                if (option.getTierReuses() != null) {
                    tierReuses = new ArrayList<>(Arrays.asList(option.getTierReuses()));
                }
                CustomLayerRequest customLayerRequest;
                if (option.getFrameFilter() != null) {
                    FrameFilter frameFilter = option.getFrameFilter();
                    FilterSpec.Builder builder = new FilterSpec.Builder();
                    for (int i = 0; i < frameFilter.getFilter().size(); i++) {
                        // Each filter entry is expected to be a Map holding String values under
                        // "con", "key" and "value". Any other type throws ClassCastException.
                        builder.add((String) ((Map) frameFilter.getFilter().get(i)).get("con"),
                                (String) ((Map) frameFilter.getFilter().get(i)).get("key"),
                                (String) ((Map) frameFilter.getFilter().get(i)).get("value"));
                    }
                    customLayerRequest = new CustomLayerRequest(layerId, tierReuses, position, builder.build());
                } else {
                    customLayerRequest = new CustomLayerRequest(layerId, tierReuses, position);
                }
                customLayerRequest.rasterStyle = StyleConverter.convert(option.getRasterStyle());
                CustomLayerHandle customLayerHandle = getHWMap(IHuaweiMapDelegate.this).addCustomLayer(customLayerRequest, currentStyleJsonStr);
                // The style is only recorded as active after the map accepted the layer. A failed
                // add therefore leaves no entry that would block a retry with the same IDs.
                if (customLayerHandle == null) {
                    callback.onFailure(CommonErrorCodes.INTERNAL_ERROR.getCode());
                    return;
                }
                getMapStyleHelper(IHuaweiMapDelegate.this).putStyle(firstLayer, index, version, currentStyleJsonStr);
                getMapStyleHelper(IHuaweiMapDelegate.this).addActiveStyle(layerId);
                callback.onSuccess(new CustomLayer(customLayerHandle, firstLayer, getMapStyleHelper(IHuaweiMapDelegate.this), layerId));
            }

            @Override
            public void addCustomLayerErr(String errorJsonStr) {
                callback.onFailure(errorJsonStr);
            }
        });
    }

    public boolean addGuideArrow(GuideArrowOptions options) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        GuideArrowRequest guideArrowRequest = new GuideArrowRequest();
        List<LatLng> latLngList = options.getFencePos();
        List<LatLng2> latLng2List = new ArrayList<>();
        // The fence points are copied one by one into the internal coordinate type. A null fence
        // list or position throws here.
        for (int i = 0; i < latLngList.size(); i++) {
            latLng2List.add(new LatLng2(latLngList.get(i).latitude, latLngList.get(i).longitude));
        }
        guideArrowRequest.setAngle(options.getAngle())
                .setArrowType(options.getArrowType())
                .setFenceType(options.getFenceType())
                .setFenceGap(options.getFenceGap())
                .setFencePos(latLng2List)
                .setHeight(options.getHeight())
                .setPosition(new LatLng2(options.getPos().latitude, options.getPos().longitude));
        return hwMap.addGuideArrow(guideArrowRequest);
    }

    public ILaneGuideDelegate addLaneGuide(LaneGuideOptions options) {
        ILaneGuideDelegate laneGuide;
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            laneGuide = new ILaneGuideDelegate(null, this);
        } else {
            LaneGuideHandle laneGuideHandle;
            com.huawei.map.mapapi.model.LaneGuideOptions laneGuideOptions = new com.huawei.map.mapapi.model.LaneGuideOptions()
                    .fillColor(options.getFillColor())
                    .gradientEffect(options.hasGradientEffect())
                    .left(options.isLeft())
                    .strokeColor(options.getStrokeColor())
                    .strokeWidth(options.getStrokeWidth())
                    .visible(options.isVisible())
                    .laneIndex(options.getLaneIndex())
                    .zIndex(options.getZIndex())
                    .laneChangePoints(options.getLaneChangePoints())
                    .maneuverPoints(options.getManeuverPoints());
            laneGuideOptions.addLane(LaneSegmentConverter.convert(options.getLaneSegments()).toArray(new LaneSegment[0]));
            laneGuideHandle = hwMap.addLaneGuide(laneGuideOptions);
            laneGuide = new ILaneGuideDelegate(laneGuideHandle, this);
            // The delegate is stored under the map's handle ID, which getLaneGuideDelegates
            // exposes to other classes.
            laneGuideDelegates.put(laneGuideHandle.getId(), laneGuide);
        }
        return laneGuide;
    }

    public IMarkerDelegate addMarkerEx(MarkerOptionsEx param) {
        LogM.v(TAG, "addMarkerEx start:");
        return addMarkerInternal(param, true);
    }

    /**
     * Add navigation arrow.
     *
     * @param options attributes of navigation arrow
     * @return NavigateArrowImpl
     */
    public NavigateArrowImpl addNavigateArrow(NavigateArrowOptions options) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            // This method differs from the others by returning null without a map, so callers must
            // check the result.
            return null;
        }
        LogM.d(TAG, "addNavigateArrow");
        NaviArrowRequest naviArrowOptions = new NaviArrowRequest()
                .setPoints(convertLatLngs(options.getPoints()))
                .setZIndex(options.getZIndex())
                .setVisible(options.isVisible())
                .setArrowIndexes(options.getArrowIndex(), options.getEndArrowIndex())
                .setLength(options.getLength())
                .setPositionRatio(options.getPositionRatio())
                .setNaviLineId(options.getNaviLineId())
                .setSideColor(options.getSideColor())
                .setSideHeight(options.getSideHeight())
                .setStrokeColor(options.getStrokeColor())
                .setTopColor(options.getTopColor())
                .setVision3D(options.getVision3D())
                .setWidth(options.getWidth());
        return new NavigateArrowImpl(hwMap.addNaviArrow(naviArrowOptions));
    }

    /**
     * Add a POI label.
     *
     * @param options POI options
     * @return PointAnnotationImpl
     */
    public PointAnnotationImpl addPointAnnotation(PointAnnotationOptions options) {
        PointAnnotationImpl pointAnnotationImpl;
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            pointAnnotationImpl = new PointAnnotationImpl(null, this, options.getTitle());
        } else {
            CustomPoiOptions pointAnnotationOption = buildPointAnnotation(options);
            pointAnnotationImpl = new PointAnnotationImpl(hwMap.addCustomPoi(pointAnnotationOption), this, options.getTitle());
            // Point annotations share the custom POI map with bubbles, keyed by their own ID.
            customPois.put(pointAnnotationImpl.getId(), pointAnnotationImpl);
        }
        return pointAnnotationImpl;
    }

    public IRoutelineDelegate addRouteLine(RouteLineOptions options) {
        final IRoutelineDelegate iNaviLinePoint;
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            iNaviLinePoint = new IRoutelineDelegate(null, this);
        } else {
            // A negative width is rejected only when a map exists. Without a map, a detached
            // delegate is returned whatever the options are.
            if (options.getWidth() < 0.0f) {
                throw new IllegalArgumentException("Polyline width value is illegal ,this value must be non-negative");
            }
            List<LatLng2> points = MapTypeConverter.toInternalLatLngList(options.getPoints());
            NaviLineRequest naviLineRequest = new NaviLineRequest()
                    .setPoints(points)
                    .setColor(options.getColor())
                    .setStrokeColor(options.getStrokeColor())
                    .setClickable(options.isClickable())
                    .setWidth(options.getWidth())
                    .setStrokeWidth(options.getStrokeWidth())
                    .setVisible(options.isVisible())
                    .setZIndex(options.getZIndex())
                    .setJointType(options.getJointType())
                    .setArrowRendered(options.isArrowRendered());
            NaviLinePoint naviLinePoint = hwMap.addNaviLine(naviLineRequest);
            iNaviLinePoint = new IRoutelineDelegate(naviLinePoint, this);
            // Route lines are indexed by the ID of the created navigation line.
            routeLineDelegates.put(naviLinePoint.getId(), iNaviLinePoint);
        }
        return iNaviLinePoint;
    }

    /**
     * Add a weather layer.
     *
     * @param callback weather layer callback
     */
    public void addWeatherLayer(final WeatherLayerCallback callback) {
        LogM.v(TAG, "addWeatherLayer start:");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        WeatherLayerCache weatherLayerCache = new WeatherLayerCache();
        weatherLayerCache.load(new WeatherLayerCache.Callback() {
            @Override
            public void addHAGCustomLayer(String jsonStr) {
                // This fixed ID list is handed to the point layer as is, including its repeated
                // entries.
                List<Integer> ids = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 10, 12, 12, 12);
                PointLayerOptions layerOptions = new PointLayerOptions("weather_layer", jsonStr, ids);
                // check if previously  weather layer added, and remove it;
                if (getWeatherLayer(IHuaweiMapDelegate.this) != null) {
                    getWeatherLayer(IHuaweiMapDelegate.this).remove();
                    setPointLayer(IHuaweiMapDelegate.this, null);
                }

                PointLayerHandle pointLayerHandle = getHWMap(IHuaweiMapDelegate.this).addPointLayer(layerOptions);
                setPointLayer(IHuaweiMapDelegate.this, new PointLayer(pointLayerHandle));
                callback.onSuccess(getWeatherLayer(IHuaweiMapDelegate.this));
            }

            @Override
            public void addHAGCustomLayerErr(String errorJsonStr) {
                callback.onFailure(errorJsonStr);
            }
        });
    }

    /**
     * Animate the camera to the position described by the parameters.
     *
     * @param param camera update parameters
     */
    @Override
    public void animateCamera(CameraUpdateParam param) {
        // Without a map the request is dropped, and the camera update is never built.
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        CameraUpdateSource cameraUpdate = buildCameraUpdate(param);
        hwMap.animateCamera(cameraUpdate);
    }
}
