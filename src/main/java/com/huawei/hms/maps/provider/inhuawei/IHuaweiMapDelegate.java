/*
 * Adapts the client map interface onto one HWMap engine instance. Most methods return early, or
 * return a default, when the engine field they test is null; otherwise they convert the client's
 * types (LatLng, CameraPosition, option objects) into engine types and forward the call. initMap
 * stores the same engine in three fields (hwMap, huaweiMap and hWMap) and builds the UI settings,
 * cluster manager and custom layer manager; destroyHuaweiMapImpl releases these and nulls all
 * three fields, so later calls fall into the null branches. Objects that are created are wrapped
 * in delegates and stored in HashMaps keyed by engine id. Static proxy classes wrap client
 * listeners, look up the clicked delegate in a weakly held map and call the remote listener.
 * Platform location fixes go into static GPS, network and best-fix slots; camera-idle and
 * camera-touch work runs on a three-thread pool before the client is told.
 */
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
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.FreeCameraPosition2;
import com.huawei.hms.maps.LaneGuide2;
import com.huawei.hms.maps.MapStyleOptions2;
import com.huawei.hms.maps.Padding;
import com.huawei.hms.maps.TileId2;
import com.huawei.hms.maps.UpVector;
import com.huawei.hms.maps.adv.model.FreeCameraPosition;
import com.huawei.hms.maps.adv.model.LaneGuide;
import com.huawei.hms.maps.adv.model.Result;
import com.huawei.hms.maps.adv.model.TileId;
import com.huawei.hms.maps.adv.model.incidentdetail.IncidentDetailClient;
import com.huawei.hms.maps.adv.model.incidentdetail.dto.IncidentDetail;
import com.huawei.hms.maps.adv.model.opencountries.TrafficCountryClient;
import com.huawei.hms.maps.internal.ICancelableCallback;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.internal.IIndoorBuildingDelegate;
import com.huawei.hms.maps.provider.cache.IndoorControl;
import com.huawei.hms.maps.provider.cache.MapStyleCache;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnBubbleClickListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnPointAnnotationClickListener;
import com.huawei.hms.maps.provider.util.CustomMapStyleManager;
import com.huawei.hms.maps.provider.util.PoliticalViewCache;
import com.huawei.hms.maps.provider.util.ViewTypeSynchronizer;
import com.huawei.hms.maps.MapCircle;
import com.huawei.hms.maps.MapCustomPoi;
import com.huawei.hms.maps.MapGroundOverlay;
import com.huawei.hms.maps.MapLaneGuide;
import com.huawei.hms.maps.MapMarker;
import com.huawei.hms.maps.MapPolygon;
import com.huawei.hms.maps.MapPolyline;
import com.huawei.hms.maps.MapRouteLine;
import com.huawei.hms.maps.foundation.utils.CountryCodeProvider;
import com.huawei.hms.maps.internal.IOnCameraMoveCanceledListener;
import com.huawei.hms.maps.internal.IOnCameraMoveListener;
import com.huawei.hms.maps.internal.IOnCameraMoveStartedListener;
import com.huawei.hms.maps.internal.IOnCircleClickListener;
import com.huawei.hms.maps.internal.IOnIndoorViewListener;
import com.huawei.hms.maps.model.IndoorBuilding;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnErrorReportListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnFeatureCompleteListener;
import com.huawei.hms.maps.provider.util.LatLngConverter;
import com.huawei.hms.maps.provider.util.ThreadUtil;
import java.lang.ref.WeakReference;
import com.huawei.hms.maps.LaneGuideInfo;
import com.huawei.hms.maps.MyLocationStyle2;
import com.huawei.hms.maps.adv.model.RouteLine;
import com.huawei.hms.maps.internal.IInfoWindowAdapter;
import com.huawei.hms.maps.internal.ILocationSourceDelegate;
import com.huawei.hms.maps.internal.IOnCameraChangeListener;
import com.huawei.hms.maps.internal.IOnGroundOverlayClickListener;
import com.huawei.hms.maps.internal.IOnIndoorStateChangeListener;
import com.huawei.hms.maps.internal.IOnInfoWindowClickListener;
import com.huawei.hms.maps.internal.IOnMarkerClickListener;
import com.huawei.hms.maps.internal.IOnMarkerDragListener;
import com.huawei.hms.maps.model.MyLocationStyle;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnLaneGuideClickListener;
import com.huawei.hms.maps.provider.util.ThreadHelper;
import com.huawei.hms.maps.provider.util.LanguageUtil2;
import com.huawei.hms.maps.provider.util.MapStyleManager;
import com.huawei.hms.maps.foundation.utils.ParamChecker;
import com.huawei.hms.maps.utils.MapsAdvUtil;
import android.os.Build;
import androidx.annotation.RequiresApi;
import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.maps.MapPoi;
import com.huawei.hms.maps.internal.IOnInfoWindowCloseListener;
import com.huawei.hms.maps.internal.IOnInfoWindowLongClickListener;
import com.huawei.hms.maps.internal.IOnMapClickListener;
import com.huawei.hms.maps.internal.IOnMapLoadedCallback;
import com.huawei.hms.maps.internal.IOnMapLongClickListener;
import com.huawei.hms.maps.internal.IOnMyLocationButtonClickListener;
import com.huawei.hms.maps.internal.IOnMyLocationChangeListener;
import com.huawei.hms.maps.internal.IOnMyLocationClickListener;
import com.huawei.hms.maps.internal.IOnPoiClickListener;
import com.huawei.hms.maps.internal.IOnPolygonClickListener;
import com.huawei.hms.maps.internal.IOnPolylineClickListener;
import com.huawei.hms.maps.internal.ISnapshotReadyCallback;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnRouteLineClickListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnTrafficDataListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnTrafficPoiClickListener;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.SystemClock;
import android.util.Pair;
import androidx.core.content.PermissionChecker;
import com.huawei.hms.maps.CameraUpdateHelper;
import com.huawei.hms.maps.Circle2;
import com.huawei.hms.maps.CircleOptions2;
import com.huawei.hms.maps.ClusterItem;
import com.huawei.hms.maps.GroundOverlay2;
import com.huawei.hms.maps.GroundOverlayOptions2;
import com.huawei.hms.maps.HeatMap2;
import com.huawei.hms.maps.HeatMapOptions2;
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
import com.huawei.hms.maps.model.CircleOptions;
import com.huawei.hms.maps.model.GroundOverlayOptions;
import com.huawei.hms.maps.model.HeatMapOptions;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.PatternItem;
import com.huawei.hms.maps.model.PolygonOptions;
import com.huawei.hms.maps.model.PolylineOptions;
import com.huawei.hms.maps.model.Tile;
import com.huawei.hms.maps.model.TileOverlayOptions;
import com.huawei.hms.maps.model.TileProvider;
import com.huawei.hms.maps.provider.huawei.adv.R;
import com.huawei.hms.maps.utils.MapClientUtil;
import android.graphics.PointF;
import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.adv.model.TextIconOptions;
import com.huawei.hms.maps.adv.model.Title;
import com.huawei.hms.maps.MarkerClusterManager;
import com.huawei.hms.maps.MapCameraUpdate;
import com.huawei.hms.maps.MapLoadNotifier;
import com.huawei.hms.maps.ButtLineCap;
import com.huawei.hms.maps.DistanceCap;
import com.huawei.hms.maps.CustomPoi;
import com.huawei.hms.maps.AnnotationOptions;
import com.huawei.hms.maps.DashSegment;
import com.huawei.hms.maps.DotSegment;
import com.huawei.hms.maps.GapSegment;
import com.huawei.hms.maps.RoundLineCap;
import com.huawei.hms.maps.SquareLineCap;
import com.huawei.hms.maps.MapTile;
import com.huawei.hms.maps.TileCoordinate;
import com.huawei.hms.maps.MapTileProvider;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.ButtCap;
import com.huawei.hms.maps.model.Cap;
import com.huawei.hms.maps.model.CustomCap;
import com.huawei.hms.maps.model.RoundCap;
import com.huawei.hms.maps.model.SquareCap;
import com.huawei.hms.maps.provider.util.ProviderConfigUtil;
import java.io.File;
import java.util.Iterator;
import androidx.annotation.NonNull;
import com.huawei.hms.maps.CircleInfo;
import com.huawei.hms.maps.GroundOverlayInfo;
import com.huawei.hms.maps.PoiInfo;
import com.huawei.hms.maps.PolygonInfo;
import com.huawei.hms.maps.PolylineInfo;
import com.huawei.hms.maps.adv.model.TrafficPoi;

public class IHuaweiMapDelegate extends com.huawei.hms.maps.internal.IHuaweiMapDelegate.Stub implements MapProviderCallbacks {
    /**
     * Client map type codes. setMapType and getMapType compare against the literals 2 and 3 that
     * share these values, and translate them to and from the engine's own codes.
     */
    public static final int MAP_TYPE_NONE = 0;

    public static final int MAP_TYPE_NORMAL = 1;

    public static final int MAP_TYPE_SATELLITE = 2;

    public static final int MAP_TYPE_TERRAIN = 3;

    /**
     * Zoom bounds. When there is no engine, getMinZoomLevel and getMaxZoomLevel return the
     * literals 0 and 22, which equal these constants.
     */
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

    /**
     * Main engine handle, assigned in initMap and nulled in destroyHuaweiMapImpl. The null checks
     * at the top of most methods turn a call made after destruction into a logged no-op or a
     * default return value.
     */
    private HWMap hwMap;

    /**
     * Cluster manager created in initMap. createMarkerDelegate and markerVisibleClustering add
     * markers to it, clusterRunnable and flushOverlays recluster it, and destroy sets it to null.
     */
    private ClusterManager<InfoWindowMarker> clusterManager;

    private Context context;

    /**
     * Set to true once setLocationSource installs a client location source. While it is true,
     * setMyLocationEnabled(true) stops starting platform LocationManager updates. Passing a null
     * source leaves it unchanged.
     */
    private boolean isInitialized = false;

    /**
     * Marker delegates keyed by engine marker id. createMarkerDelegate and addClusterMarker fill
     * it; getMarkerImpl, animateCameraWithMarker and animateCameraWithMarkerBoundToLaneGuideState
     * read it; removeMarker and removeClusterMarker drop entries by the same id.
     */
    private HashMap<String, IMarkerDelegate> markerDelegates = new HashMap<>();

    /**
     * Bubbles and point annotations keyed by id. The values are typed as Object so that
     * CustomPoiClickListenerProxy can use instanceof to decide which client listener receives a
     * click.
     */
    private HashMap<String, Object> customPois = new HashMap<>();

    /**
     * One registry per shape kind, each filled by its add method under the engine object's id. The
     * remove methods only drop the entry. circleDelegates is also passed to CircleClickProxy so it
     * can resolve clicks.
     */
    private HashMap<String, IGroundOverlayDelegate> groundOverlayDelegates = new HashMap<>();

    private HashMap<String, ICircleDelegate> circleDelegates = new HashMap<>();

    private HashMap<String, IPolygonDelegate> polygonDelegates = new HashMap<>();

    private HashMap<String, IPolylineDelegate> polylineDelegates = new HashMap<>();

    private HashMap<String, IRoutelineDelegate> routeLineDelegates = new HashMap<>();

    private HashMap<String, ILaneGuideDelegate> laneGuideDelegates = new HashMap<>();

    /**
     * The last listener given to setCameraIdleListener, exposed through getCameraIdleListener and
     * cleared on destroy. The installed engine callback captures the method argument directly
     * rather than reading this field.
     */
    private IOnCameraIdleListener cameraIdleListener = null;

    private TileProviderManager tileProviderManager = new TileProviderManager();

    /**
     * A single proxy shared by bubble clicks and point-annotation clicks. Whichever of
     * onBubbleClickListener or onPointAnnotationClickListener runs first creates it, so setting
     * one listener keeps the other. Destroy sets it to null.
     */
    private CustomPoiClickListenerProxy customPoiClickListener = null;

    /**
     * When true, new clusterable markers start hidden, and marker additions or removals schedule a
     * debounced reclustering pass. isMarkersClustering reports this value and flushOverlays checks
     * it.
     */
    private boolean clusterEnabled = false;
    private boolean clusterIconSet = false;

    private BitmapDescriptor2 cameraUpdateListener = null;

    /**
     * Cached size fields. The value -1 means no size is cached, and clear() puts both fields back
     * to -1.
     */
    private int cachedWidth = -1;
    private int cachedHeight = -1;

    /**
     * Becomes true only after setCommonDir completes without an exception.
     * setHybricDatabaseEnabled refuses to act until then. The engine call that initMap makes
     * directly does not set this flag.
     */
    private boolean commonDirSet = false;

    /**
     * Holds the last value passed to setIndoorEnabled. isIndoorEnabled and isCameraStarted both
     * return it, and the indoor focus callback updates the level picker only while it is true.
     */
    private boolean indoorEnabled = false;

    /**
     * Level-picker view cache injected through setIndoorControlCache, which binds it to the
     * engine. It is released and nulled on destroy, so most uses check it for null first.
     */
    private IndoorControlCache indoorControlCache;

    /**
     * The core and maximum size are both THREAD_POOL_SIZE, and the queue is unbounded. Extra tasks
     * wait in the queue, no more than 3 threads ever run, and core threads also end after the
     * 30-second keep-alive once initMap allows them to time out.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(
        THREAD_POOL_SIZE,
        THREAD_POOL_SIZE,
        SLEEP_TIME_SECONDS,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>());

    /**
     * The current weather point layer, or null. addWeatherLayer removes the previous layer before
     * storing a new one, so at most one layer is kept at a time.
     */
    private PointLayer pointLayer;

    /**
     * Platform location service, obtained inside requestLocationUpdates. It stays null until then,
     * which is why every removeUpdates call elsewhere checks it first.
     */
    private LocationManager locationManager;

    /**
     * The same CustomLayerManager object as mapStyleHelper; both are assigned in initMap. It
     * tracks active custom layer id strings so that addCustomLayer can reject a second add of the
     * same set. setMapStyle suspends it.
     */
    private CustomLayerManager customLayerManager;

    /**
     * Listeners registered through setMapStyleListener, kept so that clearMapStyleListeners can
     * unregister each one from MapStyleManager on destroy. The copy-on-write list lets iteration
     * continue while another thread adds a listener.
     */
    private CopyOnWriteArrayList<IOnMapStyleListener> mapStyleListeners = new CopyOnWriteArrayList<>();

    /**
     * Receives platform fixes, sorts them into the static GPS or network slot, recomputes the best
     * fix, and pushes that fix to the location sink installed by the default location source.
     * requestLocationUpdates registers it for both providers.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // A null fix skips the slot update and the best-fix recomputation, but the sink is
            // still called, with the previous best location.
            if (location != null) {
                // Routing is by provider name only. Any fix whose provider is not the GPS provider
                // goes into the network slot.
                if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
                    setGpsLocation(location);
                } else {
                    setNetworkLocation(location);
                }
                // pickBetterLocationFor keeps the GPS fix unless it is more than 20 seconds older
                // than now; in that case the network fix is used. Either one may be null, and then
                // the other is taken.
                setBestLocation(pickBetterLocationFor(IHuaweiMapDelegate.this, getGpsLocation(), getNetworkLocation()));
            }
            // The sink is read twice. If deactivate clears it between the check and the call, the
            // second read returns null; the resulting NullPointerException is caught and only
            // logged.
            if (getLoadCallback(IHuaweiMapDelegate.this) != null) {
                try {
                    getLoadCallback(IHuaweiMapDelegate.this).onLocationChanged(getBestLocation());
                } catch (NullPointerException exception) {
                    LogM.d(TAG, "the location listener already removed");
                }
            }
        }

        // Provider status changes and enable/disable events are ignored. Only new fixes drive the
        // location slots.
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

    /**
     * Location sink passed in by the engine's default location source. activate stores it and
     * deactivate clears it, so it is null whenever no one is listening.
     */
    private MapLoadCallback.Callback loadCallback;

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the delegate. clusterRunnable is posted here with a 100 ms delay.
     */
    private Handler handler = new Handler();

    /**
     * Debounced reclustering. Every caller removes any pending copy before posting it again 100 ms
     * later, so a burst of marker changes within that window ends in a single startCluster call.
     */
    private Runnable clusterRunnable = new Runnable() {
        @Override
        public void run() {
            LogM.d(TAG, " add  clusterable Marker and  start  cluster");
            // Reads the manager through the static accessor, so a manager nulled by destroy
            // between the post and the run is skipped.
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
        // All setup happens in initMap. context must be non-null, because initMap calls
        // getApplicationContext on it and reads its cache directory.
        initMap(context, hmsMap);
    }

    /**
     * Obtain the map granularity at a specified zoom level.
     *
     * @param level map zoom level
     */
    private float resolutionAtZoom(double level) {
        // 4.0 is the density used when there is no context or no resources, for example after
        // destroyHuaweiMapImpl has set context to null.
        float density = 4.0f;
        if (context != null && context.getResources() != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
        // Worked example: with density 2.0 at level 0 the result is 40075016.68557849 / 512 ≈
        // 78271.52. Each zoom step halves it, so level 1 gives ≈ 39135.76 and level 10 gives ≈
        // 76.44.
        double totalResolutionAtZoom = (40075016.68557849 / (density * 256f)) / Math.pow(2, level);
        Float resolution = Double.valueOf(totalResolutionAtZoom).floatValue();
        // A result whose bit pattern equals +0.0f is replaced by -1 as a sentinel. Because the
        // comparison is on bit patterns, -0.0f does not match. A zero occurs only when the double
        // quotient underflows float, at extremely large levels.
        if (Float.floatToIntBits(0.0f) == Float.floatToIntBits(resolution)) {
            resolution = -1f;
        }
        return resolution;
    }

    /**
     * Returns the static fallbackLocation slot. setGpsLocation and requestLocationUpdates fill it
     * with GPS-provider fixes, and all delegate instances share it.
     */
    public static Location getGpsLocation() {
        return fallbackLocation;
    }

    /**
     * Returns the static cachedLocation slot. setNetworkLocation and requestLocationUpdates fill
     * it with network-provider fixes, and all instances share it.
     */
    public static Location getNetworkLocation() {
        return cachedLocation;
    }

    /**
     * Build a  CameraUpdateSource object which using LatLng and zoomParam.
     *
     * @param param CameraUpdateParam
     * @return CameraUpdateSource
     */
    private CameraUpdateSource buildNewLatLngZoomUpdate(CameraUpdateParam param) {
        // Only the target is converted, through MapTypeConverter. The zoom value passes through
        // unchanged and is not clamped to MIN_ZOOM_LEVEL or MAX_ZOOM_LEVEL here.
        return MapCameraUpdateFactory.newLatLngZoom(MapTypeConverter.toInternalLatLng(param.getNewLatLngZoom().getLatLng()), Float.valueOf(param.getNewLatLngZoom().getZoom()).floatValue());
    }

    /**
     * Build a  CameraUpdateSource object which using LatLngBounds and PaddingParam.
     *
     * @param param CameraUpdateParam
     * @return CameraUpdateSource
     */
    private CameraUpdateSource buildNewLatLngBoundsUpdate(CameraUpdateParam param) {
        // The client bounds are converted to engine bounds, and the padding value is passed to the
        // factory unchanged.
        return MapCameraUpdateFactory.newLatLngBounds(MapTypeConverter.toInternalBounds(param.getNewLatLngBounds().getBounds()), param.getNewLatLngBounds().getPadding());
    }

    /**
     * Build a  CameraUpdateSource object which using LatLngBounds widthParam heightParam and PaddingParam.
     *
     * @param param CameraUpdateParam
     * @return CameraUpdateSource
     */
    private CameraUpdateSource buildNewLatLngBoundsSizeUpdate(CameraUpdateParam param) {
        // Width, height and padding pass through unchanged; only the bounds need converting to the
        // engine type.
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
        // Only the target needs type conversion. Bearing, tilt and zoom are copied field by field
        // from the client CameraPosition into the engine builder.
        LatLng2 latLng = MapTypeConverter.toInternalLatLng(param.getCameraPosition().target);
        CameraPosition2 cameraPosition = CameraPosition2.builder()
                .target(latLng)
                .bearing(param.getCameraPosition().bearing)
                .tilt(param.getCameraPosition().tilt)
                .zoom(param.getCameraPosition().zoom)
                .build();
        return MapCameraUpdateFactory.newCameraPosition(cameraPosition);
    }

    /**
     * Static accessor that clusterRunnable uses to read the instance field. It returns null after
     * destroyHuaweiMapImpl.
     */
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
        // The slots of param are checked in a fixed order and the update is built from the first
        // non-null one. A param with both scrollBy and zoomTo set only scrolls, so this order
        // decides precedence.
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
            // No slot is set, so the update moves to the current camera position, which leaves the
            // view where it is. Without an engine, a zero position at 0,0 is used instead.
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
        // Requires a live engine, because hwMap is used directly. GrsCache is reset before the
        // current screen's tile ids are read.
        GrsCache.reset();
        // Obtain the list of tile data on the current screen of the map.
        List currentTiles = hwMap.getCurrentScreenTileIds();
        // A null tile list means there is nothing to cancel or delete, and the tile client is not
        // called.
        if (currentTiles != null) {
            // Hand the deletion of the current tiles to the tile client.
            TileClient.cancelAllTiles(() -> deleteTileList(currentTiles));
        }
    }

    public static IUiSettingsDelegate getUiSettingsDelegate(IHuaweiMapDelegate delegate) {
        return delegate.uiSettingsDelegate;
    }

    /**
     * Returns indoorControlCache. The indoor focus callback uses it to push the focused building
     * into the level picker.
     */
    public static IndoorControlCache getTileCache(IHuaweiMapDelegate delegate) {
        return delegate.indoorControlCache;
    }

    /**
     * Returns the current weather point layer, or null if none has been added or it was replaced
     * with null.
     */
    public static PointLayer getWeatherLayer(IHuaweiMapDelegate delegate) {
        return delegate.pointLayer;
    }

    /**
     * Returns the live lane guide registry, not a copy, so callers can see and change its entries.
     */
    public static HashMap getLaneGuideDelegates(IHuaweiMapDelegate delegate) {
        return delegate.laneGuideDelegates;
    }

    /**
     * Add poi bubble.
     */
    public BubbleImpl addBubble(BubbleOptions bubbleOptions) {
        BubbleImpl bubble;
        // Without an engine, the bubble wraps null and is not put in customPois, so a click can
        // never resolve to it.
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            bubble = new BubbleImpl(null, this);
        } else {
            // buildBubble converts the position, the positions list, position groups and icons
            // into engine AnnotationOptions marked as a bubble.
            CustomPoiOptions customPoiOption = buildBubble(bubbleOptions);
            bubble = new BubbleImpl(hwMap.addCustomPoi(customPoiOption), this);
            // Stored under the bubble's id so that CustomPoiClickListenerProxy can map an engine
            // click back to this BubbleImpl.
            customPois.put(bubble.getId(), bubble);
        }
        return bubble;
    }

    @Override
    public InfoWindowMarker addClusterMarker(MarkerOptions2 markerOptions) {
        InfoWindowMarker infoWindowMarker;
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            // Without an engine, an empty marker is returned and nothing is registered.
            infoWindowMarker = new InfoWindowMarker();
        } else {
            infoWindowMarker = hwMap.addMarker(markerOptions);
            IMarkerDelegate markerDelegate = new IMarkerDelegate(infoWindowMarker, this);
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
            // Flat, visible, z-index and offset are copied first. Each of the five direction icons
            // is optional and is set only when the client supplied it.
            PolylineOptionsAccessor accessor = new PolylineOptionsAccessor()
                    .setFlat(options.isFlat())
                    .setVisible(options.isVisible())
                    .setZIndex(options.getZIndex())
                    .setOffset(options.getOffsetX(), options.getOffsetY());
            // Each icon arrives as an object wrapper that holds an Android Bitmap. It is unwrapped
            // and turned into an engine bitmap descriptor by BitmapProvider.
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
            // The compass handle is not stored in any registry here, so the returned delegate is
            // the only reference to it.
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
        // Rejects a null array, an empty array, or more than 37 ids. For index 1 or 2, every id
        // must also start with the matching prefix. On rejection the callback is never called.
        if (!checkLayerIds(index, layers)) {
            return;
        }
        // The first id keys the cached style entry. The comma-joined list of all ids keys the
        // active-style check and the CustomLayer.
        String firstLayer = layers[0];
        // Configure the overlay mode.
        final CustomLayerOption.CoverType coverType = option.getCoverType();
        // Join the layer IDs with commas.
        StringBuilder layerIds = new StringBuilder();
        // Builds ",a,b,c" and then drops the leading comma. For example {"w_rain_1","w_rain_2"}
        // becomes "w_rain_1,w_rain_2". checkLayerIds guaranteed at least one id, so
        // deleteCharAt(0) always has a character to remove.
        for (int i = 0; i < layers.length; i++) {
            layerIds.append("," + layers[i]);
        }
        layerIds.deleteCharAt(0);
        String layerId = layerIds.toString();
        // A set already active under the same joined string fails with INTERNAL_ERROR instead of
        // being added twice. The same ids in a different order form a different string and pass
        // this check.
        if (customLayerManager.hasActiveStyle(layerId)) {
            callback.onFailure(CommonErrorCodes.INTERNAL_ERROR.getCode());
            LogM.w(TAG, "repeat addCustomLayer");
            return;
        }
        // The engine check comes after the duplicate check. With no engine, a duplicate is still
        // reported through the callback, but a new request returns silently without calling it.
        if (this.hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // A fresh cache per call. It answers through exactly one of the two listener methods
        // below, with either the style JSON and its version or an error JSON.
        CustomLayerCache customLayerCache = new CustomLayerCache();
        customLayerCache.addCustomLayer(index, firstLayer, new CustomLayerManager.CustomLayerListener() {
            @Override
            public void addCustomLayer(String currentStyleJsonStr, int version) {
                CustomLayerRequest.Position position;
                // Any cover type other than ON_OVERLAY, including null, places the layer under the
                // overlays.
                if (CustomLayerOption.CoverType.ON_OVERLAY.equals(coverType)) {
                    position = CustomLayerRequest.Position.ON_OVERLAY;
                } else {
                    position = CustomLayerRequest.Position.UNDER_OVERLAY;
                }
                List<String> tierReuses = null;
                // Tier reuse ids are copied into a new mutable list. A null array stays null and
                // is passed as null.
                if (option.getTierReuses() != null) {
                    tierReuses = new ArrayList<>(Arrays.asList(option.getTierReuses()));
                }
                CustomLayerRequest customLayerRequest;
                if (option.getFrameFilter() != null) {
                    FrameFilter frameFilter = option.getFrameFilter();
                    FilterSpec.Builder builder = new FilterSpec.Builder();
                    // Each filter entry is read as a Map under the keys con, key and value, and
                    // added to the FilterSpec builder in that argument order.
                    for (int i = 0; i < frameFilter.getFilter().size(); i++) {
                        builder.add((String) ((Map) frameFilter.getFilter().get(i)).get("con"),
                                (String) ((Map) frameFilter.getFilter().get(i)).get("key"),
                                (String) ((Map) frameFilter.getFilter().get(i)).get("value"));
                    }
                    customLayerRequest = new CustomLayerRequest(layerId, tierReuses, position, builder.build());
                } else {
                    customLayerRequest = new CustomLayerRequest(layerId, tierReuses, position);
                }
                // The raster style is converted and set after construction, for both request
                // forms.
                customLayerRequest.rasterStyle = StyleConverter.convert(option.getRasterStyle());
                // Reaches the engine through getHWMap, so it uses whatever engine the delegate
                // holds when the cache calls back.
                CustomLayerHandle customLayerHandle = getHWMap(IHuaweiMapDelegate.this).addCustomLayer(customLayerRequest, currentStyleJsonStr);
                // A null handle means the engine did not create the layer. Nothing is cached or
                // marked active, and the failure is reported.
                if (customLayerHandle == null) {
                    callback.onFailure(CommonErrorCodes.INTERNAL_ERROR.getCode());
                    return;
                }
                // The style is cached and the id set marked active only after the engine accepted
                // the layer, so a failed add leaves no trace and can be tried again.
                getMapStyleHelper(IHuaweiMapDelegate.this).putStyle(firstLayer, index, version, currentStyleJsonStr);
                getMapStyleHelper(IHuaweiMapDelegate.this).addActiveStyle(layerId);
                callback.onSuccess(new CustomLayer(customLayerHandle, firstLayer, getMapStyleHelper(IHuaweiMapDelegate.this), layerId));
            }

            @Override
            public void addCustomLayerErr(String errorJsonStr) {
                // The error JSON from the cache is passed to the client unchanged.
                callback.onFailure(errorJsonStr);
            }
        });
    }

    /**
     * Returns false without an engine; otherwise returns the engine's own result for the arrow
     * request.
     */
    public boolean addGuideArrow(GuideArrowOptions options) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        GuideArrowRequest guideArrowRequest = new GuideArrowRequest();
        List<LatLng> latLngList = options.getFencePos();
        List<LatLng2> latLng2List = new ArrayList<>();
        // Fence positions are converted one by one, so getFencePos must be non-null. An empty list
        // gives an empty fence. getPos must also be non-null.
        for (int i = 0; i < latLngList.size(); i++) {
            latLng2List.add(new LatLng2(latLngList.get(i).latitude, latLngList.get(i).longitude));
        }
        // The setters chain on the same request. Angle, arrow type, fence type, gap and height are
        // passed unchanged.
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
            // The fully qualified engine options type keeps it apart from the client
            // LaneGuideOptions parameter of the same simple name.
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
            // Lane segments are converted by LaneSegmentConverter and passed as an array. The
            // zero-length array argument only fixes the element type.
            laneGuideOptions.addLane(LaneSegmentConverter.convert(options.getLaneSegments()).toArray(new LaneSegment[0]));
            laneGuideHandle = hwMap.addLaneGuide(laneGuideOptions);
            laneGuide = new ILaneGuideDelegate(laneGuideHandle, this);
            // Registered by the engine handle's id, so that
            // animateCameraWithMarkerBoundToLaneGuideState can find the delegate from a client
            // LaneGuide id.
            laneGuideDelegates.put(laneGuideHandle.getId(), laneGuide);
        }
        return laneGuide;
    }

    /**
     * Same path as addMarker, but with isExternal set to true. buildMarker then casts the options
     * to MarkerOptionsEx and copies the vehicle logo, 3D icon and collision flags.
     */
    public IMarkerDelegate addMarkerEx(MarkerOptionsEx param) {
        LogM.v(TAG, "addMarkerEx start:");
        return createMarkerDelegate(param, true);
    }

    /**
     * Add navigation arrow.
     *
     * @param options attributes of navigation arrow
     * @return NavigateArrowImpl
     */
    public NavigateArrowImpl addNavigateArrow(NavigateArrowOptions options) {
        // Returns null without an engine, unlike most add methods here, which return a wrapper
        // around null. Callers must check for null.
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return null;
        }
        LogM.d(TAG, "addNavigateArrow");
        // Points are converted; every other field is copied as given. The navigation arrow is not
        // registered, so the returned wrapper is its only handle.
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
            // Without an engine, the wrapper holds null but keeps the title, and it is not
            // registered for clicks.
            pointAnnotationImpl = new PointAnnotationImpl(null, this, options.getTitle());
        } else {
            CustomPoiOptions pointAnnotationOption = buildPointAnnotation(options);
            pointAnnotationImpl = new PointAnnotationImpl(hwMap.addCustomPoi(pointAnnotationOption), this, options.getTitle());
            // Stored in customPois so that the shared custom POI click proxy returns this wrapper
            // for clicks on it.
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
            // A negative width throws only when an engine exists; with no engine the check is
            // never reached. Zero is allowed.
            if (options.getWidth() < 0.0f) {
                throw new IllegalArgumentException("Polyline width value is illegal ,this value must be non-negative");
            }
            // Points are converted by MapTypeConverter; colors, widths, visibility, z-index, joint
            // type and the arrow flag are copied unchanged.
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
            // Registered in routeLineDelegates by engine id. getRoutelineManager exposes this same
            // map.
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
        // Each call builds a fresh cache and loads the layer JSON. The result arrives in one of
        // the two callbacks below, never both.
        WeatherLayerCache weatherLayerCache = new WeatherLayerCache();
        weatherLayerCache.load(new WeatherLayerCache.Callback() {
            @Override
            public void addHAGCustomLayer(String jsonStr) {
                // A fixed list of 15 integers, passed to the point layer options as given together
                // with the layer name and JSON.
                List<Integer> ids = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 10, 12, 12, 12);
                PointLayerOptions layerOptions = new PointLayerOptions("weather_layer", jsonStr, ids);
                // check if previously  weather layer added, and remove it;
                if (getWeatherLayer(IHuaweiMapDelegate.this) != null) {
                    getWeatherLayer(IHuaweiMapDelegate.this).remove();
                    setPointLayer(IHuaweiMapDelegate.this, null);
                }

                // Added through getHWMap, so it uses the engine held when the callback fires.
                PointLayerHandle pointLayerHandle = getHWMap(IHuaweiMapDelegate.this).addPointLayer(layerOptions);
                setPointLayer(IHuaweiMapDelegate.this, new PointLayer(pointLayerHandle));
                // The callback receives the stored layer, which is the same object a later call
                // will remove.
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
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // buildCameraUpdate uses the first non-null slot of param. A param with no slot set
        // animates to the current position.
        CameraUpdateSource cameraUpdate = buildCameraUpdate(param);
        hwMap.animateCamera(cameraUpdate);
    }

    /**
     * Static best-fix slot shared by all instances. getBestLocation reads it; setBestLocation and
     * requestLocationUpdates write it.
     */
    private static Location lastLocation;

    /**
     * Adapts the engine's finish and cancel callback to the remote ICancelableCallback. A null
     * client callback makes both methods no-ops, and a RemoteException is logged rather than
     * rethrown.
     */
    public static class HuaweiCameraCallback implements HWMap.CancelableCallback {

        ICancelableCallback callback;

        public HuaweiCameraCallback(ICancelableCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFinish() {
            try {
                if (callback != null) {
                    callback.onFinish();
                }
            } catch (RemoteException e) {
                LogM.d(TAG, "RemoteException"+ e.toString());
            }
        }

        @Override
        public void onCancel() {
            try {
                if (callback != null) {
                    callback.onCancel();
                }
            } catch (RemoteException e) {
                LogM.d(TAG, "RemoteException"+ e.toString());
            }
        }
    }

    public void animateCameraByFly(CameraPosition position, long duration, float speed, ICancelableCallback callback) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        // position and its target must be non-null, because their fields are read directly.
        // Duration and speed pass to the engine unchanged.
        LatLng target = position.target;
        LatLng2 target2 = new LatLng2(target.latitude, target.longitude);
        CameraPosition2 cameraPosition2 = new CameraPosition2(target2, position.zoom, position.tilt, position.bearing);

        // A null client callback is allowed, because HuaweiCameraCallback checks it before every
        // call.
        hwMap.animateCameraByFly(cameraPosition2, duration, speed, new HuaweiCameraCallback(callback));
    }

    public void animateCameraWithBoundsCenter(LatLngBounds latLngBounds, LatLng latLng, int duration) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        Padding padding = null;
        // Null bounds become a null Padding. latLng, however, must be non-null, because its
        // coordinates are read directly below.
        if (latLngBounds != null) {
            LatLng2 latLng2 = new LatLng2(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude);
            LatLng2 latLng22 = new LatLng2(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude);
            // Padding is built southwest first and northeast second, the same order
            // setLatLngBoundsForCameraTarget and buildGroundOverlay use.
            padding = new Padding(latLng2, latLng22);
        }
        LatLng2 center = new LatLng2(latLng.latitude, latLng.longitude);
        hwMap.animateCameraWithBoundsCenter(padding, center, duration);
    }

    @Override
    public void animateCameraWithCallback(CameraUpdateParam param, ICancelableCallback callback) {

        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }

        // Same update building as animateCamera, with the client callback wrapped for finish and
        // cancel.
        CameraUpdateSource cu= buildCameraUpdate(param);
        hwMap.animateCamera(cu, new HuaweiCameraCallback(callback));
    }

    @Override
    public void animateCameraWithDurationAndCallback(CameraUpdateParam param, int duration, ICancelableCallback callback) {

        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }

        // Duration is checked only after the engine check, so with no engine a non-positive
        // duration returns quietly instead of throwing.
        if (duration <= 0) {
            throw new IllegalArgumentException("animateCameraWithDurationAndCallback duration value is illegal ,this value must Greater than 0");
        }

        CameraUpdateSource cu= buildCameraUpdate(param);
        hwMap.animateCamera(cu,duration, new HuaweiCameraCallback(callback));
    }

    public void animateCameraWithMarker(CameraUpdate update, long duration, String markerId) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        // markerId must be registered in markerDelegates, because the result of get is
        // dereferenced directly. update must also carry a camera update param.
        InfoWindowMarker infoWindowMarker = markerDelegates.get(markerId).getMarker();
        CameraUpdateSource cameraUpdateSource = buildCameraUpdate(update.getCameraUpdate());
        hwMap.animateCameraWithMarker(cameraUpdateSource, duration, infoWindowMarker);
    }

    /**
     * Returns -1 when there is no engine or the lane guide id is not registered; otherwise returns
     * the engine's int result.
     */
    public int animateCameraWithMarkerBoundToLaneGuideState(CameraPosition position, long duration, String markerId, LaneGuide guide) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return -1;
        }
        // markerId must be registered in markerDelegates. It is looked up before the lane guide,
        // and the result is used without a check.
        InfoWindowMarker marker = markerDelegates.get(markerId).getMarker();
        LatLng target = position.target;
        LatLng2 target2 = new LatLng2(target.latitude, target.longitude);
        CameraPosition2 cameraPosition2 = new CameraPosition2(target2, position.zoom, position.tilt, position.bearing);
        ILaneGuideDelegate iLaneGuideDelegate = laneGuideDelegates.get(guide.getId());
        if (null != iLaneGuideDelegate) {

            LaneGuide2 laneGuide = iLaneGuideDelegate.getmLaneGuide();
            return hwMap.animateCameraWithMarkerBoundToLaneGuideState(cameraPosition2, duration, marker, laneGuide);
        } else {
            return -1;
        }

    }

    @Override
    public void clear() {
        // The local cached state is reset first, so it is cleared even when there is no engine.
        cameraUpdateListener = null;
        cachedWidth = -1;
        cachedHeight = -1;
        clusterIconSet = false;
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
        } else {
            hwMap.clear();
        }
        // Cluster items are dropped after the engine clears its objects.
        if (clusterManager != null) {
            clusterManager.clearItems();
        }
        try {
            // Turning clustering off stops the cluster job only if it was running, then records
            // clustering as off. The method declares RemoteException, so that exception is caught
            // here.
            setMarkersClustering(false);
        } catch (RemoteException e) {
            LogM.d(TAG, "RemoteException: "+e.toString());
        }
    }


    public void clearGuideArrow(int arrowId) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        hwMap.clearGuideArrow(arrowId);
    }

    public void debugLog(boolean enabled) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        // Any exception from the engine is caught and logged, not only remote ones. The same
        // catch-all pattern is used by the database, tile and offline methods below.
        try {
            hwMap.printRenderDebugLog(enabled);
        } catch (Exception e) {
            LogM.d(TAG, "debugLog RemoteException: "+e.toString());
        }
    }

    public void delDatabase() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        try {
            hwMap.delDataBase();
        } catch (Exception e) {
            LogM.d(TAG, "delDatabase RemoteException: "+e.toString());
        }
    }

    public void deleteOfflineTiles(String tiles) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        hwMap.deleteOfflineTiles(tiles);
    }

    public void deleteTiles(String[] tiles) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        // Joins the ids with commas and then trims the trailing comma. For example
        // {"1_2_3","4_5_6"} becomes "1_2_3,4_5_6". tiles must be non-null, and a null entry is
        // appended as the text null.
        StringBuilder builder = new StringBuilder();
        for (String s : tiles) {
            builder.append(s);
            builder.append(",");
        }
        // An empty array leaves the builder empty and returns here, before substring would be
        // asked for a negative end index.
        if (TextUtils.isEmpty(builder)) {
            return;
        }
        String ts = builder.substring(0, builder.length() - 1);
        try {
            hwMap.deleteTiles(ts);
        } catch (Exception e) {
            LogM.d(TAG, "setNaviType RemoteException: "+e.toString());
        }
    }

    public void destroyHuaweiMapImpl() {
        // Releases the helpers, unhooks the engine from style caching and view-type sync, stops
        // platform location updates, then nulls the engine fields and listeners.
        LogM.i(TAG, "destroyHuaweiMapImpl");
        if (null != copyrightHelper) {
            copyrightHelper.release();
            copyrightHelper = null;
        }
        if (indoorControlCache != null) {
            indoorControlCache.release();
            indoorControlCache = null;
        }
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
        } else {
            // Unregistering happens while hwMap is still set, before the engine fields are nulled
            // below.
            MapStyleCache.unregister(hwMap);
            ViewTypeSynchronizer.unbind(hwMap);
            ViewTypeSynchronizer.setEnabled(false);
        }
        // Updates are removed here, before locationListener is set to null further down, so
        // removeUpdates still receives the listener that was registered.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (customPoiClickListener != null) {
            customPoiClickListener = null;
        }
        CustomMapStyleManager.getInstance().clear();

        clusterManager = null;
        // Pending reclustering is cancelled, so clusterRunnable does not run against the manager
        // that was just nulled.
        handler.removeCallbacks(clusterRunnable);
        uiSettingsDelegate = null;
        // All three engine fields are nulled, so the null checks across the class short-circuit
        // from now on, whichever field a method tests.
        hwMap = null;
        huaweiMap = null;
        hWMap = null;
        context = null;
        locationListener = null;

        // PoliticalViewCache is static, so this clears it for the whole process, not only for this
        // delegate.
        if (PoliticalViewCache.get() != null) {
            PoliticalViewCache.set(null);
        }

        // Each saved style listener is unregistered from MapStyleManager, then all of
        // MapStyleManager's listeners are cleared.
        clearMapStyleListeners();
        cameraIdleListener = null;
    }

    public void downloadMapStyle() {
        // Needs no engine; the call goes straight to the static MapStyleCache.
        MapStyleCache.download();
    }

    // Get current camera info
    @Override
    public CameraPosition getCameraPosition() {
        CameraPosition2 cameraPosition2;
        // With no engine, a zero position at 0,0 is converted instead of throwing, so callers such
        // as getScalePerPixel always get a value.
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            cameraPosition2 = new CameraPosition2(new LatLng2(0.0, 0.0), 0.0f, 0.0f, 0.0f);
        } else {
            cameraPosition2 = hwMap.getCameraPosition();
        }

        LatLng2 latLng2 = cameraPosition2.target;
        double lat = latLng2.latitude;
        double lon = latLng2.longitude;

        float bearing=cameraPosition2.bearing;
        float zoom=cameraPosition2.zoom;
        float tilt=cameraPosition2.tilt;

        LatLng target = new LatLng(lat, lon);

        // Copied field by field from the engine type into the client CameraPosition builder; no
        // value is adjusted.
        return CameraPosition.builder().target(target).bearing(bearing).tilt(tilt).zoom(zoom).build();

    }

    // Get current floor of the indoor map
    @Override
    public String getCurrentFloor(){

       // Returns the literal CLOSE when there is no engine; otherwise returns whatever floor
       // string the engine reports.
       if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return "CLOSE";
        }

        LogM.d(TAG, "getCurrentFloor");

        return hwMap.getCurrentFloor();
    }

    // Get XYZ values of tiles corresponding to current screen
    public List<TileId> getCurrentScreenTileIds() {
        // Returns null both when there is no engine and when the engine reports no list. An empty
        // engine list gives an empty result list.
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return null;
        }
        List<TileId2> huaweiTileIds = hwMap.getCurrentScreenTileIds();
        if (null == huaweiTileIds) {
            return null;
        }
        List<TileId> tileIds = new ArrayList<>();
        int size = huaweiTileIds.size();
        for (int i = 0; i < size; i++) {
            TileId2 tileId = huaweiTileIds.get(i);
            // Each engine tile id is copied into a client TileId with the same x, y and z, in the
            // engine's order.
            tileIds.add(new TileId(tileId.getX(),tileId.getY(), tileId.getZ()));
        }
        return tileIds;
    }

    @Override
    public IIndoorBuildingDelegate getFocusedBuilding(){
        return null;
    }

    public HWMap getHwMap() {
        return hwMap;
    }

    // Get map type; engine types 6 and 7 are reported as 3 and 2
    @Override
    public int getMapType(){
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return 0;
        }
        LogM.d(TAG, "getMapType: ");
        // Any engine type other than 6 or 7, including 0, 1 and 2, is returned unchanged.
        int type = hwMap.getMapType();
        if (type == 6) {
            return 3;
        }
        if (type == 7) {
            return 2;
        }
        return type;
    }

    /**
     * Returns null for a marker that is not registered in markerDelegates. marker itself must be
     * non-null.
     */
    public IMarkerDelegate getMarkerImpl(InfoWindowMarker marker) {
        return markerDelegates.get(marker.getId());
    }

    @Override
    public float getMaxZoomLevel(){
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            // Falls back to 22, the value of MAX_ZOOM_LEVEL, when there is no engine. With an
            // engine, the engine is asked twice, once for the log line and once for the return.
            return 22f;
        }
        LogM.d(TAG, "mHWMap.getMaxZoomLevel() is: "+hwMap.getMaxZoomLevel());
        return hwMap.getMaxZoomLevel();
    }

    @Override
    public float getMinZoomLevel() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return 0f;
        }
        return hwMap.getMinZoomLevel();
    }

    public int getNaviStyle() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return 0;
        }
        // Returns 0 when there is no engine; otherwise the engine's own navigation style code,
        // unchanged.
        int style = hwMap.getNaviStyle();
        LogM.d(TAG, "mHWMap.getNaviStyle() is: "+style);
        return style;
    }

    public int getNormalMapStyle() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return 0;
        }
        try {
            // Any exception from the engine is logged and reported as 0, the same value used when
            // there is no engine. Callers cannot tell a failure apart from style 0.
            int style = hwMap.getNormalMapStyle();
            return style;
        } catch (Exception e) {
            LogM.d(TAG, "getNormalMapStyle RemoteException: "+e.toString());
        }
        return 0;
    }

    public HashMap<String, IRoutelineDelegate> getRoutelineManager() {
        // Returns the live route line registry, not a copy.
        return routeLineDelegates;
    }

    @Override
    public float getScalePerPixel() {

        // Multiplies the zoom-based scale from resolutionAtZoom by the cosine of the camera
        // latitude. For example, a scale of 10 at latitude 60° gives 10 × 0.5 = 5.
        CameraPosition mCameraPosition = getCameraPosition();
        // The -1 sentinel from resolutionAtZoom passes through here and is multiplied by the
        // cosine as well.
        float zoom = (float) resolutionAtZoom(mCameraPosition.zoom);
        float latitudeRadians = (float) (zoom * Math.cos(Math.toRadians(mCameraPosition.target.latitude)));
        return latitudeRadians;
    }

    public TileId getTileIdFromLonLat(double longitude, double latitude, int zoom) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return null;
        }

        // Longitude comes before latitude, matching the engine call. The engine's x, y and z are
        // copied into a client TileId.
        TileId2 tileId = hwMap.getTileIdFromLonLat(longitude, latitude, zoom);
        return new TileId(tileId.getX(),tileId.getY(), tileId.getZ());
    }

    public Result<List<String>> getTrafficCountry() {
        try {
            // Needs no engine. Any exception from the query is logged and turned into a null
            // result.
            return TrafficCountryClient.query();
        } catch (Exception e) {
            LogM.d(TAG,"getTrafficCountry RemoteException: "+e.toString());
        }
        return null;
    }

    public Result<IncidentDetail> getTrafficEventDetail(String eventId, String language) {

        try {
            // Needs no engine. The event id and language pass unchanged, and any exception gives
            // null.
            return IncidentDetailClient.query(eventId, language);
        } catch (Exception e) {
            LogM.d(TAG,"getTrafficEventDetail RemoteException: "+e.toString());
        }
        return null;
    }

    public int[] getTrafficIncidentDisplay() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return null;
        }
        // Returns null when there is no engine; otherwise returns the engine's array as is.
        return hwMap.getTrafficIncidentDisplay();
    }

    public int[] getTrafficStateDisplay() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return null;
        }
        return hwMap.getTrafficStateDisplay();
    }

    public String getViewType() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return null;
        }
        try {
            // Returns null when there is no engine and also when the engine throws, so a null
            // result has either cause.
            return hwMap.getViewType();
        } catch (Exception e) {
            LogM.d(TAG, "getViewType RemoteException: "+e.toString());
        }
        return null;
    }

    @Override
    public boolean innerSetMapStyle(MapStyleOptions mapStyleOptions) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        // A null style is sent as a MapStyleOptions2 built from an empty string. Otherwise the
        // client JSON and its reset flag are passed on, and the engine's boolean is returned.
        if (null == mapStyleOptions) {
            return hwMap.setMapStyle(new MapStyleOptions2(""));
        } else {
            MapStyleOptions2 mapStyle2Options = new MapStyleOptions2(mapStyleOptions.getJson(),mapStyleOptions.getResetFlag());
            return hwMap.setMapStyle(mapStyle2Options);
        }
    }

    public void invisibleIndoorView() {
       // Skipped when no cache is set or the picker is already GONE; otherwise hide is called.
       if(indoorControlCache!=null && indoorControlCache.getVisibility()!= View.GONE ){
            indoorControlCache.hide();
        }
    }

    @Override
    public boolean isBuildingsEnabled(){
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        return hwMap.isBuildingsEnabled();
    }

    public boolean isConstructBuilding() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        return hwMap.isConstructBuilding();
    }

    @Override
    public boolean isDark() {
        if(null!=copyrightHelper){
            return copyrightHelper.isDark();
        }else{
            return false;
        }
    }

    @Override
    public boolean isIndoorEnabled(){
        // Returns the locally cached flag instead of asking the engine, and returns false when
        // there is no engine even if the flag is set.
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        LogM.d(TAG, "isIndoorEnabled");

        return  indoorEnabled;
    }

    public boolean isMarkersClustering() {
       // Reports clusterEnabled, the flag that createMarkerDelegate, buildMarker and
       // markerVisibleClustering test.
       return clusterEnabled;
    }

    @Override
    public boolean isMyLocationEnabled() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        LogM.d(TAG, "isMyLocationEnabled: ");
        return hwMap.isMyLocationEnabled();
    }

    public boolean isSphere() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        return hwMap.isSphere();
    }

    @Override
    public boolean isTrafficEnabled(){
        LogM.d(TAG, "isTrafficEnabled: ");
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        return hwMap.isTrafficEnabled();
    }

    public void markerVisibleClustering(InfoWindowMarker marker, boolean visible) {
        if (clusterManager == null) {
            LogM.w(TAG,"mClusterManager is null");
        } else{
            // Adds the marker only when it should show and is missing, and removes it only when it
            // should hide and is present. Every other combination just logs.
            if (visible && !clusterManager.containsItem(marker)) {
                clusterManager.addItem(marker);
            } else if (!visible && clusterManager.containsItem(marker)) {
                clusterManager.removeItem(marker);
            }else {
                LogM.w(TAG,"mClusterManager is other");
            }
            // With clustering on, a pending run is removed and a new one posted 100 ms later. This
            // happens even when the branch above changed nothing.
            if (clusterEnabled) {

                handler.removeCallbacks(clusterRunnable);
                handler.postDelayed(clusterRunnable, 100);
            }
        }
    }

    public void moveCamera(FreeCameraPosition position) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        LogM.d(TAG, "moveCamera:");
        // Only the x and y components of the client up vector are copied into the engine UpVector.
        UpVector up = new UpVector();
        up.x = position.getUp().getxValue();
        up.y = position.getUp().getyValue();
        LatLng location = position.location;
        LatLng2 location2 = new LatLng2(location.latitude, location.longitude);
        LatLng2 target2 = new LatLng2(position.getTarget().latitude, position.getTarget().longitude);
        // A negative altitude aborts the move after the conversions above; zero is allowed. getUp,
        // location and getTarget must be non-null.
        if (position.getAltitude() < 0) {
            LogM.w(TAG, "moveCamera err,Altitude is null");
            return;
        }
        // The engine free camera takes the eye location, altitude, look-at target and up vector,
        // in that constructor order.
        FreeCameraPosition2 freeCameraPosition = new FreeCameraPosition2(location2, position.getAltitude(), target2, up);
        hwMap.moveCamera(freeCameraPosition);
    }

    public boolean offlineFileDelete(String fileName) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        try {
            // Returns false when there is no engine or on any exception; otherwise the engine's
            // result.
            return hwMap.offlineFileDelete(fileName);
        } catch (Exception e) {
            LogM.d(TAG, "offlineFileDelete RemoteException: "+e.toString());
        }
        return false;
    }

    public void offlineFileReady(String fileName) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        try {
            hwMap.offlineFileReady(fileName);
        } catch (Exception e) {
            LogM.d(TAG, "offlineFileReady RemoteException: "+e.toString());
        }
    }

    public void onBubbleClickListener(IOnBubbleClickListener listener) {
        LogM.d(TAG,"OnBubble trans start");
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        // Creates the shared proxy over customPois on first use. The proxy keeps both listeners,
        // so setting the bubble listener keeps any point annotation listener set earlier.
        if (customPoiClickListener == null) {
            customPoiClickListener = new CustomPoiClickListenerProxy(customPois);
        }
        customPoiClickListener.setBubbleClickListener(listener);
        // The same proxy object is installed again on each call, keeping the engine pointed at the
        // instance that holds both listeners.
        hwMap.setOnCustomPoiClickListener(customPoiClickListener);
    }

    public void onPointAnnotationClickListener(IOnPointAnnotationClickListener listener) {
        LogM.d(TAG,"onPointAnnotation trans start");
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        if (customPoiClickListener == null) {
            customPoiClickListener = new CustomPoiClickListenerProxy(customPois);
        }
        // Same shared proxy as for bubbles; only the point annotation slot is replaced.
        customPoiClickListener.setPointAnnotationClickListener(listener);
        hwMap.setOnCustomPoiClickListener(customPoiClickListener);
    }

    public void onUpdateMapStyle() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        try {
            // Any exception from the engine is logged and swallowed.
            hwMap.onUpdateMapStyle();
        } catch (Exception e) {
            LogM.d(TAG, "onUpdateMapStyle RemoteException: "+e.toString());
        }
    }

    /**
     * Alias of hwMap, set in initMap. The methods from render3DTerrain through
     * setIndoorViewListener test and use this alias, and destroy nulls it with the others.
     */
    private HWMap huaweiMap;

    /**
     * The same object as customLayerManager. previewId and setStyleId suspend it, and
     * addCustomLayer's callback caches styles and active ids in it.
     */
    private CustomLayerManager mapStyleHelper;

    private boolean mapLoaded = false;

    /**
     * preview
     *
     * @param previewItem id of the style to preview
     */
    @Override
    public void previewId(String previewItem) {
        LogM.d(TAG, "previewId previewId = " + previewItem);
        // Suspends the custom layer manager before handing the id to the process-wide
        // CustomMapStyleManager singleton for preview loading.
        mapStyleHelper.setSuspended(true);
        CustomMapStyleManager.getInstance().loadPreview(previewItem);
    }

    /**
     * remove_circle
     *
     * @param circleDelegate circle to remove
     */
    public void removeCircle(MapCircle circleDelegate) {
        // Only drops the registry entry by id; nothing on the engine is touched here.
        circleDelegates.remove(circleDelegate.getId());
    }

    /**
     * remove cluster marker
     *
     * @param guidMarkerDelegate marker to remove
     */
    public void removeClusterMarker(MapMarker guidMarkerDelegate) {
        if (clusterManager != null) {
            // A marker still held by the cluster is taken out, and with clustering on a
            // reclustering pass is rescheduled. The registry entry is dropped whether or not the
            // marker was clustered.
            if (clusterManager.contains(guidMarkerDelegate)) {
                clusterManager.remove(guidMarkerDelegate);

                if (clusterEnabled) {
                    handler.removeCallbacks(clusterRunnable);
                    handler.postDelayed(clusterRunnable, 100L);
                }
            }
        }
        markerDelegates.remove(guidMarkerDelegate.getId());
    }

    /**
     * remove_customPoi
     *
     * @param customPoiDelegate custom poi to remove
     */
    public void removeCustomPoi(MapCustomPoi customPoiDelegate) {
        // Drops the customPois entry under the custom POI id, so later clicks on that id resolve
        // to nothing.
        customPois.remove(customPoiDelegate.getCustomPoiId());
    }

    /**
     * remove_groundOverlay
     *
     * @param groundOverlayDelegate ground overlay to remove
     */
    public void removeGroundOverlay(MapGroundOverlay groundOverlayDelegate) {
        // Only the registry entry is dropped; the engine object is not touched here.
        groundOverlayDelegates.remove(groundOverlayDelegate.getId());
    }

    /**
     * removeLaneGuide
     *
     * @param laneGuideDelegate lane guide to remove
     */
    public void removeLaneGuide(MapLaneGuide laneGuideDelegate) {
        laneGuideDelegates.remove(laneGuideDelegate.getId());
    }

    /**
     * remove_marker
     *
     * @param guidMarkerDelegate marker to remove
     */
    @Override
    public void removeMarker(MapMarker guidMarkerDelegate) {
        // Unlike removeClusterMarker, this leaves the cluster manager untouched and only drops the
        // registry entry.
        markerDelegates.remove(guidMarkerDelegate.getId());
    }

    /**
     * remove_polygon
     *
     * @param polygonDelegate polygon to remove
     */
    public void removePolygon(MapPolygon polygonDelegate) {
        polygonDelegates.remove(polygonDelegate.getId());
    }

    /**
     * remove_polyline
     *
     * @param polylineDelegate polyline to remove
     */
    public void removePolyline(MapPolyline polylineDelegate) {
        polylineDelegates.remove(polylineDelegate.getId());
    }

    /**
     * removeRouteLine
     *
     * @param routelineDelegate route line to remove
     */
    public void removeRouteLine(MapRouteLine routelineDelegate) {
        routeLineDelegates.remove(routelineDelegate.getId());
    }

    /**
     * render_three_D_terrain
     *
     * @param enable enable
     */
    public void render3DTerrain(boolean enable) {
        // Uses the huaweiMap alias, which initMap sets to the same engine as hwMap. The same holds
        // for the setters that follow.
        if (null != huaweiMap) {
            huaweiMap.render3DTerrain(enable);
        } else {
            LogM.w(TAG, "mHWMap is null");
        }
    }

    /**
     * reset_min_max_zoom_preference
     */
    @Override
    public void resetMinMaxZoomPreference() {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "resetMinMaxZoomPreference: ");
        huaweiMap.resetMinMaxZoomPreference();
    }

    /**
     * set_three_D_landmark_display_priority
     *
     * @param displayPriority type of Display 3d landmark"displayPriority"
     */
    public void set3DLandmarkDisplayPriority(int displayPriority) {
        if (huaweiMap != null) {
            huaweiMap.set3DLandmarkDisplayPriority(displayPriority);
        } else {
            LogM.w(TAG, "mHWMap is null");
        }
    }

    /**
     * set_three_D_buildings_enabled
     *
     * @param enable enable
     */
    public void set3dBuildingEnabled(boolean enable) {
        if (huaweiMap != null) {
            huaweiMap.set3dBuildingEnabled(enable);
        } else {
            LogM.w(TAG, "mHWMap is null");
        }
    }

    /**
     * set_auto_zoom
     *
     * @param enable whether auto zoom is enabled
     */
    public void setAutoZoom(boolean enable) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setAutoZoom: " + enable);
        huaweiMap.setAutoZoom(enable);
    }

    /**
     * set_auto_zoom_camera_position
     *
     * @param x screen x of the marker
     * @param y screen y of the marker
     */
    public void setAutoZoomCameraPosition(int x, int y) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setAutoZoomCameraPosition: x: " + x + " y " + y);
        // Screen x and y pass unchanged to the engine as the marker's auto-zoom screen position.
        huaweiMap.setAutoZoomMarkerScreenPosition(x, y);
    }

    /**
     * set_auto_zoom_control_area
     *
     * @param left   set left
     * @param top    set top
     * @param right  set right
     * @param bottom set bottom
     */
    public void setAutoZoomControlArea(int left, int top, int right, int bottom) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG,
                "setAutoZoomControlArea: left " + left + " top " + top + " right " + right + " bottom " + bottom);
        huaweiMap.setAutoZoomControlArea(left, top, right, bottom);
    }

    /**
     * set_auto_zoom_crossing_points_with_type
     *
     * @param crossingType crossing type
     * @param latLng       crossing point
     * @param pointType    point type
     */
    public void setAutoZoomCrossingPointsWithType(int crossingType, LatLng latLng, int pointType) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setAutoZoomCrossingPointsWithType: ");
        // The crossing point is converted with LatLngConverter; the crossing type and point type
        // codes pass unchanged.
        huaweiMap.setAutoZoomCrossingPointsWithType(crossingType, LatLngConverter.toMapLatLng(latLng), pointType);
    }

    /**
     * set_auto_zoom_level
     *
     * @param cameraZoomValue cameraZoomValue
     * @param minZoomValue    minZoomValue
     * @param maxZoomValue maxZoomValue
     * @return boolean
     */
    public boolean setAutoZoomLevel(int cameraZoomValue, float minZoomValue, float maxZoomValue) {
        if (this.huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        LogM.d(TAG, "setAutoZoomLevel: zoomType: " + cameraZoomValue
                + " min: " + minZoomValue + " max: " + maxZoomValue);
        // Returns false when there is no engine; otherwise the engine's result for the zoom type
        // and range.
        return this.huaweiMap.setAutoZoomLevel(cameraZoomValue, minZoomValue, maxZoomValue);
    }

    /**
     * set_auto_zoom_min_tilt
     *
     * @param cameraTiltValue camera Tilt value
     * @param tiltValue       the actual value to set
     * @return set Boolean value
     */
    public boolean setAutoZoomMinTilt(int cameraTiltValue, float tiltValue) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        } else {
            // Returns false when there is no engine; otherwise the engine's result.
            return huaweiMap.setAutoZoomMinTilt(cameraTiltValue, tiltValue);
        }
    }

    /**
     * set_bubble_view_area
     *
     * @param left   set left
     * @param top    set top
     * @param right  set right
     * @param bottom set bottom
     */
    public void setBubbleViewArea(int left, int top, int right, int bottom) {
        if (huaweiMap != null) {
            huaweiMap.setBubbleViewArea(left, top, right, bottom);
        } else {
            LogM.w(TAG, "mHWMap is null");
        }
    }

    /**
     * Buildings is rounded
     *
     * @param enable whether rounding should be enabled
     */
    public void setBuildingRounding(boolean enable) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setBuildingRounding: " + enable);
        huaweiMap.setBuildingRounding(enable);
    }

    /**
     * set scene enable
     *
     * @param buildingsEnabled whether buildings are shown
     */
    @Override
    public void setBuildingsEnabled(boolean buildingsEnabled) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setBuildingsEnabled: " + buildingsEnabled);
        huaweiMap.setBuildingsEnabled(buildingsEnabled);
    }

    @Override
    public void setCameraIdleListener(IOnCameraIdleListener listener) {
        LogM.d(TAG, "setCameraIdleListener: success");
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Stores the listener and replaces any engine idle listener, including the one
        // setMarkersClustering(true) installs. Whichever of the two was called last owns the idle
        // event.
        cameraIdleListener = listener;
        huaweiMap.setOnCameraIdleListener(new HWMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // Each idle event queues work on the three-thread pool, so several idle events can
                // be processed at the same time.
                getExecutor(IHuaweiMapDelegate.this).execute(() -> handleCameraIdle(listener));
            }

            private void handleCameraIdle(IOnCameraIdleListener listener) {
                GrsCache.queryServerAddress(new GrsCache.UrlCallback() {
                    @Override
                    public void success(String urlValue) {
                        if (!TextUtils.isEmpty(urlValue)
                                && urlValue.contains("drcn")
                                && getCopyrightManager(IHuaweiMapDelegate.this) != null) {
                            if (getHWMap(IHuaweiMapDelegate.this) != null && getHWMap(IHuaweiMapDelegate.this).getMapType() != 0) {
                                getCopyrightManager(IHuaweiMapDelegate.this).scheduleRestore();
                            }
                        }
                    }
                });
                // The client notification is posted to the UI thread once the address lookup call
                // returns, without waiting for its callback.
                ThreadUtil.runOnUiThread(() -> notifyCameraIdle(listener));
            }

            private void notifyCameraIdle(IOnCameraIdleListener listener) {
                // A null listener is allowed; setCameraListener passes one. The overlays are
                // flushed in either case.
                if (listener != null) {
                    try {
                        listener.onCameraIdle();
                    } catch (RemoteException e) {
                        LogM.e(TAG, "RemoteException: " + e.toString());
                    }
                }
                // After each idle notification, flushOverlays clears and reruns clustering when
                // clustering is on.
                flushDelegateOverlays(IHuaweiMapDelegate.this);
            }

        });
    }

    /**
     * set_camera_listener
     */
    public void setCameraListener() {
        try {
            registerCameraTouchListener();
            setCameraIdleListener(null);
            setIndoorViewListener(null);
        } catch (Exception e) {
            LogM.e(TAG, "innerSetCameraListener err");
        }
    }

    /**
     * set_camera_move_canceled_listener
     *
     * @param listener callback when the camera move is canceled
     */
    @Override
    public void setCameraMoveCanceledListener(IOnCameraMoveCanceledListener listener) {
        LogM.d(TAG, "setCameraMoveCanceledListener");
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Each call replaces the engine listener with a new helper around the remote listener.
        huaweiMap.setOnCameraMoveCanceledListener(new OnCamMoveCanLisHelper(listener));
    }

    @Override
    public void setCameraMoveListener(IOnCameraMoveListener cameraMoveListener) {
        LogM.d(TAG, "setCameraMoveListener");
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The remote listener is captured in the closure. A null one makes each move a no-op, and
        // a RemoteException is logged.
        huaweiMap.setOnCameraMoveListener(new HWMap.OnCameraMoveListener() {
                                              @Override
                                              public void onCameraMove() {
                                                  try {
                                                      if (cameraMoveListener != null) {
                                                          cameraMoveListener.onCameraMove();
                                                      }
                                                  } catch (RemoteException e) {
                                                      LogM.e(TAG, "RemoteException: " + e.toString());
                                                  }
                                              }
                                          }
        );
    }

    /**
     * set_camera_move_start_Listener
     *
     * @param listener callback when the camera starts moving
     */
    @Override
    public void setCameraMoveStartedListener(IOnCameraMoveStartedListener listener) {
        LogM.d(TAG, "setCameraMoveStartedListener");
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        huaweiMap.setOnCameraMoveStartedListener(new OnCameraMoveStaLisHelper(listener));
    }

    /**
     * Forwards engine cancel events to a remote listener. A null listener is tolerated and a
     * RemoteException is logged.
     */
    public static class OnCamMoveCanLisHelper implements HWMap.OnCameraMoveCanceledListener {
        private final IOnCameraMoveCanceledListener listener;

        public OnCamMoveCanLisHelper(IOnCameraMoveCanceledListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCameraMoveCanceled() {
            try {
                if (listener == null) {
                    return;
                }
                listener.onCameraMoveCanceled();
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
        }
    }

    /**
     * Forwards move-start events with the engine's reason code unchanged. A null listener is
     * tolerated.
     */
    public static class OnCameraMoveStaLisHelper implements HWMap.OnCameraMoveStartedListener {
        private final IOnCameraMoveStartedListener listener;

        public OnCameraMoveStaLisHelper(IOnCameraMoveStartedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCameraMoveStarted(int reason) {
            try {
                if (listener != null) {
                    listener.onCameraMoveStarted(reason);
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
        }
    }

    /**
     * set_dark_notify_copyright_delegate_draw
     *
     * @param isDark if need to draw dark
     */
    @Override
    public void setDark(final boolean isDark) {
        if (copyrightHelper != null) {
            copyrightHelper.setMapMoving(isDark);
        }
        if (indoorControlCache != null) {
            indoorControlCache.setDark(isDark);
        }
    }

    /**
     * set circle click listener
     *
     * @param circleClickListener callback when click circle
     */
    @Override
    public void setCircleClickListener(IOnCircleClickListener circleClickListener) {
        LogM.d(TAG, "onCircleClick trans start");
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Each call builds a new proxy over circleDelegates, the registry addCircle fills, so a
        // click resolves to the delegate registered under that engine id.
        CircleClickProxy circleClickProxy = new CircleClickProxy(circleDelegates);
        circleClickProxy.setiOnCircleClickListener(circleClickListener);
        huaweiMap.setOnCircleClickListener(circleClickProxy);
    }

    /**
     * set common dir
     *
     * @param hEndFileType  type
     * @param pszSavePath   path
     */
    @Override
    public void setCommonDir(int hEndFileType, String pszSavePath) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        try {
            huaweiMap.setCommonDir(hEndFileType, pszSavePath);
            // The flag is set only if the engine call did not throw. setHybricDatabaseEnabled
            // depends on it.
            commonDirSet = true;
        } catch (Exception e) {
            LogM.d(TAG, "setCommonDir RemoteException: " + e.toString());
        }
    }

    /**
     * set_content_decsription_accessability_use
     *
     * @param contentDescriptionForAccessability content description
     */
    @Override
    public void setContentDescription(String contentDescriptionForAccessability) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setContentDescription: " + contentDescriptionForAccessability);
        huaweiMap.setContentDescription(contentDescriptionForAccessability);
    }

    public void setCopyrightDelegate(CopyrightDelegate delegate) {
        copyrightHelper = delegate;
    }

    public void setCustomView(String customView) {
        try {
            // Writes to the static PoliticalViewCache; needs no engine, and any exception is
            // logged.
            PoliticalViewCache.setViewType(customView);
        } catch (Exception e) {
            LogM.d(TAG, "setCustomView RemoteException: " + e.toString());
        }
    }

    /**
     * setDataReuse
     *
     * @param type     reuseMode
     * @param cachedId cachedId
     */
    public boolean setDataReuse(int type, List<Integer> cachedId) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        try {
            // Returns false when there is no engine or on any exception; otherwise the engine's
            // result for the reuse mode and ids.
            return huaweiMap.setDataReuse(type, cachedId);
        } catch (Exception e) {
            LogM.d(TAG, "setDataReuse RemoteException: " + e.toString());
            return false;
        }
    }

    public void setDatabaseEnabled(boolean enable) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            huaweiMap.setDataBaseEnabled(enable);
        } catch (Exception e) {
            LogM.d(TAG, "setDatabaseEnabled RemoteException: " + e.toString());
        }
    }

    /**
     * set_density_ratio
     *
     * @param densityRatio densityRatio
     */
    public void setDensityRatio(float densityRatio) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        huaweiMap.setDensityRatio(densityRatio);
    }

    /**
     * set ErrorReportListener
     *
     * @param listener callback of errorReport
     */
    public void setErrorReportListener(IOnErrorReportListener listener) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        huaweiMap.setErrorReportListener(new HWMap.OnErrorReportListener() {
                                             @Override
                                             public void onErrorReport(int code, String msg) {
                                                 // The client listener is called without a null
                                                 // check, so a null listener must not be passed here.
                                                 listener.onErrorReport(code, msg);
                                             }
                                         }
        );
    }

    /**
     * set featurecomplete listener
     *
     * @param featureCompleteListener callback when featured complete
     * @param timeOutTime             timeout
     * @param timeOutStrategy         timeout strategy
     */
    public void setFeatureCompleteListener(IOnFeatureCompleteListener featureCompleteListener, int timeOutTime, int timeOutStrategy) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Timeout time and strategy pass unchanged. A null client listener is tolerated by
        // HuaweiFeatureCompleteCallback.
        huaweiMap.setFeatureCompleteListener(new HuaweiFeatureCompleteCallback(featureCompleteListener),
                timeOutTime, timeOutStrategy);
    }

    /**
     * set_frame_time
     *
     * @param frameTime frame time.
     */
    @Override
    public void setFrameTime(int frameTime) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        huaweiMap.setFrameTime(frameTime);
    }

    /**
     * Ignored by this provider
     *
     * @param enable enable gcj02 coordinate type or not
     */
    @Override
    public void setGcj02CoordinateEnabled(boolean enable) {
        LogM.d(TAG, "ignore this coordinate setting in huawei provider");
    }

    /**
     * set_geo_political_view
     *
     * @param politicalView politicalView
     */
    @Override
    public void setGeoPoliticalView(String politicalView) {
    }

    /**
     * set grs country code
     *
     * @param countryCode countryCode to be set
     */
    public void setGrsCountryCode(String countryCode) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Only two-character codes pass, for example FR. Their content is not checked any further.
        if (countryCode == null || countryCode.length() != 2) {
            LogM.w(TAG, "countryCode is illegal");
            return;
        }
        // A code equal to the current one is ignored, so no change sequence starts.
        if (countryCode.equals(CountryCodeProvider.getCountryCode())) {
            LogM.w(TAG, "countryCode is same");
            return;
        }
        // onGrsCountryCodeChanged is handed to GrsCache as the callback for this change.
        GrsCache.startCountryCodeChange(countryCode, () -> onGrsCountryCodeChanged());

    }

    public void setHybricDatabaseEnabled(int hEndFileType, boolean enable) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            // Requires a prior successful setCommonDir. Otherwise it logs and does nothing.
            if (!commonDirSet) {
                LogM.w(TAG, "CommonDir can not be empty");
                return;
            }
            huaweiMap.setHybricDataBaseEnabled(hEndFileType, enable);
        } catch (Exception e) {
            LogM.d(TAG, "setHybricDatabaseEnabled RemoteException: " + e.toString());
        }
    }

    /**
     * setHybricDatabaseVersion
     *
     * @param hEndFileType  map type
     * @param pszDateSource data source
     */
    public void setHybricDatabaseVersion(int hEndFileType, String pszDateSource) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            // Any exception from the engine is logged and swallowed.
            huaweiMap.setHybricDbVersion(hEndFileType, pszDateSource);
        } catch (Exception e) {
            LogM.d(TAG, "setHybricDatabaseVersion RemoteException: " + e.toString());
        }
    }

    /**
     * setIndoorControlCache
     *
     * @param cache cache to complete data.
     */
    public void setIndoorControlCache(IndoorControlCache cache) {
        // A null cache is ignored, and the previous one is kept. A new cache is bound to the
        // engine alias held at the time, which is null after destroy.
        if (cache != null) {
            indoorControlCache = cache;
            indoorControlCache.setMap(huaweiMap);
        }
    }

    /**
     * setIndoorEnabled
     *
     * @param enabled need to load indoor building or not
     */
    @Override
    public boolean setIndoorEnabled(boolean enabled) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }

        LogM.d(TAG, "setIndoorEnabled: " + enabled);
        // The flag is stored before the engine call, and disabling also hides the level picker.
        // Returns true whenever an engine exists.
        indoorEnabled = enabled;
        huaweiMap.setIndoorEnabled(enabled);
        if (!enabled) {
            invisibleIndoorView();
        }
        return true;
    }

    /**
     * setIndoorLevelPickerPadding
     *
     * @param paddingLeft   paddingLeft
     * @param paddingTop    paddingTop
     * @param paddingRight  paddingRight
     * @param paddingBottom paddingBottom
     */
    public void setIndoorLevelPickerPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (indoorControlCache != null) {
            // Does nothing until a cache has been injected through setIndoorControlCache.
            indoorControlCache.setLevelPickerPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * set indoor listener
     *
     * @param indoorViewListener callback when indoor event occur
     */

    @Override
    public void setIndoorViewListener(IOnIndoorViewListener indoorViewListener) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setIndoorViewListener: ");
        huaweiMap.setIndoorViewListener(new HWMap.OnIndoorViewListener() {
            @Override
            public void onIndoorFocus(String buildingId, String flrId, String flrName, String flrIdxName) {
                LogM.v(TAG, "Indoor focus callback, building id: " + buildingId);

                // One IndoorBuilding is built from the four engine strings and passed to both the
                // level picker and the client.
                IndoorBuilding indoorBuilding = new IndoorBuilding(buildingId, flrId, flrName, flrIdxName);
                try {
                    // The level picker is updated only while indoor display is on (isCameraStarted
                    // returns indoorEnabled) and the UI settings allow the picker.
                    if (isCameraStarted(IHuaweiMapDelegate.this) && getUiSettingsDelegate(IHuaweiMapDelegate.this).isIndoorLevelPickerEnabled()) {
                        getTileCache(IHuaweiMapDelegate.this).updateBuilding(indoorBuilding);
                    }
                    if (indoorViewListener != null) {
                        indoorViewListener.onIndoorFocus(indoorBuilding);
                    }
                } catch (RemoteException e) {
                    LogM.e(TAG, "onIndoorFocus error!");
                }
            }

            @Override
            public void onIndoorLeave() {
                LogM.v(TAG, "Indoor leave callback");
                // Leaving a building always hides the picker, before the client is told.
                IHuaweiMapDelegate.this.invisibleIndoorView();
                try {
                    if (indoorViewListener != null) {
                        indoorViewListener.onIndoorLeave();
                    }
                } catch (RemoteException e) {
                    LogM.e(TAG, "onIndoorLeave error!");
                }
            }
        });
    }

    /**
     * Forwards feature completion to the client, with a null check.
     */
    public static class HuaweiFeatureCompleteCallback implements HWMap.OnFeatureCompleteListener {
        IOnFeatureCompleteListener listener;

        public HuaweiFeatureCompleteCallback(IOnFeatureCompleteListener listener) {
            this.listener = listener;
        }

        @Override
        public void onFeatureComplete() {
            if (listener != null) {
                listener.onFeatureComplete();
            }
        }
    }

    /**
     * Resolves engine circle clicks to the registered delegate in a weakly held map. Both engine
     * overloads, for MapCircle and for CircleInfo, do the same lookup.
     */
    public static class CircleClickProxy implements HWMap.OnCircleClickListener {
        IOnCircleClickListener listener;
        /**
         * Held weakly; once the map is collected, clicks are dropped.
         */
        private WeakReference<HashMap> circleMapRef;

        public CircleClickProxy(HashMap map) {
            circleMapRef = new WeakReference<>(map);
        }

        @Override
        public void onCircleClick(MapCircle circle) {
            HashMap circleVar = circleMapRef.get();
            if (circleVar != null && listener != null) {
                // An unknown id gives null, and that null is still passed to the listener.
                ICircleDelegate circleRes = (ICircleDelegate) circleVar.get(circle.getId());
                try {
                    listener.onCircleClick(circleRes);
                } catch (RemoteException e) {
                    LogM.e(TAG, "RemoteException" + e.toString());
                }
            }
        }

        public void setiOnCircleClickListener(IOnCircleClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCircleClick(CircleInfo circle) {
            HashMap circleHashMap = circleMapRef.get();
            if (circleHashMap == null) {
                return;
            }
            if (listener == null) {
                return;
            }
            ICircleDelegate circleDelegate = (ICircleDelegate) (circleHashMap.get(circle.getId()));
            try {
                listener.onCircleClick(circleDelegate);
            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException" + e.toString());
            }

        }
    }

    private Context mContext;

    /**
     * Third alias of the engine, set in initMap and nulled on destroy. The methods from
     * setInfoWindowAdapter through setOnCameraChangeListener test and use this one.
     */
    private HWMap hWMap;

    private IUiSettingsDelegate iUiSettingsDelegate;

    /**
     * These registries are handed to the marker, drag, info window, ground overlay, polyline,
     * route line and lane guide lookups and proxies in the methods below, keyed by engine id.
     */
    private HashMap<String, IMarkerDelegate> mMarkerAbstractDelegates = new HashMap<>();

    private HashMap<String, Object> mCustomPois = new HashMap<>();

    private HashMap<String, IGroundOverlayDelegate> mGroundOverlayDelegates = new HashMap<>();

    private HashMap<String, IPolylineDelegate> mPolylineDelegates = new HashMap<>();

    private HashMap<String, IRoutelineDelegate> mRouteLineDelegates = new HashMap<>();

    private HashMap<String, ILaneGuideDelegate> mLaneGuideDelegates = new HashMap<>();

    /**
     * The last value passed to setMarkersClustering. The cluster color and icon setters rerun
     * clustering only while it is true.
     */
    private boolean mIsClusterMarker = false;

    /**
     * A flag for marker cluster icon set event
     */
    private boolean mIsClusterIconSet = false;

    private ClusterManager<InfoWindowMarker> mClusterManager;

    /**
     * The last cluster icon and colors. The colors start at -1, and the text color goes back to -1
     * when the icon is cleared.
     */
    private BitmapDescriptor2 mClusterIcon = null;

    private int mClusterIconColor = -1;

    private int mClusterTextColor = -1;

    private static Location mOldLocation;

    private static Location mNewLocation;

    /**
     * Sets the delegate for the window info view.
     *
     * @param iInfoWindowAdapter delegate object for {@link IInfoWindowAdapter}
     */
    @Override
    public void setInfoWindowAdapter(IInfoWindowAdapter iInfoWindowAdapter) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Passes the remote adapter and this delegate to HuaweiViewAdapter, which the engine then
        // calls for info windows.
        hWMap.setInfoWindowAdapter(new HuaweiViewAdapter(iInfoWindowAdapter, this));
    }

    /**
     * Enables or disables lane display.
     *
     * @param isLaneEnabled Indicates whether the function of querying and displaying highway lane information is enabled
     * @param lanePosition  lane display type
     */
    public void setLaneEnabled(final boolean isLaneEnabled, final int lanePosition) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.i(TAG, "setLaneEnabled: enabled: " + isLaneEnabled + "type: " + lanePosition);
        hWMap.setLaneEnabled(isLaneEnabled, lanePosition);
    }

    /**
     * This method is used to set the container object for click event of Lane line, using reference of
     * {@link IOnLaneGuideClickListener}
     *
     * @param iOnLaneGuideClickListener A container object of type {@link IOnLaneGuideClickListener}.
     */
    public void setLaneGuideClickListener(final IOnLaneGuideClickListener iOnLaneGuideClickListener) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hWMap.setOnLaneGuideClickListener(new HWMap.OnLaneGuideClickListener() {
            @Override
            public boolean onLaneGuideClick(LaneGuideInfo laneGuideInfo) {
                // Returns false, meaning not handled, for a null info or an id missing from
                // mLaneGuideDelegates, without calling the client.
                if (laneGuideInfo == null || mLaneGuideDelegates == null || mLaneGuideDelegates.get(laneGuideInfo.getId()) == null) {
                    return false;
                }
                // Wraps the found delegate in a new client LaneGuide on every click and returns
                // the client's boolean to the engine.
                LaneGuide laneGuide = new LaneGuide(mLaneGuideDelegates.get(laneGuideInfo.getId()));
                return iOnLaneGuideClickListener.onLaneGuideClick(laneGuide);
            }
        });
    }

    /**
     * Sets the preferred locale for labels on the map. Unsupported language codes fall back to the app language.
     *
     * @param languageCode preferred language code
     */
    @Override
    public void setLanguage(String languageCode) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        String language;
        // A code not in the supported list falls back to the app language, so the engine always
        // receives some language.
        if (getSupportedLanguages().contains(languageCode)) {
            language = languageCode;
            LogM.i(TAG, "setLanguage languageCode is:" + languageCode);
        } else {
            language = LanguageUtil2.getAppLanguage();
        }
        hWMap.setLangType(language);
    }

    /**
     * Sets the latitude and longitude boundaries for the map camera target.
     * The map ensures that the camera target stays within the given boundaries after all gestures.
     *
     * @param latLngBounds boundaries for the camera target, or null to remove them
     */
    @Override
    public void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        Padding latLngBounds2 = null;
        if (null != latLngBounds) {
            LatLng2 southwest = new LatLng2(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude);
            LatLng2 northeast = new LatLng2(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude);
            latLngBounds2 = new Padding(southwest, northeast);
        }
        hWMap.setLatLngBoundsForCameraTarget(latLngBounds2);
    }

    /**
     * Lite mode is not supported; this call does nothing.
     *
     * @param liteModeEnabled ignored
     */
    @Override
    public void setLiteMode(boolean liteModeEnabled) {
        // This method is not supported
    }

    /**
     * Sets the location source for the maps and uses this implementation in order to provide location information.
     *
     * @param mLocationStyleSourceDelegate type of the {@linkplain ILocationSourceDelegate}
     */
    @Override
    public void setLocationSource(ILocationSourceDelegate mLocationStyleSourceDelegate) {
        // Platform updates are stopped first, even when there is no engine or the new source is
        // null.
        if (null != locationManager && null != locationListener) {
            locationManager.removeUpdates(locationListener);
        }
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // A null source is passed to the engine as null and leaves isInitialized unchanged.
        if (mLocationStyleSourceDelegate == null) {
            hWMap.setLocationSource(null);
            return;
        }
        // Records that a client source is in use, so a later setMyLocationEnabled(true) skips
        // requestLocationUpdates.
        isInitialized = true;
        HuaweiLoactionSource mLocationStyleSource = new HuaweiLoactionSource(mLocationStyleSourceDelegate);
        hWMap.setLocationSource(mLocationStyleSource);
    }

    /**
     * Sets the padding of the logo.
     *
     * @param margin1 first padding value.
     * @param margin2 second padding value.
     * @param margin3 third padding value.
     * @param margin4 fourth padding value.
     * @return false if there is no copyright helper, else its result
     */
    public boolean setLogoPadding(int margin1, int margin2, int margin3, int margin4) {
        if (null != this.copyrightHelper) {
            return copyrightHelper.setPadding(margin1, margin2, margin3, margin4);
        }
        return false;
    }

    /**
     * Sets the position of the logo within the map view.
     *
     * @param position position of the logo.
     */
    public void setLogoPosition(int position) {
        if (null != this.copyrightHelper) {
            copyrightHelper.setGravity(position);
        }
    }

    /**
     * This method sets the map style for the current map.
     *
     * @param mapStyleOptions the map style which is to be set
     * @return boolean value true if the mStyle options are parsed successfully
     */
    @Override
    public boolean setMapStyle(MapStyleOptions mapStyleOptions) {
        // Suspends the custom layer manager before applying the style, even if the style call then
        // fails or there is no engine.
        customLayerManager.setSuspended(true);
        return innerSetMapStyle(mapStyleOptions);
    }

    /**
     * this method registers a listener for map style.
     * needs to call after the map created
     *
     * @param iOnMapStyleListener a listener for map style
     */
    public void setMapStyleListener(IOnMapStyleListener iOnMapStyleListener) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Kept locally as well as in MapStyleManager, so that destroy can unregister exactly these
        // listeners.
        mapStyleListeners.add(iOnMapStyleListener);
        MapStyleManager.getInstance().addListener(iOnMapStyleListener);
    }

    /**
     * Sets the type of the map.
     *
     * @param mapType type of the selected maps.
     */
    @Override
    public void setMapType(int mapType) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setMapType: " + mapType);

        int mapType2 = mapType;
        if (mapType == 3) {
            // type 3 is shown with the map engine's type 6
            hWMap.setMapType(6);
        } else if (mapType == 2) {
            LogM.w(TAG, "does not support Satellite maps");
            mapType2 = 1;
        } else {
            hWMap.setMapType(mapType2);
        }
        // update copy span for every map type change
        if (copyrightHelper != null) {
            copyrightHelper.setMapType(mapType2);
        }
    }

    /**
     * set map type to navigation satellite
     */
    public void setMapTypeSatelliteEnable() {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        if (MapsAdvUtil.containsMapsAdvance()) {
            LogM.d(TAG, "setMapType satellite.");
            hWMap.setMapType(7);
            // update copy span for every map type change
            if (copyrightHelper != null) {
                copyrightHelper.setMapType(2);
            }
        }
    }

    /**
     * Changes the view of the camera with animation, update the location of the marker, and draw the remaining part
     * of a polyline on the map.
     *
     * @param cameraUpdate     parameter for describing a camera update.
     * @param duration         length of animation, in milliseconds.
     * @param markerId         marker id
     * @param mRouteLineId     route line
     * @param nextIndexInCurve starting position of the remaining curve. The value is the index in a polyline.
     */
    public void setMarkerAndLineWithAnimateCamera(CameraUpdate cameraUpdate, long duration, String markerId, RouteLine mRouteLineId, int nextIndexInCurve) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // markerId must be in mMarkerAbstractDelegates and the route line id in
        // mRouteLineDelegates. A missing entry makes the getMarker or getmRouteLine call below
        // throw.
        CameraUpdateSource cameraUpdate1 = buildCameraUpdate(cameraUpdate.getCameraUpdate());
        IMarkerDelegate mMarkerAbstractDelegate = mMarkerAbstractDelegates.get(markerId);
        InfoWindowMarker mMarker = mMarkerAbstractDelegate.getMarker();
        NaviLinePoint mRouteLine = mRouteLineDelegates.get(mRouteLineId.getId()).getmRouteLine();
        hWMap.setNaviLocationWithAnimateCamera(cameraUpdate1, duration, mMarker, mRouteLine, nextIndexInCurve);
    }

    /**
     * Sets the listener invoked when a marker is clicked.
     *
     * @param iOnMarkerClickListener {@link IOnMarkerClickListener}
     */
    @Override
    public void setMarkerClickListener(IOnMarkerClickListener iOnMarkerClickListener) {
        LogM.d(TAG, "onMarkerClick trans start");
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        // A fresh proxy over mMarkerAbstractDelegates is installed on every call, replacing the
        // previous engine listener.
        MarkerClickListenerProxy markerClickListener = new MarkerClickListenerProxy(mMarkerAbstractDelegates);
        markerClickListener.setOnMarkerClickListener(iOnMarkerClickListener);
        hWMap.setOnMarkerClickListener(markerClickListener);
    }

    /**
     * Sets the cluster icon color to be shown on the marker cluster.
     *
     * @param color 32-bit ARGB color value of the cluster icon, Alpha, Red, Green and Blue components from left to right,
     *              such as 0xFF601B90
     */
    public void setMarkerClusterColor(int color) {
        // Ignored entirely when mClusterManager is null, including storing the color.
        if (mClusterManager != null) {
            mClusterIconColor = color;
            mClusterManager.setClusterColor(color);
            // With clustering on and no custom icon, clustering is stopped, the color applied
            // again, and clustering restarted, so the new color reaches a fresh clustering run. A
            // custom icon skips the restart.
            if (mIsClusterMarker && !mIsClusterIconSet) {
                try {
                    setMarkersClustering(false);
                    mClusterManager.setClusterColor(mClusterIconColor);
                    setMarkersClustering(true);
                } catch (RemoteException remoteException) {
                    LogM.d(TAG, "RemoteException: " + remoteException.toString());
                }
            }
        }
    }

    /**
     * Sets the icon to be shown on the marker cluster.
     *
     * @param clusterIcon icon of the cluster, or null to remove it
     */
    public void setMarkerClusterIcon(BitmapDescriptor2 clusterIcon) {
        if (mClusterManager != null) {
            mClusterIcon = clusterIcon;
            mClusterManager.setClusterIcon(clusterIcon);
            // A null icon clears the custom-icon flag, so color changes go back to restarting
            // clustering.
            mIsClusterIconSet = clusterIcon != null;
            // With clustering on, the stop/apply/restart cycle reapplies the stored text color and
            // the icon. setMarkersClustering(false) clears the icon flag, so it is set again
            // afterwards.
            if (mIsClusterMarker) {
                try {
                    setMarkersClustering(false);
                    mClusterManager.setTextColor(mClusterTextColor);
                    mClusterManager.setClusterIcon(clusterIcon);
                    setMarkersClustering(true);
                    mIsClusterIconSet = clusterIcon != null;
                    // Clearing the icon also resets the stored text color to -1; setting an icon
                    // keeps it.
                    mClusterTextColor = clusterIcon == null ? -1 : mClusterTextColor;
                } catch (RemoteException remoteException) {
                    LogM.d(TAG, "RemoteException: " + remoteException.toString());
                }
            }
        }
    }

    /**
     * Sets the cluster text color to be shown on the marker cluster.
     *
     * @param textColor 32-bit ARGB color value of the cluster text, Alpha,
     *                  Red, Green and Blue components from left to right,
     *                  such as 0xFF601B90
     */
    public void setMarkerClusterTextColor(int textColor) {
        if (mClusterManager != null) {
            mClusterTextColor = textColor;
            mClusterManager.setTextColor(textColor);
            // With clustering on and a custom icon, setMarkerClusterIcon is rerun with the stored
            // icon, so clustering restarts with the new text color.
            if (mIsClusterMarker && mIsClusterIconSet) {
                setMarkerClusterIcon(mClusterIcon);
            }
        }
    }

    /**
     * Sets the listener for marker drag events.
     *
     * @param iOnMarkerDragListener {@link IOnMarkerDragListener}
     */
    @Override
    public void setMarkerDragListener(IOnMarkerDragListener iOnMarkerDragListener) {
        LogM.d(TAG, "iOnMarkerDragListener: success");
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        // The proxy gets the registry and a weak reference to this delegate, so it does not keep
        // either one alive.
        MarkerDragListenerProxy markerDragListener = new MarkerDragListenerProxy(mMarkerAbstractDelegates, this);
        markerDragListener.setMarkerDragListener(iOnMarkerDragListener);
        hWMap.setOnMarkerDragListener(markerDragListener);
    }

    /**
     * Enables or disables the auto clustering for the markers inside the visible screen
     *
     * @param isClustered true enables clustering and false disables clustering
     */
    @Override
    public void setMarkersClustering(boolean isClustered) throws RemoteException {
        LogM.i(TAG, "setMarkersClustering: " + isClustered);
        // Enabling needs an engine. prepareMarkerClustering runs first, then an idle listener is
        // installed that replaces any listener set by setCameraIdleListener.
        if (isClustered && hWMap != null) {
            prepareMarkerClustering();
            hWMap.setOnCameraIdleListener(new HWMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    // Run the idle jobs on the worker pool
                    mThreadPoolExecutor.execute(() -> runCameraIdleJobs());
                }

                // The address lookup runs on the worker pool. The client notification and idle
                // handling are posted through ThreadHelper.
                private void runCameraIdleJobs() {
                    GrsCache.queryServerAddress(new GrsCache.UrlCallback() {
                        @Override
                        public void success(String address) {
                            if (!TextUtils.isEmpty(address) && address.contains("drcn")
                                    && copyrightHelper != null && hWMap != null && hWMap.getMapType() != 0) {
                                copyrightHelper.refreshCopyright();
                            }
                        }
                    });
                    ThreadHelper.post(() -> notifyCameraIdleListener());
                }

                private void notifyCameraIdleListener() {
                    if (mIOnCameraIdleListener != null) {
                        try {
                            mIOnCameraIdleListener.onCameraIdle();
                        } catch (RemoteException remoteException) {
                            LogM.e(TAG, "RemoteException: " + remoteException.toString());
                        }
                    }

                    // handleCameraIdle runs after the client is notified, and also when no client
                    // listener is set.
                    handleCameraIdle();

                }
            });

            // The cluster job restarts only on the switch from off to on. Enabling again while
            // already on skips the reset and refresh.
            if (mClusterManager != null && !mIsClusterMarker) {
                LogM.d(TAG, "restart cluster job");
                // ClusterManager.setEnabled is a static call, so it switches a class-wide flag,
                // not one tied to this manager.
                ClusterManager.setEnabled(true);
                mClusterManager.reset();
                mClusterManager.startClustering();
                mClusterManager.refresh();
            }
        }
        // Disabling stops the job only if clustering was on. The custom icon is dropped and its
        // flag cleared, so an icon must be set again after re-enabling.
        if (mClusterManager != null && hWMap != null && !isClustered && mIsClusterMarker) {
            LogM.d(TAG, "clear cluster job");
            mClusterManager.setClusterIcon(null);
            mIsClusterIconSet = false;
            mClusterManager.stop();
        }
        // Recorded last, so every check above sees the previous state.
        mIsClusterMarker = isClustered;
    }

    /**
     * Sets a preferred upper bound for the zoom for the current map.
     *
     * @param maxZoomPreference zoom value to be set as the upper bound
     */
    @Override
    public void setMaxZoomPreference(float maxZoomPreference) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.i(TAG, "setMaxZoomPreference: " + maxZoomPreference);
        hWMap.setMaxZoomPreference(maxZoomPreference);
    }

    /**
     * Sets a preferred lower bound for the zoom for the current map.
     *
     * @param minZoomPreference zoom value to be set as the lower bound
     */
    @Override
    public void setMinZoomPreference(float minZoomPreference) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.i(TAG, "setMinZoomPreference: " + minZoomPreference);
        hWMap.setMinZoomPreference(minZoomPreference);
    }

    /**
     * Enables or disables the my-location layer of the map.
     *
     * @param isMyLocationEnabled true to enable the my-location layer, false to disable it
     */
    @Override
    public void setMyLocationEnabled(boolean isMyLocationEnabled) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.i(TAG, "setMyLocationEnabled: " + isMyLocationEnabled);
        if (isMyLocationEnabled) {
            hWMap.setMyLocationEnabled(true);
            // Platform updates are requested only while no client source has been set through
            // setLocationSource, and each enabling call requests them again.
            if (!isInitialized) {
                requestLocationUpdates();
            }
        } else {
            hWMap.setMyLocationEnabled(false);
            // Disabling stops platform updates, even when a client source supplied the locations.
            if (null != locationManager && null != locationListener) {
                locationManager.removeUpdates(locationListener);
            }
        }
    }

    /**
     * Sets the current location style: the icon, the radius fill color and the anchor of the icon.
     *
     * @param mLocationStyle The style to set.
     */
    @Override
    public void setMyLocationStyle(MyLocationStyle mLocationStyle) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        // Anchor and radius fill color are always copied, and the icon only when present.
        // mLocationStyle must be non-null.
        MyLocationStyle2 mLocationStyle2 = new MyLocationStyle2().setAnchor(mLocationStyle.getAnchorU(), mLocationStyle.getAnchorV()).setRadiusFillColor(mLocationStyle.getRadiusFillColor());

        if (mLocationStyle.getMyLocationIcon() != null) {
            mLocationStyle2.setIcon(BitmapProvider.fromBitmap((Bitmap) ObjectWrapper.unwrap(mLocationStyle.getMyLocationIcon().getObject())));
        }
        hWMap.setMyLocationStyle(mLocationStyle2);
    }

    /**
     * Passes the bypass weaken flag to the map.
     *
     * @param naviBypassWeakenEnable flag for is this feature enabled
     */
    public void setNaviBypassWeakenEnable(boolean naviBypassWeakenEnable) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hWMap.setNaviBypassWeakenEnable(naviBypassWeakenEnable);
    }

    /**
     * Sets the navigation change rule.
     *
     * @param thresholdXY rule value
     * @param threshold   threshold value
     */
    public void setNaviChangeRule(int thresholdXY, float threshold) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hWMap.setNaviChangeRule(thresholdXY, threshold);
    }

    /**
     * Changes the view of the camera with animation and updates the marker and the lane guide.
     *
     * @param cameraPosition parameter for initializing a camera.
     * @param duration       length of animation, in milliseconds.
     * @param markerId       mMarker Id
     * @param laneGuideId    laneGuideId Id
     * @param factor         distance from the start point to the polyline index, in meters.
     */
    public void setNaviLocationWithAnimateCameraLaneGuide(CameraPosition cameraPosition, long duration, String markerId, String laneGuideId, float factor) {
        // Each ParamChecker check that reports true ends the call before the engine is touched.
        if (ParamChecker.isNull(TAG, hWMap, "mHWMap")) {
            return;
        }
        if (ParamChecker.isNull(TAG, cameraPosition, "position")) {
            return;
        }
        if (ParamChecker.isNull(TAG, cameraPosition.target, "target")) {
            return;
        }
        LatLng2 target = new LatLng2(cameraPosition.target.latitude, cameraPosition.target.longitude);
        CameraPosition2 cameraPosition2 = new CameraPosition2(target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
        // Both ids are looked up before either result is checked: the marker from
        // mMarkerAbstractDelegates and the lane guide from mLaneGuideDelegates.
        IMarkerDelegate markerDelegate = mMarkerAbstractDelegates.get(markerId);
        ILaneGuideDelegate laneGuideDelegate = mLaneGuideDelegates.get(laneGuideId);
        if (ParamChecker.isNull(TAG, markerDelegate, "markerDelegate")) {
            return;
        }
        if (ParamChecker.isNull(TAG, laneGuideDelegate, "laneGuideDelegate")) {
            return;
        }
        InfoWindowMarker mMarker = markerDelegate.getMarker();
        LaneGuideInfo mLaneGuide = laneGuideDelegate.getmLaneGuide();
        hWMap.setNaviLocationWithAnimateCameraLaneGuide(cameraPosition2, duration, mMarker, mLaneGuide, factor);
    }


    /**
     * Sets the navigation style.
     *
     * @param naviStyle navigation style
     * @return about whether setting navigation style is successful
     */
    public boolean setNaviStyle(int naviStyle) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        LogM.d(TAG, "setNaviStyle: navistyle: " + naviStyle);
        boolean isSuccessed = hWMap.setNaviStyle(naviStyle);
        if (isSuccessed && copyrightHelper != null) {
            copyrightHelper.setLogoForMapType(naviStyle);
        }
        return isSuccessed;
    }

    /**
     * Sets the navigation type.
     *
     * @param naviType parameter value
     */
    public void setNaviType(int naviType) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hWMap.setNaviType(naviType);
        } catch (Exception exception) {
            LogM.d(TAG, "setNaviType RemoteException: " + exception.toString());
        }
    }

    /**
     * Sets the normal map style.
     *
     * @param normalMapStyle map style value
     * @return boolean result
     */
    public boolean setNormalMapStyle(int normalMapStyle) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        try {
            boolean isSuccessed = hWMap.setNormalMapStyle(normalMapStyle);
            // The logo follows the normal map style only on success. Any exception is logged and
            // reported as false.
            if (isSuccessed && copyrightHelper != null) {
                copyrightHelper.setLogoForMode(normalMapStyle);
            }
            return isSuccessed;
        } catch (Exception e) {
            LogM.d(TAG, "setNormalMapStyle RemoteException: " + e.toString());
            return false;
        }
    }

    /**
     * Sets the folder for offline map files.
     *
     * @param commonDir path of directory
     */
    public void setOfflineFileDir(String commonDir) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            // Uses common dir type 3. This calls the engine directly rather than setCommonDir, so
            // commonDirSet stays as it was.
            hWMap.setCommonDir(3, commonDir);
        } catch (Exception e) {
            LogM.d(TAG, "setOfflineFileDir RemoteException: " + e.toString());
        }

    }

    /**
     * Enabled or disable loading offline data.
     *
     * @param offlinemap enable or disable the offline map
     */
    public void setOfflineMapEnabled(boolean offlinemap) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hWMap.setOfflineMapEnabled(offlinemap);
        } catch (Exception e) {
            LogM.d(TAG, "setOfflineMapEnabled RemoteException: " + e.toString());
        }
    }

    /**
     * You can listen to a camera change event.
     *
     * @param iOnCameraChangeListener listener wrapped in a {@link HuaweiOnCameraChangeListener}
     */
    @Override
    public void setOnCameraChangeListener(IOnCameraChangeListener iOnCameraChangeListener) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Each engine change is converted by MapTypeConverter, and the client is called only if
        // its listener is non-null.
        HuaweiOnCameraChangeListener huaweiOnCameraChangeListener = new HuaweiOnCameraChangeListener(iOnCameraChangeListener);
        hWMap.setOnCameraChangeListener(huaweiOnCameraChangeListener);
    }

    /**
     * Sets the listener invoked when a ground overlay is clicked.
     *
     * @param iOnGroundOverlayClickListener a listener for ground overlay
     */
    @Override
    public void setOnGroundOverlayClickListener(IOnGroundOverlayClickListener iOnGroundOverlayClickListener) {
        LogM.d(TAG, "onGroundOverlayClick trans start");
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        // The proxy looks up mGroundOverlayDelegates by the clicked overlay's engine id.
        GroundOverlayClickListenerProxy groundOverlayClickListener = new GroundOverlayClickListenerProxy(mGroundOverlayDelegates);
        groundOverlayClickListener.setOnGroundOverlayClickListener2(iOnGroundOverlayClickListener);
        hWMap.setOnGroundOverlayClickListener(groundOverlayClickListener);
    }

    /**
     * Sets the indoor state change event.
     *
     * @param iOnIndoorStateChangeListener a listener for indoor state
     */
    @Override
    public void setOnIndoorStateChangeListener(IOnIndoorStateChangeListener iOnIndoorStateChangeListener) {
        // Not supported
    }

    /**
     * Sets the listener for InfoWindow click events.
     *
     * @param iOnInfoWindowClickListener a listener for info window clicks
     */
    @Override
    public void setOnInfoWindowClickListener(IOnInfoWindowClickListener iOnInfoWindowClickListener) {
        LogM.d(TAG, "setOnInfoWindowClickListener");
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        // The proxy resolves clicks through mMarkerAbstractDelegates, which it holds weakly.
        InfoWindowClickProxy infoWindowClickListener = new InfoWindowClickProxy(mMarkerAbstractDelegates);
        infoWindowClickListener.setiOnInfoWindowClickListener(iOnInfoWindowClickListener);
        hWMap.setOnInfoWindowClickListener(infoWindowClickListener);
    }

    /**
     * Forwards info window clicks to the client listener.
     */
    public static class InfoWindowClickProxy implements HWMap.OnInfoWindowClickListener {

        IOnInfoWindowClickListener iOnInfoWindowClickListener;

        private WeakReference<HashMap> mMarkerDelegates;

        /**
         * Constructs InfoWindowClickProxy instance with given delegates
         *
         * @param markerDelegates information of markers
         */
        public InfoWindowClickProxy(HashMap markerDelegates) {
            mMarkerDelegates = new WeakReference<>(markerDelegates);
        }

        @Override
        public void onInfoWindowClick(InfoWindowMarker mMarker) {
            // If the registry has been collected, the click is dropped. An unknown id passes null
            // to the listener.
            HashMap markers = mMarkerDelegates.get();
            if (markers != null) {
                IMarkerDelegate mMarkerDelegate = (IMarkerDelegate) markers.get(mMarker.getId());
                try {
                    if (iOnInfoWindowClickListener != null) {
                        iOnInfoWindowClickListener.onInfoWindowClick(mMarkerDelegate);
                    }
                } catch (RemoteException e) {
                    LogM.e(TAG, "RemoteException" + e.toString());
                }
            }
        }

        public void setiOnInfoWindowClickListener(IOnInfoWindowClickListener iOnInfoWindowClickListener) {
            this.iOnInfoWindowClickListener = iOnInfoWindowClickListener;
        }

        IOnInfoWindowClickListener listener;
        private WeakReference<HashMap> mapRef;
    }

    /**
     * Forwards camera changes to the client listener.
     */
    public static class HuaweiOnCameraChangeListener implements HWMap.OnCameraChangeListener {

        IOnCameraChangeListener huaweionListener;

        /**
         * Constructs HuaweiOnCameraChangeListener instance with given listener
         *
         * @param listener change listener to be passed to the API
         */
        public HuaweiOnCameraChangeListener(IOnCameraChangeListener listener) {
            this.huaweionListener = listener;
        }

        /**
         * Converts the map camera position and passes it to the listener
         *
         * @param mCameraPosition type of the {@link CameraPosition2}
         */
        @Override
        public void onCameraChange(CameraPosition2 mCameraPosition) {
            try {
                // The conversion happens before the listener's null check, so every engine change
                // is converted even with no listener.
                CameraPosition mcameraPosition = MapTypeConverter.toCameraPosition(mCameraPosition);
                if (huaweionListener != null) {
                    huaweionListener.onCameraChange(mcameraPosition);
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
        }

        IOnCameraChangeListener listener;
    }
    private boolean hasInitialized = false;
    // Delegates cached by the id of the shape they wrap, handed to the click proxies
    private HashMap<String, IPolygonDelegate> mPolygonDelegates = new HashMap<>();
    private boolean isLocationRequested = false;
    private boolean isLocationListening = false;

    @Override
    public void setOnInfoWindowCloseListener(final IOnInfoWindowCloseListener listener) {
        LogM.d(TAG, "setOnInfoWindowCloseListener");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnInfoWindowCloseListener(new HWMap.OnInfoWindowCloseListener() {
            @Override
            public void onInfoWindowClose(InfoWindowMarker marker) {
                try {
                    if (listener != null) {
                        // A new IMarkerDelegate wraps the engine marker for each event instead of
                        // a registry lookup, so it is a different object from the delegate
                        // addMarker returned.
                        IMarkerDelegate iMarkerDelegate = new IMarkerDelegate(marker, IHuaweiMapDelegate.this);
                        listener.onInfoWindowClose(iMarkerDelegate);
                    }
                } catch (RemoteException e) {
                    LogM.e(TAG, "RemoteException: " + e.toString());
                }
            }
        });
    }

    @Override
    public void setOnInfoWindowLongClickListener(final IOnInfoWindowLongClickListener listener) {
        LogM.d(TAG, "setOnInfoWindowLongClickListener");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnInfoWindowLongClickListener(new HWMap.OnInfoWindowLongClickListener() {
            @Override
            public void onInfoWindowLongClick(InfoWindowMarker marker) {
                try {
                    if (listener != null) {
                        // Same per-event wrapping as the close listener: a new delegate around the
                        // engine marker.
                        IMarkerDelegate iMarkerDelegate = new IMarkerDelegate(marker, IHuaweiMapDelegate.this);
                        listener.onInfoWindowLongClick(iMarkerDelegate);
                    }
                } catch (RemoteException e) {
                    LogM.e(TAG, "RemoteException: " + e.toString());
                }
            }
        });
    }

    /**
     * Converts engine coordinates to a client LatLng before calling the remote listener. A null
     * listener is tolerated.
     */
    public static class OnMapClickListenerHelper implements HWMap.OnMapClickListener {
        private IOnMapClickListener clickListener;

        public OnMapClickListenerHelper(IOnMapClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onMapClick(LatLng2 latLng2) {
            try {
                LogM.d(TAG, "setOnMapClickListener: ");
                if (clickListener != null) {
                    LatLng latLng = new LatLng(latLng2.latitude, latLng2.longitude);
                    clickListener.onMapClick(latLng);
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
        }
    }

    @Override
    public void setOnMapClickListener(IOnMapClickListener clickListener) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnMapClickListener(new OnMapClickListenerHelper(clickListener));
    }

    @Override
    public void setOnMapLoadedCallback(final IOnMapLoadedCallback callback) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The engine load event goes through notifyMapLoaded, which registers the map for style
        // caching before calling the client.
        hwMap.setOnMapLoadedCallback(() -> notifyMapLoaded(callback));
    }

    /**
     * Converts the long-pressed engine coordinate to a client LatLng; a null listener is
     * tolerated.
     */
    public static class OnMapLongClickLisHelper implements HWMap.OnMapLongClickListener {
        private IOnMapLongClickListener listener;

        public OnMapLongClickLisHelper(IOnMapLongClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onMapLongClick(LatLng2 latLng2) {
            try {
                if (listener != null) {
                    LatLng latLng = new LatLng(latLng2.latitude, latLng2.longitude);
                    listener.onMapLongClick(latLng);
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
        }
    }

    @Override
    public void setOnMapLongClickListener(IOnMapLongClickListener listener) {
        LogM.d(TAG, "setOnMapLongClickListener");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnMapLongClickListener(new OnMapLongClickLisHelper(listener));
    }

    public static class OnMyLocationButLisHelper implements HWMap.OnMyLocationButtonClickListener {
        private IOnMyLocationButtonClickListener buttonClickListener;

        public OnMyLocationButLisHelper(IOnMyLocationButtonClickListener buttonClickListener) {
            this.buttonClickListener = buttonClickListener;
        }

        @Override
        public boolean onMyLocationButtonClick() {
            try {
                if (buttonClickListener != null) {
                    return buttonClickListener.onMyLocationButtonClick();
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
            // Returns false when there is no listener or the remote call fails; otherwise returns
            // the client's own answer to the engine.
            return false;
        }
    }

    @Override
    public void setOnMyLocationButtonClickListener(final IOnMyLocationButtonClickListener listener) {
        LogM.d(TAG, "setOnMyLocationButtonClickListener: ");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnMyLocationButtonClickListener(new OnMyLocationButLisHelper(listener));
    }

    public static class OnMyLocationChangeListenerProxy implements HWMap.OnMyLocationChangeListener {

        IOnMyLocationChangeListener listener;

        public void setMyLocationChangeListener(IOnMyLocationChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onMyLocationChange(Location location2) {
            try {
                if (listener != null) {
                    // The Location is wrapped in an ObjectWrapper so that it can be passed through
                    // the remote listener interface.
                    IObjectWrapper wrapLocation = ObjectWrapper.wrap(location2);
                    listener.onMyLocationChange(wrapLocation);
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException");
            }
        }
    }

    @Override
    public void setOnMyLocationChangeListener(IOnMyLocationChangeListener listener) {
        LogM.d(TAG, "setOnMyLocationChangeListener");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        OnMyLocationChangeListenerProxy myLocationChangeListenerProxy = new OnMyLocationChangeListenerProxy();
        myLocationChangeListenerProxy.setMyLocationChangeListener(listener);
        hwMap.setOnMyLocationChangeListener(myLocationChangeListenerProxy);
    }

    @Override
    public void setOnMyLocationClickListener(IOnMyLocationClickListener listener) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The proxy gets the application context stored in initMap and holds it weakly. If context
        // is null here, every later click is dropped.
        OnMyLocationClickListenerProxy clickListenerProxy = new OnMyLocationClickListenerProxy(context);
        clickListenerProxy.setMyLocationClickListener(listener);
        hwMap.setOnMyLocationClickListener(clickListenerProxy);
    }

    /**
     * Both engine overloads, for MapPoi and for PoiInfo, convert through MapTypeConverter to the
     * client point of interest.
     */
    public static class PoiClickListenerProxy implements HWMap.OnPoiClickListener {
        IOnPoiClickListener listener;

        public PoiClickListenerProxy(IOnPoiClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPoiClick(MapPoi mapPoi) {
            LogM.d(TAG, "onPoiClick then");
            if (listener != null) {
                LogM.d(TAG, "onPoiClickListener is not null");
                try {
                    listener.onPoiClick(MapTypeConverter.toPointOfInterest(mapPoi));
                } catch (RemoteException e) {
                    LogM.e(TAG, "RemoteException" + e.toString());
                }
            }
        }

        public void setOnPoiClickListener(IOnPoiClickListener poiListener) {
            this.listener = poiListener;
        }

        @Override
        public void onPoiClick(PoiInfo poi) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onPoiClick then");
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onPoiClickListener is not null");
            try {
                listener.onPoiClick(MapTypeConverter.toPointOfInterest(poi));

            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException" + e.toString());
            }
        }
    }

    @Override
    public void setOnPoiClickListener(IOnPoiClickListener listener) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnPoiClickListener(new PoiClickListenerProxy(listener));
    }

    @Override
    public void setOnPolygonClickListener(IOnPolygonClickListener listener) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Same as setPolygonClickListener: a proxy over mPolygonDelegates replaces the engine's
        // polygon listener.
        PolygonClickListenerProxy polygonClickListenerProxy = new PolygonClickListenerProxy(mPolygonDelegates);
        polygonClickListenerProxy.setOnPolygonClickListener(listener);
        hwMap.setOnPolygonClickListener(polygonClickListenerProxy);
    }

    @Override
    public void setOnPolylineClickListener(IOnPolylineClickListener listener) {

    }

    public void setOnTrafficDataListener(IOnTrafficDataListener listene) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnTrafficDataListener(new HuaweiTrafficDataListenerCallback(listene));
    }

    public void setOnTrafficPoiClickListener(IOnTrafficPoiClickListener listene) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnTrafficPoiClickListener(new HuaweiTrafficPoiClickListenerCallback(listene));
    }

    public void setOnlineMapEnabled(boolean isEnable) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnlineMapEnabled(isEnable);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setPadding: left " + left + ", top" + top + ", right" + right + ", bottom" + bottom);
        hwMap.setPadding(left, top, right, bottom);
    }

    @Override
    public void setPointToCenter(int x, int y) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Requires gesture scaling by map center to be enabled in the UI settings first. The point
        // then becomes the fixed zoom point.
        if (!uiSettingsDelegate.getGestureScaleByMapCenter()) {
            LogM.e(TAG, "setPointToCenter failed, you should setGestureScaleByMapCenter enable first");
            return;
        }
        LogM.d(TAG, "setPint: x: " + x + ", y: " + y);
        hwMap.setZoomByFixedPoint(true, x, y);
    }

    @Override
    public void setPolygonClickListener(IOnPolygonClickListener listener) {
        LogM.d(TAG, "setPolygonClickListener: success");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        PolygonClickListenerProxy polygonClickListenerProxy = new PolygonClickListenerProxy(mPolygonDelegates);
        polygonClickListenerProxy.setOnPolygonClickListener(listener);
        hwMap.setOnPolygonClickListener(polygonClickListenerProxy);
    }

    @Override
    public void setPolylineClickListener(IOnPolylineClickListener listener) {
        LogM.d(TAG, "setPolylineClickListener: success");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The proxy looks up mPolylineDelegates by the clicked polyline's engine id.
        PolylineClickListenerProxy polylineClickListenerProxy = new PolylineClickListenerProxy(mPolylineDelegates);
        polylineClickListenerProxy.setOnPolylineClickListener(listener);
        hwMap.setOnPolylineClickListener(polylineClickListenerProxy);
    }

    public void setRouteLineClickListener(IOnRouteLineClickListener listener) {
        LogM.d(TAG, "setRouteLineClickListener: success");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Route line clicks arrive through the engine's navi line listener; the proxy looks up
        // mRouteLineDelegates.
        RouteLineClickListenerProxy routeLineClickListenerProxy = new RouteLineClickListenerProxy(mRouteLineDelegates);
        routeLineClickListenerProxy.setOnPolylineClickListener(listener);
        hwMap.setOnNavilineClickListener(routeLineClickListenerProxy);
    }

    public void setScaleGravity(int gravity) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            // Goes through the engine's own UI settings object rather than uiSettingsDelegate;
            // exceptions are logged.
            hwMap.getUiSettings().setScaleGravity(gravity);
        } catch (Exception e) {
            LogM.d(TAG, "setScaleGravity RemoteException: " + e.toString());
        }
    }

    public void setScaleLocation(int x, int y) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hwMap.getUiSettings().setScaleLocation(x, y);
        } catch (Exception e) {
            LogM.d(TAG, "setScaleLocation RemoteException: " + e.toString());
        }
    }

    public void setScaleUnit(int unit) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hwMap.getUiSettings().setScaleUnit(unit);
        } catch (Exception e) {
            LogM.d(TAG, "setScaleVisible RemoteException: " + e.toString());
        }
    }

    public void setScaleVisible(boolean visible) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hwMap.getUiSettings().setScaleVisible(visible);
        } catch (Exception e) {
            LogM.d(TAG, "setScaleVisible RemoteException: " + e.toString());
        }
    }

    public boolean setShadowSwitch(boolean status) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        return hwMap.setShadowSwitch(status);
    }

    public boolean setShadowSwitchTilt(boolean status) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        return hwMap.setShadowSwitchTilt(status);
    }

    public void setShieldedTileIds(String[] shieldedTileIds) {
        // Copies the array into a list for the static TileProviderManager setter. Needs no engine,
        // and a null array throws.
        TileProviderManager.setShieldedTileIds(new ArrayList<>(Arrays.asList(shieldedTileIds)));
    }

    public void setSkyImage(String base64Image) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setSkyImage(base64Image);
    }

    public boolean setSphere(boolean status) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        return hwMap.setSphere(status);
    }

    public void setStyleChangeAnimationEnable(boolean enable) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setStyleChangeAnimationEnable(enable);
    }

    public void setStyleDir(String styleDir) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hwMap.setStyleDir(styleDir);
        } catch (Exception e) {
            LogM.d(TAG, "setStyleDir RemoteException: " + e.toString());
        }
    }

    @Override
    public void setStyleId(String styleId) {
        LogM.d(TAG, "setStyleId styleId = " + styleId);
        // Like previewId, suspends the custom layer manager first. The null second argument goes
        // to loadStyle unchanged.
        mapStyleHelper.setSuspended(true);
        CustomMapStyleManager.getInstance().loadStyle(styleId, null);
    }

    public void setTiltUpdate(boolean tiltEnable) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setTiltUpdate: " + tiltEnable);
        hwMap.setTiltUpdate(tiltEnable);
    }

    @Override
    public void setTrafficEnabled(boolean hasTraffic) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setTrafficEnabled: " + hasTraffic);
        hwMap.setTrafficEnabled(hasTraffic);
    }

    public void setTrafficIncidentDisplay(int[] tmcRateIds, boolean isDisplay) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setTrafficIncidentDisplay(tmcRateIds, isDisplay);
    }

    public void setTrafficIncidentDisplayByEventCode(int displayType, int[] tmcRateIds, boolean isDisplay) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setTrafficIncidentDisplayByEventCode(displayType, tmcRateIds, isDisplay);
    }

    public void setTrafficStateDisplay(int[] tmcRateIds, boolean isDisplay) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setTrafficStateDisplay(tmcRateIds, isDisplay);
    }

    public boolean setViewPoint(int point) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        return hwMap.setViewPoint(point);
    }

    public void setViewType(String viewType) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            // View-type sync is suspended and the value saved only after the engine accepts the
            // view type, so a throwing engine call saves nothing.
            hwMap.setViewType(viewType);
            ViewTypeSynchronizer.setSuspended(true);
            PoliticalViewCache.savePoliticalView(viewType);
        } catch (Exception e) {
            LogM.d(TAG, "getViewType RemoteException: " + e.toString());
        }
    }

    @Override
    public void setWatermarkEnabled(boolean enabled) {

    }

    public void setZoomByFixedPoint(boolean flag, int x, int y) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setZoomByFixedPoint(flag, x, y);
    }

    public void showDataVersion(boolean showDataVersion) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.showDataVersion(showDataVersion);
    }

    public void showLogo(boolean b) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "showLogo: " + b);
        copyrightHelper.setVisible(b);
    }

    @Override
    public void snapshot(ISnapshotReadyCallback snapshotReadyCallback, IObjectWrapper bitmap) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The remote callback is wrapped, and the wrapped bitmap is unwrapped and handed to the
        // engine together with it.
        HuaweiSnapshotReadyCallback callback = new HuaweiSnapshotReadyCallback();
        callback.setCallback(snapshotReadyCallback);
        Bitmap bitmap1 = (Bitmap) ObjectWrapper.unwrap(bitmap);
        hwMap.snapshot(callback, bitmap1);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void snapshotForTest(ISnapshotReadyCallback snapshotReadyCallback) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        HuaweiSnapshotReadyCallback callback = new HuaweiSnapshotReadyCallback();
        callback.setCallback(snapshotReadyCallback);
        hwMap.snapshot(callback);
    }

    @Override
    public void stopAnimation() {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.stopAnimation();
    }

    @Override
    public void switchIndoorFloor(String name, String code) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "switchIndoorFloor: " + name + " " + code);
        hwMap.switchIndoorFloor(name, code);
    }

    /**
     * Forwards the engine's traffic data flag to the client, with a null check.
     */
    public static class HuaweiTrafficDataListenerCallback implements HWMap.OnTrafficDataListener {

        IOnTrafficDataListener listener;

        public HuaweiTrafficDataListenerCallback(IOnTrafficDataListener listener) {
            this.listener = listener;
        }

        @Override
        public void onTrafficData(boolean b) {
            if (listener != null) {
                listener.onTrafficData(b);
            }
        }
    }
    /**
     * Static GPS-provider fix slot shared across instances; getGpsLocation and setGpsLocation use
     * it.
     */
    private static Location fallbackLocation;
    /**
     * Static network-provider fix slot shared across instances; getNetworkLocation and
     * setNetworkLocation use it.
     */
    private static Location cachedLocation;

    private boolean initialized = false;
    private HashMap<String, Object> extraObjects = new HashMap<>();

    @Override
    public boolean useViewLifecycleWhenInFragment() {
        return false;
    }

    /**
     * Adapts a client tile provider to the engine. A null tile from the client becomes an empty
     * Tile2, so the engine always receives an object.
     */
    public static class TileProviderHelper implements TileProvider2 {

        private TileProvider tileProvider;

        public TileProviderHelper(TileProvider tileProvider) {
            this.tileProvider = tileProvider;
        }

        @Override
        public Tile2 getTile(int x, int y, int zoom) {
            LogM.d(TAG, "TileProvider:get Tile");
            Tile tile = tileProvider.getTile(x, y, zoom);
            if (tile == null) {
                LogM.e(TAG, "TileProvider:tile is null");
                return new Tile2();
            }
            // Width, height and data from the client tile are passed to the Tile2 constructor.
            return new Tile2(tile.width, tile.height, tile.data);
        }
    }

    /**
     * Returns the static best fix. It may be null before any location has arrived.
     */
    public static Location getBestLocation() {
        return lastLocation;
    }

    private List<String> getLanguages() {
        // Returns an empty list when the APK context is missing; otherwise the language resource
        // array as a fixed-size list.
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
        // Does nothing when there is no engine.
        if (hwMap == null) {
            return;
        }
        hwMap.setOnCameraTouchListener(new HWMap.OnCameraTouchListener() {
            @Override
            public void onCameraTouch() {
                // Each touch queues a country check on the worker pool.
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
                                        // Longitude is passed before latitude.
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
     * Returns indoorEnabled; the indoor focus callback uses it to gate level-picker updates.
     */
    public static boolean isCameraStarted(IHuaweiMapDelegate delegate) {
        return delegate.indoorEnabled;
    }

    @Override
    public ICircleDelegate addCircle(CircleOptions options) {
        LogM.d(TAG, "addCircle: ");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            // Without an engine, an unregistered delegate around null is returned.
            return new ICircleDelegate(null, this);
        }
        // buildCircle throws IllegalArgumentException for a negative radius or stroke width before
        // anything reaches the engine.
        CircleOptions2 circleOptions = buildCircle(options);
        Circle2 circle = hwMap.addCircle(circleOptions);
        ICircleDelegate delegate = new ICircleDelegate(circle, this);
        // Registered by engine id, so that CircleClickProxy can resolve clicks to this delegate.
        circleDelegates.put(circle.getId(), delegate);
        return delegate;
    }

    @Override
    public IGroundOverlayDelegate addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return new IGroundOverlayDelegate(null, this);
        }
        // Null options throw only when an engine exists, because the no-engine branch returns
        // first.
        if (groundOverlayOptions == null) {
            throw new NullPointerException("GroundOverlayOptions must not be null");
        }

        // A position must have been set on the options, otherwise an IllegalArgumentException is
        // thrown.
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
        // s and the built options are passed to the engine. The heat map is not kept in any
        // registry.
        HeatMap2 heatMap = hwMap.addHeatMap(s, heatMapOptions2);
        IHeatMapDelegate delegate = new IHeatMapDelegate(heatMap, this);
        return delegate;
    }

    @Override
    public IMarkerDelegate addMarker(MarkerOptions options) {
        LogM.v(TAG, "addMarker start:");

        // isExternal is false, so buildMarker skips the MarkerOptionsEx fields.
        return createMarkerDelegate(options, false);
    }

    @Override
    public IPolygonDelegate addPolygon(PolygonOptions options) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return new IPolygonDelegate(null, this);
        }
        // A stroke width below 0 throws; 0 is allowed.
        if (options.getStrokeWidth() < 0.0f) {
            throw new IllegalArgumentException("Polygon strokeWidth value is illegal ,this value must be non-negative");
        }
        List<LatLng> latLngs = options.getPoints();
        List<LatLng2> latLng2s = convertLatLngs(latLngs);
        List<PatternItem> patterns = options.getStrokePattern();
        List<StyleSegment> styleSegments = new ArrayList<>();
        if (null != patterns) {
            // Unknown pattern types are skipped by buildPatternItems, not rejected.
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
        // getHoles must be non-null. Each hole is converted and added on its own.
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
        // A width below 0 throws; 0 is allowed.
        if (options.getWidth() < 0.0f) {
            throw new IllegalArgumentException("Polyline width value is illegal ,this value must be non-negative");
        }
        List<LatLng> points = options.getPoints();
        List<LatLng2> latLng2s = new ArrayList<>();
        if (!points.isEmpty()) {
            for (LatLng latLng : points) {
                latLng2s.add(new LatLng2(latLng.latitude, latLng.longitude));
            }
        }

        final int jointType = options.getJointType();
        // Caps are converted only when set, so a missing cap stays null.
        LineCap lineCap = this.buildStartCap(options);
        LineCap lineCap1 = this.buildEndCap(options);
        List<StyleSegment> styleSegments = new ArrayList<>();
        this.applyPattern(options, styleSegments);

        // The client width is multiplied by 3 for the engine; for example width 10 becomes 30. The
        // non-negativity check above used the unscaled value.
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
        // Without an engine, the delegate wraps null. The returned delegate is not registered
        // anywhere.
        TileOverlay2 tileOverlay2 = null;
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
        } else {
            TileProvider tileProvider = tileOverlayOptions.getTileProvider();
            TileOverlayOptions2 tileOverlayOptions2 = new TileOverlayOptions2();
            // The client provider is wrapped in TileProviderHelper, which turns null tiles into
            // empty ones.
            tileOverlayOptions2.fadeIn(tileOverlayOptions.getFadeIn())
                    .transparency(tileOverlayOptions.getTransparency())
                    .visible(tileOverlayOptions.isVisible())
                    .zIndex(tileOverlayOptions.getZIndex())
                    .tileProvider(new TileProviderHelper(tileProvider));
            tileOverlay2 = hwMap.addTileOverlay(tileOverlayOptions2);
        }

        ITileOverlayDelegate delegate = new ITileOverlayDelegate(tileOverlay2);
        return delegate;
    }

    public void animateCameraByFly(CameraPosition cameraPosition, long l, ICancelableCallback ICancelableCallback) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Same conversion as the four-argument form, but without a speed argument.
        CameraPosition2 cameraPosition2 = new CameraPosition2(new LatLng2(cameraPosition.target.latitude,
                cameraPosition.target.longitude), cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);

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
        // Null pairs and pairs with a null coordinate array are skipped. Each remaining array is
        // converted element by element and keeps its id.
        for (Pair<String, LatLng[]> pair : list3) {
            if (pair == null) continue;
            String naviId = pair.first;
            LatLng[] latLngs = pair.second;
            if (latLngs == null) continue;
            LatLng2[] latLng2s1 = new LatLng2[latLngs.length];
            int index = 0;
            for (LatLng latLng : latLngs) {
                LatLng2 latLng2 = new LatLng2(latLng.latitude, latLng.longitude);
                latLng2s1[index++] = latLng2;
            }
            latLng2s.add(new Pair<>(naviId, latLng2s1));
        }
        // The two string lists pass through unconverted.
        hwMap.updateNaviBypassWeaken(list, list1, latLng2s);

    }

    @Override
    public IBitmapDescriptorDelegate getBitmapDescriptor() {
        return bitmapDescriptorDelegate;
    }

    @Override
    public IProjectionDelegate getProjection() {
        // Logs, but still returns a projection built around a null engine.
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
        // Same update building as animateCamera, but applied without animation.
        CameraUpdateSource cameraUpdateSource = buildCameraUpdate(cameraUpdate);

        hwMap.moveCamera(cameraUpdateSource);
    }

    /**
     * The static setters write the shared slots and return the value just stored.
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

    /**
     * The shared pool used by the camera idle and camera touch callbacks.
     */
    public static ThreadPoolExecutor getExecutor(IHuaweiMapDelegate delegate) {
        return delegate.executor;
    }

    private void initLocationSource() {
        // Installs a default location source on the engine, then starts platform updates.
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setDefaultLocationSource(new LocationSource() {
            @Override
            public void activate(LocationSource.OnLocationChanged onLocationChanged) {
                // activate stores the engine's sink and immediately pushes the best known fix, if
                // there is one, so the layer does not have to wait for the next update.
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
                // deactivate stops platform updates and clears the sink, so fixes that arrive
                // later only update the static slots.
                if (getLocationManager(IHuaweiMapDelegate.this) != null) {
                    if (getLocationListener(IHuaweiMapDelegate.this) != null) {
                        getLocationManager(IHuaweiMapDelegate.this).removeUpdates(getLocationListener(IHuaweiMapDelegate.this));
                    }
                }
                setLoadCallback(IHuaweiMapDelegate.this, (LocationSource.OnLocationChanged) null);
            }
        });

        // Updates are requested right after the source is installed.
        requestLocationUpdates();
    }

    private void requestLocationUpdates() {
        // Falls back to the APK context when the stored one is missing, and keeps it for later
        // calls.
        if (context == null) {
            LogM.w(TAG, "getLocation: context is null");

            context = ContextDataCache.getApkContext();
            if (context == null) {
                LogM.w(TAG, "getLocation: getContext() is null");
                return;
            }
        }

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A disabled GPS provider is only logged; updates are still requested below.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            LogM.e(TAG, "the location source setting not open");
        }
        try {
            // Either fine or coarse permission is enough. With neither, the method returns without
            // requesting updates.
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fallbackLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                cachedLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                // The last known fixes seed the static slots and the best fix before any update
                // arrives.
                Location location = pickBetterLocation(fallbackLocation, cachedLocation);

                lastLocation = location;
                // Pushes the best last known fix to the sink, if both exist.
                if (lastLocation != null && loadCallback != null) {
                    try {
                        loadCallback.onLocationChanged(lastLocation);
                    } catch (NullPointerException nullPointerException) {
                        LogM.d(TAG, "the location listener already removed");
                    }
                }

                // GPS updates at a minimum interval of 20000 ms and network updates at 3000 ms,
                // both with a 0 m minimum distance, delivered to locationListener.
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 20000L, 0.0F, locationListener);
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 3000L, 0.0F, locationListener);
            } else {
                LogM.i(TAG, "requestLocationUpdates fail: insufficient permission");
                return;
            }
        } catch (SecurityException e) {
            // After any of these exceptions is caught, execution continues to the final log line.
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
        // If either fix is missing, the other is returned, and it may itself be null.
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
        long timeoutNanos = 20000000000L;
        // Worked example: a GNSS fix taken 25 s ago satisfies gnssTime < now − 20 s, so the
        // network fix wins. One taken 5 s ago keeps GNSS even when the network fix is newer.
        boolean isGnssTimeout = gnssTime < currentTime - timeoutNanos;

        Location betterLocation = isGnssTimeout ? networkLocation : gnssLocation;
        LogM.d(TAG, isGnssTimeout ? "network location is better" : "gnssLocation is better");
        return betterLocation;
    }

    private void clearMapStyleListeners() {
        // Iterates the copy-on-write list, so unregistering during the loop does not disturb it.
        for (IOnMapStyleListener listener : mapStyleListeners) {
            unregisterMapStyleListener(listener);
        }
        mapStyleListeners.clear();
        MapStyleManager.getInstance().clearListeners();
    }

    private void flushOverlays() {
        // With clustering on, the items are cleared and clustering is rerun.
        if (clusterManager != null && clusterEnabled) {
            clusterManager.clearItems();
            clusterManager.cluster();
        }
    }

    private void clearMarkerAnimations() {
        // Only clusterable markers get their animation cleared and then restored. A remote failure
        // for one marker is logged and the loop moves on.
        for (Map.Entry<String, IMarkerDelegate> entry : markerDelegates.entrySet()) {
            IMarkerDelegate marker = entry.getValue();
            try {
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
        // The amount and the focus point pass unchanged.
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


    /**
     * Square caps map directly. Custom caps unwrap their bitmap and use DistanceCap, with the
     * reference width only when it is nonzero. Anything else gives null.
     */
    private LineCap buildCustomCap(Cap cap) {//Customized Cap
        LineCap liManCap;
        if (cap instanceof SquareCap) {
            LogM.d("IHuaweiMapDelegate", "cap is SquareCap ");
            liManCap = new SquareLineCap();
        } else if (cap instanceof CustomCap) {
            LogM.d("IHuaweiMapDelegate", "cap is Customer ");
            CustomCap customCap = (CustomCap) cap;
            Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(customCap.bitmapDescriptor.getObject());
            BitmapDescriptor2 bitmapDescriptor2 = new BitmapDescriptor2(bitmap);
            float refWidth = customCap.refWidth;
            LogM.d("IHuaweiMapDelegate", "refWidth is " + refWidth);
            // A refWidth of exactly 0 counts as unset and uses the one-argument DistanceCap.
            if (0f != refWidth) {
                LogM.d("IHuaweiMapDelegate", "refWidth is set value" + refWidth);
                liManCap = new DistanceCap(bitmapDescriptor2, refWidth);
            } else {
                LogM.d("IHuaweiMapDelegate", "refWidth is not set");
                liManCap = new DistanceCap(bitmapDescriptor2);
            }
        } else {
            LogM.d("IHuaweiMapDelegate", "cap is null ");
            liManCap = null;
        }
        return liManCap;
    }

    public static PointLayer setPointLayer(IHuaweiMapDelegate iHuaweiMapDelegate, PointLayer pointLayer) {
        iHuaweiMapDelegate.pointLayer = pointLayer;
        return iHuaweiMapDelegate.pointLayer;
    }


    private LineCap buildEndCap(PolylineOptions polylineOptions) {
        Cap cap = polylineOptions.getEndCap();
        LineCap liManCap = null;
        if (cap != null) {
            LogM.d("IHuaweiMapDelegate", "endCap is: " + cap);
            liManCap = buildCapDelegate(cap);
            LogM.d("IHuaweiMapDelegate", "liManEndCap is: " + liManCap);
        }
        return liManCap;
    }


    private MapCameraUpdate createScrollByUpdate(CameraUpdateParam cameraUpdateParam) {
        // The pixel offsets are cast to float and passed to scrollBy; the PointF only holds them
        // in between.
        PointF targetPointF = new PointF();
        targetPointF.x = (float) cameraUpdateParam.getScrollBy().getxPixel();
        targetPointF.y = (float) cameraUpdateParam.getScrollBy().getyPixel();
        return MapCameraUpdateFactory.scrollBy(targetPointF.x, targetPointF.y);
    }

    private MarkerOptions2 buildMarker(MarkerOptions markerOptions, boolean isExternal) {
        // getPosition must be non-null.
        LatLng2 position = new LatLng2(markerOptions.getPosition().latitude, markerOptions.getPosition().longitude);
        MarkerOptions2 markerOptions2 = new MarkerOptions2();
        markerOptions2.position(position).alpha(markerOptions.getAlpha())
                .infoWindowAnchor(markerOptions.getInfoWindowAnchorU(), markerOptions.getInfoWindowAnchorV())
                .flat(markerOptions.isFlat()).title(markerOptions.getTitle())
                .snippet(markerOptions.getSnippet()).visible(markerOptions.isVisible()).zIndex(markerOptions.getZIndex())
                .clickable(markerOptions.isClickable());
        if (markerOptions.getIcon() != null) {
            Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(markerOptions.getIcon().getObject());
            markerOptions2.icon(BitmapProvider.fromBitmap(bitmap));
        }
        // Options without the new anchor setting get a centered anchor of (0.5, 0.5); only flagged
        // options use the client's anchor.
        if (markerOptions.isNewAnchorSetting()) {
            LogM.v("IHuaweiMapDelegate", "setAnchor by new Interface");
            markerOptions2.anchor(markerOptions.getMarkerAnchorU(), markerOptions.getMarkerAnchorV());
        } else {
            LogM.v("IHuaweiMapDelegate", "setAnchor by old Interface");
            markerOptions2.anchor(0.5f, 0.5f);
        }

        // Clusterable markers stay hidden until the cluster manager shows them
        if (markerOptions.ismClusterable() && clusterEnabled) {
            markerOptions2.visible(false);
        }

        // For app id 10414141, when the provider config value equals the empty string, the marker
        // is always hidden.
        if ("10414141".equals(ContextDataCache.getAppId()) && "".equals(ProviderConfigUtil.getConfigValue())) {
            markerOptions2.visible(false);
        }

        if (isExternal) {

            // The cast requires MarkerOptionsEx whenever isExternal is true; addMarkerEx is the
            // path that passes true.
            MarkerOptionsEx markerOptionsEx = (MarkerOptionsEx) markerOptions;
            markerOptions2.vehicleLogo(markerOptionsEx.isVehicleLogo());
            markerOptions2.icon3D(markerOptionsEx.isIcon3D());
            markerOptions2.collision(markerOptionsEx.isCollision());

        }

        return markerOptions2;
    }

    public static MapLoadNotifier.LoadCallback getLoadCallback(IHuaweiMapDelegate iHuaweiMapDelegate) {
        return iHuaweiMapDelegate.loadCallback;
    }


    private void deleteTileList(List tileList) {
        // Keys take the form x_y_zoom; for example, tile 3,5 at zoom 4 gives 3_5_4.
        String[] key = new String[tileList.size()];
        TileCoordinate tile;
        // The deletion runs once, after the loop has filled in every key.
        for (Iterator<TileCoordinate> iterator = ((List<TileCoordinate>) tileList).iterator(); iterator.hasNext(); ) {
            tile = iterator.next();
            String tmpTile = tile.getX() + "_" + tile.getY() + "_" + tile.getZoom();
            LogM.i("IHuaweiMapDelegate", "tile to be delete :" + tmpTile);
            // Each key goes into the slot that indexOf reports for its tile.
            key[tileList.indexOf(tile)] = tmpTile;
        }
        deleteTiles(key);
    }

    public static MapLoadNotifier.LoadCallback setLoadCallback(IHuaweiMapDelegate iHuaweiMapDelegate, MapLoadNotifier.LoadCallback callback) {
        iHuaweiMapDelegate.loadCallback = callback;
        return iHuaweiMapDelegate.loadCallback;
    }


    private LineCap buildCapDelegate(Cap cap) {
        LineCap liManCap;

        // Butt and round caps map directly. Square, custom and unknown caps go to buildCustomCap.
        if (cap instanceof ButtCap) {
            LogM.d("IHuaweiMapDelegate", "cap is Butt ");
            liManCap = new ButtLineCap();
        } else if (cap instanceof RoundCap) {
            LogM.d("IHuaweiMapDelegate", "cap is RoundCap ");
            liManCap = new RoundLineCap();
        } else {
            liManCap = buildCustomCap(cap);
        }
        return liManCap;
    }

    private LineCap buildStartCap(PolylineOptions polylineOptions) {
        Cap cap = polylineOptions.getStartCap();
        LineCap liManCap = null;
        if (cap != null) {
            LogM.d("IHuaweiMapDelegate", "startCap is: " + cap);
            liManCap = buildCapDelegate(cap);
            LogM.d("IHuaweiMapDelegate", "liManStartCap is: " + liManCap);
        }
        return liManCap;
    }

    private CircleOptions2 buildCircle(CircleOptions circleOptions) {
        double radius = circleOptions.getRadius();

        // A radius or stroke width below 0 throws before any conversion; 0 is allowed.
        if (radius < 0) {
            throw new IllegalArgumentException("Circle radius value is illegal " + ",this value must be non-negative");
        }
        float strokeWidth = circleOptions.getStrokeWidth();
        if (strokeWidth < 0) {
            throw new IllegalArgumentException("Circle strokeWidth value is illegal " + ",this value must be non-negative");
        }
        LatLng centre = circleOptions.getCenter();
        LatLng2 centre2 = new LatLng2(centre.latitude, centre.longitude);
        int strokeColor = circleOptions.getStrokeColor();
        int fillColor = circleOptions.getFillColor();
        List<PatternItem> strokePatternList = circleOptions.getStrokePattern();
        List<StyleSegment> tempStrokePattern = new ArrayList<>();
        // A null stroke pattern keeps the empty list.
        if (strokePatternList != null) {
            tempStrokePattern = MapTypeConverter.convertPatterns(strokePatternList);
        }
        LogM.d("IHuaweiMapDelegate", "liManStrokePattern is: " + tempStrokePattern);
        CircleOptions2 circle = new CircleOptions2();
        circle.center(centre2).radius(radius).clickable(circleOptions.isClickable()).fillColor(fillColor).strokeColor(strokeColor)
                .strokeWidth(strokeWidth).strokePattern(tempStrokePattern).visible(circleOptions.isVisible()).zIndex(circleOptions.getZIndex());
        return circle;
    }

    private AnnotationOptions buildBubble(BubbleOptions bubbleOptions) {
        AnnotationOptions bubble;
        // The positions array is sized before the options are filled, so getPositions must be
        // non-null.
        LatLng2[] latLng = new LatLng2[bubbleOptions.getPositions().size()];
        int i = 0;
        bubble = new AnnotationOptions();
        bubble.anchor(bubbleOptions.getAnchorU(), bubbleOptions.getAnchorV()).asBubble(true)
                .bubbleCollision(bubbleOptions.getIsCollision()).maxZoom(bubbleOptions.getMaxZoom())
                .minZoom(bubbleOptions.getMinZoom()).zIndex(bubbleOptions.getZIndex())
                .position(new LatLng2(bubbleOptions.getPosition().latitude, bubbleOptions.getPosition().longitude)).priority(bubbleOptions.getPriority())
                .visible(bubbleOptions.getVisible());
        // Icons are converted in list order into an array of the same size.
        if (bubbleOptions.getIcon().size() > 0) {
            BitmapDescriptor2[] bitmapDescriptor2 = new BitmapDescriptor2[bubbleOptions.getIcon().size()];
            int h = 0;


            for (BitmapDescriptor bitmapDescriptor : bubbleOptions.getIcon()) {
                Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(bitmapDescriptor.getObject());
                bitmapDescriptor2[h] = BitmapProvider.fromBitmap(bitmap);
                h++;
            }

            bubble.icons(bitmapDescriptor2);
        }

        if (bubbleOptions.getPositions().size() > 0) {
            for (LatLng latLng3 : bubbleOptions.getPositions()) {
                latLng[i] = new LatLng2(latLng3.latitude, latLng3.longitude);
                i++;
            }
            bubble.positions(latLng);
        }


        // Position groups keep their nesting: each inner list becomes an inner list of engine
        // coordinates.
        if (bubbleOptions.getPositionGroups().size() > 0) {
            List<List<LatLng2>> position3 = new ArrayList<>();
            List<LatLng2> temLatLngList;

            for (List<LatLng> latLngList : bubbleOptions.getPositionGroups()) {
                temLatLngList = new ArrayList<>();
                for (LatLng latLng3 : latLngList) {
                    LatLng2 latLng2 = new LatLng2(latLng3.latitude, latLng3.longitude);
                    temLatLngList.add(latLng2);
                }
                position3.add(temLatLngList);
            }
            bubble.positionGroups(position3);
        }
        return bubble;
    }

    private AnnotationOptions buildPointAnnotation(PointAnnotationOptions pointAnnotationOptions) {
        AnnotationOptions pointAnnotation;
        // Collision code 0 or 1 enables collision, and only 1 also collides with the icon. For
        // example, 1 gives true/true, 0 gives true/false and 2 gives false/false.
        boolean collision = pointAnnotationOptions.getIsCollision() == 0 || pointAnnotationOptions.getIsCollision() == 1;
        boolean collisionWithIcon = pointAnnotationOptions.getIsCollision() == 1;
        pointAnnotation = new AnnotationOptions();
        pointAnnotation.anchor(pointAnnotationOptions.getAnchorU(), pointAnnotationOptions.getAnchorV()).collision(collision).collisionWithIcon(collisionWithIcon)
                .zoomRange(pointAnnotationOptions.getMinZoom(), pointAnnotationOptions.getMaxZoom())
                .zIndex(pointAnnotationOptions.getZIndex()).position(new LatLng2(pointAnnotationOptions.getPosition().latitude, pointAnnotationOptions.getPosition().longitude)).priority(pointAnnotationOptions.getPriority())
                .visible(pointAnnotationOptions.getVisible()).forcedVisible(pointAnnotationOptions.getForcedVisible()).repeatFlag(pointAnnotationOptions.getRepeatFlag())
                .withoutIcon(pointAnnotationOptions.getWithoutIcon()).iconTitleOffset(pointAnnotationOptions.getIconTitleOffsetX(), pointAnnotationOptions.getIconTitleOffsetY());

        // Title fields are copied only when a title exists.
        if (null != pointAnnotationOptions.getTitle()) {
            pointAnnotation.titleContent(pointAnnotationOptions.getTitle().getContent()).titleColor(pointAnnotationOptions.getTitle().getColor())
                    .titleLangType(pointAnnotationOptions.getTitle().getLangType()).titleSize(pointAnnotationOptions.getTitle().getSize())
                    .titleStrokeColor(pointAnnotationOptions.getTitle().getStrokeColor()).titleStrokeWidth(pointAnnotationOptions.getTitle().getStrokeWidth())
                    .titleStyle(pointAnnotationOptions.getTitle().getStyle());

        }

        if (null != pointAnnotationOptions.getIcon()) {
            Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(pointAnnotationOptions.getIcon().getObject());
            pointAnnotation.icon(BitmapProvider.fromBitmap(bitmap));
        }
        // getSubTitle must be non-null. Each subtitle becomes its own title-only
        // AnnotationOptions.
        if (pointAnnotationOptions.getSubTitle().size() > 0) {
            List<AnnotationOptions> pointAnnotationSubTitle = new ArrayList<>();
            AnnotationOptions subTitle;
            for (Title title : pointAnnotationOptions.getSubTitle()) {
                subTitle = new AnnotationOptions();
                subTitle.titleContent(title.getContent()).titleColor(title.getColor())
                        .titleLangType(title.getLangType()).titleSize(title.getSize())
                        .titleStrokeColor(title.getStrokeColor()).titleStrokeWidth(title.getStrokeWidth())
                        .titleStyle(title.getStyle());
                pointAnnotationSubTitle.add(subTitle);
            }
            pointAnnotation.subTitles(pointAnnotationSubTitle);
        }


        if (null != pointAnnotationOptions.getIconTitle()) {
            pointAnnotation
                    .iconTitleContent(pointAnnotationOptions.getIconTitle().getContent()).iconTitleColor(pointAnnotationOptions.getIconTitle().getColor())
                    .iconTitleLangType(pointAnnotationOptions.getIconTitle().getLangType()).iconTitleSize(pointAnnotationOptions.getIconTitle().getSize())
                    .iconTitleStrokeColor(pointAnnotationOptions.getIconTitle().getStrokeColor()).iconTitleStrokeWidth(pointAnnotationOptions.getIconTitle().getStrokeWidth())
                    .iconTitleStyle(pointAnnotationOptions.getIconTitle().getStyle());
        }

        // Each sub text carries its text and title indexes and an optional icon.
        if (pointAnnotationOptions.getSubTexts().size() > 0) {
            AnnotationOptions textItem;
            List<AnnotationOptions> pointAnnotationTextMap = new ArrayList<>();
            for (TextIconOptions textIconOptions : pointAnnotationOptions.getSubTexts()) {
                textItem = new AnnotationOptions();
                textItem.textIndex(textIconOptions.getTextIndex());
                textItem.titleIndex(textIconOptions.getTitleIndex());
                if (null != textIconOptions.getIcon()) {
                    Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(textIconOptions.getIcon().getObject());
                    textItem.textIcon(BitmapProvider.fromBitmap(bitmap));
                }
                pointAnnotationTextMap.add(textItem);
            }
            pointAnnotation.subTexts(pointAnnotationTextMap);
        }

        return pointAnnotation;
    }


    private GroundOverlayOptions2 buildGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
        Padding padding = null;
        LatLngBounds latLngBounds = groundOverlayOptions.getBounds();
        // Bounds are used only when both corners are present.
        if (null != latLngBounds && null != latLngBounds.northeast && null != latLngBounds.southwest) {
            LatLng neLatLng = latLngBounds.northeast;
            LatLng2 neLatLng2 = new LatLng2(neLatLng.latitude, neLatLng.longitude);

            LatLng swLatLng = latLngBounds.southwest;
            LatLng2 swLatLng2 = new LatLng2(swLatLng.latitude, swLatLng.longitude);
            padding = new Padding(swLatLng2, neLatLng2);
        }

        // getImage must be non-null.
        Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(groundOverlayOptions.getImage().getObject());
        BitmapDescriptor2 bitmapDescriptor2 = new BitmapDescriptor2(bitmap);
        LatLng2 latLng2 = null;
        if (null != groundOverlayOptions.getLocation()) {
            latLng2 = new LatLng2(groundOverlayOptions.getLocation().latitude, groundOverlayOptions.getLocation().longitude);
        }

        GroundOverlayOptions2 groundOverlay;
        groundOverlay = new GroundOverlayOptions2().anchor(groundOverlayOptions.getAnchorU(), groundOverlayOptions.getAnchorV()).bearing(groundOverlayOptions.getBearing())
                .clickable(groundOverlayOptions.isClickable()).image(bitmapDescriptor2).transparency(groundOverlayOptions.getTransparency())
                .visible(groundOverlayOptions.isVisible()).zIndex(groundOverlayOptions.getZIndex());

        if (null != padding) {
            groundOverlay.bounds(padding);
        }
        // A height of -1 means only the width was given
        if (null != latLng2 && groundOverlayOptions.getHeight() == -1f) {
            groundOverlay.positionWithWidth(latLng2, groundOverlayOptions.getWidth());
        }
        // A height of 0 or more sets both width and height. A negative height other than -1 sets
        // no position at all.
        if (null != latLng2 && groundOverlayOptions.getHeight() >= 0f) {
            groundOverlay.positionWithSize(latLng2, groundOverlayOptions.getWidth(), groundOverlayOptions.getHeight());
        }
        return groundOverlay;

    }

    private HeatMapOptions2 buildHeatMap(HeatMapOptions heatMapOptions) {
        HeatMapOptions2 heatMap = new HeatMapOptions2();
        // The color and opacity lists apply only when non-empty, and a resource id of 0 counts as
        // none.
        if (heatMapOptions.getColor() != null && heatMapOptions.getColor().size() > 0) {
            heatMap.colors(heatMapOptions.getColor());
        }
        if (heatMapOptions.getHeatMapData() != null) {
            heatMap.heatMapData(heatMapOptions.getHeatMapData());
        }
        if (heatMapOptions.getResourceId() != 0) {
            heatMap.resource(MapClientIdentify.getAppContext(),
                    heatMapOptions.getResourceId());
        }
        heatMap.intensity(heatMapOptions.getIntensity());
        if (heatMapOptions.getOpacity() != null && heatMapOptions.getOpacity().size() > 0) {
            heatMap.opacity(heatMapOptions.getOpacity());
        }

        heatMap.radius(heatMapOptions.getRadius());
        // Any unit other than METER maps to PIXEL.
        heatMap.radiusUnit(heatMapOptions.getRadiusUnit().equals(HeatMapOptions.RadiusUnit.METER) ? HeatMapOptions2.RadiusUnit.METER : HeatMapOptions2.RadiusUnit.PIXEL);
        heatMap.visible(heatMapOptions.getVisible());
        return heatMap;
    }

    private IMarkerDelegate createMarkerDelegate(MarkerOptions markerOptions, boolean isExternal) {
        IMarkerDelegate iMarkerDelegateImpl;
        if (hwMap == null) {
            LogM.w("IHuaweiMapDelegate", "mHWMap is null");
            iMarkerDelegateImpl = new IMarkerDelegate((InfoWindowMarker) null, this);
        } else {
            MarkerOptions2 markerOptions2 = buildMarker(markerOptions, isExternal);
            InfoWindowMarker infoWindowMarker = hwMap.addMarker(markerOptions2);
            // A marker joins the cluster only when it is clusterable and visible at creation.
            // Markers that are clusterable but invisible enter later through
            // markerVisibleClustering.
            if (markerOptions.ismClusterable() && markerOptions.isVisible()) {
                if (clusterManager == null) {
                    LogM.w("IHuaweiMapDelegate", "mClusterManager is null");
                } else {
                    clusterManager.addItem(infoWindowMarker);
                    if (clusterEnabled) {
                        LogM.d("IHuaweiMapDelegate", " add  clusterable Marker and  start  cluster");
                        handler.removeCallbacks(clusterRunnable);
                        handler.postDelayed(clusterRunnable, 100);
                    }
                }
            }
            iMarkerDelegateImpl = new IMarkerDelegate(infoWindowMarker, this);
            // Rotation, drag and clusterable state are set through the delegate after the engine
            // marker exists.
            iMarkerDelegateImpl.setRotation(markerOptions.getRotation());
            iMarkerDelegateImpl.setDraggable(markerOptions.isDraggable());
            iMarkerDelegateImpl.setClusterable(markerOptions.ismClusterable());
            // Registered in markerDelegates under the engine marker id.
            markerDelegates.put(infoWindowMarker.getId(), iMarkerDelegateImpl);
        }
        return iMarkerDelegateImpl;
    }

    /**
     * latLngList must be non-null; an empty list gives an empty result.
     */
    private List<LatLng2> convertLatLngs(List<LatLng> latLngList) {
        List<LatLng2> points = new ArrayList();

        if (latLngList.size() > 0) {

            for (LatLng point : latLngList) {
                LatLng2 latLng2 = new LatLng2(point.latitude, point.longitude);
                points.add(latLng2);
            }
        }

        return points;
    }


    private void initMap(Context context, HWMap hwMap) {
        this.hwMap = hwMap;
        // Only the application context is kept.
        this.context = context.getApplicationContext();
        final int storageType = 1;
        // Storage type 1 gets the app cache directory with a trailing separator. This calls the
        // engine directly, so commonDirSet stays false.
        this.hwMap.setCommonDir(storageType, this.context.getCacheDir().getPath() + File.separator);
        this.hwMap.setDataBaseEnabled(true);
        uiSettingsDelegate = new IUiSettingsDelegate(this, this.hwMap);
        bitmapDescriptorDelegate = new com.huawei.hms.maps.provider.inhuawei.IBitmapDescriptorDelegate();
        // The cluster manager uses the APK context from ContextDataCache, not the context passed
        // in.
        clusterManager = new MarkerClusterManager<>(ContextDataCache.getApkContext(), this.hwMap, this);
        mapStyleHelper = new CustomLayerManager(this.hwMap);
        // customLayerManager and mapStyleHelper point at one object.
        customLayerManager = mapStyleHelper;
        huaweiMap = this.hwMap;
        hWMap = this.hwMap;
        executor.allowCoreThreadTimeOut(true);
    }

    private void notifyMapLoaded(IOnMapLoadedCallback onMapLoadedCallback) {
        // With style caching enabled, the map is registered before the client is told. destroy
        // unregisters it.
        if (hwMap != null && ContextDataCache.getStyleEnable()) {
            MapStyleCache.registerMap(hwMap);
        }
        // A null client callback still gets the registration above.
        if (onMapLoadedCallback == null) {
            return;
        }

        try {
            onMapLoadedCallback.onMapLoaded();
        } catch (RemoteException e) {
            LogM.e("IHuaweiMapDelegate", "RemoteException: " + e.toString());
        }

    }


    private void applyPattern(PolylineOptions polylineOptions, List<StyleSegment> tempPattern) {
        List<PatternItem> pattern = polylineOptions.getPattern();
        if (pattern != null) {
            buildPatternItems(pattern, tempPattern);
        }
    }

    private void unregisterMapStyleListener(IOnMapStyleListener iOnMapStyleListener) {
        MapStyleManager.getInstance().removeListener(iOnMapStyleListener);
    }

    private void buildPatternItems(List<PatternItem> patternItemList, List<StyleSegment> tempPattern) {
        if (patternItemList != null && patternItemList.size() > 0) {
            StyleSegment styleItemSegment;
            for (PatternItem patternItem : patternItemList) {
                // Type 0 becomes a dash and type 2 a gap, both with the item's length. Type 1
                // becomes a dot with no length. Other types are logged and dropped. For example,
                // [dash 20, gap 10] becomes DashSegment(20), GapSegment(10).
                if (0 == patternItem.type) {
                    styleItemSegment = new DashSegment(patternItem.length);
                    tempPattern.add(styleItemSegment);
                } else if (1 == patternItem.type) {
                    styleItemSegment = new DotSegment();
                    tempPattern.add(styleItemSegment);
                } else if (2 == patternItem.type) {
                    styleItemSegment = new GapSegment(patternItem.length);
                    tempPattern.add(styleItemSegment);
                } else {
                    LogM.d("IHuaweiMapDelegate", "Type is not support: ");
                }
            }
        }
    }


    private boolean checkLayerIds(int layerType, String[] layerIds) {
        // Null, empty, or more than 37 ids fail.
        if (null == layerIds || layerIds.length == 0 || layerIds.length > 37) {
            LogM.e("IHuaweiMapDelegate", "layer id is error");
            return false;
        }
        // Index 1 requires every id to start with w_tmp_ and index 2 with w_rain_. Other indexes
        // skip the per-id check.
        if (1 == layerType) {
            for (String layerId : layerIds) {
                if (TextUtils.isEmpty(layerId) || !layerId.startsWith("w_tmp_")) {
                    LogM.e("IHuaweiMapDelegate", "The layer id is not for TMP");
                    return false;
                }
            }
        }
        if (2 == layerType) {
            for (String layerId : layerIds) {
                if (TextUtils.isEmpty(layerId) || !layerId.startsWith("w_rain_")) {
                    LogM.e("IHuaweiMapDelegate", "The layer id is not for RAIN");
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * One engine listener serves both bubbles and point annotations. The clicked id is looked up
     * in a weakly held map and dispatched according to the type of the stored object.
     */
    public static class CustomPoiClickListenerProxy implements HWMap.OnCustomPoiClickListener {
        private WeakReference<HashMap> mapRef;
        IOnBubbleClickListener bubbleListener;
        IOnPointAnnotationClickListener pointAnnotationListener;

        public CustomPoiClickListenerProxy(HashMap map) {
            mapRef = new WeakReference<>(map);

        }

        public void setBubbleClickListener(IOnBubbleClickListener bubbleClickListener) {
            bubbleListener = bubbleClickListener;
        }

        public void setPointAnnotationClickListener(IOnPointAnnotationClickListener onPointAnnotationClickListener) {
            pointAnnotationListener = onPointAnnotationClickListener;
        }


        @Override
        public void onCustomPoiClick(CustomPoi castPoi) {

            LogM.d("IHuaweiMapDelegate", "onCustomPoiClick is not null");
            HashMap map = mapRef.get();

            if (null != map) {
                Object pointAnnoObejct = map.get(castPoi.getId());
                // Unknown ids, objects of other types and missing listeners are dropped without
                // calling either listener.
                if (pointAnnoObejct instanceof PointAnnotationImpl && pointAnnotationListener != null) {
                    LogM.d("IHuaweiMapDelegate", "Click PointAnnotationImpl then");
                    PointAnnotationImpl pointAnno = (PointAnnotationImpl) pointAnnoObejct;
                    pointAnnotationListener.onPointAnnotationClick(pointAnno);
                } else if (pointAnnoObejct instanceof BubbleImpl && bubbleListener != null) {
                    LogM.d("IHuaweiMapDelegate", "Click bubble then");
                    BubbleImpl bubble = (BubbleImpl) pointAnnoObejct;
                    bubbleListener.onBubbleClick(bubble);
                }
            }

        }
    }

    /**
     * Resolves ground overlay clicks through a weakly held registry. A null listener or a
     * collected map drops the click.
     */
    public static class GroundOverlayClickListenerProxy implements HWMap.OnGroundOverlayClickListener {

        IOnGroundOverlayClickListener listener;
        private WeakReference<HashMap> mapReference;


        public GroundOverlayClickListenerProxy(HashMap mapReference) {
            this.mapReference = new WeakReference<HashMap>(mapReference);
        }

        public void setOnGroundOverlayClickListener2(IOnGroundOverlayClickListener listener) {
            this.listener = listener;
        }


        @Override
        public void onGroundOverlayClick(@NonNull GroundOverlayInfo groundOverlayInfo) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onGroundOverlayClick then");
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnGroundOverlayClickListener is not null");
            try {
                HashMap sysOverlays = mapReference.get();
                if (sysOverlays == null) {
                    return;
                }
                IGroundOverlayDelegate sysOverlay = (IGroundOverlayDelegate) sysOverlays.get(groundOverlayInfo.getId());
                listener.onGroundOverlayClick(sysOverlay);


            } catch (RemoteException e) {

                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }
        }


    }

    /**
     * Returns the client's answer to the engine. Returns false, meaning not consumed, when there
     * is no listener, the registry is gone, or the remote call fails.
     */
    public static class MarkerClickListenerProxy implements HWMap.OnMarkerClickListener {

        IOnMarkerClickListener listener;
        private WeakReference<HashMap> mapReference;


        public MarkerClickListenerProxy(HashMap markerDelegatesWith) {
            this.mapReference=new WeakReference<HashMap>(markerDelegatesWith);
        }

        public void setOnMarkerClickListener(IOnMarkerClickListener listener) {
            this.listener = listener;
        }

        /*Method that is called when the Marker is clicked*/
        @Override
        public boolean onMarkerClick(@NonNull InfoWindowMarker marker) {

           LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onMarkerClick then");

            if(listener==null){
                return false;
            }

            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnMarkerClickListener is not null");
            try {
                HashMap markerDelegates=mapReference.get();
                if(markerDelegates==null){
                    return false;
                }
                IMarkerDelegate markerDelegate = (IMarkerDelegate) markerDelegates.get(marker.getId());


                return listener.onMarkerClick(markerDelegate);


            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
                return false;
            }


        }



    }

    /**
     * Resolves polygon clicks through a weakly held registry; an unknown id passes null to the
     * listener.
     */
    public static class PolygonClickListenerProxy implements HWMap.OnPolygonClickListener {
        IOnPolygonClickListener listener;
        private WeakReference<HashMap> mapReference;


        public PolygonClickListenerProxy(HashMap sysPolygonDelegates) {
            this.mapReference = new WeakReference<HashMap>(sysPolygonDelegates);
        }

        @Override
        public void onPolygonClick(@NonNull PolygonInfo t) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onPolygonClick then");
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnPolygonClickListener is not null");
            try {
                HashMap sysPolygonDelegates = mapReference.get();
                if (sysPolygonDelegates == null) {
                    return;
                }
                IPolygonDelegate sysPolyDelegate = (IPolygonDelegate) sysPolygonDelegates.get(t.getId());
                listener.onPolygonClick(sysPolyDelegate);


            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }

        }

        public void setOnPolygonClickListener(IOnPolygonClickListener listener) {
            this.listener = listener;
        }


    }

    /**
     * All three drag events follow the same steps: skip when there is no listener or the registry
     * has been collected, then pass the registered delegate, or null for an unknown id.
     */
    public static class MarkerDragListenerProxy implements HWMap.OnMarkerDragListener {


        IOnMarkerDragListener listener;
        private WeakReference<HashMap> mapReference;
        private WeakReference<IHuaweiMapDelegate> delegateReference;


        public MarkerDragListenerProxy(HashMap sysMarkerDelegates, IHuaweiMapDelegate delegate) {
            this.mapReference = new WeakReference<HashMap>(sysMarkerDelegates);
            this.delegateReference= new WeakReference<IHuaweiMapDelegate>(delegate);

        }

        @Override
        public void onMarkerDrag(InfoWindowMarker marker) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onMarkerDrag then");
            if (delegateReference==null){
                return;
            }
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnMarkerClickListener is not null");
            try {
                HashMap markerDelegates = mapReference.get();
                if (markerDelegates == null) {
                    return;
                }
                IMarkerDelegate markerDelegate = (IMarkerDelegate) markerDelegates.get(marker.getId());
                listener.onMarkerDrag(markerDelegate);


            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }

        }

        @Override
        public void onMarkerDragEnd(InfoWindowMarker marker) {


            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onMarkerDragEnd then");
            if (delegateReference==null){
                return;
            }
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnMarkerClickListener is not null");
            try {

                HashMap markerDelegates = mapReference.get();
                if (markerDelegates == null) {
                    return;
                }

                IMarkerDelegate markerDelegate = (IMarkerDelegate) markerDelegates.get(marker.getId());


                listener.onMarkerDragEnd(markerDelegate);




            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }

        }

        @Override
        public void onMarkerDragStart(InfoWindowMarker marker) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onMarkerDragStart then");
            if (delegateReference==null){
                return;
            }
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnMarkerClickListener is not null");
            try {
                HashMap markerDelegates = mapReference.get();
                if (markerDelegates == null) {
                    return;
                }
                IMarkerDelegate markerDelegate = (IMarkerDelegate) markerDelegates.get(marker.getId());


                listener.onMarkerDragStart(markerDelegate);





            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }

        }

        public void setMarkerDragListener(IOnMarkerDragListener listener) {
            this.listener = listener;
        }


    }

    /**
     * Resolves polyline clicks through a weakly held registry; an unknown id passes null to the
     * listener.
     */
    public static class PolylineClickListenerProxy implements HWMap.OnPolylineClickListener {


        IOnPolylineClickListener listener;
        private WeakReference<HashMap> mapReference;


        public PolylineClickListenerProxy(HashMap map) {

            this.mapReference = new WeakReference<HashMap>(map);

        }


        @Override
        public void onPolylineClick(PolylineInfo polyline) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onPolylineClick then");
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onPolylineClickListener is not null");
            try {
                HashMap polylines = mapReference.get();
                if (polylines == null) {
                    return;
                }
                IPolylineDelegate polyDelegate = (IPolylineDelegate) polylines.get(polyline.getId());
                listener.onPolylineClick(polyDelegate);

            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }


        }

        public void setOnPolylineClickListener(IOnPolylineClickListener listener) {
            this.listener = listener;
        }

    }



    /**
     * Turns the clicked engine coordinate into an Android Location tagged with a provider name
     * that the device reports.
     */
    public static class OnMyLocationClickListenerProxy implements HWMap.OnMyLocationClickListener{

        IOnMyLocationClickListener listener;
         WeakReference<Context> contextReference;
         public OnMyLocationClickListenerProxy(Context context){
                contextReference=new WeakReference<Context>(context);
            }
        @Override
        public void onMyLocationClick(LatLng2 location) {

            if (contextReference.get() == null) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "onMyLocationClick,mContext.get() is null");
                return;
            }
            Context context = contextReference.get();
            Object systemService = context != null ? context.getSystemService(Context.LOCATION_SERVICE) : null;
            LocationManager locationManager = systemService instanceof LocationManager
                    ? (LocationManager) systemService : null;
            if (locationManager == null) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "onMyLocationClick,locationManager is null");
                return;
            }
            List<String> providerList = locationManager.getAllProviders();
            String tempProvider;
            // Prefers gps, then network. With neither, the click is dropped.
            if (providerList.contains("gps")) {
                tempProvider = "gps";
            } else {
                if (providerList.contains("network")) {
                    tempProvider = "network";
                } else {
                    LogM.w(IHuaweiMapDelegate.class.getSimpleName(), "Location with non provider");
                    return;
                }
            }

            // Only latitude and longitude are set on the new Location.
            Location tempLocation = new Location(tempProvider);
            tempLocation.setLatitude(location.latitude);
            tempLocation.setLongitude(location.longitude);
            try {
                if(listener==null){
                    return;
                }
                listener.onMyLocationClick(tempLocation);

            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException");
            }
        }

        public void setMyLocationClickListener(IOnMyLocationClickListener onMyLocationClickListener) {
            this.listener=onMyLocationClickListener;
        }
    }

    /**
     * Passes the bitmap to the remote callback; a null callback drops it.
     */
    public static class HuaweiSnapshotReadyCallback implements HWMap.SnapshotReadyCallback {

        ISnapshotReadyCallback callback;

        @Override // com.huawei.map.mapapi.HWMap.SnapshotReadyCallback
        public void onSnapshotReady(Bitmap bitmap) {
            ISnapshotReadyCallback iSnapshotReadyCallback;
            try {
                if (this.callback == null) {
                    iSnapshotReadyCallback = null;
                } else {
                    iSnapshotReadyCallback = this.callback;
                    iSnapshotReadyCallback.onSnapshotReady(bitmap);
                }
            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException");
            }
        }

        public void setCallback(ISnapshotReadyCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Looks up the clicked navi line's id in a weakly held registry and passes the result, or null
     * if the id is unknown.
     */
    public static class RouteLineClickListenerProxy implements HWMap.OnNavilineClickListener{

        IOnRouteLineClickListener listener;
        private WeakReference<HashMap> mapReference;

        public RouteLineClickListenerProxy(HashMap sysRouteLineDelegates) {
            this.mapReference = new WeakReference<HashMap>(sysRouteLineDelegates);
        }

        @Override
        public void onNavilineClick(NaviLinePoint routeLine) {

            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onRouteLineClick then");
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onRouteLineClickListener is not null");

            HashMap sysRouteLines = mapReference.get();
            if (sysRouteLines == null) {
                return;
            }
            IRoutelineDelegate sysRouteLine = (IRoutelineDelegate) sysRouteLines.get(routeLine.getId());
            listener.onRouteLineClick(sysRouteLine);

        }

        public void setOnPolylineClickListener(IOnRouteLineClickListener onRouteLineClickListener) {
            this.listener=onRouteLineClickListener;
        }

    }

    public static class HuaweiTrafficPoiClickListenerCallback implements HWMap.OnTrafficPoiClickListener {

        IOnTrafficPoiClickListener listener;

        public HuaweiTrafficPoiClickListenerCallback(IOnTrafficPoiClickListener iOnTrafficPoiClickListener) {
            this.listener = iOnTrafficPoiClickListener;
        }

        @Override // com.huawei.map.mapapi.HWMap.OnTrafficPoiClickListener
        public void onTrafficPoiClick(PoiInfo poiInfo) {
            LatLng latLng = new LatLng(poiInfo.position.latitude, poiInfo.position.longitude);
            // poiInfo.detail fills the last two TrafficPoi arguments. The listener must be
            // non-null.
            TrafficPoi trafficPoi = new TrafficPoi(latLng, poiInfo.id, poiInfo.name, poiInfo.type, poiInfo.title, poiInfo.description,poiInfo.source, poiInfo.detail, poiInfo.detail);
            this.listener.onTrafficPoiClick(trafficPoi);
        }
    }
}
