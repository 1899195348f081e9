package com.huawei.map;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.animation.Interpolator;

import cafebabe.TaskAction;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hms.maps.bax;
import com.huawei.hms.maps.bbz;
import com.huawei.hms.maps.ber;
import com.huawei.hms.maps.bfl;
import com.huawei.hms.maps.bfm;
import com.huawei.hms.maps.bge;
import com.huawei.hms.maps.bgs;
import com.huawei.hms.maps.bhn;
import com.huawei.hms.maps.bhw;
import com.huawei.hms.maps.bih;
import com.huawei.hms.maps.bil;
import com.huawei.hms.maps.MapRenderLogger;
import com.huawei.hms.maps.bju;
import com.huawei.hms.maps.bjv;
import com.huawei.hms.maps.bjw;
import com.huawei.hms.maps.model.animation.Animation;
import com.huawei.map.mapapi.HWMap;
import com.huawei.map.mapapi.model.DownloadOptions;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import android.content.IntentFilter;
import com.huawei.hms.maps.bay;
import com.huawei.hms.maps.bdh;
import com.huawei.hms.maps.beg;
import com.huawei.hms.maps.bet;
import com.huawei.hms.maps.bev;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;
import java.util.regex.Matcher;
import javax.microedition.khronos.opengles.GL10;
import android.content.res.AssetManager;
import android.graphics.Point;
import cafebabe.FontManager;
import com.huawei.hms.maps.CameraPosition2;
import com.huawei.hms.maps.DirUtils;
import com.huawei.hms.maps.FrameListener;
import com.huawei.hms.maps.GlSurfaceViewImpl;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.Logger2;
import com.huawei.hms.maps.MapImpl;
import com.huawei.hms.maps.MapSurfaceView;
import com.huawei.hms.maps.MarkerPosition;
import com.huawei.hms.maps.Refreshable;
import com.huawei.hms.maps.SceneDump;
import com.huawei.hms.maps.StyleBaseManager;
import com.huawei.hms.maps.TileId;
import com.huawei.hms.maps.TileOverlayListener;
import com.huawei.hms.maps.TouchInput;
import com.huawei.hms.maps.TraceAnimations;
import com.huawei.map.mapapi.model.LaneGuideOptions;
import java.io.File;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.util.Pair;
import cafebabe.NumberUtils;
import com.huawei.hms.maps.DeviceInfo;
import com.huawei.hms.maps.IconLoader;
import com.huawei.hms.maps.MapLayerOptions;
import com.huawei.hms.maps.Padding;
import com.huawei.hms.maps.SnapshotGenerator;
import com.huawei.hms.maps.VisibleRegion2;
import java.nio.IntBuffer;
import android.util.Log;
import com.google.gson.Gson;
import com.huawei.hms.maps.RawStyleOptions;
import com.huawei.hms.maps.StyleUtils;
import com.huawei.hms.maps.SnapshotOptions;
import com.huawei.map.maplayer.ColorParser;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.khronos.egl.EGLConfig;
import com.huawei.hms.maps.FrameChanger;
import com.huawei.hms.maps.GestureListener;
import com.huawei.hms.maps.HeatMapConfig;
import com.huawei.hms.maps.LongPressListener;
import com.huawei.hms.maps.MultiPointerTapResponder;
import com.huawei.hms.maps.TouchDragListener;
import com.huawei.hms.maps.TranslateAnimation2;
import android.view.MotionEvent;
import com.huawei.hms.maps.PathPoint;
import com.huawei.hms.maps.RotateListener;
import com.huawei.hms.maps.ScaleListener;
import com.huawei.hms.maps.ShoveListener;
import com.huawei.hms.maps.TapListener;
import com.huawei.hms.maps.Tile;
import com.huawei.hms.maps.TouchListener;
import com.huawei.hms.maps.adv.model.animation.FontSizeAnimation;
import com.huawei.hms.maps.adv.model.animation.LineAlphaAnimation;
import com.huawei.hms.maps.adv.model.animation.LineAnimation;
import com.huawei.hms.maps.UrlParameter;
import com.huawei.hms.maps.TraceOverlayDelegate;
import com.huawei.hms.maps.LevelTile;
import com.huawei.hms.maps.PlayImageAnimation;
import com.huawei.hms.maps.TraceAnimation;
import com.huawei.hms.maps.GestureInput;
import com.huawei.hms.maps.model.animation.AlphaAnimation;
import com.huawei.hms.maps.model.animation.RotateAnimation;
import com.huawei.hms.maps.model.animation.ScaleAnimation;
import com.huawei.hms.maps.FrameSize;
import com.huawei.hms.maps.NaviFragTriple;
import com.huawei.hms.maps.NaviColorFragment;
import java.util.Collections;

/**
 * Description: 地图引擎总入口。
 */
public class MapController implements GLSurfaceView.Renderer {

    /**
     * Log tag used by the private overlay helpers near the top of the class; many public methods
     * pass the same text as a literal instead of this constant.
     */
    private static final String TAG = "MapCore";

    // 默认层级，没设置的时候使用
    private static final int DEFAULT_ZOOM_LEVEL = 10;

    // 3D室内地图的最小层级
    public static final int INDOORVIEW_MIN_ZOOM = 17;

    // 悬浮车道的最大层级Level
    public static final int LANE_MAX_ZOOM_LEVEL = 22;

    /**
     * Public auto-zoom bounds for callers; the auto-zoom setters in this class forward levels to
     * native as given and do not compare them with these two values.
     */
    public static final float MIN_AUTOZOOM_LEVEL = 10.0f;

    // 2D地图的最小层级
    public static final int MIN_ZOOM_LEVEL = 2;

    // 2D地图的最大层级
    public static final int MAX_ZOOM_LEVEL = 20;

    // 2D地图Lite模式的最大层级
    public static final int LITE_MAX_ZOOM_LEVEL = 18;

    public static final float MAX_AUTOZOOM_LEVEL = 20.0F;

    /**
     * Step names meant for recordStep; each one becomes a key in recordTimes, and reportStepTime
     * serializes that map to JSON, so these strings appear as JSON keys in the timing report.
     */
    public static final String INIT_STEP_BEFORE_LOAD = "before onMapLoaded handler";

    public static final String INIT_STEP_BEFORE_READY = "before onMapReady handler";

    public static final String INIT_STEP_CREATE_VIEW_END = "onCreateView end";

    public static final String INIT_STEP_CREATE_VIEW_START = "onCreateView start";

    public static final String INIT_STEP_LOAD_END = "onMapLoaded end";

    public static final String INIT_STEP_LOAD_START = "onMapLoaded start";

    public static final String INIT_STEP_READY_END = "onMapReady end";

    public static final String INIT_STEP_READY_START = "onMapReady start";

    public static final String INIT_STEP_RENDER_START = "render start";

    /**
     * Warning logged by the private add helpers when mapPointer is still 0; many public methods
     * log the same text through Logger2 with a literal rather than this constant.
     */
    private static final String ERROR_INIT = "地图未初始化完成。";

    /**
     * Suffix for a failed native setter; setOverlayClickable and setOverlayGeodesic log the same
     * text as a literal when their native call returns false.
     */
    private static final String ERROR_SET = " 参数设置失败。";

    /**
     * 默认经纬度，初始化的时候使用
     */
    private static final double DEFAULT_LATLNG = 180.0;

    /**
     * 一半圆周
     */
    private static final double NUM_HALF_CIRCLE = 180.0;

    /**
     * 极限经纬度，初始化的时候使用
     */
    private static final double LIMIT_LAT = 85.2;

    /**
     * 默认锚点mapAnchor
     */
    private static final double DEFAULT_ANCHOR = 0.5;

    /**
     * 点击地图的回调类型 - tile overlay
     */
    public static final int OVERLAY_TILEOVERLAY = 5;

    /**
     * 点击地图的回调类型 - polyline
     */
    public static final int OVERLAY_POLYLINE = 1;

    /**
     * 点击地图的回调类型 - polygon
     */
    public static final int OVERLAY_POLYGON = 2;

    /**
     * 点击地图的回调类型 - groundoverlay
     */
    public static final int OVERLAY_GROUND_OVERLAY = 3;

    /**
     * 点击地图的回调类型 - ARC
     */
    public static final int OVERLAY_ARC = 13;

    /**
     * 点击地图的回调类型 - navigation line
     */
    public static final int OVERLAY_NAVILINE = 6;

    /**
     * 点击地图的回调类型 - navigation arrow
     */
    public static final int OVERLAY_NAVIARROW = 7;

    /**
     * 点击地图的回调类型 - CUSTOM POI
     */
    public static final int OVERLAY_CUSTOM_POI = 8;

    /**
     * 点击地图的回调类型 - COMPASSMARKER
     */
    public static final int OVERLAY_COMPASSMARKER = 9;

    /**
     * 点击地图的回调类型 - LANEGUIDE
     */
    public static final int OVERLAY_LANEGUIDE = 10;

    /**
     * 点击地图的回调类型 - my location
     */
    public static final int OVERLAY_MY_LOCATION = 11;

    /***
     * 点击地图的回调类型 - CUSTOM_BUILDING
     */
    public static final int OVERLAY_CUSTOM_BUILDING = 12;

    /**
     * 点击地图的回调类型 - CIRCLE
     */
    public static final int OVERLAY_CIRCLE = 4;

    /**
     * 点击地图的回调类型 - marker
     */
    public static final int OVERLAY_MARKER = 0;

    /**
     * Optional plus sign and 1 to 10 digits. It bounds the digit count, not the value, so
     * 9999999999 matches even though it exceeds Integer.MAX_VALUE and Integer.parseInt would throw
     * on it.
     */
    private static final String INTEGER_REGEX = "^[+]?[\\d]{1,10}$";

    /**
     * Optional plus sign and 1 to 19 digits; isNumeric and switchIndoorFloor rely on it before
     * Long.parseLong, and like the int pattern it limits length only, not magnitude.
     */
    private static final String LONG_REGEX = "^[+]?[\\d]{1,19}$";

    /**
     * One to three digits, so any match is at most 999 and always fits the Short.parseShort call
     * in parseRequiredUrl.
     */
    private static final String ZLEVEL_REGEX = "^[+]?[\\d]{1,3}$";

    /**
     * Zero to ten letters or hyphens, so the empty string also matches; the case-insensitive flag
     * adds nothing because both cases are already listed.
     */
    private static final String LANCODE_REGEX = "^[A-Za-z-]{0,10}$";

    /**
     * Patterns are immutable and can be shared across threads; each check method creates its own
     * Matcher, so URL parsing on pool threads and calls on the main thread can use them at once.
     */
    private static final Pattern LANCODE_PATTERN = Pattern.compile(LANCODE_REGEX, Pattern.CASE_INSENSITIVE);

    private static final Pattern INTEGER_PATTERN = Pattern.compile(INTEGER_REGEX);

    private static final Pattern LONG_PATTERN = Pattern.compile(LONG_REGEX);

    private static final Pattern ZLEVEL_PATTERN = Pattern.compile(ZLEVEL_REGEX);

    /**
     * Decimal latitude from -90 to 90: 90 is allowed only with zero fractions, so "89.75" and
     * "-90.0" match while "90.1" and "91" do not.
     */
    private static final String LATITUDE_REGEX = "^[-+]?(90(\\.0+)?|([1-8]?\\d)(\\.\\d+)?)$";

    /**
     * Decimal longitude from -180 to 180: 180 only with zero fractions, 100 to 179 through the
     * 1[0-7]\d branch, so "179.99" matches and "180.5" does not.
     */
    private static final String LONGITUDE_REGEX = "^[-+]?(180(\\.0+)?|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)?)$";

    /**
     * Whole zoom levels 1 to 24 through three alternatives: single digits 1–9, 10–19 and 20–24;
     * "0", "25" and "07" all fail.
     */
    private static final String ZOOM_REGEX = "^[1-9]$|^[1]\\d$|^[2][0-4]$";

    /**
     * One or more digit groups separated by commas, e.g. "1,2,10"; a trailing comma or an empty
     * string does not match.
     */
    private static final String TILETYPE_REGEX = "^([0-9]{1,},){0,}([0-9]{1,})$";

    /**
     * Level tile entry such as "LTI=abcde&&LDV=12": group 1 is 5 to 32 word characters and group 2
     * is a run of digits; parseLevelTiles reads both groups.
     */
    private static final String LEVEL_TILE_REGEX = "^LTI=(\\w{5,32})&&LDV=(\\d+)$";

    /**
     * Exactly 64 lowercase hexadecimal characters; uppercase letters or any other length fail, so
     * the value is either accepted whole or ignored by parseRequiredUrl.
     */
    private static final String ENCRYPTION_REGEX = "^[a-f0-9]{64}$";

    /**
     * Compiled forms of the regexes above; the check helpers call matches(), which needs the whole
     * string to fit, while parseLevelTiles calls find(), which the ^ and $ anchors make
     * equivalent.
     */
    private static final Pattern LATITUDE_PATTERN = Pattern.compile(LATITUDE_REGEX);

    private static final Pattern LONGITUDE_PATTERN = Pattern.compile(LONGITUDE_REGEX);

    private static final Pattern ZOOM_PATTERN = Pattern.compile(ZOOM_REGEX);

    private static final Pattern TILETYPE_PATTERN = Pattern.compile(TILETYPE_REGEX);

    private static final Pattern LEVEL_TILE_PATTERN = Pattern.compile(LEVEL_TILE_REGEX);

    private static final Pattern ENCRYPTION_PATTERN = Pattern.compile(ENCRYPTION_REGEX);

    /**
     * Same limit as the literal 64000 in setOverlayStyle: style JSON longer than that is rejected
     * before any native call is made.
     */
    private static final int MAX_STYLE_LENGTH = 64000;

    /**
     * Same limit as the literal 255 in setLangType and setViewType, which drop longer strings
     * silently.
     */
    private static final int MAX_LANG_LENGTH = 255;

    /**
     * Style type codes sent as the last argument of nativeSwitchStyle: switchMapStyle passes 0 and
     * switchNaviStyle passes 1.
     */
    private static final int MAP_NOMAL_STYLE = 0;

    private static final int MAP_NAVI_STYLE = 1;

    private static final int MAX_FILE_NAME_LENGTH = 255;

    /**
     * reportStepTime hands 397 to onErrorReport, which adds STATUS_CODE_BASE, so the timing JSON
     * reaches the error listener under code 802; no ParseFailed entry has that code, so its
     * description suffix is empty.
     */
    private static final int MAP_FIRST_LOADED_REPORT = 397;

    private static final int MAP_FIRST_LOADED = 395;

    /**
     * Offset onErrorReport adds to the incoming type: type 0 becomes 405 (TILE) and type 1 becomes
     * 406 (TRAFFIC), and ParseFailed.getDescription supplies the text for the result.
     */
    private static final int STATUS_CODE_BASE = 405;

    /**
     * Handle of the native map returned by nativeInit; 0 means init has not run or dispose has
     * already released it. It is volatile because the GL thread, the main thread and pool threads
     * all read it.
     */
    volatile long mapPointer;

    /**
     * Context used to register and unregister the media receiver and, in
     * setScreenOrientationConfig, to read display metrics; a null context leaves the controller
     * unwired.
     */
    private Context context;

    /**
     * View hosting the GL surface; render requests, live width and height, and the touch listener
     * all go through it. dispose sets it to null, after which requestRender returns early and
     * getWidth and getHeight report 0.
     */
    private bge mapView;

    /**
     * Main-looper handler built in the constructor; camera, animation, sphere and tile-overlay
     * notifications arrive as Message codes, so every listener it calls runs on the main thread.
     */
    private Handler handler;

    /**
     * Size given to the constructor; getWidth and getHeight report these values until the first
     * onDrawFrame, and nativeInit and setDensityRatio use them as the view size.
     */
    private int screenW;

    private int screenH;

    /**
     * lite模式标记位
     */
    private boolean liteMode;

    /**
     * 地图加载完成处理标记位
     */
    private volatile boolean mLoaded;

    /**
     * Touch dispatcher installed as the view's OnTouchListener; the set*Responder methods attach
     * listeners to it that turn gestures into native calls. It is null when construction had no
     * view or context and after dispose, so each responder setter checks it first.
     */
    private bgs touchInput;

    /**
     * Notified through a FINISH message on the main thread whenever tileOverlayCallback is called
     * while it is set.
     */
    private bil tileOverlayListener;

    /**
     * Bitmap handed in by setFrameCallBack and passed along in getFrameCapture together with the
     * GL handle, view, context and padding.
     */
    private Bitmap screenBmp;

    /**
     * One-shot action run by getFrameLoaded when a frame reports the view complete; it is cleared
     * after running and by dispose.
     */
    private TaskAction renderCompleteCallBack;

    /**
     * Created in the constructor and returned by getSnapshot; getFrameCapture uses it on the GL
     * thread to produce the captured bitmap.
     */
    private bju snapshot;

    /**
     * Data provider behind the database, tile, version, VMP and language methods; when it is
     * absent those methods return statusFailed, false or an empty string instead of throwing.
     */
    private bih.baa dataBaseChangedListener;

    /**
     * Notified by the handler on SPHERE_CHANGE, but only while isSphereRender is true, so
     * switching the sphere off produces no notification.
     */
    private bjv sphereStatusChangeListener;

    /**
     * Floor name last reported by onIndoorFocus; the sentinel CLOSE is set at construction and
     * again by onIndoorLeave.
     */
    private String currFloorName;

    /**
     * Returned by getDownloadOptions; a fresh instance is created in the constructor, so it is
     * non-null until setDownloadOptions replaces it.
     */
    private DownloadOptions downloadOptions;

    /**
     * Receiver for media eject and unmount broadcasts, registered by setSDCardChangeListener in
     * the constructor and unregistered and nulled in dispose.
     */
    private SDCardChangeReceiver sdCardChangeReceiver;

    /**
     * Chooses the start reason in moveStart: true reports reason 3 through developerStart, false
     * goes through apiStart, which reports reason 2 and sets the flag back to true.
     * API_CHANGING_NEW cancels and restarts only while it is false.
     */
    private boolean isDeveloper;

    /**
     * Last reason sent to OnCameraMoveStartedListener; cameraMoveStartRecall suppresses a repeat
     * of the same reason, and restoreStartStatus resets it to 0 on IDLE_COMPLETE so the next move
     * reports again.
     */
    private int cameraStartStatus = 0;

    /**
     * Multiplier on displayMetrics.density for the pixel scale given to nativeInit and
     * nativeSetPixelScale; density 3.0 with ratio 1.0 gives 3.0, and ratio 0.5 gives 1.5.
     */
    private float densityRatio = 1.0F;

    /**
     * Return codes for the data-provider wrappers; statusFailed (1) is returned for empty
     * arguments or a missing provider, otherwise the provider's own code passes through.
     */
    private int statusOk = 0;

    private int statusFailed = 1;

    /**
     * Base style lookup behind existBaseStyle, getBaseStyle and getBaseStyleById; created
     * unconditionally in the constructor and released in dispose.
     */
    private bax styleBaseManager;

    /**
     * Trace animation listeners keyed by trace id; a ConcurrentHashMap, so setTraceListener,
     * removeTraceListener and onTraceUpdatePosition can run on different threads without an
     * external lock.
     */
    private Map<Integer, ber.baa> traceAnimationListener;

    /**
     * Counter bumped by each lite-mode loadRawResourceStyle call and sent to
     * nativeLoadRawResourceLiteStyle in place of a style name; it starts at 0, so the first call
     * sends 1.
     */
    private long liteMapStyleIndex;

    /**
     * 点击地图的回调
     */
    private FeaturePickListener featurePickListener;

    /**
     * Callback of the camera move currently running. It receives exactly one of onFinish or
     * onCancel, because every path that calls it clears the field either just before or just after
     * the call.
     */
    private HWMap.CancelableCallback cancelableCallback;

    /**
     * Callback from setCancelableCallback that waits for its move to start; updateCancelableStatus
     * moves it into cancelableCallback when the handler processes an API start, change or cancel
     * message.
     */
    private HWMap.CancelableCallback cancelableCallbackCandidate;

    /**
     * Created only in lite mode; loadRawResourceStyle stores the lite style path in it and
     * parseLiteModeUrl reads from it when a URL carries a style= parameter.
     */
    private bjw staticMapRequestBean;

    /**
     * Receiver for pick results; pickFeature hands this listener to nativePickFeature, so which
     * method fires for a given pick is decided on the native side.
     */
    public interface FeaturePickListener {
        void onNothingPick(float x, float y);

        void onFeatureLaneGuidePick(int id);

        void onGroundOverlayPick(int id);

        /**
         * Description: 导航线点击回调。
         *
         * @param id 点击的Id
         * @param isNaviLine 是否是NaviLine：true Navi-line ，false Navi-arrow
         */
        void onNaviLinePick(int id, boolean isNaviLine);

        void onFeaturePick(Map<String, String> keyValMap, float x, float y, float lat, float lng);

        /**
         * Description: Marker选中回调。
         *
         * @param pickInfo marker选中回调原始数据
         */
        void onFeaturePickMarker(Map<String, String> pickInfo, float toCenterX, float toCenterY);

        /**
         * Description: 自定义POI点击回调。
         *
         * @param id 自定义POI点击的Id
         */
        void onCustomPoiPick(int id);

        void onPolygonPick(int id);

        /**
         * Description: GPS数据点击回调。
         *
         * @param latitude GPS点击的纬度
         * @param longitude GPS点击的经度
         */
        void onGpsPick(float latitude, float longitude);
    }

    /**
     * Camera listeners set through the setOn*Listener methods; the handler calls them while
     * replaying the message codes posted by cameraCallback, so they run on the main thread.
     */
    private HWMap.OnCameraMoveListener onCameraMoveListener;

    private HWMap.OnCameraMoveStartedListener onCameraMoveStartedListener;

    private HWMap.OnCameraIdleListener onCameraIdleListener;

    private HWMap.OnCameraMoveCanceledListener onCameraMoveCanceledListener;

    private HWMap.OnCameraChangeListener onCameraChangeListener;

    private HWMap.OnCameraTouchListener onCameraTouchListener;

    /**
     * Receives reports from onErrorReport on a pool thread, including the delayed step-timing
     * report scheduled by reportStepTime.
     */
    private HWMap.OnFailedListener failedListener;

    /**
     * Performs the tile URL requests for startUrlRequest and startUrlRequestAsync; when it is
     * unset both methods return false before parsing the URL.
     */
    private HWMap.RequestListener2 requestListener;

    /**
     * One-shot listener armed by setFeatureCompleteListener; onFeatureComplete calls it on the
     * main thread and then clears it.
     */
    private HWMap.OnFeatureCompleteListener onFeatureCompleteListener;

    /**
     * Told about cancelled URLs by cancelUrlRequest, which parses the URL and calls it on a pool
     * thread.
     */
    private HWMap.CancelRequestListener cancelRequestListener;

    /**
     * Handles vmpChangedRequest; without it the request returns false before the level tiles are
     * parsed.
     */
    private HWMap.VmpChangedListener vmpChangedListener;

    /**
     * Directory set by init or setLogFileDir and passed to native; clearLogFileDir empties
     * whatever directory it currently names.
     */
    private String logFileDir;

    /**
     * Camera position, zoom, rotation and tilt cached by cameraCallback from native getters;
     * volatile so threads other than the caller see the latest refresh.
     */
    private volatile double mapLat = 0.00000D;

    private volatile double mapLng = 0.00000D;

    private volatile double mapZoom = 0.0D;

    /**
     * Set by render3DTerrain before its native call; parseUrl reads it to choose a(1) instead of
     * a(0) for non-lite URLs whose c() value is "6".
     */
    private volatile boolean is3DTerrainRender = false;

    /**
     * Set by isSphere(boolean); a change posts SPHERE_CHANGE, and isSphere() returns it once the
     * map is initialized.
     */
    private volatile boolean isSphereRender = false;

    /**
     * Replaced in init by the view's display metrics; density feeds nativeInit and the pixel-scale
     * calls, densityDpi feeds nativeSetDpi.
     */
    private DisplayMetrics displayMetrics;

    // 内部意图动画的回调
    private ArrayList<HWMap.OnCameraMoveListener> innerMoveListeners;

    private volatile double mapRotate = 0.0D;

    private volatile double mapTile = 0.0D;

    /**
     * Makes getVersion log the native library version only once per controller.
     */
    private boolean isVersionShow;

    /**
     * Result of the latest nativeUpdate; getFrameLoaded and the feature-complete check in
     * onDrawFrame act only when it is true.
     */
    private boolean viewComplete;

    /**
     * Armed by setFeatureCompleteListener; onDrawFrame clears it the first time a frame completes
     * while it was armed at the start of that frame.
     */
    private boolean checkFeatureComplete;

    /**
     * True until the first onDrawFrame; while true, getWidth and getHeight report the constructor
     * size instead of asking the view.
     */
    private boolean firstFrame;

    /**
     * Pending one-frame capture request from setFrameCallBack; getFrameCapture consumes it after
     * the next rendered frame and sets it back to null.
     */
    private bfl frameChanger;

    /**
     * Called after each rendered frame once the map is loaded; dispose releases it and drops the
     * reference.
     */
    private bfm iFrameListener;

    // 室内3d
    private HWMap.IndoorViewListener indoorViewLinstener;

    /**
     * EGL context factory handed to the view in the constructor; dispose releases it.
     */
    private bhw.baa contextFactory;

    /**
     * Receives onTrafficData results directly on the calling thread; no handler hop is involved.
     */
    private HWMap.TrafficDataListener trafficDataListener;

    /**
     * False when the constructor received a null view or context; then no renderer, touch input or
     * media receiver was installed and init returns without creating the native map.
     */
    private boolean isInitSuccess;

    /**
     * Padding last accepted by setPadding, in pixels; getPadding, getVisibleRegion and
     * setScreenOrientationConfig read these four values, and setPadding ignores a call that
     * repeats them exactly.
     */
    private int paddingInfoLeft;

    private int paddingInfoRight;

    private int paddingInfoTop;

    private int paddingInfoBottom;

    /**
     * Its value 1 matches the literal last argument passed to nativeSetPositionEased,
     * nativeSetPositionEasedByFly, nativeSetRotationEased and nativeSetTiltEased.
     */
    private static final int DEFAULT_EASE_TYPE = 1;

    /**
     * 是否需要刷新地图
     */
    private boolean needRender;

    /**
     * Listeners registered by the start*Animation methods; the key returned by put travels to
     * native and comes back with ON_START and ON_END, and the ON_END handler releases one
     * reference.
     */
    private AnimationMap<Animation.AnimationListener> animationListenerMap;

    /**
     * Interpolators registered by the start*Animation methods; animationInterpolator evaluates
     * them by key, and onAnimationEnd or clearAnimation release a reference.
     */
    private AnimationMap<Interpolator> animationInterpolatorMap;

    /**
     * Same value as the literal 0.065f that setPanResponder multiplies into fling velocities
     * before they reach nativeHandleFlingGesture.
     */
    private static final float FLING_VELOCITY_SCALE = 0.065F;

    /**
     * Same value as the 1.5F divisor that setRotateResponder applies to rotation velocity.
     */
    private static final float FLOAT_1_5 = 1.5F;

    private bhn fenceImpl;

    /**
     * Message codes for the main-thread handler; cameraCallback posts its argument as msg.what
     * with a CameraPosition2 as obj, and each code selects a fixed sequence of start, move, cancel
     * and finish callbacks in handleMessage.
     */
    private static final int API = 1;

    private static final int GESTURE = 2;

    private static final int API_CHANGING = 3;

    private static final int API_CHANGING_NEW = 23;

    private static final int GESTURE_CHANGING = 4;

    private static final int API_CANCEL = 5;

    private static final int GESTURE_CANCEL = 6;

    private static final int API_IDLE = 7;

    private static final int GESTURE_IDLE = 8;

    private static final int API_CANCEL_IDLE = 9;

    private static final int GESTURE_CANCEL_IDLE = 10;

    private static final int API_IDLE_MIDDLE = 22;

    /**
     * Compound codes replay a hand-over between an API move and a gesture within one message;
     * API_GESTURE, for example, reports the API start, cancels it, and then reports the gesture
     * start.
     */
    private static final int API_GESTURE = 11;

    private static final int GESTURE_API = 12;

    private static final int API_GESTURE_IDLE = 13;

    private static final int GESTURE_API_IDLE = 14;

    /**
     * Posted by tileOverlayCallback; the handler forwards it to tileOverlayListener with a null
     * argument.
     */
    private static final int FINISH = 19;

    /**
     * IDLE finishes the active callback and reports a move; IDLE_COMPLETE reports the camera
     * change and idle, finishes any callback still active and resets the start reason.
     */
    private static final int IDLE = 15;

    private static final int IDLE_COMPLETE = 16;

    /**
     * Animation start and end notices; onAnimationStart and onAnimationEnd post them with the
     * listener key from AnimationMap.put as obj.
     */
    private static final int ON_START = 17;

    private static final int ON_END = 18;

    /**
     * Posted by stopAnimation after nativeStopAnimation so the cancel callbacks run on the main
     * thread.
     */
    private static final int STOP_ANIMATION = 100;

    /**
     * Posted by isSphere(boolean) only when the flag actually changes.
     */
    private static final int SPHERE_CHANGE = 101;

    /**
     * Tolerance used by getLaneBubblePositions to treat startRatio and endRatio as equal; 0.5 and
     * 0.5000005 differ by 5e-7 and take the single-position native call.
     */
    private static final Float FLOAT_DIFF = 0.000001F;

    /**
     * Step name to epoch milliseconds, filled by recordStep; a concurrent map, so steps can be
     * recorded on any thread while the report timer copies it.
     */
    private Map<String, Long> recordTimes;

    /**
     * Guards reportStepTime so the timing report is scheduled at most once per controller.
     */
    private boolean hasReported = false;

    /**
     * 地图使用离线地图文件夹的名称
     */
    private final String offlineOceanName = "ocean";

    /**
     * Directory set by init or setStyleDir; clearStyleDir empties whatever directory it currently
     * names.
     */
    private String styleDir;

    /**
     * ARGB colour used as the GL clear colour in onSurfaceCreated, so setBackGroundColor takes
     * effect only for surfaces created after the call.
     */
    private int backGroundColor = Color.WHITE;

    static {
        // Loads the native library when the class initializes, before any native method of this
        // class can be invoked.
        System.loadLibrary("map");
    }

    /**
     * Private; instances come from getInstance. View wiring happens only when both mapView and
     * context are non-null, and the native map is created later by init, so mapPointer stays 0
     * until then.
     */
    private MapController(bge mapView, Context context, int width, int height, boolean liteMode) {
        // Main-looper handler: every camera, animation, sphere and tile-overlay notification is
        // funnelled through here, which keeps listener calls and the innerMoveListeners list on
        // one thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // startCcp is the camera snapshot carried by cameraCallback messages; it stays
                // null for messages whose obj is something else, such as the animation key
                // strings.
                bbz startCcp = null;
                if (msg.obj instanceof bbz) {
                    startCcp = (bbz) msg.obj;
                }
                switch (msg.what) {
                    // obj is the listener key returned by AnimationMap.put; an empty or unknown
                    // key finds no listener and the message is ignored.
                    case ON_START:
                        if (msg.obj instanceof String) {
                            String animationId = msg.obj.toString();
                            Animation.AnimationListener currentAnimationListener = animationListenerMap
                                .get(animationId);
                            if (currentAnimationListener != null) {
                                currentAnimationListener.onAnimationStart();
                            }
                        }
                        break;
                    // The listener is called before one reference is released, so a listener
                    // shared by several running animations stays registered until the last of them
                    // ends.
                    case ON_END:
                        if (msg.obj instanceof String) {
                            String animationId = msg.obj.toString();
                            Animation.AnimationListener currentAnimationListener = animationListenerMap
                                .get(animationId);
                            if (currentAnimationListener != null) {
                                currentAnimationListener.onAnimationEnd();
                                animationListenerMap.delete(animationId);
                            }
                        }
                        break;
                    // An API move starts: a pending cancelable callback becomes active, the start
                    // reason chosen by moveStart is reported, then a move is reported.
                    case API:
                        updateCancelableStatus();
                        moveStart();
                        cameraMove(startCcp);
                        break;
                    // Gesture moves report reason 1 through gestureStart; GESTURE_IDLE shares this
                    // branch and behaves the same way.
                    case GESTURE:
                    case GESTURE_IDLE:
                        gestureStart();
                        cameraMove(startCcp);
                        break;
                    // Promoting again here lets a callback set while a move is already running
                    // become active without a new start message.
                    case API_CHANGING:
                        updateCancelableStatus();
                        cameraMove(startCcp);
                        break;
                    // Only a move notification: no start reason is reported and the callbacks are
                    // left untouched.
                    case GESTURE_CHANGING:
                    case API_CANCEL_IDLE:
                        cameraMove(startCcp);
                        break;
                    // The previous move is cancelled before the new one starts; promotion comes
                    // last, so cameraCancel cancels only the old active callback and not the
                    // candidate meant for the new move.
                    case API_CANCEL:
                        cameraCancel();
                        moveStart();
                        cameraMove(startCcp);
                        updateCancelableStatus();
                        break;
                    // cameraCancel has already cleared the active callback, so the later
                    // callbackOnCancel only promotes the pending candidate.
                    case GESTURE_CANCEL: {
                        cameraCancel();
                        gestureStart();
                        callbackOnCancel();
                        cameraMove(startCcp);
                    }
                    break;

                    // callbackOnCancel cancels the active callback and promotes any candidate;
                    // cameraCancel then cancels that promoted callback too and notifies the
                    // move-canceled listener.
                    case STOP_ANIMATION:
                        callbackOnCancel();
                        cameraCancel();
                        break;

                    // In API mode the running move is cancelled and restarted with reason 2; in
                    // developer mode only the active callback is cancelled and the candidate
                    // promoted before the move is reported.
                    case API_CHANGING_NEW:
                        if (!isDeveloper) {
                            cameraCancel();
                            apiStart();
                        }
                        callbackOnCancel();
                        cameraMove(startCcp);
                        break;
                    // Finishes the previous move's callback, reports the new move's start and a
                    // move, and requests a render.
                    case API_IDLE:
                        callbackOnFinish();
                        moveStart();
                        cameraMove(startCcp);
                        requestRender();
                        break;
                    case IDLE:
                        callbackOnFinish();
                        cameraMove(startCcp);
                        requestRender();
                        break;
                    // cameraIdle reports the carried position to OnCameraChangeListener before the
                    // idle listener; resetting the start reason lets the next move report its
                    // start even with the same reason.
                    case IDLE_COMPLETE:
                        cameraIdle(startCcp);
                        restoreStartStatus();
                        requestRender();
                        break;
                    // The gesture start and move are reported before cameraCancel, so the
                    // move-canceled listener fires last.
                    case GESTURE_CANCEL_IDLE:
                        callbackOnCancel();
                        gestureStart();
                        cameraMove(startCcp);
                        cameraCancel();
                        break;
                    // Order matters: the API start is reported, its callback cancelled, and then
                    // the gesture start follows, so listeners see both starts in sequence.
                    case API_GESTURE:
                        moveStart();
                        callbackOnCancel();
                        cameraMove(startCcp);
                        cameraCancel();
                        gestureStart();
                        break;
                    // Mirror of API_GESTURE: gesture start and move first, then the cancel, then
                    // the API start.
                    case GESTURE_API:
                        callbackOnCancel();
                        gestureStart();
                        cameraMove(startCcp);
                        cameraCancel();
                        moveStart();
                        break;
                    // Cancels and then finishes: callbackOnCancel promotes a candidate, which
                    // callbackOnFinish then finishes at once before the API and gesture starts are
                    // reported.
                    case API_GESTURE_IDLE:
                        callbackOnCancel();
                        callbackOnFinish();
                        moveStart();
                        cameraMove(startCcp);
                        cameraCancel();
                        gestureStart();
                        break;
                    case GESTURE_API_IDLE:
                        callbackOnCancel();
                        callbackOnFinish();
                        gestureStart();
                        cameraMove(startCcp);
                        cameraCancel();
                        moveStart();
                        break;
                    // Only a render request; no listener is called for this code.
                    case API_IDLE_MIDDLE:
                        requestRender();
                        break;
                    // The sphere listener is notified only while sphere rendering is on.
                    case SPHERE_CHANGE:
                        if (isSphereRender) {
                            if (sphereStatusChangeListener != null) {
                                sphereStatusChangeListener.a();
                            }
                        }
                        break;
                    case FINISH:
                        if (tileOverlayListener != null) {
                            tileOverlayListener.a(null);
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // Placeholder metrics until init replaces them with the view's; setDensityRatio before
        // init therefore reads this placeholder's density.
        this.displayMetrics = new DisplayMetrics();
        this.innerMoveListeners = new ArrayList<>();
        this.snapshot = new bju();
        // CLOSE is the same sentinel onIndoorLeave restores, meaning no indoor floor is focused.
        this.currFloorName = "CLOSE";
        // Starts in developer mode, so moveStart reports reason 3 until setDeveloper(false) is
        // called.
        this.isDeveloper = true;
        this.isVersionShow = true;
        this.viewComplete = false;
        this.checkFeatureComplete = false;

        this.firstFrame = true;

        this.paddingInfoLeft = 0;
        this.paddingInfoRight = 0;
        this.paddingInfoTop = 0;
        this.paddingInfoBottom = 0;
        // Rendering on demand is allowed from the start; setRequestRenderEnabled(false) blocks
        // requestRender.
        this.needRender = true;
        this.animationListenerMap = new AnimationMap<>();
        this.animationInterpolatorMap = new AnimationMap<>();
        this.traceAnimationListener = new ConcurrentHashMap<>();
        this.fenceImpl = new bhn();
        this.recordTimes = new ConcurrentHashMap<>();

        // 极简地图样式索引标签
        this.liteMapStyleIndex = 0L;

        this.mapView = mapView;
        this.screenW = width;
        this.screenH = height;
        this.liteMode = liteMode;
        this.context = context;
        // Created even without a view, so the base-style lookups work whether or not the view
        // wiring below happens.
        this.styleBaseManager = new bax();
        this.downloadOptions = new DownloadOptions();
        // The rest runs only with both a view and a context; otherwise isInitSuccess becomes false
        // and there is no renderer, touch input or media receiver.
        if (this.mapView != null && this.context != null) {
            // GLSurfaceView accepts an EGL context factory only before setRenderer and a render
            // mode only after it, so the three calls below must stay in this order.
            this.contextFactory = new bhw.baa();

            // map view设置EGL环境
            mapView.setEGLContextFactory(contextFactory);

            // map view设置渲染器
            mapView.setRenderer(this);

            // mapview设置按需渲染模式
            mapView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

            // Asks GLSurfaceView to keep the EGL context while paused, so GL resources set up
            // through nativeSetup can survive onPause.
            mapView.setPreserveEGLContextOnPause(true);

            // 初始化地图为未加载
            mLoaded = false;

            // Sized with the constructor dimensions; setScreenOrientationConfig resizes it
            // whenever the surface changes.
            this.touchInput = new bgs(this.mapView.getContext(), this.screenW, this.screenH);

            this.mapView.setOnTouchListener(touchInput);

            // 外置存储卡拔插动作监听
            setSDCardChangeListener();

            // Only lite mode keeps the static request bean; loadRawResourceStyle and
            // parseLiteModeUrl use it only when liteMode is true.
            if (this.liteMode) {
                staticMapRequestBean = new bjw();
            }
            this.isInitSuccess = true;
        } else {
            this.isInitSuccess = false;
        }
    }

    /**
     * Returns 0, meaning no overlay was created, when the map is not initialized or either
     * argument is null; otherwise the native id.
     */
    private int addCompassOverlayWithAttrImpl(int overlayType, String key, List<String> assetNames) {
        if (mapPointer == 0L || key == null || assetNames == null) {
            MapRenderLogger.warn(TAG, ERROR_INIT);
            return 0;
        }
        return nativeCompassOverlayAddWithAttr(mapPointer, overlayType, key, assetNames);
    }

    /**
     * overlayType is one of the OVERLAY_* codes, e.g. addCircle passes 4 (OVERLAY_CIRCLE); before
     * init the warning is logged and 0 returned.
     */
    private int addMarkerImpl(int overlayType) {
        if (mapPointer == 0L) {
            MapRenderLogger.warn(TAG, ERROR_INIT);
            return 0;
        }
        return nativeMarkerAdd(mapPointer, overlayType);
    }

    /**
     * Attribute-based variant; no null check on the strings, only on the map handle, and 0 means
     * nothing was created.
     */
    private int addOverlayWithAttrImpl(int overlayType, String key, String assetName) {
        if (mapPointer == 0L) {
            MapRenderLogger.warn(TAG, ERROR_INIT);
            return 0;
        }
        return nativeOverlayAddWithAttr(mapPointer, overlayType, key, assetName);
    }

    /**
     * Runs on the main thread through addCameraMoveListenerByController; a listener already in the
     * list is not added again, so it is called once per move.
     */
    private void addCameraMoveListenerFunc(HWMap.OnCameraMoveListener listener) {
        if (listener == null) {
            MapRenderLogger.warn(TAG, "listener is null");
            return;
        }
        if (!innerMoveListeners.contains(listener)) {
            innerMoveListeners.add(listener);
        }
    }

    /**
     * Reports reason 2 and switches back to developer mode, so a later moveStart reports reason 3
     * unless setDeveloper(false) is called again.
     */
    private void apiStart() {
        cameraMoveStartRecall(2);
        isDeveloper = true;
    }

    /**
     * The native release runs on a pool thread so dispose returns at once; the precondition runs
     * first on that same worker.
     */
    private void asyncNativeDispose(long nativeView, DisposePreCondition dispose) {
        ThreadPool.execute(new DisposeRunnable(nativeView, dispose));
    }

    /**
     * Cancels the active callback and then promotes any pending candidate, so a callback set for
     * the next move becomes active.
     */
    private void callbackOnCancel() {
        callbackOnCancelWithoutRenewCB();
        updateCancelableStatus();
    }

    /**
     * Pool task that runs the caller's precondition and then frees the native map whose handle it
     * captured.
     */
    public class DisposeRunnable implements Runnable {
        private long nativeMapView;

        private DisposePreCondition preCondition;

        /**
         * 构造方法
         *
         * @param nativeView native地图指针
         * @param dispose 释放前要执行的条件
         */
        public DisposeRunnable(long nativeView, DisposePreCondition dispose) {
            this.nativeMapView = nativeView;
            this.preCondition = dispose;
        }

        @Override
        public void run() {
            // The precondition runs before nativeDispose, so native memory is released only after
            // the caller-supplied step has completed on this thread.
            preCondition.handlePreCondition();
            MapRenderLogger.trace("RenderTrace", "MapView destruction started.");
            MapController.this.nativeDispose(this.nativeMapView);
            MapRenderLogger.trace("RenderTrace", "MapView destruction finished.");
        }
    }

    /**
     * Shared executor for native dispose, URL cancellation and error reports; threads are named
     * Dispose|Cancel.
     */
    public static class ThreadPool {
        private static final int MAX_THREADS = 32;

        private static final int CORE_THREADS = 32;
        
        private static final int KEEP_ALIVE_SECONDS = 10;

        /**
         * Core and maximum are both 32 and the queue is an unbounded LinkedBlockingQueue, so the
         * pool never exceeds 32 threads and extra tasks wait in the queue.
         */
        private static final ThreadPoolExecutor INSTANCE = new ThreadPoolExecutor(CORE_THREADS, MAX_THREADS,
            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    return new Thread(runnable, "Dispose|Cancel");
                }
            });

        private ThreadPool() {

        }

        public static void execute(Runnable runnable) {
            try {
                // Idle core threads now end after 10 seconds; setting the flag on every call is
                // harmless because repeating the same value changes nothing.
                INSTANCE.allowCoreThreadTimeOut(true);
                // If a thread cannot be created for lack of memory the task is dropped after a log
                // line, so the caller gets no error and the work never runs.
                INSTANCE.execute(runnable);
            } catch (OutOfMemoryError e) {
                MapRenderLogger.warn(TAG, "map start worker oom error.");
            }
        }
    }

    /**
     * Description: 底图释放数据前要执行的条件
     */
    public interface DisposePreCondition {
        void handlePreCondition();
    }

    /**
     * 内部广播用于接受外存卡的安装与移除的消息，用于控制是否继续使用外置数据
     */
    public class SDCardChangeReceiver extends BroadcastReceiver {
        /**
         * Only intents whose data URI has a non-empty path are forwarded; without a data provider
         * the broadcast is ignored.
         */
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            // 严禁删除此句代码
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (dataBaseChangedListener == null) {
                return;
            }
            if (intent.getData() == null || TextUtils.isEmpty(intent.getData().getPath())) {
                return;
            }
            dataBaseChangedListener.f(intent.getData().getPath());
        }
    }

    /**
     * Cancels the active callback without promoting the candidate. An onCancel that starts a new
     * camera move can re-enter until the stack overflows; that error is rethrown as bay with a
     * message naming the cause.
     */
    private void callbackOnCancelWithoutRenewCB() {
        try {
            if (cancelableCallback != null) {
                cancelableCallback.onCancel();
                cancelableCallback = null;
            }
        } catch (StackOverflowError e) {
            throw new bay("Camera moved during a cancellation in onCancel() !");
        }
    }

    /**
     * The field is cleared before onFinish runs, so a re-entrant call made from inside onFinish
     * finds no active callback and cannot finish it a second time.
     */
    private void callbackOnFinish() {
        if (cancelableCallback != null) {
            HWMap.CancelableCallback callback = cancelableCallback;
            cancelableCallback = null;
            callback.onFinish();
        }
    }

    /**
     * Cancels the active callback and tells the move-canceled listener, which is notified even
     * when no callback was active.
     */
    private void cameraCancel() {
        if (cancelableCallback != null) {
            cancelableCallback.onCancel();
            cancelableCallback = null;
        }
        if (onCameraMoveCanceledListener != null) {
            onCameraMoveCanceledListener.onCameraMoveCanceled();
        }
    }

    private void cameraChange(bbz cameraPosition2) {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition2);
        }
    }

    /**
     * map stop to trigger
     *
     * @param cameraPosition2 cameraPosition2
     */
    private void cameraIdle(bbz cameraPosition2) {
        // Order: camera change first, then idle, then the active callback's onFinish, which is
        // cleared afterwards.
        cameraChange(cameraPosition2);
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
        if (cancelableCallback != null) {
            cancelableCallback.onFinish();
            cancelableCallback = null;
        }
    }

    /**
     * map move trigger
     *
     * @param cameraPosition2 cameraPosition2
     */
    private void cameraMove(bbz cameraPosition2) {
        // Public move listener first, then each inner listener registered through
        // addCameraMoveListenerByController.
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        innerCamera();
    }

    /**
     * Reports only a change of reason: two gesture messages in a row report reason 1 once until
     * IDLE_COMPLETE resets the status to 0. With no listener set the status is not updated either.
     */
    private void cameraMoveStartRecall(int reson) {
        if (onCameraMoveStartedListener == null
                || cameraStartStatus == reson) {
            return;
        }
        cameraStartStatus = reson;
        onCameraMoveStartedListener.onCameraMoveStarted(reson);
    }

    /**
     * These helpers need the whole string to match its pattern; a null argument throws from
     * Pattern.matcher.
     */
    private boolean checkEncryption(String encryption) {
        return ENCRYPTION_PATTERN.matcher(encryption).matches();
    }

    private boolean checkLang(String lang) {
        return LANCODE_PATTERN.matcher(lang).matches();
    }

    private boolean checkLatitude(String latstr) {
        return LATITUDE_PATTERN.matcher(latstr).matches();
    }

    private boolean checkLongitude(String lonstr) {
        return LONGITUDE_PATTERN.matcher(lonstr).matches();
    }

    /**
     * Throws instead of logging, unlike the many methods that log and return, so callers such as
     * getDistancePerPixel and jumpToTile fail with an exception before init or after dispose.
     */
    private void checkPointer(long pointer) {
        if (pointer == 0) {
            throw new IllegalArgumentException(
                    "Tried to perform an operation on an invalid pointer! This means you may "
                            + "have used an object that has been disposed and is no longer valid.");
        }
    }

    private boolean checkTileType(String tileType) {
        return TILETYPE_PATTERN.matcher(tileType).matches();
    }

    private boolean checkZoom(String zoom) {
        return ZOOM_PATTERN.matcher(zoom).matches();
    }

    private void developerStart() {
        cameraMoveStartRecall(3);
    }

    private void gestureStart() {
        cameraMoveStartRecall(1);
    }

    /**
     * Fills and returns the caller's array with the anchor as fractions of the view, e.g. [0.5,
     * 0.5] after init; throws when the map is not initialized.
     */
    private double[] getAnchor(double[] outAnchor) {
        checkPointer(mapPointer);
        nativeGetAnchor(mapPointer, outAnchor);
        return outAnchor;
    }

    /**
     * 获取callback
     *
     * @param loadtime 原生层任务标识
     * @return com.huawei.map.mapapi.HWMap.UrlRequestCallback
     */
    private HWMap.UrlRequestCallback getAsyncCallback(final long loadtime) {
        // A zero mapPointer means the map was disposed while the request was in flight, so late
        // responses and failures are dropped rather than passed on with a zero handle.
        return new HWMap.UrlRequestCallback() {
            @Override
            public void onFailure(int errorCode) {
                if (mapPointer == 0) {
                    return;
                }
                nativeOnAsyncUrlFailure(mapPointer, errorCode, loadtime);
            }

            @Override
            public void onResponse(byte[] buff, int resultCode) {
                if (mapPointer == 0) {
                    return;
                }
                // Only null counts as failure here; an empty array still reaches
                // nativeOnAsyncUrlSuccess, unlike the synchronous callback from getCallback.
                if (buff == null) {
                    MapRenderLogger.warn("HWMap", "getCallback invalid buff size!");
                    onFailure(resultCode);
                } else {
                    nativeOnAsyncUrlSuccess(mapPointer, buff, resultCode, loadtime);
                }
            }
        };
    }

    /**
     * get callback
     *
     * @param loadtime native callback pointer
     * @param mode unused
     * @return callback
     */
    private HWMap.UrlRequestCallback getCallback(final long loadtime, String mode) {
        // Unlike the asynchronous variant, these results carry only loadtime and do not check
        // mapPointer, so they are forwarded even after dispose.
        return new HWMap.UrlRequestCallback() {
            @Override
            public void onFailure(int errorCode) {
                nativeOnUrlFailure(errorCode, loadtime);
            }

            @Override
            public void onResponse(byte[] buff, int resultCode) {
                // A null or empty body becomes a failure reported with resultCode instead of a
                // success with no data.
                if (buff == null || buff.length == 0) {
                    MapRenderLogger.warn("HWMap", "getCallback invalid buff size!");
                    onFailure(resultCode);
                } else {
                    nativeOnUrlSuccess(buff, resultCode, loadtime);
                }
            }
        };
    }

    /**
     * Bridges provider results to native, using callbackPtr to identify the request; a null or
     * empty tile body is turned into onFailure.
     */
    private bih.bab getDatabseCallback(final long callbackPtr) {
        return new bih.bab() {
            @Override
            public void onDataVersion(String modules, String version) {
                nativeOnGetDataVersion(modules, version, callbackPtr);
            }

            @Override
            public void onFailure() {
                nativeOnGetTileFailure(callbackPtr);
            }

            @Override
            public void onResponse(byte[] buff) {
                if (buff == null || buff.length == 0) {
                    MapRenderLogger.warn("MapCore", "getCallback invalid buff size!");
                    onFailure();
                } else {
                    nativeOnGetTileSuccess(buff, callbackPtr);
                }
            }
        };
    }

    /**
     * Runs on the GL thread right after nativeRender, before GLSurfaceView swaps buffers; the
     * request is cleared so each setFrameCallBack yields a single bitmap.
     */
    private void getFrameCapture(GL10 gl) {
        if (frameChanger != null) {
            Bitmap bitmap = snapshot.a(gl, mapView,
                    screenBmp, context, getPadding());
            frameChanger.a(bitmap);
            frameChanger = null;
        }
    }

    /**
     * Acts only on a completed view: the render-complete action runs once and is cleared, and
     * reportStepTime is called, which schedules its report only the first time.
     */
    private void getFrameLoaded() {
        if (viewComplete) {
            if (renderCompleteCallBack != null) {
                renderCompleteCallBack.execute();
                renderCompleteCallBack = null;
            }
            this.reportStepTime();
        }
    }

    /**
     * get instance
     *
     * @param mapView mapView
     * @param context context
     * @param width map width
     * @param height map height
     * @return MapController
     */
    public static MapController getInstance(bge mapView, Context context,
                                            int width, int height, boolean liteMode) {
        return new MapController(mapView, context, width, height, liteMode);
    }

    /**
     * Drops the result when the map is not initialized; otherwise it is forwarded with callbackPtr
     * identifying the native request.
     */
    private bih.bac getLangAndPoliticCacheCallback(final long callbackPtr) {
        return new bih.bac() {
            @Override
            public void getLangAndPoliticalCache(String lang, String political) {
                if (mapPointer == 0) {
                    MapRenderLogger.warn("MapCore", "地图未初始化完成。");
                    return;
                }
                nativeInitLangAndPoliticFromDB(lang, political, callbackPtr);
            }
        };
    }

    /**
     * Converts the anchor fractions to pixels: width 1080, height 1920 and anchor [0.5, 0.5] give
     * [540.0, 960.0].
     */
    private float[] getScreenAnchor() {
        double[] outAnchor = new double[2];
        double[] ret = getAnchor(outAnchor);

        // new BigDecimal(double) keeps the anchor's exact binary value, and the product is
        // narrowed back to float for the native zoom calls.
        BigDecimal anchorX = new BigDecimal(getWidth()).multiply(new BigDecimal(ret[0]));
        BigDecimal anchorY = new BigDecimal(getHeight()).multiply(new BigDecimal(ret[1]));

        float[] anchors = {anchorX.floatValue(), anchorY.floatValue()};
        return anchors;
    }

    private String getSoVersion() {
        return nativeGetVersion();
    }

    /**
     * Logs the native version once; isVersionShow is cleared before logging so later init calls
     * stay silent.
     */
    private void getVersion() {
        if (!isVersionShow) {
            return;
        }
        isVersionShow = false;
        MapRenderLogger.info("version", getSoVersion() + "-SDK-20190816");
    }

    /**
     * Iterates the list directly; add and remove are posted to the main thread, the same thread
     * the handler runs on, so they cannot run in the middle of this loop.
     */
    private void innerCamera() {
        for (HWMap.OnCameraMoveListener p : innerMoveListeners) {
            p.onCameraMove();
        }
    }

    /**
     * Digit-count checks only: LONG_PATTERN allows 19 digits, so a match can still be larger than
     * Long.MAX_VALUE.
     */
    private boolean isNumeric(String str) {
        return LONG_PATTERN.matcher(str).matches();
    }

    private boolean isNumericInt(String str) {
        return INTEGER_PATTERN.matcher(str).matches();
    }

    /**
     * Matches at most three digits, so the Short.parseShort that follows always succeeds.
     */
    private boolean isNumericShort(String str) {
        return ZLEVEL_PATTERN.matcher(str).matches();
    }

    /**
     * Rejects only NaN; out-of-range values such as latitude 95 pass this check.
     */
    private boolean isValidLatLng(bdh pos) {
        boolean latValid = !Double.isNaN(pos.latitude);
        boolean lngValid = !Double.isNaN(pos.longitude);
        return latValid && lngValid;
    }

    /**
     * Null arguments compare as equal; otherwise the two float values are compared with
     * Float.compare.
     */
    private static int compareColoredFrag(bet a, bet b) {
        if (a == null || b == null) {
            return 0;
        }
        return Float.compare(a.a(), b.a());
    }

    /**
     * In developer mode the start is reported with reason 3, otherwise apiStart reports reason 2.
     */
    private void moveStart() {
        if (isDeveloper) {
            this.developerStart();
        } else {
            this.apiStart();
        }
    }

    /**
     * "LTI=abcde&&LDV=7#bad#LTI=fghij&&LDV=9" splits on '#' into three parts; the middle one does
     * not match, so two entries come back, (abcde, 7) and (fghij, 9).
     */
    private List<bev> parseLevelTiles(String levelTiles) {
        String[] levelTilesArray = levelTiles.split("#");
        MapRenderLogger.info("VmpChanged", "parseLevelTiles: levelTiles: " + levelTiles);

        List<bev> levelTileList = new ArrayList<>();
        for (String levelTileString : levelTilesArray) {
            Matcher matcher = LEVEL_TILE_PATTERN.matcher(levelTileString);
            // if match LTI="x" && LDV="x", add levelTile value to levelTileList.
            if (matcher.find() && matcher.groupCount() == 2 && matcher.group(2) != null) {
                long ldv = Long.parseLong(Objects.requireNonNull(matcher.group(2)));
                bev levelTile = new bev(matcher.group(1), ldv);
                levelTileList.add(levelTile);
                MapRenderLogger.info("VmpChanged", "parseLevelTiles:LTI: " + matcher.group(1) + ", LDV: " + ldv);
            }
        }
        return levelTileList;
    }

    /**
     * Keys are matched with contains on the whole parameter, so the first branch whose key appears
     * anywhere wins; e.g. "zoom=12" reaches the zoom branch because no earlier key is a substring
     * of it.
     */
    private void parseLiteModeUrl(beg urlParams, String symbol, String value) {
        if (symbol.contains("latitude=")) {
            if (checkLatitude(value)) {
                urlParams.a(Double.parseDouble(value));
            }
        } else if (symbol.contains("longitude=")) {
            if (checkLongitude(value)) {
                urlParams.b(Double.parseDouble(value));
            }
        } else if (symbol.contains("zoom=")) {
            if (checkZoom(value)) {
                urlParams.b(Integer.parseInt(value));
            }
        } else if (symbol.contains("width=")) {
            if (isNumericInt(value)) {
                urlParams.c(Integer.parseInt(value));
            }
        } else if (symbol.contains("height=")) {
            if (isNumericInt(value)) {
                urlParams.d(Integer.parseInt(value));
            }
        } else if (symbol.contains("language=")) {
            if (checkLang(value)) {
                urlParams.b(value);
            }
        } else if (symbol.contains("political=")) {
            // political= is stored as received, without a pattern check.
            urlParams.a(value);
        } else if (symbol.contains("maptype=")) {
            urlParams.e(Integer.parseInt(value));
        } else if (symbol.contains("style=")) {
            // style= ignores its own value and uses the value returned by
            // staticMapRequestBean.a(), which loadRawResourceStyle updated in lite mode.
            urlParams.e(staticMapRequestBean.a());
        }
    }

    /**
     * Runs for every parameter in both modes, after the mode-specific parser; keys match as
     * substrings, so a parameter named preview= would also reach the view= branch.
     */
    private void parseOptionalUrl(beg urlParams, String symbol, String value) {
        if (symbol.contains("tiletype=")) {
            if (checkTileType(value)) {
                urlParams.c(value);
            }
        } else if (symbol.contains("lang=")) {
            if (checkLang(value)) {
                urlParams.b(value);
            }
        } else if (symbol.contains("view=")) {
            urlParams.a(value);
        } else if (symbol.contains("dataKey=")) {
            urlParams.f(value);
        }
    }

    /**
     * x= is tested first, so any parameter whose name ends in x, such as index=3, lands in the x
     * branch; values failing their pattern are skipped silently.
     */
    private void parseRequiredUrl(beg urlParams, String symbol, String value) {
        if (symbol.contains("x=")) {
            if (isNumeric(value)) {
                urlParams.a(Long.parseLong(value));
            }
        } else if (symbol.contains("y=")) {
            if (isNumeric(value)) {
                urlParams.b(Long.parseLong(value));
            }
        } else if (symbol.contains("z=")) {
            if (isNumericShort(value)) {
                urlParams.a(Short.parseShort(value));
            }
        } else if (symbol.contains("zoom=")) {
            if (checkZoom(value)) {
                urlParams.b(Integer.parseInt(value));
            }
        } else if (symbol.contains("encryption=")) {
            if (checkEncryption(value)) {
                urlParams.d(value);
            }
        }
    }

    /**
     * params is split on & and each pair on =; a pair with no value such as "x=" splits to one
     * element and is skipped, and "a=b=c" keeps only "b".
     */
    private beg parseUrl(String params) {
        beg urlParams = new beg();
        String[] paramArray = params.split("&");
        for (String param : paramArray) {
            String[] split = param.split("=");
            if (split.length > 1) {
                if (liteMode) {
                    parseLiteModeUrl(urlParams, param, split[1]);
                } else {
                    parseRequiredUrl(urlParams, param, split[1]);
                }
                parseOptionalUrl(urlParams, param, split[1]);
            }
        }
        // For non-lite URLs whose c() value is "6", a(0) is applied and then replaced by a(1)
        // while 3D terrain rendering is on.
        if (urlParams.c().equals("6") && !liteMode) {
            urlParams.a(0);
            if (is3DTerrainRender) {
                urlParams.a(1);
            }
        }
        return urlParams;
    }

    /**
     * 记录步骤时间点，可根据需要调用，默认为调用时间，可以手动设置起止时间
     *
     * @param controller MapController
     * @param step 步骤
     * @param current 时间点
     */
    public static void recordStep(MapController controller, String step, Date current) {
        // A null time means now, and such steps are also traced to the log; a null controller
        // records nothing.
        if (current == null) {
            MapRenderLogger.trace("RenderTrace", step);
        }
        if (controller != null) {
            controller.recordTimes.put(step,
                    (current == null ? new Date() : current).getTime());
        }
    }

    /**
     * Callers pass the overlay id first and the type code second, e.g. removeCircle(7) gives (7,
     * 4); the values reach nativeMarkerRemove in that order, matching its markerId and type
     * parameters.
     */
    private boolean removeOverlayImpl(int overLayType, int objId) {
        if (mapPointer == 0) {
            MapRenderLogger.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        nativeMarkerRemove(mapPointer, overLayType, objId);
        requestRender();
        return true;
    }

    /**
     * 重置相机移动原因
     */
    private void restoreStartStatus() {
        this.cameraStartStatus = 0;
    }

    /**
     * Runs on the main thread through setCancelableCallback. A new callback cancels any earlier
     * candidate and the active callback, then waits as candidate until the handler promotes it;
     * null is rejected without touching the current ones.
     */
    private void setCancelablCB(HWMap.CancelableCallback callback) {
        if (callback == null) {
            MapRenderLogger.warn("MapCore", "callback cannot be null");
            return;
        }
        try {
            HWMap.CancelableCallback lastCallbackCandidate = cancelableCallbackCandidate;
            if (lastCallbackCandidate != null) {
                lastCallbackCandidate.onCancel();
                cancelableCallbackCandidate = null;
            }
            if (cancelableCallback != null) {
                cancelableCallback.onCancel();
                cancelableCallback = null;
            }
            cancelableCallbackCandidate = callback;
        } catch (StackOverflowError e) {
            throw new bay("Camera moved during a cancellation in onCancel() !");
        }
    }

    private boolean setMarkerFillAndLineImpl(int markerId, double[] fillLine, int mapMode) {
        if (mapPointer == 0) {
            MapRenderLogger.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetFillAndLine(mapPointer, markerId, fillLine, mapMode);
    }

    /**
     * A null style or one longer than 64000 characters returns false without reaching native; lite
     * is passed through as the native update flag.
     */
    private boolean setOverlayStyle(int markerId, String json, int typeId, boolean lite) {
        if (mapPointer == 0) {
            MapRenderLogger.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        boolean valid = json != null && json.length() <= 64000;
        return valid && nativeMarkerSetStyling(mapPointer, markerId, json, typeId, lite);
    }

    /**
     * A render is requested after the native change whether or not it succeeded.
     */
    private boolean setOverlayVisibleImpl(int markerId, boolean visible, int mapMode) {
        if (mapPointer == 0) {
            MapRenderLogger.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        boolean success = nativeMarkerSetVisible(mapPointer, markerId, visible, mapMode);
        requestRender();
        return success;
    }

    /**
     * Media broadcasts carry file: URIs, and an IntentFilter without a matching data scheme would
     * not receive them; the receiver is unregistered in dispose.
     */
    private void setSDCardChangeListener() {
        sdCardChangeReceiver = new SDCardChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_MEDIA_EJECT);
        intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
        intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
        intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE);
        intentFilter.addDataScheme("file");
        context.registerReceiver(sdCardChangeReceiver, intentFilter);
    }

    /**
     * 设置屏幕横竖屏模式
     *
     * @param sWidth        屏幕尺寸
     * @param sHeight       屏幕尺寸
     */
    private void setScreenOrientationConfig(int sWidth, int sHeight) {
        // Runs from onSurfaceChanged: resizes the touch handler, re-sends the stored padding and
        // reports the orientation.
        if (touchInput != null) {
            touchInput.a(context, sWidth, sHeight);
        }
        setPadding(paddingInfoLeft, paddingInfoTop, paddingInfoRight, paddingInfoBottom);
        // Reports 1 when the screen is wider than tall and 2 otherwise, including square screens
        // and missing metrics.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 1: landscape, 2: portrait
        updateScreenType(dm != null && dm.widthPixels > dm.heightPixels
                ? 1 : 2);
    }

    /**
     * Moves the pending candidate into the active slot; without a candidate the active callback
     * stays as it is.
     */
    private void updateCancelableStatus() {
        HWMap.CancelableCallback existCallbackCandidate = cancelableCallbackCandidate;
        if (existCallbackCandidate == null) {
            return;
        }
        cancelableCallback = existCallbackCandidate;
        // 当前状态是被激活，所以把它对应的变量设置回null
        cancelableCallbackCandidate = null;
    }

    /**
     * 在主线程添加camera move listener
     *
     * @param onCameraMoveListener camera move listener
     */
    public void addCameraMoveListenerByController(final HWMap.OnCameraMoveListener onCameraMoveListener) {
        // Posted to the main looper so innerMoveListeners is only changed on the thread where
        // innerCamera iterates it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                addCameraMoveListenerFunc(onCameraMoveListener);
            }
        });
    }

    /**
     * The add* methods return the native overlay id, or 0 before init; the code passed is the
     * matching OVERLAY_* constant, here 4 for circles, 13 for arcs and 3 for ground overlays.
     */
    public int addCircle() {
        return addMarkerImpl(4);
    }

    public int addCircleArc() {
        return addMarkerImpl(13);
    }

    /**
     * Attribute-list variant using type 0; returns 0 when either argument is null or the map is
     * not initialized.
     */
    public int addCompassMarkerWithAttr(String markerOptions, List<String> attrsList) {
        return addCompassOverlayWithAttrImpl(0, markerOptions, attrsList);
    }

    /**
     * The options string and key are passed as the native attributes and style; 12 and 8 are
     * OVERLAY_CUSTOM_BUILDING and OVERLAY_CUSTOM_POI.
     */
    public int addCustomBuildingWithOptions(String customBuildOptions, String optionsKey) {
        return addOverlayWithAttrImpl(12, customBuildOptions, optionsKey);
    }

    public int addCustomPoiWithOptions(String customPOIOptions, String optionsKey) {
        return addOverlayWithAttrImpl(8, customPOIOptions, optionsKey);
    }

    public int addGroundOverlay() {
        return addMarkerImpl(3);
    }

    /**
     * Does nothing before init or after dispose, when mapView is null; there is no return value to
     * report a failure.
     */
    public void addHeatMap(String layerName, String data, String options) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }
        if (mapView == null) {
            return;
        }
        this.nativeAddHeatMap(mapPointer, layerName, data, options);
    }

    public int addMarker() {
        return this.addMarkerImpl(0);
    }

    public int addPolyline() {
        return this.addMarkerImpl(1);
    }

    public int addPolygon() {
        return this.addMarkerImpl(2);
    }

    /**
     * 6 and 7 are OVERLAY_NAVILINE and OVERLAY_NAVIARROW; both go through the same marker-add
     * helper.
     */
    public int addNaviLine() {
        return this.addMarkerImpl(6);
    }

    public int addNaviArrow() {
        return this.addMarkerImpl(7);
    }

    public int addMarkerWithAttr(String data, String attr) {
        return this.addOverlayWithAttrImpl(0, data, attr);
    }

    /**
     * Attaches an existing marker under a parent marker; skipped with a debug log before init.
     */
    public void addSubMarkerToMarker(int parents, int child) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "addSubMarkerToMarker mapPoiter has not initialized!");
            return;
        }
        this.nativeAddSubMarkerToMarker(mapPointer, parents, child);
    }

    public void addSubMarkerToCompassMarker(int parents, int child) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "addSubMarkerToMarker mapPoiter has not initialized!");
            return;
        }
        this.nativeAddSubMarkerToCompassMarker(mapPointer, parents, child);
    }

    /**
     * Sets the polyline of a marker.
     *
     * @param id     polyline ID
     * @param coords polyline coords
     * @param width  polyline width
     * @return whether the polyline was set
     */
    public boolean addMarkerPolyline(int id, double[] coords, int width) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetPolyline(mapPointer, id, coords, width);
    }


    /**
     * 添加路口大图
     *
     * @param laneGuideOptions laneGuideOptions
     * @return lane guide id
     */
    public int addLaneGuide(LaneGuideOptions laneGuideOptions) {
        // Returns 0 before init, otherwise the native lane guide id for the options object.
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return 0;
        }
        return this.nativeAddLaneWithOptions(mapPointer, laneGuideOptions);
    }

    /**
     * Appends a segment to a lane guide.
     *
     * @param id               lane guide id
     * @param laneGuideOptions laneGuideOptions
     * @return whether the segment was appended
     */
    public boolean appendLaneSegment(int id, LaneGuideOptions laneGuideOptions) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeAppendLaneWithOptions(mapPointer, id, laneGuideOptions);
    }

    /**
     * Returns an empty list before init or when native returns null, never null itself.
     */
    public List<MarkerPosition> animateBindPositions(LatLng2 latLng2, int isAnimate) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return new ArrayList<MarkerPosition>();
        }
        // Longitude is passed before latitude; the native result is a flat array of coordinate
        // pairs.
        double[] positionX = nativeMarkerLaneGuideAnimatePos(mapPointer, latLng2.longitude, latLng2.latitude, isAnimate);
        List<MarkerPosition> markerPositions = new ArrayList<>();
        if (positionX == null) {
            return markerPositions;
        }

        // Pairs are read in order and an odd trailing value is ignored, so [1, 2, 3, 4, 5] gives
        // two positions.
        for (int i = 0; i < positionX.length / 2; i++) {
            MarkerPosition tempPos = new MarkerPosition(positionX[2 * i], positionX[2 * i + 1]);
            markerPositions.add(tempPos);
        }
        return markerPositions;
    }

    /**
     * Reads the current camera state and posts it to the handler.
     *
     * @param gridType message type, nothing is posted when 0
     */
    public void cameraCallback(int gridType) {
        // Native fills [longitude, latitude], so index 1 holds the latitude; the other getters
        // refresh the cached zoom, rotation and tilt.
        double[] latLng = {0.0f, 0.0f};
        nativeGetPosition(mapPointer, latLng);
        mapLat = latLng[1];
        mapLng = latLng[0];
        mapZoom = nativeGetZoom(mapPointer);
        mapRotate = nativeGetRotation(mapPointer);
        mapTile = nativeGetTilt(mapPointer);
        CameraPosition2 cameraPosition2 = new CameraPosition2(new LatLng2(mapLat, mapLng),
                (float) mapZoom, (float) mapTile, (float) mapRotate);
        // Code 0 only refreshes the cached camera fields; any other code is posted to the handler
        // with the snapshot as obj.
        if (gridType != 0) {
            Message.obtain(handler, gridType, cameraPosition2).sendToTarget();
        }
    }

    public DownloadOptions getDownloadOptions() {
        return downloadOptions;
    }

    /**
     * URL parsing and the listener call run on the shared pool, off the caller's thread; a null
     * URL or a missing listener does nothing.
     */
    public void cancelUrlRequest(final String url) {
        if (url != null) {

            if (cancelRequestListener != null) {
                ThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        cancelRequestListener.onCancelRequest(parseUrl(url));
                    }
                });
            }
        }
    }

    /**
     * Replaces any earlier listener; only one tile overlay listener is kept.
     */
    public void addTileOverlayListener(TileOverlayListener tileOverListener) {
        this.tileOverlayListener = tileOverListener;
    }

    /**
     * get clip tile bitmap info.
     *
     * @param filePath file path
     * @param scale    zoom
     * @return float[]
     */
    public float[] getBitmapInfoFromCache(String filePath, int scale) {
        // Returns three zeros before init, the same shape as a native result.
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return new float[]{0, 0, 0};
        }
        return nativeGetBitmapInfoFromCache(mapPointer, filePath, scale);
    }

    public int getCurrentMapStyle() {
        return nativeGetCurrMapStyle(mapPointer);
    }

    public int getCurrentNaviStyle() {
        return nativeGetCurrNaviStyle(mapPointer);
    }

    /**
     * Database management delegates to the data provider; an empty name or missing provider
     * returns statusFailed (1).
     */
    public int createDbMng(String dbName) {
        if (TextUtils.isEmpty(dbName)) {
            return statusFailed;
        }
        if (dataBaseChangedListener != null) {
            return dataBaseChangedListener.createDbManager(dbName);
        }
        return statusFailed;
    }

    public boolean cutTileRenderArea(int x, int y, int width, int height) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (mapView == null) {
            return false;
        }
        return this.nativeCutTileRenderArea(mapPointer, x, y, width, height);
    }

    public int deleteDataBase(String dbName) {
        if (TextUtils.isEmpty(dbName)) {
            return statusFailed;
        }
        if (dataBaseChangedListener != null) {
            return dataBaseChangedListener.deleteDataBase(dbName);
        }
        return statusFailed;
    }

    public int delTileTable(String dbName) {
        if (TextUtils.isEmpty(dbName)) {
            return statusFailed;
        }

        if (dataBaseChangedListener != null) {
            return dataBaseChangedListener.deleteTileTable(dbName);
        }
        return statusFailed;
    }

    /**
     * Any empty argument is logged together with all three values and rejected with statusFailed.
     */
    public int deleteBatch(String dbName, String jobName, String deleteTiles) {
        if (TextUtils.isEmpty(dbName) || TextUtils.isEmpty(jobName) || TextUtils.isEmpty(deleteTiles)) {
            Logger2.d("MapCore", "VmpChanged deleteBatch: input filePath = " + dbName + ", tableName = "
                    + jobName + ", tileId = " + deleteTiles + ", error !");
            return statusFailed;
        }
        if (dataBaseChangedListener != null) {
            return dataBaseChangedListener.deleteBatch(dbName, jobName, deleteTiles);
        }
        return statusFailed;
    }

    /**
     * Deletes tiles given as a comma separated list of "x_y_z" ids.
     *
     * @param tileIds tile ids
     * @param type    delete type
     * @return whether the tiles were deleted
     */
    public boolean deleteTiles(String tileIds, int type) {
        // "1_2_3,bad,4_5_6" gives two tiles, (1, 2, 3) and (4, 5, 6); the invalid middle entry is
        // logged and skipped.
        List<int[]> tiles = new ArrayList<>();
        try {
            String[] tileIdArray = tileIds.split(",");
            for (String tileId : tileIdArray) {
                String[] parts = tileId.split("_");
                if (parts.length == 3 && isNumericInt(parts[0]) && isNumericInt(parts[1])
                        && isNumericInt(parts[2])) {
                    tiles.add(new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                            Integer.parseInt(parts[2])});
                } else {
                    Logger2.d("MapCore", "deleteTiles: invalid tileId string: " + tileIds);
                }
            }
        } catch (IllegalArgumentException e) {
            Logger2.d("MapCore", "deleteTiles: exception");
            return false;
        }
        // Reaches native even when every entry was invalid, in which case the list is empty.
        return nativeDeleteTiles(mapPointer, tiles, type);
    }

    /**
     * Removes the interpolator and the listener of an animation.
     *
     * @param listenerId id of the listener, ignored when empty
     * @param interId    id of the interpolator, ignored when empty
     */
    public void clearAnimation(String listenerId, String interId) {
        // Empty strings are the keys AnimationMap.put returns for a null listener or interpolator,
        // so they are skipped here.
        if (!interId.equals("")) {
            animationInterpolatorMap.delete(interId);
        }
        if (!listenerId.equals("")) {
            animationListenerMap.delete(listenerId);
        }
    }

    /**
     * the method is used to clear the directory of log file.
     */
    public void clearLogFileDir() {
        // Empties whichever directory init or setLogFileDir stored last.
        String dirPath = logFileDir;
        DirUtils.clearDir(dirPath);
    }

    public void clearStyleDir() {
        String dirPath = styleDir;
        DirUtils.clearDir(dirPath);
    }

    /**
     * Applies the interpolator registered under the given id to a time clamped to [0, 1].
     *
     * @param animationTime  animation time
     * @param interpolatorId interpolator id
     * @return interpolated value
     */
    public float animationInterpolator(float animationTime, String interpolatorId) {
        // Input is clamped to [0, 1] first, so 1.3 becomes 1.0 and -0.2 becomes 0.0; without a
        // registered interpolator the clamped time is returned unchanged.
        float input = animationTime;
        if (animationTime < 0.0f) {
            input = 0.0f;
        }
        if (animationTime > 1.0f) {
            input = 1.0f;
        }
        Interpolator interpolator = animationInterpolatorMap.get(interpolatorId);
        if (interpolator == null) {
            return input;
        }
        return interpolator.getInterpolation(input);
    }

    /**
     * Releases a handle obtained from captureCamera; fromScreenLocation and toScreenLocation take
     * the same kind of handle.
     */
    public void disposeCameraCapture(long cameraCapturePointe) {
        nativeCameraCaptureDispose(cameraCapturePointe);
    }

    public long captureCamera() {
        return this.nativeCameraCapture(mapPointer);
    }

    public boolean dumpScene(SceneDump sceneDump) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
        }
        return nativeDumpScene(mapPointer, sceneDump);
    }

    public boolean clearOverlayAnimation(int layerId, int clearId) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "updateMapStyle mapPoiter has not initialized!");
            return false;
        }
        return this.nativeClearOverlayAnimation(mapPointer, layerId, clearId);
    }

    /**
     * Function addGuideArrow.
     * add navigation arrow at the given position.
     *
     * @param lon  double
     * @param lat  double
     * @param size double
     */

    public boolean addGuideArrow(double lon, double lat, double size) {
        // Longitude must lie in [-180, 180) and latitude within ±85.2, the LIMIT_LAT value;
        // longitude -180 passes while 180 is rejected.
        if (mapPointer == 0L) {
            Logger2.d("MapCore", " MapPointer has not initialized!");
        }
        if (lon < -180 || lon >= 180 || lat < -85.2 || lat > 85.2) {
            return false;
        }
        return nativeAddGuideArrow(mapPointer, lon, lat, size);
    }

    public void clearGuideArrow() {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", " MapPointer has not initialized!");
        }
        nativeClearGuideArrow(mapPointer);
    }

    /**
     * Needs at least two points; a single out-of-range point rejects the whole fence. Two points
     * with longitude 10, latitude 20 and longitude 11, latitude 21 are sent as [10, 20, 11, 21].
     */
    public boolean buildFence(List<LatLng2> latitudeArray, int idType,
                              double radius, int distanceTime, int coordType, double speed) {
        // a fence needs at least two points
        if (mapPointer == 0 || latitudeArray.size() <= 1) {
            Logger2.d("MapCore", " Initialize fence failed!");
            return false;
        }
        double[] origData = new double[latitudeArray.size() * 2];
        for (int i = 0; i < latitudeArray.size(); i++) {
            double lon = latitudeArray.get(i).longitude;
            double lat = latitudeArray.get(i).latitude;
            if (lon < -180 || lon >= 180 || lat < -85.2 || lat > 85.2) {
                return false;
            }
            origData[2 * i] = lon;
            origData[2 * i + 1] = lat;
        }
        return nativeBuildFence(mapPointer, origData, idType, radius, distanceTime, coordType, speed);
    }

    /**
     * 获取当前屏幕显示的瓦片 ID
     *
     * @return 瓦片 ID 列表
     */
    public List<TileId> getCurrentScreenTileIds() {
        // Returns null rather than an empty list before init or after dispose.
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return null;
        }
        if (mapView == null) {
            return null;
        }

        int[] array = nativeGetCurrentScreenTileIds(mapPointer);

        List<TileId> tileIds = new ArrayList<>();
        // Stops at the last complete triple, so [1, 2, 3, 4, 5] yields one tile id.
        for (int i = 0; 3 * i + 2 < array.length; i++) {
            TileId tileId = new TileId(array[3 * i], array[3 * i + 1], array[3 * i + 2]);
            tileIds.add(tileId);
        }
        return tileIds;
    }

    public void disasterRecoveryEnable(boolean disasterRecovery) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "disasterRecoveryEnable mapPoiter has not initialized!");
        }
        this.nativeDisasterRecoveryEnable(mapPointer, disasterRecovery);
    }

    /**
     * 获取当前瓦片下载完成的版本
     *
     * @param dbName       dbName
     * @param jobName      jobName
     * @param callbackAddr callbackAddr
     */
    public boolean getDataVersion(String dbName, String jobName, long callbackAddr) {
        // A zero callback address is rejected along with empty names, since it identifies the
        // request for getDatabseCallback.
        if (TextUtils.isEmpty(dbName) || TextUtils.isEmpty(jobName) || callbackAddr == 0L) {
            return false;
        }
        if (dataBaseChangedListener != null) {
            return dataBaseChangedListener.getDataVersion(dbName, jobName,
                    getDatabseCallback(callbackAddr));
        }
        return false;
    }

    public void delDataBase() {
        this.nativeDelDataBase(mapPointer);
    }

    public void getFileLock() {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "getFileLock mapPointer has not initialized!");
        }
        nativeGetFileLock(mapPointer);
    }

    public boolean deleteOfflineTile(String dbName, String jobName, String datas) {
        if (TextUtils.isEmpty(dbName) || TextUtils.isEmpty(jobName) || TextUtils.isEmpty(datas)) {
            return false;
        }
        if (dataBaseChangedListener != null) {
            return dataBaseChangedListener.deleteOfflineTile(dbName, jobName, datas);
        }
        return false;
    }

    /**
     * Keeps names containing ".db" anywhere, so base.db and base.db-journal both qualify; a
     * missing or unreadable directory yields an empty array.
     */
    public String[] getFilesInDir(String clearCacheFilter) {
        List<String> dbNames = new ArrayList<>();
        File file = new File(clearCacheFilter);
        if (!file.exists()) {
            return new String[0];
        }
        File[] filelist = file.listFiles();
        if (filelist == null) {
            return new String[0];
        }
        for (int i = 0; i < filelist.length; i++) {
            String fileName = filelist[i].toString();
            if (fileName.contains(".db")) {
                // Keeps only the text after the last '/', e.g. /data/maps/base.db becomes base.db.
                fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
                dbNames.add(fileName);
            }
        }
        return dbNames.toArray(new String[0]);
    }

    public String getCurrFloorName() {
        return currFloorName;
    }

    /**
     * 获取指定类型对应的目录
     *
     * @return String
     */
    public String getDirbyType(int types) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "CommonRootDir mapPoiter has not initialized!");
        }
        return nativeGetDirbyType(mapPointer, types);
    }

    /**
     * An empty key or a missing manager gives false; the two getters below return an empty string
     * in the same cases.
     */
    public boolean existBaseStyle(String styleKey) {
        if (TextUtils.isEmpty(styleKey)) {
            return false;
        } else {
            if (styleBaseManager != null) {
                return styleBaseManager.existBaseStyle(styleKey);
            }
        }
        return false;
    }

    public String getBaseStyle(String themeKey) {
        if (TextUtils.isEmpty(themeKey)) {
            return "";
        } else {
            if (styleBaseManager != null) {
                return styleBaseManager.getBaseStyle(themeKey);
            }
        }
        return "";
    }

    public String getBaseStyleById(String themeResId) {
        if (TextUtils.isEmpty(themeResId)) {
            return "";
        } else {
            if (styleBaseManager != null) {
                return styleBaseManager.getBaseStyleById(themeResId);
            }
        }
        return "";
    }

    /**
     * Throws through checkPointer before init or after dispose instead of returning a default.
     */
    public double getDistancePerPixel() {
        checkPointer(mapPointer);
        return this.nativeDistancePerPixel(mapPointer);
    }

    /**
     * Tears down listeners, receiver and helpers on the calling thread, then frees the native map
     * on a pool thread after the caller's precondition.
     */
    public void dispose(DisposePreCondition disposePreCondition) {
        if (iFrameListener != null) {
            iFrameListener.release();
        }
        if (handler != null) {
            // Dropping queued messages stops camera and animation callbacks posted before dispose
            // from running afterwards.
            handler.removeCallbacksAndMessages(null);
        }
        // The field is nulled after unregistering, so a second dispose does not unregister again.
        if (context != null && sdCardChangeReceiver != null) {
            context.unregisterReceiver(sdCardChangeReceiver);
            sdCardChangeReceiver = null;
        }

        innerMoveListeners.clear();


        if (!traceAnimationListener.isEmpty()) {
            traceAnimationListener.clear();
        }


        iFrameListener = null;
        touchInput = null;
        featurePickListener = null;
        renderCompleteCallBack = null;
        if (contextFactory != null) {
            contextFactory.release();
        }
        if (dataBaseChangedListener != null) {
            dataBaseChangedListener.release();
        }
        if (styleBaseManager != null) {
            styleBaseManager.release();
        }

        // With mapView null, requestRender returns early and getWidth and getHeight report 0.
        mapView = null;
        // The handle is captured and zeroed before the asynchronous release, so methods that check
        // mapPointer see 0 from here on instead of a handle that is being freed.
        final long ptr = mapPointer;
        mapPointer = 0;
        onCameraIdleListener = null;
        sphereStatusChangeListener = null;
        asyncNativeDispose(ptr, disposePreCondition);
    }

    /**
     * Returns null after dispose or without a context; a null AssetManager from the view is logged
     * but still returned.
     */
    public AssetManager getAssetManager() {
        MapSurfaceView view = mapView;
        if (view != null && context != null) {
            AssetManager assetManager = view.getContext().getAssets();
            if (assetManager == null) {
                Logger2.d("MapCore", "assetManager is null");
            }
            return assetManager;
        }
        return null;
    }

    public String[] getFontFallbacks() {
        FontManager manager = FontManager.getInstance();
        return manager.getFontFiles();
    }

    public String getFontFile(String fontName) {
        FontManager manager = FontManager.getInstance();
        return manager.getFontPath(fontName);
    }



    /**
     * Lite mode reports 0 without asking native.
     */
    public int getFrameTime() {
        if (liteMode) {
            return 0;
        }
        return this.nativeGetFrameTime(mapPointer);
    }

    /**
     * Before the first frame the constructor height is reported; after it, the view's current
     * height.
     */
    public int getHeight() {
        if (mapView == null) {
            return 0;
        }
        if (!firstFrame) {
            return mapView.getHeight();
        } else {
            return screenH;
        }
    }

    /**
     * Shifts by half a pixel before conversion: (100, 200) becomes (100.5, 199.5); native writes
     * [longitude, latitude] back into the same array.
     */
    public LatLng2 fromScreenLocation(long cameraCapturePointer, Point screenPoint) {
        if (screenPoint == null) {
            return null;
        }
        double screenPointLongitude = screenPoint.x + 0.5;
        double screenPointLatitude = screenPoint.y - 0.5;
        double[] lonlat = {screenPointLongitude, screenPointLatitude};
        nativeCameraCaptureScreenPositionToLngLat(cameraCapturePointer, lonlat);
        return new LatLng2(lonlat[1], lonlat[0]);
    }

    public int[] getImagePixel(byte[] imageData, int length, int[] imageInfo) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass decodes bounds only, so calculateInSampleSize, called with 2048 as
            // its size argument, can choose a subsampling factor before pixels are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageData, 0, length, options);
            options.inSampleSize = IconLoader.calculateInSampleSize(options, 2048);
            options.inJustDecodeBounds = false;
            // Unpremultiplied decoding keeps colour channels independent of alpha for
            // semi-transparent pixels.
            options.inPremultiplied = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, length, options);
            if (bitmap == null) {
                return new int[0];
            }
            // imageInfo must hold at least three ints: width, height and bytes per pixel, the last
            // computed as rowBytes / width, e.g. 400 / 100 = 4 for ARGB_8888.
            imageInfo[0] = bitmap.getWidth();
            imageInfo[1] = bitmap.getHeight();
            // bytes per pixel
            imageInfo[2] = bitmap.getRowBytes() / imageInfo[0];
            int[] pixels = new int[imageInfo[0] * imageInfo[1]];
            // Each int in the array receives one pixel when the bitmap uses 4 bytes per pixel; the
            // bitmap is recycled right after copying.
            bitmap.copyPixelsToBuffer(IntBuffer.wrap(pixels));
            bitmap.recycle();
            return pixels;
        } catch (OutOfMemoryError e) {
            Logger2.error("MapCore", "get imagepixel error");
            return new int[0];
        }
    }

    /**
     * Returns -1 before init, otherwise the native state code.
     */
    public int getLaneAnimateState(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return -1;
        } else {
            return nativeGetLaneAnimateState(mapPointer, velocity);
        }
    }

    /**
     * A list holding one NaN position signals failure: no map, startRatio above endRatio, or a
     * null native result.
     */
    public List<LatLng2> getLaneBubblePositions(int velocity, float startRatio, 
            float endRatio, int maxRenderNum) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new ArrayList<LatLng2>() { {
                add(new LatLng2(Double.NaN, Double.NaN));
            }};
        }
        if (startRatio > endRatio) {
            return new ArrayList<LatLng2>() { {
                add(new LatLng2(Double.NaN, Double.NaN));
            }};
        }
        // Ratios within FLOAT_DIFF count as equal and use the single-position call, with
        // maxRenderNum filling its index parameter.
        if (Math.abs(startRatio - endRatio) < FLOAT_DIFF) {
            final double[] bubblePosArray = nativeGetLaneBubblePosition(mapPointer, velocity, startRatio, maxRenderNum);
            if (bubblePosArray == null) {
                return new ArrayList<LatLng2>() { {
                    add(new LatLng2(Double.NaN, Double.NaN));
                }};
            } else {
                return new ArrayList<LatLng2>() { {
                    add(new LatLng2(bubblePosArray[0], bubblePosArray[1]));
                }};
            }
        } else {
            // Each returned row is read as one position from its first two values.
            double[][] bubblePositionsArray = nativeGetLaneBubblePositions(mapPointer, velocity, 
                    startRatio, endRatio, maxRenderNum);
            if (bubblePositionsArray == null) {
                return new ArrayList<LatLng2>() { {
                    add(new LatLng2(Double.NaN, Double.NaN));
                }};
            } else {
                List<LatLng2> bubblePositions = new ArrayList<LatLng2>();
                for (int i = 0; i < bubblePositionsArray.length; ++i) {
                    final double[] bubblePosArray = bubblePositionsArray[i];
                    bubblePositions.add(new LatLng2(bubblePosArray[0], bubblePosArray[1]));
                }
                return bubblePositions;
            }
        }
    }

    /**
     * NaN coordinates stand for no position, both before init and when native returns null.
     */
    public LatLng2 getLaneBubblePosition(int velocity, float perRatio, int pos) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new LatLng2(Double.NaN, Double.NaN);
        } else {
            final double[] bubblePosArray = nativeGetLaneBubblePosition(mapPointer, velocity, perRatio, pos);
            if (bubblePosArray == null) {
                return new LatLng2(Double.NaN, Double.NaN);
            } else {
                return new LatLng2(bubblePosArray[0], bubblePosArray[1]);
            }
        }
    }

    /**
     * Each native row is copied value by value into its own list; a null result gives an empty
     * list.
     */
    public List<List<Double>> getLaneMidPoints(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new ArrayList<List<Double>>();
        } else {
            double[][] laneMidPos = nativeGetLaneMidPoints(mapPointer, velocity);
            List<List<Double>> laneMidPositions = new ArrayList<List<Double>>();
            if (laneMidPos == null) {
                return laneMidPositions;
            }
            for (int i = 0; i < laneMidPos.length; ++i) {
                List<Double> loc = new ArrayList<Double>();
                for (int j = 0; j < laneMidPos[i].length; ++j) {
                    loc.add(laneMidPos[i][j]);
                }
                laneMidPositions.add(loc);
            }
            return laneMidPositions;
        }
    }

    /**
     * Each row holds flat coordinate pairs; an odd trailing value in a row is ignored.
     */
    public List<List<LatLng2>> getLaneTurningPoints(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new ArrayList<List<LatLng2>>();
        } else {
            double[][] laneTurningPointPos = nativeGetLaneTurningPoints(mapPointer, velocity);
            List<List<LatLng2>> laneTurningPoints = new ArrayList<List<LatLng2>>();
            if (laneTurningPointPos == null) {
                return laneTurningPoints;
            }
            for (int i = 0; i < laneTurningPointPos.length; ++i) {
                List<LatLng2> loc = new ArrayList<LatLng2>();
                for (int j = 0; j < laneTurningPointPos[i].length / 2; ++j) {
                    loc.add(new LatLng2(laneTurningPointPos[i][j * 2], laneTurningPointPos[i][j * 2 + 1]));
                }
                laneTurningPoints.add(loc);
            }
            return laneTurningPoints;
        }
    }

    /**
     * Three values per arrow: the first two form a LatLng2 and the third is the Float paired with
     * it; [1, 2, 90, 3, 4, 180] gives two entries.
     */
    public List<Pair<LatLng2, Float>> getLaneDynArrowsInfo(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new ArrayList<Pair<LatLng2, Float>>();
        } else {
            double[] dynArrowsInfo = nativeGetLaneDynArrowsInfo(mapPointer, velocity);
            List<Pair<LatLng2, Float>> dynArrowInfo = new ArrayList<Pair<LatLng2, Float>>();
            if (dynArrowsInfo == null) {
                return dynArrowInfo;
            }
            for (int i = 0; i < dynArrowsInfo.length / 3; ++i) {
                dynArrowInfo.add(new Pair<LatLng2, Float>(new LatLng2(dynArrowsInfo[3 * i],
                        dynArrowsInfo[3 * i + 1]), new Float(dynArrowsInfo[3 * i + 2])));
            }
            return dynArrowInfo;
        }
    }

    /**
     * Each row becomes one line of LatLng2 points built from consecutive pairs.
     */
    public List<List<LatLng2>> getLaneFenceLines(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new ArrayList<List<LatLng2>>();
        } else {
            double[][] laneFenceLinePoss = nativeGetLaneFenceLines(mapPointer, velocity);
            List<List<LatLng2>> laneFenceLines = new ArrayList<List<LatLng2>>();
            if (laneFenceLinePoss == null) {
                return laneFenceLines;
            }
            for (int i = 0; i < laneFenceLinePoss.length; ++i) {
                List<LatLng2> laneFenceLine = new ArrayList<LatLng2>();
                for (int j = 0; j < laneFenceLinePoss[i].length / 2; ++j) {
                    laneFenceLine.add(new LatLng2(laneFenceLinePoss[i][2 * j], laneFenceLinePoss[i][2 * j + 1]));
                }
                laneFenceLines.add(laneFenceLine);
            }
            return laneFenceLines;
        }
    }

    /**
     * NaN before init signals that no angle is available.
     */
    public double getLaneEntranceAngle(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return Double.NaN;
        } else {
            return nativeGetLaneEntranceAngle(mapPointer, velocity);
        }
    }

    public LatLng2 getLaneEntrancePosition(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new LatLng2(Double.NaN, Double.NaN);
        } else {
            final double[] laneEntrancePos = nativeGetLaneEntrancePosition(mapPointer, velocity);
            if (laneEntrancePos == null) {
                return new LatLng2(Double.NaN, Double.NaN);
            } else {
                return new LatLng2(laneEntrancePos[0], laneEntrancePos[1]);
            }
        }
    }

    /**
     * Native rows are flipped within the 2^z rows: at z = 3 a y of 2 becomes 8 - 2 - 1 = 5. A
     * result without exactly three values becomes (-1, -1, -1).
     */
    public TileId getTileIdFromLonLat(double lon, double lat, int zoomLevel) {
        checkPointer(mapPointer);
        TileId tileId;
        int[] tileID = nativeGetTileIdFromLonLat(mapPointer, lon, lat, zoomLevel);
        if (tileID.length == 3) {
            tileID[1] = (int) (Math.pow(2.0, tileID[2]) - tileID[1] - 1);
            tileId = new TileId(tileID[0], tileID[1], tileID[2]);
        } else {
            tileId = new TileId(-1, -1, -1);
        }
        return tileId;
    }

    /**
     * Converts the anchor point on screen back to geographic coordinates; (180, 180) is the
     * not-initialized sentinel.
     */
    public LatLng2 getPosition() {
        double[] mapAnchor = getAnchor(new double[2]);
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new LatLng2(180, 180);
        } else {
            double[] anchorGL = new double[2];
            // Anchor fractions times the view size give the screen point, e.g. 0.5 × 1080 = 540;
            // native replaces it with [longitude, latitude].
            anchorGL[0] = mapAnchor[0] * getWidth();
            anchorGL[1] = mapAnchor[1] * getHeight();
            nativeScreenPositionToLngLat(mapPointer, anchorGL);
            return new LatLng2(anchorGL[1], anchorGL[0]);
        }
    }

    /**
     * Converts the four padded screen corners to coordinates; nearLeft and nearRight use y =
     * height - paddingTop, farLeft and farRight use y = paddingBottom.
     */
    public VisibleRegion2 getVisibleRegion() {
        int width = getWidth();
        int height = getHeight();
        LatLng2 nearLeft = screenPositionToLngLat(new PointF((float) (paddingInfoLeft), height - paddingInfoTop));
        LatLng2 nearRight = screenPositionToLngLat(new PointF(width - paddingInfoRight, height - paddingInfoTop));
        LatLng2 farLeft = screenPositionToLngLat(new PointF(paddingInfoLeft, paddingInfoBottom));
        LatLng2 farRight = screenPositionToLngLat(new PointF(width - paddingInfoRight, paddingInfoBottom));
        double[] latitudes = new double[4];
        latitudes[0] = nearLeft.latitude;
        latitudes[1] = nearRight.latitude;
        latitudes[2] = farLeft.latitude;
        latitudes[3] = farRight.latitude;
        double[] longitudes = new double[4];
        longitudes[0] = nearLeft.longitude;
        longitudes[1] = nearRight.longitude;
        longitudes[2] = farLeft.longitude;
        longitudes[3] = farRight.longitude;

        // Bounds take the extremes over all four corners; a corner that cannot be resolved comes
        // back as (180, 180) and then sets the maximum.
        double minLatitude = NumberUtils.min(latitudes);
        double minLongitude = NumberUtils.min(longitudes);
        double maxLatitude = NumberUtils.max(latitudes);
        double maxLongitude = NumberUtils.max(longitudes);
        LatLng2 southwest = new LatLng2(minLatitude, minLongitude);
        LatLng2 northeast = new LatLng2(maxLatitude, maxLongitude);
        Padding latLngBounds = new Padding(southwest, northeast);
        return new VisibleRegion2(farLeft, farRight, nearLeft, nearRight, latLngBounds);
    }

    /**
     * Lite mode and an uninitialized map both report 0.
     */
    public double getTilt() {
        if (liteMode) {
            Logger2.warn("MapCore", "Skip getTilt in liteMode!");
            return 0;
        }
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return 0;
        } else {
            return nativeGetTilt(mapPointer);
        }
    }

    public int[] getTrafficStateDisplay() {
        return nativeGetTrafficStateDisplay(mapPointer);
    }
    public int[] getTrafficIncidentDisplay() {
        return nativeGetTrafficIncidentDisplay(mapPointer);
    }

    /**
     * Returns 10.0 before init, the same value as DEFAULT_ZOOM_LEVEL.
     */
    public double getZoom() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return 10.0d;
        } else {
            return nativeGetZoom(mapPointer);
        }
    }

    public double getZoomByDistanceToCenter(double distance) {
        return nativeGetZoomByDistanceToCenter(mapPointer, distance);
    }

    /**
     * Acts only on a change of flag, so repeating the current value posts nothing.
     */
    public void isSphere(boolean flag) {
        if (flag != isSphereRender) {
            isSphereRender = flag;
            Message message = Message.obtain(handler, 101);
            message.sendToTarget();
        }
    }

    /**
     * Before the first frame the constructor width is reported; after it, the view's current
     * width.
     */
    public int getWidth() {
        if (mapView == null) {
            return 0;
        }
        if (firstFrame) {
            return screenW;
        }
        return mapView.getWidth();
    }

    /**
     * Order is left, top, right, bottom, matching the parameters of setPadding.
     */
    public int[] getPadding() {
        return new int[] {paddingInfoLeft, paddingInfoTop, paddingInfoRight, paddingInfoBottom};
    }

    /**
     * The shadow getters return 0 before init instead of throwing.
     */
    public float getShadowAlpha() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowAlpha(mapPointer);
    }

    public float getShadowPitch() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowPitch(mapPointer);
    }

    public float getShadowFactor() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowFactor(mapPointer);
    }

    public float getShadowYaw() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowYaw(mapPointer);
    }

    public float getShadowMapOffset() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowMapOffset(mapPointer);
    }

    public float getShadowAmbient() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowAmbient(mapPointer);
    }

    /**
     * In lite mode only a warning is logged and the value is still read from native, unlike
     * getTilt, which returns 0.
     */
    public double getRotation() {
        if (liteMode) {
            Logger2.warn("MapCore", "Skip getRotation in liteMode!");
        }
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return 0.0d;
        } else {
            return nativeGetRotation(mapPointer);
        }
    }

    public String getSystemModel() {
        return DeviceInfo.getSystemModel();
    }

    public boolean isInitSuccess() {
        return isInitSuccess;
    }

    public boolean isLiteMode() {
        return liteMode;
    }

    /**
     * Must run after construction and before rendering; it creates the native map and applies the
     * dpi, centred anchor and zoom limits.
     */
    public void init(String styleDir, String logFileDir, int maxPreparedTilesLimit) {
        // Without a context or view nothing is created and mapPointer stays 0.
        if (context == null) {
            return;
        }
        if (mapView == null) {
            return;
        }
        AssetManager assetManager = mapView.getContext().getAssets();
        displayMetrics = mapView.getContext().getResources().getDisplayMetrics();
        int[] wh = new int[] {screenW, screenH};
        this.styleDir = styleDir;
        this.logFileDir = logFileDir;
        // The pixel density given to native is density × densityRatio, e.g. 2.75 × 1.0 = 2.75.
        mapPointer = nativeInit(this, assetManager, wh, displayMetrics.density * densityRatio, 
                liteMode, styleDir, logFileDir, maxPreparedTilesLimit);
        // A zero handle means native creation failed; this throws instead of leaving a controller
        // with no map.
        if (mapPointer == 0) {
            throw new IllegalArgumentException("Unable to create a native Map object! " +
                    "There may be insufficient memory available.");
        }
        nativeSetDpi(mapPointer, displayMetrics.densityDpi);
        // Anchor at the view centre and zoom limited to 2–20, the MIN_ZOOM_LEVEL and
        // MAX_ZOOM_LEVEL values, until setMinZoomLevel or setMaxZoomLevel change them.
        nativeSetAnchor(mapPointer, 0.5d, 0.5d);
        nativeSetMaxZoomLevel(mapPointer, 20.0f);
        nativeSetMinZoomLevel(mapPointer, 2.0f);
        getVersion();
    }

    public void initFontContext() {
        nativeInitFontManager(mapPointer);
    }

    // Generate Maplayer String
    public int initMapLayerString(int layerType, String layerPath, String layerImagePath,
            String ruleResourcePath, String ruleDisplayPath, List<Integer> defaultVisible,
            MapLayerOptions.OverlayMode mapLayerOverlayInfo) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "maplayer mapPointer has not initialized!");
            return 0;
        }
        // ON_OVERLAY maps to 0; any other mode, including null, maps to 1.
        int isoverlayer = 1;
        if (mapLayerOverlayInfo == MapLayerOptions.OverlayMode.ON_OVERLAY) {
            isoverlayer = 0;
        }
        return nativeAddMapLayerString(mapPointer, layerType, layerPath,
                layerImagePath, ruleResourcePath, ruleDisplayPath, defaultVisible, isoverlayer);
    }

    public int initMapLayer(int layerType, String layerPath, String layerImagePath, List<Integer> defaultVisible) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "maplayer mapPointer has not initialized!");
            return 0;
        }
        return nativeAddMapLayer(mapPointer, layerType, layerPath, layerImagePath, defaultVisible);
    }

    /**
     * Interface for latlng and scale back
     */
    public interface LatLngBoundsListener {
        void getResult(double scale, LatLng2 latLng);
    }

    /**
     * Throws before init through checkPointer; null bounds or corners return false without a
     * native call.
     */
    public boolean getLatLngBounds(Padding latLngBound, double width, double height, double[] padding,
        LatLngBoundsListener listener) {
        checkPointer(mapPointer);
        if (latLngBound == null) {
            return false;
        }
        LatLng2 northeast = latLngBound.northeast;
        if (northeast == null) {
            return false;
        }
        LatLng2 southwest = latLngBound.southwest;
        if (southwest == null) {
            return false;
        }
        double[] swLngLat = new double[] {southwest.longitude, southwest.latitude};
        double[] neLngLat = new double[] {northeast.longitude, northeast.latitude};
        // Native writes the fitted centre here as [longitude, latitude]; the -1 entries remain if
        // it does not.
        double[] newLngLat = new double[] {-1, -1};
        double scale = nativeSetupLatLngBounds(mapPointer, swLngLat, neLngLat, width, height, padding, newLngLat);
        // Lite mode rounds the scale to a whole level, e.g. 13.6 becomes 14.
        if (liteMode) {
            scale = Math.round(scale);
        }
        if (listener != null) {
            // A usable result is a valid number other than -1; without a listener the call returns
            // false even when native succeeded.
            if (NumberUtils.isValidNumber(scale) && Double.doubleToLongBits(scale) != Double.doubleToLongBits(-1)) {
                LatLng2 latLng = new LatLng2(newLngLat[1], newLngLat[0]);
                listener.getResult(scale, latLng);
                return true;
            }
            return false;
        }
        return false;
    }

    public double getOverlayAltitude(int layerIndex, int overlayIndex) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return Double.NaN;
        } else {
            return nativeGetOverlayAltitude(mapPointer, layerIndex, overlayIndex);
        }
    }

    /**
     * (0, 0) is returned both before init and when native reports failure.
     */
    public LatLng2 getOverlayPosition(int layerIndex, int overlayIndex) {
        double[] lnglat = new double[] {0, 0};
        LatLng2 latLng = new LatLng2(0, 0);
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return latLng;
        }
        if (nativeGetOverlayPosition(mapPointer, layerIndex, overlayIndex, lnglat)) {
            latLng = new LatLng2(lnglat[0], lnglat[1]);
        }
        return latLng;
    }

    public boolean isConstructBuilding() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "The pointer of map is not initialized!");
            return false;
        } else {
            return nativeIsConstructBuilding(mapPointer);
        }
    }

    public boolean isTrafficEnabled() {
        return nativeIsTrafficEnabled(mapPointer);
    }

    /**
     * Throws before init through checkPointer rather than logging.
     */
    public void jumpToTile(int tileX, int tileY, int zoomLevel) {
        checkPointer(mapPointer);
        nativeJumpToTile(mapPointer, tileX, tileY, zoomLevel);
    }

    public void hideFence() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", " MapPointer has not initialized!");
        }
        nativeHideFence(mapPointer);
    }

    /**
     * get tile version by provider
     *
     * @param filePath file path
     * @return version
     */
    public String getTileVersion(String filePath) {
        // An empty path or missing provider returns an empty string, never null from this method
        // itself.
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        if (dataBaseChangedListener == null) {
            return "";
        }
        String version = dataBaseChangedListener.getTileVersion(filePath);
        return version;
    }

    /**
     * get vmp state by provider
     *
     * @param layerFilePath    file path
     * @param tileFileNameUTF8 file name
     * @return state
     */
    public String getVmpState(String layerFilePath, String tileFileNameUTF8) {
        if (TextUtils.isEmpty(layerFilePath)) {
            return "";
        }
        if (dataBaseChangedListener == null) {
            return "";
        }
        String state = dataBaseChangedListener.getVmpState(layerFilePath, tileFileNameUTF8);
        return state;
    }

    /**
     * All three strings and a non-zero callback pointer are required; the tile bytes are delivered
     * through the callback built by getDatabseCallback, while the return value only reports
     * whether the request was accepted.
     */
    public boolean getTile(String file, String table, String xyz, long callbackPointer) {
        if (TextUtils.isEmpty(file) || TextUtils.isEmpty(table) || TextUtils.isEmpty(xyz)) {
            return false;
        }
        if (callbackPointer == 0) {
            return false;
        }
        if (dataBaseChangedListener == null) {
            return false;
        }
        return dataBaseChangedListener.getTile(file, table, xyz, getDatabseCallback(callbackPointer));
    }

    /**
     * The language ocean, the same literal as offlineOceanName, routes to getOceanTile; every
     * other language goes to getOfflineTile.
     */
    public boolean getOfflineTile(String source, String language, String xyz, long callbackPointer) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(xyz)|| TextUtils.isEmpty(language)) {
            return false;
        }
        if (callbackPointer == 0) {
            return false;
        }
        if (dataBaseChangedListener == null) {
            return false;
        }
        if (language.equals("ocean")) {
             return dataBaseChangedListener.getOceanTile(source, language, xyz, getDatabseCallback(callbackPointer));
        } else {
             return dataBaseChangedListener.getOfflineTile(source, language, xyz, getDatabseCallback(callbackPointer));
      }
    }
    /**
     * Needs a language and a non-zero callback pointer; the result reaches native through
     * getLangAndPoliticCacheCallback.
     */
    public boolean getLangAndPoliticalFromDB(String lang, long callbackPointer) {
        if (TextUtils.isEmpty(lang) || callbackPointer == 0) {
            return false;
        }
        if (dataBaseChangedListener == null) {
            return false;
        }
        return dataBaseChangedListener.getLangAndPolitical(lang, getLangAndPoliticCacheCallback(callbackPointer));
    }

    public SnapshotGenerator getSnapshot() {
        return snapshot;
    }

    public void laneGuideSetNaviLocation(int laneArrowIndex, float currRatio) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return;
        } else {
            nativeLaneGuideSetNaviLocation(mapPointer, laneArrowIndex, currRatio);
        }
    }

    /**
     * Status codes and descriptions used by onErrorReport; the first entry, 405, is the
     * STATUS_CODE_BASE value.
     */
    public enum ParseFailed {
        TILE(405, " tile parse failed"),
        TRAFFIC(406, " traffic parse failed"),
        MAP_NET_TIMEOUT(409, " map network request interrupt"),
        MAP_GESTURE_BREAK(410, " map gesture interrupt"),
        MAP_FIRST_LOADED(800, " map loaded first"),
        MAP_FIRST_NODE_LOADED(801, " The first tile of the map is loaded.");

        private int statusCode;

        private String description;

        ParseFailed(int statusCode, String description) {
            this.statusCode = statusCode;
            this.description = description;
        }

        /**
         * Linear lookup by code: 406 gives " traffic parse failed", an unknown code gives an empty
         * string.
         */
        public static String getDescription(int statusCode) {
            for (ParseFailed event : ParseFailed.values()) {
                if (event.getStatusCode() == statusCode) {
                    return event.description;
                }
            }
            return "";
        }

        public int getStatusCode() {
            return statusCode;
        }
    }

    /**
     * Sends [longitude, latitude, altitude]; native writes the screen point into the first two
     * slots. A missing map, null input or native failure yields (0, 0).
     */
    public PointF lngLatToScreenPosition(LatLng2 latLng, double altitude) {
        if (mapPointer == 0 || latLng == null) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return new PointF(0,0f);
        }
        double[] out = new double[]{latLng.longitude, latLng.latitude, altitude};
        return this.nativeLngLatToScreenPosition(mapPointer, out)
                ? new PointF(Double.valueOf(out[0]).floatValue(), Double.valueOf(out[1]).floatValue()) : new PointF(0,0f);
    }

    /**
     * Returns three zeros before init, matching the shape of the native result.
     */
    public float[] loadBitmap(String name, int[] size, int width, int height, int pointBmpBgColor) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return new float[]{0f, 0f, 0f};
        }
        return this.nativeLoadBitmap(this.mapPointer, name, size, width, height, pointBmpBgColor);
    }

    /**
     * Null options mean an empty style name with enabled true.
     */
    public boolean loadRawResourceStyle(RawStyleOptions options) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return false;
        } else {
            String style = "";
            boolean enabled = true;
            if (options != null) {
                style = options.styleName;
                enabled = options.enabled;
            }

            // Lite mode stores the converted style path in the request bean and sends only the
            // incremented index to native; the style name itself is not passed.
            if (this.liteMode) {
                this.staticMapRequestBean.setPath(StyleUtils.toLiteStyle(style));
                ++this.liteMapStyleIndex;
                return this.nativeLoadRawResourceLiteStyle(this.mapPointer, this.liteMapStyleIndex);
            }
            return this.nativeLoadRawResourceStyle(this.mapPointer, style, enabled);
        }
    }

    /**
     * Throws before init; the scroll request is followed by a render request.
     */
    public void mapScrollBy(float byX, float byY, int durationMs) {
        checkPointer(this.mapPointer);
        BigDecimal durationMillis = new BigDecimal(durationMs);
        BigDecimal millisPerSecond = new BigDecimal(1000.0);
        // Milliseconds become seconds rounded half-up to two places: 1234 gives 1.23 and 1235
        // gives 1.24.
        float durationSeconds = durationMillis.divide(millisPerSecond, 2, 4).floatValue();
        this.nativeMapMoveBy(this.mapPointer, byX, byY, durationSeconds);
        this.requestRender();
    }

    public boolean offlineFileDelete(String path) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "offlineFileDelete mapPoiter has not initialized!");
            return false;
        }
        return this.nativeOfflineFileDelete(this.mapPointer, path);

    }

    public void offlineFileReady(String path) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "offlineFileReady mapPoiter has not initialized!");
        }
        this.nativeOfflineFileReady(this.mapPointer, path);

    }

    public void offlineMapEnabled(boolean enabled) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "offlineMapEnabled mapPoiter has not initialized!");
        }
        this.nativeOfflineMapEnabled(this.mapPointer, enabled);

    }

    /**
     * Called with the listener key as result and the interpolator key as id; either may be empty.
     */
    public void onAnimationEnd(String result, String id) {
        if (!id.equals("")) {
            this.animationInterpolatorMap.delete(id);
        }
        if (!result.equals("")) {
            // Only the listener's end goes through the handler; the interpolator reference above
            // is released at once on the calling thread.
            Message.obtain(this.handler, 18, result).sendToTarget();
        }
    }

    /**
     * Posted even for an empty key; the handler then finds no listener.
     */
    public void onAnimationStart(String result) {
        Message.obtain(this.handler, 17, result).sendToTarget();
    }

    public void onAppPause() {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return;
        }
        this.nativeOnAppPause(this.mapPointer);
    }

    public void onAppResume() {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return;
        }
        // Reinstalls touchInput as the view's touch listener before the native resume.
        if (mapView != null && touchInput != null) {
            mapView.setOnTouchListener(touchInput);
        }
        this.nativeOnAppResume(this.mapPointer);
    }

    /**
     * GL-thread frame: update native state, run the one-shot hooks and render, or only clear the
     * screen until the map is loaded.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        // Read before the frame, so a listener armed while this frame runs is first checked on the
        // next one.
        boolean complete = checkFeatureComplete;
        // From now on getWidth and getHeight ask the view; the time of the first frame is recorded
        // as a step.
        if (firstFrame) {
            firstFrame = false;
            this.recordStep(this, "first onDrawFrame", null);
        }
        if (this.mapPointer == 0) {
            return;
        }
        // Until setMLoaded(true), frames only clear to the colour chosen in onSurfaceCreated.
        if (!mLoaded) {
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        } else {
            long start = System.currentTimeMillis();
            // nativeUpdate reports whether the view finished loading; getFrameLoaded acts on it
            // before rendering.
            viewComplete = this.nativeUpdate(this.mapPointer);
            //地图加载完毕
            this.getFrameLoaded();
            this.nativeRender(this.mapPointer);
            //ms单位
            long expected = 1000 / 25;
            // The budget is 1000 / 25 = 40 ms for update plus render; slower frames are only
            // logged.
            long interval = System.currentTimeMillis() - start;
            if (interval > expected) {
                Logger2.info("MapCore", "frame time limit exceed: " + interval + "ms");
            }
            // Capture and frame listener run after rendering, so they see the frame just drawn.
            getFrameCapture(gl);
            if(iFrameListener != null){
                iFrameListener.onFrame();
            }
        }
        // Fires once: the flag is cleared before the listener is posted to the main thread.
        if (complete && viewComplete) {
            checkFeatureComplete = false;
            this.onFeatureComplete();
        }
    }

    /**
     * Runs on the shared pool; without a listener the report is dropped.
     */
    public void onErrorReport(int type, String errorMessage) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (failedListener != null) {
                    // The native type is shifted by 405, so type 1 is reported as 406 with "
                    // traffic parse failed" appended to the message.
                    failedListener.onErrorReport(type + 405, errorMessage + ParseFailed.getDescription(type + 405));
                }
            }
        });
    }

    /**
     * Posted to the main thread; the listener is cleared after the call, so each
     * setFeatureCompleteListener yields at most one notification.
     */
    public void onFeatureComplete() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (onFeatureCompleteListener != null) {
                    onFeatureCompleteListener.onFeatureComplete();
                }
                onFeatureCompleteListener = null;
            }
        });


    }

    /**
     * The floor name is updated only while a listener is set; otherwise getCurrFloorName keeps its
     * previous value.
     */
    public void onIndoorFocus(String objId, String layerId, String focusLevel, String focusLevelId) {

        if (this.indoorViewLinstener != null) {
            this.indoorViewLinstener.onIndoorFocus(objId, layerId, focusLevel, focusLevelId);
            this.currFloorName = focusLevelId;
        }

    }

    public void onIndoorLeave() {

        if (this.indoorViewLinstener != null) {
            this.indoorViewLinstener.onIndoorLeave();
            this.currFloorName = "CLOSE";
        }

    }

    /**
     * Pixel scale is reapplied first, then the native viewport is resized, then touch size,
     * padding and orientation are updated.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if (this.mapPointer == 0) {
            return;
        }
        this.nativeSetPixelScale(this.mapPointer, this.displayMetrics.density * this.densityRatio);
        this.nativeResize(this.mapPointer, width, height);
        this.setScreenOrientationConfig(width, height);
    }

    /**
     * Runs on the GL thread when the surface is created; sets the clear colour and lets native set
     * up its GL state.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Logger2.info("MapCore", "MapController.java onSurfaceCreated: ");
        // Raises the GL thread to priority 7, above Thread.NORM_PRIORITY (5).
        Thread.currentThread().setPriority(7);
        if (gl == null) {
            return;
        }
        ColorParser mColorParser = new ColorParser();
        mColorParser.setmComponents(backGroundColor);
        Logger2.info("MapCore",
                "background color = " + mColorParser.getColorR() + " " +
                        mColorParser.getColorG() + " " + mColorParser.getColorB() + " " +
                        mColorParser.getColorA());
        // The clear colour comes from backGroundColor split into RGBA components by ColorParser.
        gl.glClearColor(mColorParser.getColorR(), mColorParser.getColorG(), mColorParser.getColorB(), mColorParser.getColorA());

        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        // nativeSetup runs on the GL thread with a current context, after the first clear.
        this.nativeSetup(this.mapPointer);
    }

    /**
     * Forwards the index to the listener registered for traceId; ids without a listener are
     * ignored.
     */
    public void onTraceUpdatePosition(int traceId, int index) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "onTraceUpdatePosition mapPointer has not initialized!");
        }
        if (traceAnimationListener.containsKey(traceId)) {
            TraceAnimations.TraceAnimationListener animationListener = traceAnimationListener.get(traceId);
            animationListener.updatePosition(index);
        }
    }

    public void onTrafficData(boolean result) {
        if (this.trafficDataListener == null) {
            return;
        }
        this.trafficDataListener.onTrafficData(result);
    }

    public void onlineMapEnabled(boolean enabled) {

        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "onlineMapEnabled mapPoiter has not initialized!");
        }
        this.nativeOnlineMapEnabled(this.mapPointer, enabled);

    }

    /**
     * Runs only with a pick listener set and throws before init; y is flipped, so height 1920 and
     * y 100 reach native as 1820.
     */
    public void pickFeature(float x, float y) {
        if (featurePickListener != null) {
            checkPointer(mapPointer);
            this.nativePickFeature(this.mapPointer, x, getHeight() - y, featurePickListener);
        }
    }

    /**
     * y is flipped against the view height as in pickFeature; returns 0 before init.
     */
    public int pickMarker(float x, float y, boolean disablePick) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return 0;
        }
        return this.nativePickMarker(this.mapPointer, x, getHeight() - y, disablePick);
    }

    public void printRenderDebugLog(boolean enabled) {
        if (mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return;
        }
        nativePrintRenderDebugLog(mapPointer, enabled);
    }

    /**
     * Any empty string or null data returns statusFailed without reaching the provider.
     */
    public int putTile(String table, String key, String version, byte[] data) {
        if (TextUtils.isEmpty(table) || TextUtils.isEmpty(key) || TextUtils.isEmpty(version) || data == null) {
            return this.statusFailed;
        } else {
            return this.dataBaseChangedListener != null ? this.dataBaseChangedListener.put(table, key, version, data) : this.statusFailed;
        }
    }

    public void releaseFileLock() {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "releaseFileLock mapPointer has not initialized!");
        }
        this.nativeReleaseFileLock(this.mapPointer);
    }

    public void removeAllCompassSubMarker(int groupId) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "removeAllSubMarker mapPoiter has not initialized!");
            return;
        }
        this.nativeRemoveAllCompassSubMarker(this.mapPointer, groupId);
    }

    public void removeAllSubMarker(int groupId) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "removeAllSubMarker mapPoiter has not initialized!");
            return;
        }
        this.nativeRemoveAllSubMarker(this.mapPointer, groupId);
    }

    /**
     * Posted to the main thread so removal never overlaps iteration in innerCamera.
     */
    public void removeCameraMoveListenerByController(final HWMap.OnCameraMoveListener innerMoveListener) {


        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                innerMoveListeners.remove(innerMoveListener);
            }
        });
    }

    /**
     * Arguments are the id first and the type code second; removeOverlayImpl hands them to
     * nativeMarkerRemove in that order.
     */
    public boolean removeCircle(int id) {
        return this.removeOverlayImpl(id, 4);
    }

    public boolean removeCircleArc(int id) {
        return this.removeOverlayImpl(id, 13);
    }

    public boolean removeCompassMarker(int id) {
        return this.removeOverlayImpl(id, 9);
    }

    public boolean removeCustomBuilding(int id) {
        return this.removeOverlayImpl(id, 12);
    }

    public boolean removeCustomPoi(int id) {
        return this.removeOverlayImpl(id, 8);
    }

    public boolean removeGroundOverlay(int id) {
        return this.removeOverlayImpl(id, 3);
    }

    public boolean removeHeatMap(String id) {
        if (mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return false;
        }
        if (mapView == null) {
            return false;
        }
        return nativeRemoveHeatMap(mapPointer, id);
    }

    public void removeLayer(int layerId) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "removeLayer mapPointer has not initialized!");
            return;
        }
        this.nativeRemoveLayer(this.mapPointer, layerId);
    }

    public boolean removeMarker(int id) {
        return this.removeOverlayImpl(id, 0);
    }

    public boolean removeNaviArrow(int id) {
        return this.removeOverlayImpl(id, 7);
    }

    public boolean removeNaviLine(int id) {
        return this.removeOverlayImpl(id, 6);
    }

    public boolean removePolygon(int id) {
        return this.removeOverlayImpl(id, 2);
    }

    public boolean removePolyline(int id) {
        return this.removeOverlayImpl(id, 1);
    }

    /**
     * Removing an id that was never registered does nothing and logs nothing.
     */
    public void removeTraceListener(int traceId) {
        if (traceAnimationListener.containsKey(traceId)) {
            traceAnimationListener.remove(traceId);
            Log.w("MapCore",
                    "traceOverlay: " + traceId + " removeListener, size is " + traceAnimationListener.size());
        }
    }

    /**
     * The flag is stored before the native call, so parseUrl uses the requested value even if
     * native reports failure.
     */
    public boolean render3DTerrain(boolean enabled) {
        if (mapPointer == 0) {
            Logger2.debug("MapCore", "render3DTerrain mapPoiter has not initialized!");
            return false;
        }
        is3DTerrainRender = enabled;
        return this.nativeRender3DTerrain(mapPointer, enabled);
    }

    /**
     * Synchronized with hasReported so the timing report is scheduled once even if frames from
     * several threads arrive here.
     */
    public synchronized void reportStepTime() {
        if (hasReported) {
            return;
        }
        hasReported = true;
        // delay 5 seconds to report time
        Timer timer = new Timer();
        // The task copies recordTimes into a plain HashMap, serializes it with Gson and reports it
        // with type 397 through onErrorReport.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Map<String, Long> recordTimesTmp = new HashMap<>();
                recordTimesTmp.putAll(recordTimes);
                Gson gson = new Gson();
                String recordTimeJson = gson.toJson(recordTimesTmp);
                onErrorReport(397, recordTimeJson);
            }
        };
        // The report runs 5000 ms after the first completed frame.
        timer.schedule(task, 5 * 1000);
    }

    /**
     * Ignored after dispose and while setRequestRenderEnabled(false) is in effect.
     */
    public void requestRender() {
        if (this.mapView == null) {
            return;
        }
        if (!needRender) {
            return;
        }
        this.mapView.requestRender();
    }

    public void resetZoomLevel() {
        if (this.mapPointer != 0) {
            this.nativeresetMinMaxZoomPreference(this.mapPointer);
        } else {
            Logger2.debug("MapCore", "地图未初始化完成。");
        }
    }


    /**
     * Uses height 0 for the conversion.
     */
    public LatLng2 screenPositionToLngLat(PointF point) {
        return screenPositionToLngLat(point, 0.0D);
    }

    public void set3DLandmarkDisplayPriority(int displayPriority) {
        if (mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
        } else {
            nativeSet3DLandmarkDisplayPriority(mapPointer, displayPriority);
        }

    }

    public boolean set3dBuildingEnabled(boolean enabled) {
        Logger2.trace("MapCore", "set3DBuildingEnabled: " + enabled);
        return this.nativeSet3dBuildingIsDisplay(this.mapPointer, enabled);
    }

    /**
     * 7 is OVERLAY_NAVIARROW, passed as the last argument of the private overload.
     */
    public boolean setArrowIndex(int id, int colorIndex, int textureIndex) {
        return setArrowIndex(id, colorIndex, textureIndex, 7);
    }

    /**
     * 7 fills the type argument of the three-argument overload.
     */
    public boolean setArrowLength(int id, float lengthDp) {
        return setArrowLength(id, lengthDp, 7);
    }

    /**
     * The auto-zoom setters need both an initialized map and a live view; void ones return
     * silently, boolean ones return false.
     */
    public void setAutoZoom(boolean open) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return;
        }
        if (this.mapView == null) {
            return;
        }
        this.nativeSetAutoZoom(this.mapPointer, open);

    }

    public void setAutoZoomControlArea(int left, int top, int right, int bottom) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return;
        }
        if (this.mapView == null) {
            return;
        }
        this.nativeSetAutoZoomControlArea(this.mapPointer, left, top, right, bottom);

    }

    /**
     * The point must be non-null and free of NaN before anything else is checked.
     */
    public void setAutoZoomCrossingPointsWithType(int type, LatLng2 point, int helpPoiID) {
        if (point == null || !isValidLatLng(point)) {
            return;
        }
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return;
        }
        if (this.mapView == null) {
            return;
        }
        this.nativeSetAutoZoomCrossingPointsWithType(this.mapPointer, type, point.longitude, point.latitude, helpPoiID);

    }

    public boolean setAutoZoomLevel(int zoomLevel, float bearing, float tilt) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return false;
        }
        if (this.mapView == null) {
            return false;
        }
        return this.nativeSetAutoZoomLevel(this.mapPointer, zoomLevel, bearing, tilt);

    }

    public boolean setAutoZoomLevelTime(int millisecond) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return false;
        }
        if (this.mapView == null) {
            return false;
        }
        return this.nativeSetAutoZoomLevelTime(this.mapPointer, millisecond);

    }

    /**
     * Unlike the other auto-zoom setters this one does not require mapView.
     */
    public void setAutoZoomLocatePosition(LatLng2 locatePosition) {
        if (locatePosition == null || !isValidLatLng(locatePosition)) {
            return;
        }
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return;
        }

        this.nativeSetAutoZoomLocatePosition(this.mapPointer, locatePosition.longitude, locatePosition.latitude);
    }

    public void setAutoZoomMarkerScreenPosition(int x, int y) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return;
        }
        if (this.mapView == null) {
            return;
        }
        this.nativeSetAutoZoomMarkerScreenPosition(this.mapPointer, x, y);
    }

    public boolean setAutoZoomMinTilt(int level, float minTilt) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (this.mapView == null) {
            return false;
        }
        return this.nativeSetAutoZoomMinTilt(this.mapPointer, level, minTilt);
    }

    public boolean setAutoZoomTargetTilt(int level, float targetTilt) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (this.mapView == null) {
            return false;
        }
        return this.nativeSetAutoZoomTargetTilt(this.mapPointer, level, targetTilt);
    }

    public boolean setAutoZoomTiltTime(int autoZoomTiltTime) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (this.mapView == null) {
            return false;
        }
        return this.nativeSetAutoZoomTiltTime(this.mapPointer, autoZoomTiltTime);
    }

    /**
     * Only stored; the colour is applied the next time onSurfaceCreated runs.
     */
    public void setBackGroundColor(final int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    /**
     * Fills the two corner arrays and sends them with the enable flag from the private helper.
     */
    public void setBoundsForCamera(Padding bounds) {
        double[] leftBottom = new double[2];
        double[] rightTop = new double[2];
        // Null bounds send zeros with enable false; NaN corners send their values but also with
        // enable false.
        boolean enable = setBoundsForCamera(bounds, leftBottom, rightTop);
        this.nativeSetLatLngBoundsForCameraTarget(this.mapPointer, leftBottom, rightTop, enable);
        // A render is requested only when bounds were given.
        if (bounds != null) {
            this.requestRender();
        }
    }

    /**
     * 8 matches OVERLAY_CUSTOM_POI and is passed as the type for these bubble positions.
     */
    public boolean setBubblePoiPosGroup(int poiId, List<List<LatLng2>> latlngs) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeSetBubblePoiPosGroup(this.mapPointer, poiId, 8, latlngs);
    }

    public boolean setBubblePoiPositions(int poiId, double[] positions) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeSetBubblePoiPositions(this.mapPointer, poiId, 8, positions);
    }

    public void setBubbleViewArea(int left, int top, int width, int height) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }
        if (this.mapView == null) {
            return;
        }
        this.nativeSetBubbleViewArea(this.mapPointer, left, top, width, height);
    }

    public void setBubbleViewAreaRects(List<List<Integer>> rects) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }
        if (this.mapView == null) {
            return;
        }
        this.nativeSetBubbleViewAreaRects(this.mapPointer, rects);
    }

    public boolean setBuildingRounding(boolean isOn) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "mapPointer has not initialized!");
            return false;
        }
        return this.nativeSetBuildingRounding(this.mapPointer, isOn);
    }

    /**
     * Returns true once the call is made, since the native setter reports no result.
     */
    public boolean setBuildingsEnabled(final boolean buildings) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        this.nativeSetBuildingsEnabled(this.mapPointer, buildings);
        this.requestRender();
        return true;
    }

    /**
     * Posted to the main thread so the candidate hand-off never races with the handler.
     */
    public void setCancelableCallback(final HWMap.CancelableCallback cancelableCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setCancelablCB(cancelableCallback);
            }
        });
    }

    /**
     * Exactly three points, taken in list order as the start, middle and end arguments; any other
     * count returns false.
     */
    public boolean setCircleArc(int overlayId, List<LatLng2> latlngs) {
        if (latlngs.size() != 3) {
            return false;
        }
        final LatLng2 latlng1 = latlngs.get(0);
        final LatLng2 latlng2 = latlngs.get(1);
        final LatLng2 latlng3 = latlngs.get(2);
        return this.nativeMarkerSetArcPoints(this.mapPointer, overlayId, latlng1, latlng2, latlng3);
    }

    public boolean setCircleArcStyle(int overlayId, String jsonStyle, boolean isUpdate) {
        return this.setOverlayStyle(overlayId, jsonStyle, 13, isUpdate);
    }

    public boolean setCircleArcVisible(final int overlayId, final boolean isVisible) {
        return setOverlayVisibleImpl(overlayId, isVisible, 13);
    }

    public boolean setCircleFillAndLine(int overlayId, double[] params) {
        return this.setMarkerFillAndLineImpl(overlayId, params, 4);
    }

    public boolean setCircleStyle(int overlayId, String jsonStyle, boolean isUpdate) {
        return this.setOverlayStyle(overlayId, jsonStyle, 4, isUpdate);
    }

    public boolean setCircleVisible(final int overlayId, final boolean isVisible) {
        return this.setOverlayVisibleImpl(overlayId, isVisible, 4);
    }

    public void setCommonDir(final int type, final String value) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "setStyleDir mapPoiter has not initialized!");
        }
        this.nativeSetCommonDir(this.mapPointer, type, value);
    }

    public void setCommonRootDir(final String value) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "CommonRootDir mapPoiter has not initialized!");
        }
        this.nativeSetCommonRootDir(this.mapPointer, value);
    }

    public boolean setCompassMarkerFlat(final int id, final boolean isFlat) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeCompassMarkerSetFlat(this.mapPointer, id, isFlat);
    }

    public void setCompassMarkerOffset(final int screenWidth, final int screenHeight, final int yOffset) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "updateMapStyle mapPoiter has not initialized!");
            return;
        }
        this.nativeSetCompassMarkerOffset(this.mapPointer, screenWidth, screenHeight, yOffset);
    }

    public boolean setCompassMarkerOrder(final long id, final float order) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeCompassMarkerSetDrawOrder(this.mapPointer, id, order);
    }

    public void setCompassMarkerScale(final int screenWidth, final int screenHeight, final float scaleW,
        final float scaleH) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "updateMapStyle mapPoiter has not initialized!");
            return;
        }
        this.nativeSetCompassMarkerScale(this.mapPointer, screenWidth, screenHeight, scaleW, scaleH);
    }

    /**
     * Checks init here and again in setOverlayVisibleImpl; 9 is OVERLAY_COMPASSMARKER.
     */
    public boolean setCompassMarkerVisible(int id, boolean isVisible) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.setOverlayVisibleImpl(id, isVisible, 9);
    }

    /**
     * Position, accuracy and heading are pushed in that order, followed by a render request.
     */
    public void setCurrentLocation(double x, double y, double z, double accuracy, double angle) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }
        this.nativeSetGpsPosition(mapPointer, x, y, z);
        this.nativeSetGpsAccuracy(this.mapPointer, accuracy);
        this.nativeSetPhoneDirectionAngle(this.mapPointer, angle);
        this.requestRender();
    }

    public boolean setCustomBuildingFloor(int id, int floorNum) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeSetCustomBuildingFloor(this.mapPointer, id, floorNum);
    }

    public void setCustomLayerFrame(final int layerId, final float delay, final int frameIdx) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "removeLayer mapPointer has not initialized!");
            return;
        }
        this.nativeSetCustomLayerFrame(mapPointer, layerId, delay, frameIdx);
    }

    public void setCustomLayerVisiable(int layerId, boolean isVisiable) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "maplayer mapPointer has not initialized!");
            return;
        }
        this.nativeSetCustomLayerVisiable(mapPointer, layerId, isVisiable);
    }

    /**
     * The custom POI setters pass 8, OVERLAY_CUSTOM_POI, as the type argument.
     */
    public boolean setCustomPoiOrder(int id, int order) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeCustomPoiSetOrder(this.mapPointer, id, 8, order);
    }

    public boolean setCustomPoiPriority(int id, float priority) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeCustomPoiSetPriority(this.mapPointer, id, 8, priority);
    }

    public boolean setCustomPoiStrokeWidth(int id, int strokeWidth) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeCustomPoiSetTitleStrokeWidth(this.mapPointer, id, 8, strokeWidth);
    }

    public boolean setCustomPoiTitleColor(int id, int color) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeCustomPoiSetTitleColor(this.mapPointer, id, 8, color);
    }

    public boolean setCustomPoiTitleSize(int id, int size) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeCustomPoiSetTitleSize(this.mapPointer, id, 8, size);
    }

    public boolean setCustomPoiTitleStrokeColor(int id, int color) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeCustomPoiSetTitleStrokeColor(this.mapPointer, id, 8, color);
    }

    public boolean setCustomPoiTitleStyle(int id, int style) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeCustomPoiSetTitleStyle(this.mapPointer, id, 8, style);
    }

    public boolean setCustomPoiVisible(int id, boolean isVisible) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.setOverlayVisibleImpl(id, isVisible, 8);
    }

    public boolean setCustomPoiZoom(int id, float minZoom, float maxZoom) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return this.nativeCustomPoiSetZoom(this.mapPointer, id, 8, minZoom, maxZoom);
    }

    public void setDataBaseChangedListener(MapImpl.MapDataProvider dataBaseChangedListener) {
        this.dataBaseChangedListener = dataBaseChangedListener;
    }

    public void setDataBaseState(final boolean isReady) {
        this.nativeSetDataBaseState(this.mapPointer, isReady);
    }

    /**
     * Needs a live view as well; the render is requested whatever native returns.
     */
    public boolean setDataReuse(int level, List<Integer> dataAttr) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (this.mapView == null) {
            return false;
        }

        final boolean isSuc = this.nativeSetDataReuse(this.mapPointer, level, dataAttr);
        this.requestRender();
        return isSuc;
    }

    /**
     * Only flags 0 to 7 are forwarded; other values and calls before init are dropped without a
     * log.
     */
    public void setDebugFlag(int flag, boolean isEnabled) {
        if (this.mapPointer != 0L && 0 <= flag && flag < 8) {
            this.nativeSetDebugFlag(this.mapPointer, flag, isEnabled);
        }
    }

    /**
     * Stores the ratio, updates the native size-based scale and, once initialized, the pixel
     * scale; always requests a render.
     */
    public void setDensityRatio(float densityRatio) {
        this.densityRatio = densityRatio;
        // This static-size call runs even before init, using the constructor size and the current
        // metrics.
        this.nativeSetDensityRatio(new int[] { screenW, screenH }, displayMetrics.density * densityRatio);
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "setDensityRatio " + densityRatio + " failed. mapPointer == 0");
        } else {
            this.nativeSetPixelScale(mapPointer, displayMetrics.density * this.densityRatio);
        }
        this.requestRender();
    }

    public void setDeveloper(boolean developer) {
        this.isDeveloper = developer;
    }

    public void setDisplayOrder(List<Integer> sequence) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }
        this.nativeSetDisplayOrder(this.mapPointer, sequence);
    }

    /**
     * Ignored in lite mode; otherwise throws before init through checkPointer.
     */
    public void setDoubleTapEnabled(boolean isEnabled) {
        if (this.liteMode) {
            return;
        }
        checkPointer(this.mapPointer);
        this.nativeSetDoubleTapEnable(this.mapPointer, isEnabled);
    }

    /**
     * Double taps zoom around the touch handler's focus point with its zoom scale.
     */
    public void setDoubleTapResponder() {
        if (this.touchInput == null) {
            return;
        }

        this.touchInput.setGestureListener(new GestureListener() {
            @Override
            public boolean onDoubleTap(float x, float y) {
                if (MapController.this.mapPointer != 0L) {
                    // screen y coordinates are flipped against the view height for the native side
                    MapController.this.nativeHandleDoubleTapGesture(MapController.this.mapPointer, x,
                            MapController.this.getHeight() - y, MapController.this.touchInput.getFocusX(),
                            MapController.this.getHeight() - MapController.this.touchInput.getFocusY(),
                            MapController.this.touchInput.getZoomScale());
                    if (MapController.this.onCameraTouchListener != null) {
                        MapController.this.onCameraTouchListener.onCameraTouch();
                    }

                    MapController.this.requestRender();
                }
                // Returns true even without a map, so the tap is consumed either way.
                return true;
            }
        });
    }

    public void setDownloadOptions(DownloadOptions options) {
        this.downloadOptions = options;
    }

    public void setDumpSceneSize(int dumpSceneSize) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
        }
        nativeSetDumpSceneSize(mapPointer, dumpSceneSize);
    }

    public void setErrorReportListener(HWMap.ErrorReportListener failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Synchronized so arming the flag and storing the listener happen together relative to other
     * synchronized calls.
     */
    public synchronized void setFeatureCompleteListener(HWMap.OnFeatureCompleteListener onFeatureCompleteListener,
        int width, int height) {
        this.checkFeatureComplete = true;
        this.onFeatureCompleteListener = onFeatureCompleteListener;
        int w = Math.max(width, 0);
        int h = Math.max(height, 0);
        // Negative sizes are clamped to 0; the resize and render request make onDrawFrame run so
        // the armed check can fire.
        nativeResize(this.mapPointer, w, h);
        this.requestRender();
    }

    public void setFeaturePickListener(final FeaturePickListener listener) {
        this.featurePickListener = listener;
    }

    /**
     * An empty attrs list is rejected with the same message as a missing map.
     */
    public void setFitTextureIndex(final int fieldIndex, final int id, final List<Integer> attrs) {
        if (mapPointer == 0 || attrs.isEmpty()) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }
        this.nativeSetFitTextureIndex(mapPointer, fieldIndex, id, attrs);
        this.requestRender();
    }

    public boolean setFloorVisible(int floorIdx, boolean isVisible) {
        if (this.mapPointer == 0L) {
            return false;
        }
        return this.nativeSetFloorVisible(this.mapPointer, floorIdx, isVisible);
    }

    public void setFlyAnimate(LatLng2 dest, float zoom, double tilt, double bearing, float duration) {
        this.nativeSetFlyAnimate(mapPointer, dest.longitude, dest.latitude, zoom, tilt, bearing, duration);
    }

    public void setFogUse(boolean bUse) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
        }
        this.nativeSetFogUse(this.mapPointer, bUse);
        this.requestRender();
    }

    /**
     * Arms a one-frame capture; the render request makes the next onDrawFrame deliver it.
     */
    public void setFrameCallBack(Bitmap bitmap, FrameChanger frameChanger) {
        this.frameChanger = frameChanger;
        this.screenBmp = bitmap;
        this.requestRender();
    }

    public void setFrameListener(FrameListener listener) {
        this.iFrameListener = listener;
    }

    /**
     * Ignored in lite mode.
     */
    public void setFrameTime(int milliSeconds) {
        if (this.liteMode) {
            return;
        }
        this.nativeSetFrameTime(this.mapPointer, milliSeconds);
    }

    /**
     * 3 is OVERLAY_GROUND_OVERLAY.
     */
    public boolean setGroundOverlayBearing(int id, float bearing) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        final int type = 3;
        return this.nativeMarkerSetRotation(this.mapPointer, id, bearing, type);
    }

    public boolean setGroundOverlayPosition(int id, double[] points, double[] sizes) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        final int type = 3;
        return this.nativeMarkerSetGroundOverlay(this.mapPointer, id, points, type, sizes);
    }

    public boolean setGroundOverlayStyle(int id, String jsonStyle, boolean isUpdate) {
        return this.setOverlayStyle(id, jsonStyle, 3, isUpdate);
    }

    public void setGroundOverlayTransparency(final int id, final float transparency) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }
        // the native side takes an alpha value, i.e. 1 - transparency
        BigDecimal one = BigDecimal.valueOf(1.0);
        BigDecimal trans = BigDecimal.valueOf(transparency);
        // Native takes alpha, which is 1 - transparency: 0.25 gives 0.75; BigDecimal keeps the
        // subtraction free of binary float error.
        float alpha = one.subtract(trans).floatValue();

        this.nativeMarkerSetAlpha(this.mapPointer, id, alpha, 3);
    }

    public boolean setGroundOverlayVisible(final int id, final boolean isVisible) {
        return this.setOverlayVisibleImpl(id, isVisible, 3);
    }

    /**
     * The heat map setters need an initialized map and a live view; setHeatMapData returns true
     * after its call because that native method reports no result.
     */
    public boolean setHeatMapColor(String id, String color) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (this.mapView == null) {
            return false;
        }
        return this.nativeHeatMapSetColor(this.mapPointer, id, color);
    }

    public boolean setHeatMapData(String id, String data) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (this.mapView == null) {
            return false;
        }
        this.nativeHeatMapSetData(this.mapPointer, id, data);
        return true;
    }

    public boolean setHeatMapIntensity(String id, String intensity) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (this.mapView == null) {
            return false;
        }
        return this.nativeHeatMapSetIntensity(this.mapPointer, id, intensity);
    }

    public boolean setHeatMapOpacity(String id, String opacity) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (this.mapView == null) {
            return false;
        }
        return this.nativeHeatMapSetOpacity(this.mapPointer, id, opacity);
    }

    public boolean setHeatMapRadius(String id, String radius) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (mapView == null) {
            return false;
        }
        return nativeHeatMapSetRadius(mapPointer, id, radius);
    }

    public boolean setHeatMapRadiusUnit(String id, HeatMapConfig.RadiusUnit unit) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (mapView == null) {
            return false;
        }
        // The enum ordinal is the native unit code, so reordering RadiusUnit changes what native
        // receives.
        return nativeHeatMapSetRadiusUnit(mapPointer, id, unit.ordinal());
    }

    public boolean setHeatMapVisible(String id, boolean visible) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (mapView == null) {
            return false;
        }
        return nativeHeatMapSetVisible(mapPointer, id, visible);
    }

    public void setHybricDataBaseState(int index, final boolean state) {
        nativeSetHybricDataBaseState(mapPointer, index, state);
    }

    public void setHybricDbVersion(int index, final String dbVerion) {
        nativeSetHybricDbVersion(mapPointer, index, dbVerion);
    }

    public void setIndoorViewListener(HWMap.OnIndoorViewListener listener) {
        this.indoorViewLinstener = listener;
    }

    public boolean setLaneEnabled(boolean enabled, int priority) {
        Logger2.info("MapCore", "CrossZoom: setLaneEnabled: " + enabled);
        return nativeSetLaneDisplay(mapPointer, enabled, priority);
    }

    public void setLaneFenceAutoDisplay(int fenceType, boolean enabled, double convergenceDis, int priority) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }

        nativeSetLaneFenceAutoDisplay(mapPointer, fenceType, enabled, convergenceDis, priority);
    }

    /**
     * Null or longer than 255 characters, or no map, drops the call silently.
     */
    public void setLangType(String langType) {
        if (mapPointer == 0 || langType == null) {
            return;
        }

        if (langType.length() > 255) {
            return;
        }

        nativeSetLangType(mapPointer, langType);
    }

    /**
     * Throws before init; otherwise computes the zoom fitting the bounds around targetPos and
     * moves there.
     */
    public boolean setLatLngBoundsCenter(Padding padding, LatLng2 targetPos, int duration) {
        checkPointer(mapPointer);
        if (targetPos == null || !isValidLatLng(targetPos) || padding == null) {
            return false;
        }
        final LatLng2 leftbottom = padding.leftBottom;
        final LatLng2 rightTop = padding.rightTop;
        if (leftbottom == null || rightTop == null) {
            return false;
        }
        // The top-right corner goes first and the bottom-left second, in that order to native.
        double[] leftTop = new double[] { rightTop.longitude, rightTop.latitude };
        double[] rightBottom = new double[] { leftbottom.longitude, leftbottom.latitude };

        double zoom = nativeSetLatLngBoundsCenter(mapPointer, leftTop, rightBottom, targetPos.longitude, targetPos.latitude);
        // Current tilt and rotation are read so the update below re-applies them while zoom and
        // position change.
        double tilt = getTilt();
        double rotation = getRotation();
        // Lite mode jumps to zoom and position without animation or tilt and rotation.
        if (liteMode) {
            // 在liteMode模式下直接移动到目标位置，不设置其他参数
            setZoom(zoom);
            setPosition(targetPos);
        } else {
            // A non-zero duration eases all four values; zero sets them at once.
            if (duration != 0) {
                setZoomEased(zoom, duration);
                setTiltEased(tilt, duration);
                setRotationEased(rotation, duration);
                setPositionEased(targetPos, duration);
            } else {
                setZoom(zoom);
                setTilt(tilt);
                setRotation(rotation);
                setPosition(targetPos);
            }
        }
        requestRender();

        return true;
    }

    public void setLayerDataKey(int layerType, String key) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "maplayer mapPointer has not initialized!");
            return;
        }
        nativeSetLayerDataKey(mapPointer, layerType, key);
    }

    public void setLayerDataReuse(int layerType, List<Integer> levelReuseList) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "maplayer mapPointer has not initialized!");
            return;
        }
        nativeSetLayerDataReuse(mapPointer, layerType, levelReuseList);
    }

    public void setLayerStylePath(int layerType, String stylePath) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "maplayer mapPointer has not initialized!");
            return;
        }
        nativeSetLayerStylePath(mapPointer, layerType, stylePath);
    }

    public boolean setLodinNavi(boolean show, double startHeight, double endHeight, int duration) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (mapView == null) {
            return false;
        }
        return nativeSetLodinNavi(mapPointer, show, startHeight, endHeight, duration);
    }

    /**
     * The directory is stored and sent to native even before init; only a log marks that case.
     */
    public void setLogFileDir(String filedir) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "setLogFileDir mapPoiter has not initialized!");
        }
        logFileDir = filedir;
        nativeSetLogFileDir(mapPointer, logFileDir);
        Logger2.info("MapCore", "logFileDir: " + logFileDir);
    }

    /**
     * 长按地图的回调的监听.
     *
     * @param listener 长按地图回调
     */
    public void setLongPressResponder(LongPressListener listener) {
        if (touchInput == null) {
            return;
        }
        touchInput.setLongPressListener(listener);
    }

    /**
     * Until this is true onDrawFrame only clears the screen; the render request makes the change
     * visible at once.
     */
    public void setMLoaded(final boolean set) {
        mLoaded = set;
        requestRender();
    }

    public void setMapLayerFilter(int layerType, List<List<String>> filter) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "maplayer mapPointer has not initialized!");
            return;
        }
        nativeSetLayerFrameFilter(mapPointer, layerType, filter);
    }

    /**
     * The marker setters return false before init; the trailing 0 passed to several native setters
     * is OVERLAY_MARKER.
     */
    public boolean setMarkerAlpha(final int id, final float alpha) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetAlpha(mapPointer, id, alpha, 0);
    }

    public boolean setMarkerAnchor(final int id, final float u, final float v) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetAnchor(mapPointer, id, u, v);
    }

    public void setMarkerDragListener(TouchDragListener listener) {
        if (touchInput == null) {
            return;
        }
        touchInput.setMarkerDragListener(listener);
    }

    public boolean setMarkerDraggable(final int id, final boolean draggable) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetDraggable(mapPointer, id, draggable);
    }

    public boolean setMarkerFlat(final int id, final boolean flat) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }

        return nativeMarkerSetFlat(mapPointer, id, flat);
    }

    public boolean setMarkerIsCollision(final int id, final boolean isCollision) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }

        return nativeMarkerSetIsCollision(mapPointer, id, isCollision);
    }

    public boolean setMarkerIsVehicleLogo(final int id, final boolean isVehicleLogo) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }

        return nativeMarkerSetIsVehicleLogo(mapPointer, id, isVehicleLogo);
    }

    public boolean setMarkerOrder(final long id, final float order) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetDrawOrder(mapPointer, id, order);
    }

    public boolean setMarkerPoint(final int id, final double lon, final double lat, final double rotationRadian) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetPoint(mapPointer, id, lon, lat, rotationRadian, 0);
    }

    public boolean setMarkerRotation(final int id, final float rotation) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetRotation(mapPointer, id, rotation, 0);
    }

    public void setMarkerScale(int id, float scaleX, float scaleY) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "updateMapStyle mapPoiter has not initialized!");
            return;
        }
        nativeSetMarkerScale(mapPointer, id, scaleX, scaleY);
    }

    /**
     * Uses scale 1.0 and a three-value zero array; the overload near the end of the class takes
     * both explicitly.
     */
    public boolean setMarkerSet3dIcon(int mapId, String iconName) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        nativeMarkerSet3dIcon(mapPointer, mapId, iconName, 1.0, new double[] { 0.0, 0.0, 0.0 });
        requestRender();
        return true;
    }

    public boolean setMarkerStrokeWidth(final int id, final int strokeWidth) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetTitleStrokeWidth(mapPointer, id, 0, strokeWidth);
    }

    public boolean setMarkerTitleColor(final int id, final int colorRgb) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetTitleColor(mapPointer, id, 0, colorRgb);
    }

    public boolean setMarkerTitleSize(final int id, final int size) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetTitleSize(mapPointer, id, 0, size);
    }

    public boolean setMarkerTitleStrokeColor(final int id, final int strokeColorRgb) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetTitleStrokeColor(mapPointer, id, 0, strokeColorRgb);
    }

    public boolean setMarkerTitleStyle(final int id, final int fontStyle) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetTitleStyle(mapPointer, id, 0, fontStyle);
    }

    public boolean setMarkerVehicleNavi(long id, final boolean loadNavi) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetVehicleNavi(mapPointer, id, loadNavi);
    }

    public boolean setMarkerVisible(final int id, final boolean visible) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return setOverlayVisibleImpl(id, visible, 0);
    }

    public boolean setMarkerWithLaneGuide(final int id, final int index, final long laneMarker, final float dynamicTimeS) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeSetMarkerWithLaneGuide(mapPointer, id, index, laneMarker, dynamicTimeS);
    }

    /**
     * A null or zero-duration animation is rejected; the target latitude is passed before
     * longitude.
     */
    public boolean setMarkerWithNaviLineLocation(long vehicleMarker, long naviMarker, TranslateAnimation2 animation, int animationKey) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (animation == null || animation.getDuration() == 0) {
            return false;
        }
        return nativeSetMarkerWithNaviLineLocation(mapPointer, vehicleMarker, naviMarker, animation.getTarget().latitude,
            animation.getTarget().longitude, animation.getDuration(), animationKey);
    }

    /**
     * The current zoom is clamped first: at zoom 18 a new maximum of 16 triggers setZoom(16)
     * before the limit is stored.
     */
    public void setMaxZoomLevel(final float zoomLevel) {
        if (mapPointer != 0) {
            if (getZoom() > zoomLevel) {
                setZoom(zoomLevel);
            }
            nativeSetMaxZoomLevel(mapPointer, zoomLevel);
        } else {
            Logger2.d("MapCore", "地图未初始化完成。");
        }
    }

    /**
     * The current zoom is clamped first: at zoom 5 a new minimum of 8 triggers setZoom(8).
     */
    public void setMinZoomLevel(final float zoomLevel) {
        if (mapPointer != 0) {
            if (getZoom() < zoomLevel) {
                setZoom(zoomLevel);
            }
            nativeSetMinZoomLevel(mapPointer, zoomLevel);
        } else {
            Logger2.d("MapCore", "地图未初始化完成。");
        }
    }

    public void setMultPointerTapEnabled(boolean enable) {
        if (liteMode) {
            return;
        }
        checkPointer(mapPointer);
        nativeSetMultPointerTapEnable(mapPointer, enable);
    }

    /**
     * Multi-pointer taps go to native at the focus point or, without one, the view centre.
     */
    public void setMultPointerTapResponder() {
        if (touchInput != null) {
            touchInput.setMultiPointerTapResponder(new MultiPointerTapResponder() {
                @Override
                public void onTapUp() {
                    if (mapPointer != 0) {
                        double screenX;
                        double screenY;

                        // without a focus point the gesture is centred on the view
                        BigDecimal bigViewWidth = new BigDecimal(2);
                        // A focus point's y is flipped against the view height; the centre needs
                        // no flip because height / 2 is its own mirror.
                        if (touchInput.hasFocusPoint()) {
                            screenX = touchInput.getFocusX();
                        } else {
                            BigDecimal bigWidth = new BigDecimal(getWidth());
                            // Halves with scale 2 and rounding mode 4 (ROUND_HALF_UP), e.g. width
                            // 1081 gives 540.50.
                            bigWidth = bigWidth.divide(bigViewWidth, 2, 4);
                            screenX = bigWidth.doubleValue();
                        }
                        if (touchInput.hasFocusPoint()) {
                            screenY = getHeight() - touchInput.getFocusY();
                        } else {
                            BigDecimal bigHeight = new BigDecimal(getHeight());
                            bigHeight = bigHeight.divide(bigViewWidth, 2, 4);
                            screenY = bigHeight.doubleValue();
                        }

                        nativeHandleMultPointerTapGesture(mapPointer, screenX, screenY);
                        if (onCameraTouchListener != null) {
                            onCameraTouchListener.onCameraTouch();
                        }
                        requestRender();
                    }
                }
            });
        }
    }

    public void setMyLocationStyle(String myLocationIcon) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
        }
        nativeSetMyLocationStyle(mapPointer, myLocationIcon);
    }

    /**
     * 7 is OVERLAY_NAVIARROW; arrow points go through the same fill-and-line helper as polygons.
     */
    public boolean setNaviArrow(int identifier, double[] pointsArr) {
        return setMarkerFillAndLineImpl(identifier, pointsArr, 7);
    }

    public boolean setNaviArrowStyle(int id, String texturePath, boolean needFilled) {
        return setOverlayStyle(id, texturePath, 7, needFilled);
    }

    public boolean setNaviArrowVisible(final int id, final boolean visible) {
        return setOverlayVisibleImpl(id, visible, 7);
    }

    public boolean setNaviBypassWeakenEnable(boolean enabled) {
        Logger2.info("MapCore", "SetNaviBypassWeakenEnable: " + enabled);
        return nativesetNaviBypassWeakenEnable(mapPointer, enabled);
    }

    public void setNaviChangeRule(int type, float duration) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }
        if (mapView == null) {
            return;
        }
        nativeSetNaviChangeRule(mapPointer, type, duration);
    }

    /**
     * 6 is OVERLAY_NAVILINE, passed ahead of priority and flag.
     */
    public boolean setNaviColoredFrag(int identifier, int groupId, int colorIndex, int remainDistance, int priority, boolean flag) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeSetNaviColoredFrag(mapPointer, identifier, groupId, colorIndex, remainDistance, 6, priority, flag);
    }

    public void setNaviDynamicFPS(boolean open, int updateTime) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }
        if (mapView == null) {
            return;
        }
        nativeSetNaviDynamicFPS(mapPointer, open, updateTime);
    }

    public boolean setNaviGuideboards(int viewType, List<String> nameList, List<Integer> distanceList,
        List<Integer> styleList, boolean needNotify) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeSetNaviGuideboards(mapPointer, viewType, nameList, distanceList, styleList, needNotify);
    }

    public boolean setNaviLineStyle(int id, String stylePath, boolean needFilled) {
        return setOverlayStyle(id, stylePath, 6, needFilled);
    }

    public boolean setNaviLineVisible(final int id, final boolean visible) {
        return setOverlayVisibleImpl(id, visible, 6);
    }

    /**
     * Longitude precedes latitude; 6 is OVERLAY_NAVILINE.
     */
    public boolean setNaviLocation(int index, int id, LatLng2 gpsLocation, boolean xraySensitive) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeSetNaviLocation(mapPointer, index, id, gpsLocation.longitude, gpsLocation.latitude, 6, xraySensitive);
    }

    public boolean setNaviTextStyle(int index, int[] params) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeSetNaviTextStyle(mapPointer, index, 6, params);
    }

    public void setNaviType(int serviceType) {
        nativeSetNaviType(mapPointer, serviceType);
    }

    public boolean setNavilineArrowRendered(int index, boolean open) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativesetNavilineArrowRendered(mapPointer, index, open);
    }

    public boolean setNavilineLabels(int style, List<String> tollgateList, List<Integer> tollgateWayList, String yardfles, String yardfline,
        boolean gatenobvi) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeSetNavilineLabels(mapPointer, style, tollgateList, tollgateWayList, yardfles, yardfline, gatenobvi);
    }

    public void setOfflineAgentEnabled(boolean flag) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "SetLevelReuseEnabled mapPoiter has not initialized!");
            return;
        }
        nativeSetOfflineAgentEnabled(mapPointer, flag);
    }

    public void setOnCameraChangeListener(HWMap.OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public void setOnCameraIdleListener(HWMap.OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public void setOnCameraMoveCanceledListener(HWMap.OnCameraMoveCanceledListener listener) {
        this.onCameraMoveCanceledListener = listener;
    }

    public void setOnCameraMoveListener(HWMap.OnCameraMoveListener listener) {
        this.onCameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(HWMap.OnCameraMoveStartedListener listener) {
        this.onCameraMoveStartedListener = listener;
    }

    public void setOnCameraTouchListener(HWMap.OnCameraTouchListener listener) {
        this.onCameraTouchListener = listener;
    }

    public void setOnMapTouchListener(HWMap.OnMapTouchListener listener) {
        if (touchInput == null) {
            return;
        }
        touchInput.setOnMapTouchListener(listener);
    }

    public void setOnTrafficDataListener(HWMap.OnTrafficDataListener trafficDataListener) {
        this.trafficDataListener = trafficDataListener;
    }

    /**
     * A native failure is only logged; the caller gets no result.
     */
    public void setOverlayClickable(int id, boolean clickable, int type) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        boolean result = nativeOverlaySetClickable(mapPointer, id, clickable, type);
        if (!result) {
            Logger2.warn("MapCore", " 参数设置失败。");
        }
    }

    public void setOverlayGeodesic(int id, boolean geodesic, int type) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
        } else if (!nativeOverlaySetGeodesic(mapPointer, id, geodesic, type)) {
            Logger2.warn("MapCore", " 参数设置失败。");
        }
    }

    public boolean setOverlayIcon(int id, int type, String path, int level) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeSetOverlayIcon(mapPointer, id, path, type, level);
    }

    public void setOverlayPause(int id, int type, boolean yes) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
        } else {
            nativeSetOverlayPause(mapPointer, id, type, yes);
        }
    }

    /**
     * Stores and applies padding in pixels, then requests a render.
     */
    public boolean setPadding(int left, int top, int right, int bottom) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            Logger2.warn("MapCore", "setPadding failed, mapPointer is 0");
            return false;
        } else if (mapView == null) {
            Logger2.warn("MapCore", "setPadding failed, mapView is null");
            return false;
        } else if (this.paddingInfoLeft == left && this.paddingInfoTop == top && this.paddingInfoRight == right
                && this.paddingInfoBottom == bottom) {
            // Repeating the stored values skips the native call and the render and returns false,
            // the same value as the failure paths.
            Logger2.warn("MapCore", "setPadding failed, info all equal");
            return false;
        } else {
            // Fields are updated before the native call; getVisibleRegion and getPadding read
            // them.
            this.paddingInfoLeft = left;
            this.paddingInfoTop = top;
            this.paddingInfoRight = right;
            this.paddingInfoBottom = bottom;
            nativeSetPadding(mapPointer, left, top, right, bottom);
            requestRender();
            return true;
        }
    }

    /**
     * setPanResponder(GestureListener responder)
     * 为SurfaceView设置ScrollEvent响应者，供内部使用
     *
     * @param responder 响应用户滑动屏幕的类
     */
    public void setPanResponder(final GestureListener responder) {
        // Pans and flings go first to the caller's responder and then, if it declines, to native.
        if (null == touchInput) {
            return;
        }
        touchInput.setGestureListener(new GestureListener() {
            @Override
            public boolean onFling(float x, float y, float velocityX, float velocityY) {
                // Only when the responder is absent or returns false does the gesture reach
                // native.
                if (responder != null && responder.onFling(x, y, velocityX, velocityY)) {
                    return true;
                }

                if (mapPointer != 0) {
                    // Velocities are scaled by 0.065 and y is negated: 1000 px/s on both axes
                    // becomes 65 and -65.
                    nativeHandleFlingGesture(mapPointer, x, getHeight() - y, 0.065f * velocityX, -0.065f * velocityY);
                    requestRender();
                    if (onCameraTouchListener != null) {
                        onCameraTouchListener.onCameraTouch();
                    }
                }
                return true;
            }

            @Override
            public boolean onPan(float x, float y, float dx, float dy) {
                if (responder != null && responder.onPan(x, y, dx, dy)) {
                    return true;
                }
                if (mapPointer != 0) {
                    // x is kept and y flipped against the view height before native receives the
                    // pan.
                    nativeHandlePanGesture(mapPointer, x, getHeight() - y, dx, getHeight() - dy);
                    requestRender();
                    if (onCameraTouchListener != null) {
                        onCameraTouchListener.onCameraTouch();
                    }
                }
                return true;
            }
        });
    }

    /**
     * 设置多边形 边框外形
     *
     * @param id 多边形对象id
     * @param points 几何图形点串
     * @return 操作结果 true:成功 false 失败
     */
    public boolean setPolygon(int id, double[] points) {
        // 2 is OVERLAY_POLYGON.
        return setMarkerFillAndLineImpl(id, points, 2);
    }

    /**
     * 设置多边形孔
     *
     * @param id 多边形对象id
     * @param holes 孔顶点坐标
     * @return 操作结果 true 成功 false:失败
     */
    public boolean setPolygonHoles(int id, List<List<LatLng2>> holes) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetPolygonHoles(mapPointer, id, holes, 2);
    }

    /**
     * 设置多边形线条风格
     *
     * @param id 多边形Id
     * @param filePath 样式文件路径
     * @param visible 是否显示
     * @return 操作结果 true:成功 false:失败
     */
    public boolean setPolygonStyle(int id, String filePath, boolean visible) {
        return setOverlayStyle(id, filePath, 2, visible);
    }

    /**
     * 设置多边形可见
     *
     * @param id 多边形Id
     * @param visible 是否可见
     * @return 操作结果 true:成功 false:失败
     */
    public boolean setPolygonVisible(int id, boolean visible) {
        return setOverlayVisibleImpl(id, visible, 2);
    }

    /**
     * 设置折线线条风格
     *
     * @param id 折线Id
     * @param filePath 样式文件路径
     * @param visible 是否显示
     * @return 操作结果 true:成功 false:失败
     */
    public boolean setPolylineStyle(int id, String filePath, boolean visible) {
        return setOverlayStyle(id, filePath, 1, visible);
    }

    /**
     * 设置折线可见
     *
     * @param id 折线Id
     * @param visible 是否可见
     * @return 操作结果 true:成功 false:失败
     */
    public boolean setPolylineVisible(int id, boolean visible) {
        return setOverlayVisibleImpl(id, visible, 1);
    }

    /**
     * setPosition(LatLng2 position)
     * 将经纬度点移动到地图锚点所在的屏幕位置
     *
     * @param position 目标经纬度点
     */
    public void setPosition(LatLng2 position) {
        // Moves the camera so the position sits at the anchor's screen point.
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }

        if (position == null) {
            return;
        }
        if (!isValidLatLng(position)) {
            return;
        }

        double[] anchor = new double[2];
        nativeGetAnchor(mapPointer, anchor);
        double[] geo = {position.longitude, position.latitude};

        // 锚点为屏幕比例，换算成屏幕像素坐标
        double[] screen = {anchor[0] * getWidth(), anchor[1] * getHeight()};
        // Native places the geographic point at the anchor's pixel position, e.g. [540, 960] on a
        // 1080 × 1920 view with a centred anchor.
        nativeSetPositionToScreen(mapPointer, geo, screen);

        Logger2.info("MapCore", "setPosition: lan:" + position.latitude + " lon:" + position.longitude);
    }

    /**
     * Null or empty points do nothing; the points are sent as a flat x, y array.
     */
    public void setPositionEased(int id, int type, double bindingLength, List<PathPoint> points) {
        if (points == null || points.isEmpty()) {
            return;
        }
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        double[] xys = new double[points.size() * 2];
        int i = 0;
        // Points (1, 2) and (3, 4) become [1, 2, 3, 4].
        for (PathPoint point : points) {
            int i2 = i + 1;
            xys[i] = point.x;
            i = i2 + 1;
            xys[i2] = point.y;
        }

        nativeSetPositionEasedBoundToLine(mapPointer, id, type, bindingLength, xys);
    }

    /**
     * Null or NaN positions are ignored before the init check.
     */
    public void setPositionEasedByFly(LatLng2 latLng2, int minZoomLevel) {
        if (latLng2 == null) {
            return;
        }
        if (!isValidLatLng(latLng2)) {
            return;
        }
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        nativeSetPositionEasedByFly(mapPointer, latLng2.longitude, latLng2.latitude, minZoomLevel, 1);
    }

    /**
     * 7 fills the third argument of the overload.
     */
    public boolean setPositionRatio(int id, float ratio) {
        return setPositionRatio(id, ratio, 7);
    }

    public boolean setRelatedNaviLineId(int markerId, int naviLineId) {
        return setRelatedNaviLineId(markerId, naviLineId, 7);
    }

    /**
     * Checked at once: if the view is already complete the action runs on this thread and is
     * cleared, otherwise the next completed frame runs it on the GL thread.
     */
    public void setRenderCompleteCallBack(TaskAction renderCompleteCallBack) {
        this.renderCompleteCallBack = renderCompleteCallBack;
        getFrameLoaded();
    }

    public void setRenderMode(int renderMode) {
        if (null == mapView) {
            return;
        }
        mapView.setRenderMode(renderMode);
    }

    /**
     * SetRequestRenderEnabled
     *
     * @param enable true:开启 false:不开启
     */
    public void setRequestRenderEnabled(boolean enable) {
        // While disabled requestRender ignores every call; re-enabling requests one render at
        // once.
        Logger2.info("MapCore", "SetRequestRenderEnabled: " + enable);
        needRender = enable;
        if (enable) {
            requestRender();
        }
    }

    public boolean setRotate(int id, double degree, double centerX, double centerY) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetRotate(mapPointer, id, degree, centerX, centerY);
    }

    /**
     * Ignored in lite mode; throws before init.
     */
    public void setRotateGestureEnable(boolean rotateEnabled) {
        if (liteMode) {
            return;
        }
        checkPointer(mapPointer);
        nativeSetRotateEnable(mapPointer, rotateEnabled);
    }

    /**
     * setRotateResponder()
     * 为SurfaceView设置RotateEvent响应者，供内部使用
     */
    public void setRotateResponder() {
        // Rotation gestures go to native and notify the camera-touch listener.
        if (null == touchInput) {
            return;
        }

        touchInput.setRotateListener(new RotateListener() {
            @Override
            public void onRotate(float x, float y, float degree, float velocity) {
                if (mapPointer != 0) {
                    // y is flipped and the velocity divided by 1.5 before native, e.g. 3.0 becomes
                    // 2.0.
                    nativeHandleRotateGesture(mapPointer, x, getHeight() - y, degree, velocity / 1.5F);
                    if (onCameraTouchListener != null) {
                        onCameraTouchListener.onCameraTouch();
                    }
                    // 我们需要 帮助你更新屏幕。
                    requestRender();
                }
            }
        });
    }

    /**
     * setRotation(double rotation)
     * 设置地图旋转角度
     *
     * @param rotation 旋转角度
     */

    public void setRotation(double rotation) {
        // Lite mode ignores rotation; the native value is set without a render request.
        if (liteMode) {
            Logger2.info("MapCore", "Skip setRotation in liteMode!");
            return;
        }
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        nativeSetRotation(mapPointer, rotation);
    }

    /**
     * The second argument is passed to native as the easing duration.
     */
    public void setRotationEased(double degree, int minZoom) {
        if (liteMode) {
            Logger2.info("MapCore", "Skip setRotationEased in liteMode!");
            return;
        }

        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        nativeSetRotationEased(mapPointer, degree, minZoom, 1);
    }

    public boolean setScale(int id, double scale) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetScale(mapPointer, id, scale);
    }

    /**
     * One switch controls pinch, double tap, multi-pointer tap and single-finger scale together;
     * ignored in lite mode and throws before init.
     */
    public void setScaleGestureEnable(boolean gesturesEnabled) {
        if (liteMode) {
            return;
        }
        checkPointer(mapPointer);
        nativeSetPinchEnable(mapPointer, gesturesEnabled);

        nativeSetDoubleTapEnable(mapPointer, gesturesEnabled);

        nativeSetMultPointerTapEnable(mapPointer, gesturesEnabled);
        nativeSetSingleFingerScaleEnable(mapPointer, gesturesEnabled);
    }

    /**
     * setScaleResponder(ScaleListener responder)
     * 为SurfaceView设置PinchEvent（双指捏/张） 响应者，供内部使用
     *
     * @param responder 响应用户双指捏/张
     */
    public void setScaleResponder(final ScaleListener responder) {
        // The caller's responder sees the pinch first; native receives it only when the responder
        // declines.
        if (null == touchInput) {
            return;
        }
        touchInput.setScaleListener(new ScaleListener() {
            @Override
            public boolean onScale(float x, float y, float scale, float velocity) {
                if (responder != null && responder.onScale(x, y, scale, velocity)) {
                    return true;
                }
                if (mapPointer != 0) {
                    nativeHandlePinchGesture(mapPointer, x, getHeight() - y, scale, velocity);
                    requestRender();
                    if (onCameraTouchListener != null) {
                        onCameraTouchListener.onCameraTouch();
                    }
                }
                return true;
            }
        });
    }

    public void setScrollGestureEnable(boolean scrollEnabled) {
        if (liteMode) {
            return;
        }
        checkPointer(mapPointer);
        nativeSetPanEnable(mapPointer, scrollEnabled);
    }

    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean hasScrollDuringRotateOrZoom) {
        if (liteMode) {
            return;
        }
        touchInput.setScrollDuringRotateOrZoom(hasScrollDuringRotateOrZoom);
    }

    /**
     * The shadow setters return false before init and otherwise the native result.
     */
    public boolean setShadowAlpha(float alpha) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "mapPointer has not initialized!");
            return false;
        }
        return nativeSetShadowAlpha(mapPointer, alpha);
    }

    public boolean setShadowAmbient(float ambientFactor) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "mapPointer has not initialized!");
            return false;
        }
        return nativeSetShadowAmbient(mapPointer, ambientFactor);
    }

    public boolean setShadowFactor(float factor) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "mapPointer has not initialized!");
            return false;
        }
        return nativeSetShadowFactor(mapPointer, factor);
    }

    public boolean setShadowMapOffset(float offset) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "mapPointer has not initialized!");
            return false;
        }
        return nativeSetShadowMapOffset(mapPointer, offset);
    }

    public boolean setShadowPitch(float pitch) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "mapPointer has not initialized!");
            return false;
        }
        return nativeSetShadowPitch(mapPointer, pitch);
    }

    public boolean setShadowSwitch(boolean showShadow) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "mapPointer has not initialized!");
            return false;
        }
        return nativeSetShadowSwitch(mapPointer, showShadow);
    }

    public boolean setShadowSwitchTilt(boolean switchTilt) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "mapPointer has not initialized!");
            return false;
        }
        return nativeSetShadowSwitchTilt(mapPointer, switchTilt);
    }

    public boolean setShadowYaw(float yaw) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "mapPointer has not initialized!");
            return false;
        }
        return nativeSetShadowYaw(mapPointer, yaw);
    }

    /**
     * setShoveResponder()
     * 为SurfaceView设置ShoveEvent响应者，供内部使用
     */
    public void setShoveResponder() {
        // Only initialY and currentY are flipped against the view height; x and y go to native
        // unchanged.
        if (null == touchInput) {
            return;
        }

        touchInput.setShoveListener(new ShoveListener() {
            @Override
            public boolean onShove(float x, float y, float initialY, float dx, float currentY) {
                if (mapPointer != 0) {
                    nativeHandleShoveGesture(mapPointer, x, y, getHeight() - initialY, dx, getHeight() - currentY);
                    if (onCameraTouchListener != null) {
                        onCameraTouchListener.onCameraTouch();
                    }
                    // 我们要求渲染更新，帮助你更新
                    requestRender();
                }
                return true;
            }
        });
    }

    /**
     * @param enabled 是否显示室内地图
     */
    public void setShowIndoorState(boolean enabled) {
        // Throws before init through checkPointer.
        checkPointer(mapPointer);
        nativeSetShowIndoorState(mapPointer, enabled);
    }

    /**
     * 设置侧面图片是否显示
     *
     * @param id 建筑物id
     * @param visible 是否显示
     * @return 操作结果 true:成功 false:失败
     */
    public boolean setSideVisible(int id, boolean visible) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeSetSideVisible(mapPointer, id, visible);
    }

    /**
     * 设置天空盒
     *
     * @param filePath 天空盒子面贴图文件路径
     */
    public void setSkyImage(String filePath) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "setSkyImage mapPoiter has not initialized!");
            return;
        }
        nativeSetSkyImage(mapPointer, filePath);
    }

    /**
     * The sphere flag reported by isSphere() is tracked separately through isSphere(boolean).
     */
    public boolean setSphere(boolean enable, boolean showSphere, boolean showSky) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "mapPointer has not initialized!");
            return false;
        }
        nativeSetSphere(mapPointer, enable, showSphere, showSky);
        requestRender();
        return true;
    }

    /**
     * @param sphereStatusChangeListener 天球状态变化监听
     */
    public void setSphereStatusChangeListener(Refreshable sphereStatusChangeListener) {
        this.sphereStatusChangeListener = sphereStatusChangeListener;
    }

    /**
     * Circle and direction indicators are set in that order, followed by a render request.
     */
    public void setStatus(boolean circle, boolean compass) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        nativeShowCircleLocation(mapPointer, circle);
        nativeShowPhoneDirectionLocation(mapPointer, compass);
        requestRender();
    }

    public boolean setStyleChangeAnimationEnable(boolean enableAnim) {
        Logger2.info("MapCore", "setStyleChangeAnimationEnable: " + enableAnim);
        return nativeSetStyleChangeAnimationEnable(mapPointer, enableAnim);
    }

    /**
     * Stored and sent to native even before init; clearStyleDir uses the stored path.
     */
    public void setStyleDir(String path) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "setStyleDir mapPoiter has not initialized!");
        }
        styleDir = path;
        nativeSetStyleDir(mapPointer, path);
    }

    /**
     * 设置 单一指触摸回调接口
     *
     * @param responder 响应用户单一指触摸的类
     */
    public void setTapResponder(final TapListener responder) {
        // Tap-up goes to native; the confirmed tap goes only to the caller's responder.
        if (null == touchInput) {
            return;
        }
        touchInput.setTapListener(new TapListener() {
            @Override
            public boolean onTapUp(float x, float y) {
                if (mapPointer != 0) {
                    nativeHandleSingleTapGesture(mapPointer, x, getHeight() - y);
                    requestRender();
                }
                return true;
            }

            @Override
            public boolean onTapConfirmed(float x, float y) {
                // Without a responder the confirmed tap reports false.
                return responder != null && responder.onTapConfirmed(x, y);
            }
        });
    }

    /**
     * Clamps to 0–2: -1 becomes 0 and 5 becomes 2.
     */
    public void setTerminalGrade(int grade) {
        if (grade < 0) {
            grade = 0;
        }
        if (grade > 2) {
            grade = 2;
        }
        nativeSetTerminalGrade(mapPointer, grade);
    }

    public boolean setTile(int id, Tile tile) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        return true;
    }

    /**
     * 5 is OVERLAY_TILEOVERLAY.
     */
    public boolean setTileOverlayVisible(int id, boolean visible) {
        return setOverlayVisibleImpl(id, visible, 5);
    }

    /**
     * Lite mode ignores tilt; otherwise the native change is followed by a render request.
     */
    public void setTilt(double tilt) {
        if (liteMode) {
            Logger2.info("MapCore", "Skip setTilt in liteMode!");
            return;
        }
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        nativeSetTilt(mapPointer, tilt);
        requestRender();
    }

    public void setTiltEased(double tilt, int minZoom) {
        if (liteMode) {
            Logger2.info("MapCore", "Skip setTiltEased in liteMode!");
            return;
        }

        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        nativeSetTiltEased(mapPointer, tilt, minZoom, 1);
        requestRender();
    }

    /**
     * This switch throws before init; setTiltGesturesEnabled below logs and returns instead.
     */
    public void setTiltGestureEnable(boolean tiltGesturesEnabled) {
        if (liteMode) {
            return;
        }
        checkPointer(mapPointer);
        nativeSetShoveEnable(mapPointer, tiltGesturesEnabled);
    }

    public void setTiltGesturesEnabled(boolean tiltGesturesEnabled) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        if (liteMode) {
            return;
        }
        nativeSetShoveEnable(mapPointer, tiltGesturesEnabled);
    }

    public void setTiltUpdate(boolean isTiltUpdate) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }

        if (mapView == null) {
            return;
        }
        nativeSetTiltUpdate(mapPointer, isTiltUpdate);
    }

    /**
     * setTouchResponder()
     * 为SurfaceView设置TouchEvent响应者，供内部使用
     */
    public void setTouchResponder() {
        // Raw touch events go to native with the touch handler's centroid and span.
        if (null == touchInput) {
            return;
        }

        touchInput.setTouchListener(new TouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                try {
                    if (mapPointer != 0) {
                        int action = event.getAction();
                        float x = event.getX();
                        float y = event.getY();

                        // Raw x and y are sent as received, while the centroid y is flipped
                        // against the view height.
                        nativeTouchEvent(
                                mapPointer,
                                action,
                                x,
                                y,
                                touchInput.getCentroidX(),
                                getHeight() - touchInput.getCentroidY(),
                                touchInput.getSpan());
                        requestRender();
                    }
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from the native call or the touch handler is
                    // logged so the touch stream continues.
                    Logger2.info("MapCore", "e :" + e);
                }
            }
        });
    }

    /**
     * The first registration for an id wins; remove it before registering a replacement.
     */
    public void setTraceListener(int traceId, TraceOverlayDelegate.TraceAnimationListener geoAnimationListener) {
        if (!traceAnimationListener.containsKey(traceId)) {
            traceAnimationListener.put(traceId, geoAnimationListener);
            Log.w("MapCore", "traceOverlay: " + traceId + " setListener, size is " + traceAnimationListener.size());
        }
    }

    public void setTrafficDisabled() {
        nativeDisableTraffic(mapPointer);
    }

    public void setTrafficEnabled() {
        nativeEnableTraffic(mapPointer);
    }

    public void setTrafficIncidentDisplay(int[] eventFlag, boolean isShow) {
        nativeSetTrafficIncidentDisplay(mapPointer, eventFlag, isShow);
    }

    public void setTrafficIncidentDisplayByEventCode(int eventCode, int[] type, boolean isShow) {
        nativeSetTrafficIncidentDisplayByEventCode(mapPointer, eventCode, type, isShow);
    }

    public void setTrafficStateDisplay(int [] stateFlag, boolean isShow) {
        nativeSetTrafficStateDisplay(mapPointer,stateFlag,isShow);
    }

    public void setUrlCancelListener(HWMap.CancelRequestListener listener) {
        this.cancelRequestListener = listener;
    }

    public void setUrlRequestListener(HWMap.RequestListener2 requestListener) {
        this.requestListener = requestListener;
    }

    public void setUseOpenGLES3(boolean enableOpenGLES3){
        if(this.mapPointer == 0){
            Logger2.warn("MapCore", "disasterRecoveryEnable mapPoiter has not initialized!");
        }
        nativeSetOpenGLVersion(this.mapPointer,enableOpenGLES3);
    }

    public boolean setViewPoint(int palmState) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        if (mapView == null) {
            return false;
        }
        nativeSetViewPoint(mapPointer, palmState);
        requestRender();
        return true;
    }

    /**
     * Null, longer than 255 characters, or no map drops the call silently.
     */
    public void setViewType(String viewType) {
        if (mapPointer == 0L || viewType == null || viewType.length() > 255) {
            return;
        }
        nativeSetViewType(mapPointer, viewType);
    }

    public void setVmpChangedRequestListener(HWMap.VmpChangedListener listener) {
        this.vmpChangedListener = listener;
    }

    /**
     * Zooms around the anchor's pixel position.
     */
    public void setZoom(double d) {
        setZoom(d, getScreenAnchor());
    }

    /**
     * When not scaling around a point, the fixed point is the view centre, halved with
     * ROUND_HALF_UP to two places.
     */
    public void setZoomByFixedPoint(boolean isScale, float x, float y) {
        if (touchInput == null) {
            return;
        }

        if (!isScale) {
            BigDecimal bigDecimal = new BigDecimal(2);
            x = new BigDecimal(getWidth()).divide(bigDecimal, 2, 4).floatValue();
            y = new BigDecimal(getHeight()).divide(bigDecimal, 2, 4).floatValue();
        }

        touchInput.setFixedZoomPoint(isScale, x, y);
    }

    public void setZoomEased(double d, int i) {
        setZoomEased(d, getScreenAnchor(), i);
    }

    public void setZoomEasedByController(double d, int i) {
        setZoomEasedByController(d, getScreenAnchor(), i);
    }

    /**
     * Zooms around the anchor's pixel position with the fly animation.
     */
    public void setZoomEasedByFly(double d, int i) {
        setZoomEasedByFly(d, getScreenAnchor(), i);
    }

    /**
     * Each start* method registers the listener and interpolator and hands their keys to native; a
     * null listener or interpolator yields the empty key.
     */
    public boolean startAlphaAnimation(long markerId, AlphaAnimation alphaAnimation, int layerId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }

        if (alphaAnimation == null || alphaAnimation.getDuration() == 0L) {
            return false;
        }

        String localListener = animationListenerMap.put(alphaAnimation.getListener());

        String localInterpolator = animationInterpolatorMap.put(alphaAnimation.getInterpolator());

        return nativeStartAlphaAnimation(mapPointer,markerId, alphaAnimation.getFromAlpha(),
            alphaAnimation.getToAlpha(), alphaAnimation.getDuration(),
            alphaAnimation.getFillMode(),
            alphaAnimation.getRepeatMode(),
            alphaAnimation.getRepeatCount(),
            localListener, localInterpolator, layerId);
    }

    public boolean startFontSizeAnimation(long markerId, FontSizeAnimation fontSizeAnimation,
        int layerId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        if (fontSizeAnimation == null || fontSizeAnimation.getDuration() == 0L) {
            return false;
        }
        String localListener = animationListenerMap.put(fontSizeAnimation.getListener());
        String localInterpolator = animationInterpolatorMap.put(fontSizeAnimation.getInterpolator());

        // Font sizes are clamped to 0–100: -5 becomes 0 and 120 becomes 100.
        float startFontSz = Math.min(Math.max(0.0f, fontSizeAnimation.getStartFontSz()), 100.0f);
        float endFontSz = Math.min(Math.max(0.0f, fontSizeAnimation.getEndFontSz()), 100.0f);

        return nativeStartFontSizeAnimation(mapPointer, markerId, startFontSz,
                endFontSz, fontSizeAnimation.getDuration(),
                fontSizeAnimation.getFillMode(),
                fontSizeAnimation.getRepeatMode(),
                fontSizeAnimation.getRepeatCount(),
                localListener, localInterpolator, layerId);
    }

    public boolean startMarkerFontSizeAnimation(long markerId, FontSizeAnimation fontSizeAnimation, int layerId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        if (fontSizeAnimation == null || fontSizeAnimation.getDuration() == 0L) {
            return false;
        }
        String localListener = animationListenerMap.put(fontSizeAnimation.getListener());
        String localInterpolator = animationInterpolatorMap.put(fontSizeAnimation.getInterpolator());

        float startFontSz = Math.min(Math.max(0.0f, fontSizeAnimation.getStartFontSz()), 100.0f);
        float endFontSz = Math.min(Math.max(0.0f, fontSizeAnimation.getEndFontSz()), 100.0f);

        return nativeStartMarkerFontSizeAnimation(mapPointer, markerId, startFontSz,
                endFontSz, fontSizeAnimation.getDuration(),
                fontSizeAnimation.getFillMode(),
                fontSizeAnimation.getRepeatMode(),
                fontSizeAnimation.getRepeatCount(),
                localListener, localInterpolator, layerId);
    }

    public boolean startNaviLineAlphaAnimation(int pathId, LineAnimation lineAnimation) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }

        if (lineAnimation == null){
            Logger2.warn("MapCore", "animation cannot be null");
            return false;
        }

        // Only LineAlphaAnimation supplies a start alpha; other line animations start at 0.
        float startAlpha = 0;
        if (lineAnimation instanceof LineAlphaAnimation) {
            startAlpha = ((LineAlphaAnimation) lineAnimation).getBeginAlpha();
        }

        String localListener = animationListenerMap.put(lineAnimation.getListener());

        String localInterpolator = animationInterpolatorMap.put(lineAnimation.getInnerInterpolator());

        final int type = 6;
        // Duration goes from milliseconds to seconds, e.g. 1500 becomes 1.5; 6 is
        // OVERLAY_NAVILINE.
        return nativeStartNaviLineAlphaAnimation(mapPointer, pathId, localListener,
            localInterpolator, startAlpha, (float) (lineAnimation.getDuration() / 1000.0), type);
    }

    public boolean startNaviLineExtendAnimation(int pathId, LineAnimation lineAnimation) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }

        String localListener = animationListenerMap.put(lineAnimation.getListener());

        String localInterpolator = animationInterpolatorMap.put(lineAnimation.getInnerInterpolator());

        final int type = 6;
        // Same conversion, 1500 ms to 1.5 seconds, with type 6.
        return nativeStartNaviLineExtendAnimation(mapPointer, pathId, localListener,
            localInterpolator, (float) (lineAnimation.getDuration() / 1000.0), type);
    }

    public boolean startPlayImageAnimation(long markerId, PlayImageAnimation playImageAnimation,
        int layerId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }

        // At least one image is required besides a non-zero duration.
        if (playImageAnimation == null || playImageAnimation.getDuration() == 0L
                || playImageAnimation.getImages().size() == 0) {
            return false;
        }

        String localListener = animationListenerMap.put(playImageAnimation.getListener());

        String localInterpolator =
                animationInterpolatorMap.put(playImageAnimation.getInterpolator());

        // getImageIds supplies the names sent to native; getImages is only checked for emptiness.
        List<String> imageList = playImageAnimation.getImageIds();

        return nativeStartPlayImageAnimation(mapPointer, markerId, imageList,
                playImageAnimation.getDuration(),
                playImageAnimation.getFillMode(), playImageAnimation.getRepeatMode(),
                playImageAnimation.getRepeatCount(),
                localListener, localInterpolator, layerId);
    }

    public boolean startRotateAnimation(long markerId, RotateAnimation rotateAnimation,
        int layerId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        if (rotateAnimation == null || rotateAnimation.getDuration() == 0L) {
            return false;
        }

        String localListener = animationListenerMap.put(rotateAnimation.getListener());

        String localInterpolator = animationInterpolatorMap.put(rotateAnimation.getInterpolator());

        return nativeStartRotateAnimation(mapPointer, markerId,
            rotateAnimation.getFromDegree(), rotateAnimation.getToDegree(),
            rotateAnimation.getDuration(),
            rotateAnimation.getFillMode(),
            rotateAnimation.getRepeatMode(),
            rotateAnimation.getRepeatCount(),
            localListener, localInterpolator, layerId);
    }

    public boolean startScaleAnimation(long markerId, ScaleAnimation scaleAni, int layerId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        if (scaleAni == null || scaleAni.getDuration() == 0L) {
            return false;
        }

        String localListener = animationListenerMap.put(scaleAni.getListener());

        String localInterpolator = animationInterpolatorMap.put(scaleAni.getInterpolator());

        return nativeStartScaleAnimation(mapPointer, markerId, scaleAni.getFromX(),
            scaleAni.getToX(), scaleAni.getFromY(), scaleAni.getToY(), scaleAni.getDuration(),
            scaleAni.getFillMode(), scaleAni.getRepeatMode(),
            scaleAni.getRepeatCount(), localListener, localInterpolator,
            layerId);
    }

    public boolean startTraceAnimation(int traceId, TraceAnimation traceAnimation,
        int isTwoRidingStyle) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        // 校验参数合法性
        if (traceAnimation == null || traceAnimation.getDuration() == 0L
                || traceAnimation.getPoints().size() == 0) {
            return false;
        }

        String localListener = animationListenerMap.put(traceAnimation.getListener());

        String localInterpolator = animationInterpolatorMap.put(traceAnimation.getInterpolator());

        List<LatLng2> pointList = traceAnimation.getPoints();
        // Points are interleaved as longitude, latitude, so two points give four values.
        double[] points = new double[pointList.size() * 2];

        int i = 0;
        for (LatLng2 point : pointList) {
            points[i++] = point.longitude;
            points[i++] = point.latitude;
        }

        // The style's hashCode is sent, or 0 when there is no style.
        int isTrackStyleChanged = 0;
        if (traceAnimation.getTraceStyle() != null) {
            isTrackStyleChanged = traceAnimation.getTraceStyle().hashCode();
        }
        return nativeStartTraceAnimation(mapPointer, traceId, points, traceAnimation.isVisible(),
            traceAnimation.getDuration(), traceAnimation.getFillMode(),
            traceAnimation.getRepeatMode(),
            traceAnimation.getRepeatCount(), localListener, localInterpolator,
            isTwoRidingStyle, isTrackStyleChanged);
    }

    public boolean startTranslateAnimation(long markerId, TranslateAnimation2 translateAnimation,
        int layerId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }

        // A target is required in addition to a non-zero duration.
        if (translateAnimation == null || translateAnimation.getDuration() == 0L
                || translateAnimation.getTarget() == null) {
            return false;
        }

        String localListener = animationListenerMap.put(translateAnimation.getListener());

        String localInterpolator =
                animationInterpolatorMap.put(translateAnimation.getInterpolator());

        return nativeStartTranslateAnimation(mapPointer, markerId, translateAnimation.getTarget().latitude,
            translateAnimation.getTarget().longitude,
            translateAnimation.getDuration(), translateAnimation.getFillMode(),
            translateAnimation.getRepeatMode(),
            translateAnimation.getRepeatCount(),
            localListener, localInterpolator, layerId);
    }

    /**
     * Parses the URL on the calling thread and passes a callback keyed by callbackPtr.
     */
    public boolean startUrlRequest(String urlString, long callbackPtr) {
        if (urlString == null || callbackPtr == 0L || requestListener == null) {
            return false;
        }

        UrlParameter urlParameter = parseUrl(urlString);

        // getCallback builds the callback; the parsed key is its second argument.
        return requestListener.requestUrl(urlParameter, getCallback(callbackPtr, urlParameter.getKey()));
    }

    /**
     * Like startUrlRequest, but the callback drops results after dispose.
     */
    public boolean startUrlRequestAsync(String urlString, long callbackPtr) {
        if (urlString == null || callbackPtr == 0L || requestListener == null) {
            return false;
        }

        UrlParameter urlParameter = parseUrl(urlString);

        Logger2.info("MapCore", "load tile step3-3 startUrlRequestAsync: parameters = " + urlString + ", task is " + callbackPtr);
        return requestListener.requestUrlAsync(urlParameter, getAsyncCallback(callbackPtr));
    }

    /**
     * Stops native animation, then posts STOP_ANIMATION so cancel callbacks run on the main
     * thread.
     */
    public void stopAnimation() {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        nativeStopAnimation(mapPointer);
        Message.obtain(handler, 100).sendToTarget();
    }

    /**
     * The building id must be digits; empty strings or other text return false before
     * checkPointer.
     */
    public boolean switchIndoorFloor(String buildFloor, String floorName) {
        if (TextUtils.isEmpty(buildFloor) || TextUtils.isEmpty(floorName)
                || !isNumeric(buildFloor)) {
            return false;
        }

        checkPointer(mapPointer);
        boolean isSuccess =
                nativeSwitchIndoorFloor(mapPointer, Long.parseLong(buildFloor), floorName);
        requestRender();
        return isSuccess;
    }

    /**
     * Type 0 selects the map style set; switchNaviStyle uses 1.
     */
    public boolean switchMapStyle(int styleId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        final int type = 0;
        return nativeSwitchStyle(mapPointer, styleId, type);
    }

    public boolean switchMapType(int mapType) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeSwitchMapType(mapPointer, mapType);
    }

    public boolean switchNaviStyle(int styleId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        final int type = 1;
        return nativeSwitchStyle(mapPointer, styleId, type);
    }

    public void terrain3DScale(float terrain3DScalePercent) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "terrain3DScale mapPoiter has not initialized!");
            return;
        }
        nativeTerrain3DScale(mapPointer, terrain3DScalePercent);
    }

    /**
     * Only posts FINISH when a listener is set.
     */
    public void tileOverlayCallback() {
        if (tileOverlayListener != null) {
            Message.obtain(handler, 19).sendToTarget();
        }
    }

    /**
     * Takes a capture handle from captureCamera, which shadows the field of the same name; results
     * are floored, so (10.7, -0.2) becomes (10, -1).
     */
    public Point toScreenLocation(long mapPointer, LatLng2 geoCoorinat) {
        if (geoCoorinat == null) {
            return null;
        }

        double[] geo = new double[2];
        geo[0] = geoCoorinat.longitude;
        geo[1] = geoCoorinat.latitude;

        nativeLngLatToCameraCaptureScreenPosition(mapPointer, geo);

        return new Point((int) Math.floor(geo[0]), (int) Math.floor(geo[1]));
    }

    public void updateAnimationMarker(int markerId, int firstIndex, int lastIndex) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        nativeUpdateAnimationMarker(mapPointer, markerId, firstIndex, lastIndex);
    }

    /**
     * All four strings are required; otherwise statusFailed.
     */
    public int updateDataVersion(String hashCode, String version, String url, String subVersion) {
        if (TextUtils.isEmpty(hashCode) || TextUtils.isEmpty(version) || TextUtils.isEmpty(url)
                || TextUtils.isEmpty(subVersion)) {
            return statusFailed;
        }

        if (dataBaseChangedListener != null) {
            return dataBaseChangedListener.updateDataVersion(hashCode, version, url, subVersion);
        } else {
            return statusFailed;
        }
    }

    public boolean updateLaneGuideAttr(String laneGuideAttr) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeUpdateLaneGuideAttr(mapPointer, laneGuideAttr);
    }

    public void updateMapStyle() {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "updateMapStyle mapPoiter has not initialized!");
        }
        nativeUpdateMapStyle(mapPointer);
    }

    /**
     * Skips everything when any list is null or both id and link lists are empty.
     */
    public void updateNaviBypassWeaken(List<String> disabledRoadIds, List<String> disabledRoadTypes, List<Pair<String, LatLng2[]>> relatedLinks){
        if (disabledRoadIds == null || disabledRoadTypes == null  || relatedLinks == null ) {
            return;
        }
        if(disabledRoadIds.isEmpty() && relatedLinks.isEmpty()) {

            Logger2.warn("MapCore", "UpdateNaviBypassWeaken all status empty, failed to update");
            return;
        }
        List<String> relatedLinkNames = new ArrayList<>();
        List<LatLng2> relatedLinkStartPoints = new ArrayList<>();
        List<LatLng2> relatedLinkEndPoints = new ArrayList<>();
        for(int i = 0; i < relatedLinks.size();i++){
            // Links that are null or lack exactly two endpoints are skipped with a warning.
            if(relatedLinks.get(i) == null || relatedLinks.get(i).second == null || relatedLinks.get(i).second.length != 2){
                Logger2.warn("MapCore", "UpdateNaviBypassWeaken invalid relatedLinks");
                continue;
            }
            relatedLinkNames.add(relatedLinks.get(i).first);
            relatedLinkStartPoints.add(relatedLinks.get(i).second[0]);
            relatedLinkEndPoints.add(relatedLinks.get(i).second[1]);
        }
        // The valid links are split into three parallel lists of names, start points and end
        // points.
        nativeupdateNaviBypassWeaken(mapPointer, disabledRoadIds, disabledRoadTypes, relatedLinkNames, relatedLinkStartPoints, relatedLinkEndPoints);
    }

    /**
     * Receives 1 for landscape or 2 for portrait from setScreenOrientationConfig.
     */
    public void updateScreenType(int screenType) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        nativeUpdateScreenType(mapPointer, screenType);
    }

    public int updateTileVersion(String hashCode, String version) {
        if (TextUtils.isEmpty(hashCode) || TextUtils.isEmpty(version)) {
            return statusFailed;
        }

        if (dataBaseChangedListener != null) {
            return dataBaseChangedListener.updateTileVersion(hashCode, version);
        } else {
            return statusFailed;
        }
    }

    public int updateVmpState(String hashCode, String version, String vmpState) {
        if (TextUtils.isEmpty(hashCode) || TextUtils.isEmpty(version)
                || TextUtils.isEmpty(vmpState)) {
            return statusFailed;
        }

        if (dataBaseChangedListener != null) {
            return dataBaseChangedListener.updateVmpState(hashCode, version, vmpState);
        } else {
            return statusFailed;
        }
    }

    public void vectorTerrianLayerEnabled(boolean enabled) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "vectorTerrianLayerEnabled mapPoiter has not initialized!");
        }

        nativeVectorTerrianLayerEnabled(mapPointer, enabled);
    }

    /**
     * Parses the level tiles and hands them to the listener with a callback keyed by callbackPtr.
     */
    public boolean vmpChangedRequest(String levelTiles, long callbackPtr) {
        Logger2.debug("VmpChanged", "MapController vmpChangedRequest in.");
        if (levelTiles == null || callbackPtr == 0L || vmpChangedListener == null) {
            return false;
        }

        List<LevelTile> vmpLevelTiles = parseLevelTiles(levelTiles);

        // Uses the same callback as startUrlRequest, with an empty key.
        return vmpChangedListener.onVmpChanged(vmpLevelTiles, getCallback(callbackPtr, ""));
    }

    private boolean setArrowIndex(int pathId, int index, int type, int state) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeSetArrowIndex(mapPointer, pathId, index, type, state);
    }

    /**
     * Fills the two caller arrays as [longitude, latitude] from the bounds' northeast and
     * southwest corners and reports whether the values are usable.
     */
    private boolean setBoundsForCamera(Padding boundsGeoCoorinat, double[] northeast,
        double[] southwest) {
        boolean isSuccess = true;
        if (boundsGeoCoorinat == null) {
            northeast[0] = 0d;
            northeast[1] = 0d;
            southwest[0] = 0d;
            southwest[1] = 0d;
            isSuccess = false;
        } else {
            northeast[0] = boundsGeoCoorinat.northeast.longitude;
            northeast[1] = boundsGeoCoorinat.northeast.latitude;
            southwest[0] = boundsGeoCoorinat.southwest.longitude;
            southwest[1] = boundsGeoCoorinat.southwest.latitude;
            if (Double.isNaN(boundsGeoCoorinat.northeast.longitude)
                    || Double.isNaN(boundsGeoCoorinat.northeast.latitude)
                    || Double.isNaN(boundsGeoCoorinat.southwest.longitude)
                    || Double.isNaN(boundsGeoCoorinat.southwest.latitude)) {
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    private boolean setRelatedNaviLineId(int overlayId, int naviLineId, int type) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            return false;
        }
        return nativeSetRelatedNaviLineId(mapPointer, overlayId, naviLineId, type);
    }

    /**
     * Returns false before init regardless of the last flag set.
     */
    public boolean isSphere() {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "mapPointer has not initialized!");
            return false;
        }
        return isSphereRender;
    }

    /**
     * Resolves a screen point at height z to geographic coordinates.
     */
    public LatLng2 screenPositionToLngLat(PointF point, double z) {
        if (point != null && mapPointer != 0L) {
            // Native rewrites the array as [longitude, latitude]; (180, 180) is returned when it
            // cannot resolve the point.
            double[] position = {point.x, point.y, z};
            if (nativeScreenPositionToLngLat(mapPointer, position)) {
                return new LatLng2(position[1], position[0]);
            }
            // (180, 180) marks a position that could not be resolved
            return new LatLng2(180.0, 180.0);
        }
        Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
        return new LatLng2(180.0, 180.0);
    }

    public boolean setArrowLength(int naviLineId, float length, int type) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            return false;
        }
        return nativeSetArrowLength(mapPointer, naviLineId, length, type);
    }

    /**
     * A null frame size is sent as 0 × 0.
     */
    public void setCustomLayerFrame(int layerId, int frameIndex, FrameSize frameSize) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "removeLayer mapPointer has not initialized!");
            return;
        }
        int height;
        int width;
        if (frameSize != null) {
            width = frameSize.getWidth();
            height = frameSize.getHeight();
        } else {
            width = 0;
            height = 0;
        }
        nativeSetCustomLayerFrame(mapPointer, layerId, frameIndex, width, height);
    }

    public boolean setMarkerSet3dIcon(int markerId, String iconPath, double scale, double[] params) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            return false;
        }
        nativeMarkerSet3dIcon(mapPointer, markerId, iconPath, scale, params);
        requestRender();
        return true;
    }

    /**
     * Sorts and validates the fragments, then sends them as parallel arrays; false before init or
     * on malformed data.
     */
    public boolean setNaviColoredFrag(int naviId, int overlayIndex, List<NaviColorFragment> fragments, List<NaviFragTriple> extras) {
        long mapPointer = this.mapPointer;
        int extraIndex = 0;
        String message;
        if (mapPointer != 0L) {
            // Sorting happens in place on the caller's list before validation.
            Collections.sort(fragments, (first, second) -> compareNaviColorFragments(first, second));
            float[] starts = new float[fragments.size()];
            float[] ends = new float[fragments.size()];
            int[] colors = new int[fragments.size()];
            int[] borderColors = new int[fragments.size()];
            float lastEnd = -1.0F;
            // fragments must be well formed and must not step back behind an earlier end
            for (int index = 0; index < fragments.size(); index++) {
                NaviColorFragment fragment = fragments.get(index);
                if (fragment == null) {
                    return false;
                }
                float start = fragment.getStart();
                float end = fragment.getEnd();
                // Each fragment must have start below end and must not start before an earlier
                // end: [0, 10] then [10, 20] passes, [0, 10] then [5, 20] fails since 5 < 10.
                if (start >= end || start < lastEnd || end < lastEnd) {
                    message = "error navi color data";
                    Logger2.d("MapCore", message);
                    return false;
                }
                if (end > lastEnd) {
                    lastEnd = end;
                }
                starts[index] = fragment.getStart();
                ends[index] = fragment.getEnd();
                colors[index] = fragment.getColor();
                borderColors[index] = fragment.getBorderColor();
            }
            int[] extraValues;
            // Extras flatten to three ints per entry, e.g. two entries give six values; null or
            // empty extras are sent as null.
            if (extras != null && !extras.isEmpty()) {
                // three values per entry, flattened
                extraValues = new int[extras.size() * 3];
                for (; extraIndex < extras.size(); extraIndex++) {
                    int offset = extraIndex * 3;
                    extraValues[offset] = extras.get(extraIndex).getFirst();
                    extraValues[offset + 1] = extras.get(extraIndex).getSecond();
                    extraValues[offset + 2] = extras.get(extraIndex).getThird();
                }
            } else {
                extraValues = null;
            }
            nativeSetNaviColoredFragNew(this.mapPointer, overlayIndex, naviId, starts, ends, colors, borderColors, extraValues);
            return true;
        }
        message = "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002";
        Logger2.d("MapCore", message);
        return false;
    }

    /**
     * Moves the camera first, then places the marker at the same point, keeping the altitude
     * native reports for it.
     */
    public void setPosition(LatLng2 position, int markerId) {
        setPosition(position);
        double altitude = nativeGetOverlayAltitude(mapPointer, markerId, 0);
        nativeMarkerSetPoint(mapPointer, markerId, position.longitude, position.latitude, altitude, 0);
    }

    public void setPositionEased(int markerId, int laneGuideId, int easeTime, float ratio) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            return;
        }
        nativeSetPosionEasedMarkerAndLaneGuide(mapPointer, markerId, laneGuideId, easeTime, ratio);
    }

    public boolean setPositionRatio(int markerId, float ratio, int naviId) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            return false;
        }
        return nativeSetPositionRatio(mapPointer, markerId, ratio, naviId);
    }

    /**
     * A null ratio falls back to setZoom(double), which supplies the screen anchor, so native
     * always receives a ratio array here.
     */
    public void setZoom(double zoom, float[] ratio) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            return;
        }
        if (ratio == null) {
            setZoom(zoom);
        } else {
            nativeSetZoom(mapPointer, zoom, ratio);
        }
    }

    /**
     * A null ratio falls back to setZoomEased(double, int), which supplies the screen anchor.
     */
    public void setZoomEased(double zoom, float[] ratio, int duration) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            return;
        }
        if (ratio == null) {
            setZoomEased(zoom, duration);
        } else {
            nativeSetZoomEased(mapPointer, zoom, duration, ratio);
        }
    }

    public void setZoomEasedByController(double zoom, float[] ratio, int duration) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            return;
        }
        if (ratio == null) {
            setZoomEasedByController(zoom, duration);
        } else {
            nativeSetZoomEasedByController(mapPointer, zoom, duration, ratio);
        }
    }

    /**
     * A null ratio falls back to setZoomEased rather than the fly variant.
     */
    public void setZoomEasedByFly(double zoom, float[] ratio, int duration) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            return;
        }
        if (ratio == null) {
            setZoomEased(zoom, duration);
        } else {
            nativeSetZoomEasedByFly(mapPointer, zoom, duration, ratio);
        }
    }

    /**
     * Invalid positions are ignored; 1 fills the native markId parameter.
     */
    public void setPositionEased(LatLng2 position, int easeTime) {
        if (position != null && isValidLatLng(position)) {
            if (mapPointer == 0L) {
                Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
                return;
            }
            nativeSetPositionEased(mapPointer, position.longitude, position.latitude, easeTime, 1);
        }
    }

    /**
     * Eases the camera tied to a marker and requests a render afterwards.
     */
    public void setPositionEased(LatLng2 position, int easeTime, int markId) {
        if (position != null && isValidLatLng(position)) {
            if (mapPointer == 0L) {
                Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
                return;
            }
            nativeSetPositionEasedMarker(mapPointer, position.longitude, position.latitude, easeTime, markId);
            requestRender();
        }
    }

    public void setPositionEased(LatLng2 position, int easeTime, int markId, int naviId, int focusType) {
        if (position != null && isValidLatLng(position)) {
            if (mapPointer == 0L) {
                Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
                return;
            }
            nativeSetPositionEasedMarkerAndNaviline(mapPointer, position.longitude, position.latitude, easeTime, markId, naviId, focusType);
            requestRender();
        }
    }

    /**
     * Native entry points of the loaded library; synchronized ones lock this controller, so they
     * serialize with each other and with synchronized Java methods such as reportStepTime and
     * setFeatureCompleteListener.
     */
    private native boolean nativeCustomPoiSetOrder(long id, int index, int intValue, int zIndex);

    private native boolean nativeCustomPoiSetPriority(long id, int index, int intValue, float minZoom);

    private native boolean nativeCustomPoiSetTitleColor(long id, int index, int interval, int fontType);

    private native boolean nativeCustomPoiSetTitleSize(long id, int index, int interval, int fontType);

    private native boolean nativeCustomPoiSetTitleStrokeColor(long id, int index, int interval, int fontType);

    private native boolean nativeCustomPoiSetTitleStrokeWidth(long id, int index, int fontType, int style);

    private native boolean nativeCustomPoiSetTitleStyle(long id, int index, int fontType, int style);

    private native boolean nativeCustomPoiSetZoom(long id, int index, int locateZoom, float defaultSize, float alpha);

    private synchronized native boolean nativeCutTileRenderArea(long pointer, int xMin, int xMax, int yMin, int yMax);

    private synchronized native void nativeDelDataBase(long id);

    private synchronized native boolean nativeDeleteTiles(long pointer, List<int[]> list, int type);

    private synchronized native void nativeDisableTraffic(long pointer);

    private synchronized native void nativeDisasterRecoveryEnable(long pointer, boolean enable);

    private synchronized native void nativeDispose(long pointer);

    private native double nativeDistancePerPixel(long pointer);

    private synchronized native void nativeEnableTraffic(long pointer);

    private native void nativeGetAnchor(long id, double[] results);

    private native float[] nativeGetBitmapInfoFromCache(long id, String iconPath, int type);

    private synchronized native int nativeGetCurrMapStyle(long pointer);

    private synchronized native int nativeGetCurrNaviStyle(long pointer);

    private synchronized native String nativeGetDirbyType(long id, int type);

    private native void nativeGetPosition(long id, double[] results);

    private native double nativeGetRotation(long id);

    private synchronized native float nativeGetShadowAlpha(long id);

    private synchronized native float nativeGetShadowAmbient(long id);

    private synchronized native float nativeGetShadowFactor(long id);

    private synchronized native float nativeGetShadowMapOffset(long id);

    private synchronized native float nativeGetShadowPitch(long id);

    private synchronized native float nativeGetShadowYaw(long id);

    private native double nativeGetTilt(long id);

    private synchronized native int[] nativeGetTrafficIncidentDisplay(long pointer);

    private synchronized native int[] nativeGetTrafficStateDisplay(long pointer);

    private native String nativeGetVersion();

    private native double nativeGetZoom(long id);

    private native void nativeHandleDoubleTapGesture(long id, double x, double y, float xReset, float yReset, boolean use2d);

    private native void nativeHandleFlingGesture(long id, double x, double y, double velocityX, double velocityY);

    private native void nativeHandleMultPointerTapGesture(long id, double x, double y);

    private native void nativeHandlePanGesture(long id, double x, double y, double velocityX, double velocityY);

    private native void nativeHandlePinchGesture(long id, double x, double y, double scale, double angle);

    private native void nativeHandleRotateGesture(long id, double x, double y, double rotation, double velocity);

    private native void nativeHandleShoveGesture(long id, double x, double y, double velocityX, double velocityY, double gestureAnchorTilt);

    private native void nativeHandleSingleTapGesture(long id, double x, double y);

    private synchronized native long nativeInit(MapController controller, AssetManager assetManager, int[] viewSize, float density, boolean enabled,
            String dir, String file, int mode);

    private native void nativeInitFontManager(long pointer);

    private native void nativeInitLangAndPoliticFromDB(String language, String politicalView, long pointer);

    private synchronized native boolean nativeIsConstructBuilding(long pointer);

    private synchronized native boolean nativeIsTrafficEnabled(long pointer);

    private synchronized native void nativeJumpToTile(long id, int x, int y, int z);

    private native boolean nativeLngLatToScreenPosition(long pointer, double[] doubleArray);

    private native float[] nativeLoadBitmap(long id, String iconPath, int[] screenPosition, int textureIdx, int maxLevel, int type);

    private synchronized native boolean nativeLoadRawResourceLiteStyle(long pointer, long stylePointer);

    private synchronized native boolean nativeLoadRawResourceStyle(long pointer, String style, boolean isDefault);

    private synchronized native void nativeMapMoveBy(long pointer, float x, float y, float time);

    private native boolean nativeMarkerSetOrder(long pointer, int index, int intValue, int zIndex);

    private native boolean nativeMarkerSetTitleColor(long pointer, int index, int style, int fontColor);

    private native boolean nativeMarkerSetTitleSize(long pointer, int index, int style, int fontSize);

    private native boolean nativeMarkerSetTitleStrokeColor(long pointer, int index, int style, int strokeColor);

    private native boolean nativeMarkerSetTitleStrokeWidth(long pointer, int index, int style, int strokeWidth);

    private native boolean nativeMarkerSetTitleStyle(long pointer, int index, int style, int multiColor);

    private synchronized native boolean nativeOfflineFileDelete(long pointer, String filter);

    private synchronized native void nativeOfflineFileReady(long id, String module);

    private synchronized native void nativeOfflineMapEnabled(long id, boolean enable);

    private synchronized native void nativeOnAppPause(long id);

    private synchronized native void nativeOnAppResume(long id);

    private native void nativeOnAsyncUrlFailure(long id, int errorCode, long context);

    private native void nativeOnAsyncUrlSuccess(long id, byte[] tile, int len, long context);

    private native void nativeOnGetDataVersion(String term, String region, long version);

    private native void nativeOnGetTileFailure(long id);

    private native void nativeOnGetTileSuccess(byte[] tile, long id);

    private native void nativeOnUrlFailure(int errorCode, long context);

    private native void nativeOnUrlSuccess(byte[] tile, int len, long context);

    private synchronized native void nativeOnlineMapEnabled(long id, boolean enable);

    private synchronized native void nativePickFeature(long id, float x, float y, FeaturePickListener pickListener);

    private synchronized native int nativePickMarker(long id, float x, float y, boolean pickAllMaker);

    private synchronized native void nativePrintRenderDebugLog(long pointer, boolean print);

    private synchronized native void nativeRender(long pointer);

    private synchronized native boolean nativeRender3DTerrain(long pointer, boolean isRender3D);

    private synchronized native void nativeResize(long pointer, int width, int height);

    private native boolean nativeScreenPositionToLngLat(long id, double[] screenPosition);

    private synchronized native boolean nativeSet3dBuildingIsDisplay(long id, boolean isDisplay);

    private synchronized native void nativeSetAnchor(long pointer, double focalX, double focalY);

    private synchronized native void nativeSetAutoZoomLocatePosition(long pointer, double degree, double percentage);

    private synchronized native boolean nativeSetBuildingRounding(long pointer, boolean enable);

    private native void nativeSetBuildingsEnabled(long id, boolean enable);

    private synchronized native void nativeSetCommonDir(long pointer, int type, String dir);

    private synchronized native void nativeSetCommonRootDir(long pointer, String rootDir);

    private synchronized native void nativeSetDataBaseState(long pointer, boolean baseEnable);

    private synchronized native void nativeSetDebugFlag(long pointer, int debugFlag, boolean isShow);

    private synchronized native void nativeSetDensityRatio(int[] viewPoint, float ratio);

    private native void nativeSetDoubleTapEnable(long id, boolean enable);

    /**
     * Static and unsynchronized: it takes no map handle and locks nothing.
     */
    public static native boolean nativeSetDownload(DownloadOptions downloadOptions);

    private synchronized native void nativeSetDpi(long pointer, float dpi);

    private native void nativeSetFitTextureIndex(long id, int index, int type, List<Integer> list);

    private synchronized native void nativeSetFlyAnimate(long pointer, double latitude, double longitude, float zoom, double rotation, double tilt,
            float time);

    private native void nativeSetFogUse(long pointer, boolean enable);

    private synchronized native void nativeSetGpsAccuracy(long id, double gpsAccuracy);

    private synchronized native void nativeSetGpsPosition(long id, double latitude, double longitude, double bearing);

    private synchronized native void nativeSetHybricDataBaseState(long pointer, int type, boolean enable);

    private synchronized native void nativeSetHybricDbVersion(long pointer, int type, String path);

    private synchronized native boolean nativeSetLaneDisplay(long pointer, boolean display, int type);

    private synchronized native void nativeSetLangType(long pointer, String type);

    private synchronized native boolean nativeSetLodinNavi(long pointer, boolean enable, double longitude, double latitude, int locZoom);

    private native void nativeSetMultPointerTapEnable(long id, boolean enable);

    private synchronized native void nativeSetOfflineAgentEnabled(long pointer, boolean enable);

    private synchronized native void nativeSetOpenGLVersion(long pointer, boolean isOpenGLESV2);

    private native boolean nativeSetOverlayIcon(long pointer, int setIcon, String iconName, int id, int iconType);

    private native void nativeSetPadding(long pointer, int left, int top, int right, int bottom);

    private native void nativeSetPanEnable(long id, boolean enable);

    private synchronized native void nativeSetPhoneDirectionAngle(long id, double degree);

    private native void nativeSetPinchEnable(long id, boolean enable);

    private native void nativeSetPixelScale(long pointer, float pixRatio);

    private synchronized native void nativeSetPosionEasedMarkerAndLaneGuide(long pointer, int markerId, int laneGuideId, int easeTime, float ratio);

    private synchronized native void nativeSetPositionEased(long pointer, double longitude, double latitude, int easeTime, int markId);

    private synchronized native void nativeSetPositionEasedBoundToLine(long pointer, int index, int easeTime, double ratio, double[] position);

    private synchronized native void nativeSetPositionEasedByFly(long pointer, double longitude, double latitude, int easeTime, int markId);

    private native void nativeSetPositionEasedMarker(long pointer, double longitude, double latitude, int easeTime, int markId);

    private native void nativeSetPositionEasedMarkerAndNaviline(long pointer, double longitude, double latitude, int easeTime, int markId, int naviId,
            int focusType);

    private synchronized native void nativeSetPositionToScreen(long pointer, double[] position, double[] screenPosition);

    private native void nativeSetRotateEnable(long pointer, boolean canRotate);

    private synchronized native void nativeSetRotation(long pointer, double degree);

    private synchronized native void nativeSetRotationEased(long pointer, double degree, int duration, int type);

    private synchronized native boolean nativeSetShadowAlpha(long id, float offset);

    private synchronized native boolean nativeSetShadowAmbient(long id, float offset);

    private synchronized native boolean nativeSetShadowFactor(long id, float offset);

    private synchronized native boolean nativeSetShadowMapOffset(long id, float offset);

    private synchronized native boolean nativeSetShadowPitch(long id, float position);

    private synchronized native boolean nativeSetShadowSwitch(long id, boolean isDisplay);

    private synchronized native boolean nativeSetShadowSwitchTilt(long id, boolean isDisplay);

    private synchronized native boolean nativeSetShadowYaw(long id, float position);

    private native void nativeSetShoveEnable(long id, boolean enable);

    private native void nativeSetSingleFingerScaleEnable(long id, boolean enable);

    private synchronized native void nativeSetSkyImage(long pointer, String imagePath);

    private native void nativeSetSphere(long pointer, boolean isSphere, boolean animate, boolean showAtmosphere);

    private synchronized native boolean nativeSetStyleChangeAnimationEnable(long id, boolean enable);

    private native void nativeSetTerminalGrade(long id, int value);

    private synchronized native void nativeSetTilt(long pointer, double degree);

    private synchronized native void nativeSetTiltEased(long pointer, double degree, int duration, int type);

    private synchronized native void nativeSetTrafficIncidentDisplay(long pointer, int[] eventTypes, boolean display);

    private synchronized native void nativeSetTrafficIncidentDisplayByEventCode(long pointer, int eventType, int[] eventCodes, boolean display);

    private synchronized native void nativeSetTrafficStateDisplay(long pointer, int[] stateCodes, boolean display);

    private native void nativeSetViewPoint(long id, int point);

    private synchronized native void nativeSetViewType(long pointer, String viewType);

    private synchronized native void nativeSetZoom(long pointer, double zoom, float[] ratio);

    private synchronized native void nativeSetZoomEased(long pointer, double zoom, int duration, float[] ratio);

    private synchronized native void nativeSetZoomEasedByController(long pointer, double zoom, int duration, float[] ratio);

    private synchronized native void nativeSetZoomEasedByFly(long pointer, double zoom, int duration, float[] ratio);

    private synchronized native void nativeSetup(long pointer);

    private synchronized native void nativeShowCircleLocation(long id, boolean show);

    private synchronized native void nativeShowPhoneDirectionLocation(long id, boolean show);

    private synchronized native void nativeStopAnimation(long pointer);

    private native boolean nativeSwitchMapType(long pointer, int mapType);

    private synchronized native boolean nativeSwitchStyle(long pointer, int index, int focusType);

    private synchronized native void nativeTerrain3DScale(long pointer, float value);

    private synchronized native boolean nativeUpdate(long nativeMapView);

    private synchronized native void nativeVectorTerrianLayerEnabled(long nativeMapView, boolean enabled);

    private synchronized native boolean nativesetNaviBypassWeakenEnable(long nativeMapView, boolean enabled);

    private synchronized native void nativeupdateNaviBypassWeaken(long nativeMapView, List<String> bypassIds, List<String> weakenIds, List<String> styles, List<LatLng2> startPositions, List<LatLng2> endPositions);

    public synchronized native boolean nativeAddGuideArrow(long nativeMapView, double longitude, double latitude, double angle);

    public native void nativeAddHeatMap(long nativeMapView, String id, String options, String data);

    public synchronized native int nativeAddLaneWithOptions(long nativeMapView, LaneGuideOptions laneGuideOptions);

    public native int nativeAddMapLayer(long nativeMapView, int layerType, String name, String path, List<Integer> dataTypes);

    public native int nativeAddMapLayerString(long nativeMapView, int layerType, String name, String path, String style, String key, List<Integer> dataTypes, int order);

    public native void nativeAddSubMarkerToCompassMarker(long nativeMapView, int markerId, int subMarkerId);

    public native void nativeAddSubMarkerToMarker(long nativeMapView, int markerId, int subMarkerId);

    public synchronized native int nativeAddTileOverlay(long nativeMapView, float zIndex, float transparency, boolean visible, boolean fadeIn);

    public native boolean nativeAppendLaneWithOptions(long nativeMapView, int laneId, LaneGuideOptions laneGuideOptions);

    public synchronized native boolean nativeBuildFence(long nativeMapView, double[] points, int pointCount, double width, int fillColor, int strokeColor, double height);

    public synchronized native long nativeCameraCapture(long nativeMapView);

    public synchronized native void nativeCameraCaptureDispose(long nativeMapView);

    public synchronized native boolean nativeCameraCaptureScreenPositionToLngLat(long nativeMapView, double[] position);

    public synchronized native void nativeClearGuideArrow(long nativeMapView);

    public native boolean nativeClearOverlayAnimation(long nativeMapView, long overlayId, int overlayType);

    public synchronized native boolean nativeClearTileOverlayCache(long nativeMapView, int tileOverlayId);

    public native boolean nativeCompassMarkerSetDrawOrder(long nativeMapView, long markerId, float order);

    public native boolean nativeCompassMarkerSetFlat(long nativeMapView, int markerId, boolean flat);

    public native int nativeCompassOverlayAddWithAttr(long nativeMapView, int type, String attributes, List<String> subAttributes);

    public native boolean nativeDumpScene(long nativeMapView, SceneDump sceneDump);

    public native int[] nativeGetCurrentScreenTileIds(long nativeMapView);

    public native void nativeGetFileLock(long nativeMapView);

    public native int nativeGetFrameTime(long nativeMapView);

    public native int nativeGetLaneAnimateState(long nativeMapView, int laneId);

    public native double[] nativeGetLaneBubblePosition(long nativeMapView, int laneId, float ratio, int index);

    public native double[][] nativeGetLaneBubblePositions(long nativeMapView, int laneId, float startRatio, float endRatio, int count);

    public native double[] nativeGetLaneDynArrowsInfo(long nativeMapView, int laneId);

    public native double nativeGetLaneEntranceAngle(long nativeMapView, int laneId);

    public native double[] nativeGetLaneEntrancePosition(long nativeMapView, int laneId);

    public native double[][] nativeGetLaneFenceLines(long nativeMapView, int laneId);

    public native double[][] nativeGetLaneMidPoints(long nativeMapView, int laneId);

    public native double[][] nativeGetLaneTurningPoints(long nativeMapView, int laneId);

    public native double nativeGetOverlayAltitude(long nativeMapView, int overlayId, int overlayType);

    public native boolean nativeGetOverlayPosition(long nativeMapView, int overlayId, int overlayType, double[] position);

    public synchronized native int[] nativeGetTileIdFromLonLat(long nativeMapView, double longitude, double latitude, int zoom);

    public synchronized native double nativeGetZoomByDistanceToCenter(long nativeMapView, double distance);

    public native boolean nativeHeatMapSetColor(long nativeMapView, String id, String color);

    public native void nativeHeatMapSetData(long nativeMapView, String id, String data);

    public native boolean nativeHeatMapSetIntensity(long nativeMapView, String id, String intensity);

    public native boolean nativeHeatMapSetOpacity(long nativeMapView, String id, String opacity);

    public native boolean nativeHeatMapSetRadius(long nativeMapView, String id, String radius);

    public native boolean nativeHeatMapSetRadiusUnit(long nativeMapView, String id, int unit);

    public native boolean nativeHeatMapSetVisible(long nativeMapView, String id, boolean visible);

    public synchronized native void nativeHideFence(long nativeMapView);

    public synchronized native void nativeLaneGuideSetNaviLocation(long nativeMapView, int laneId, float distance);

    public synchronized native boolean nativeLngLatToCameraCaptureScreenPosition(long nativeMapView, double[] position);

    public native int nativeMarkerAdd(long nativeMapView, int type);

    public native double[] nativeMarkerLaneGuideAnimatePos(long nativeMapView, double x, double y, int laneId);

    public native void nativeMarkerRemove(long nativeMapView, int markerId, int type);

    public native void nativeMarkerSet3dIcon(long nativeMapView, int markerId, String path, double scale, double[] params);

    public native boolean nativeMarkerSetAlpha(long nativeMapView, int markerId, float alpha, int type);

    public native boolean nativeMarkerSetAnchor(long nativeMapView, int markerId, float anchorX, float anchorY);

    public synchronized native boolean nativeMarkerSetArcPoints(long nativeMapView, int markerId, LatLng2 start, LatLng2 middle, LatLng2 end);

    public native boolean nativeMarkerSetDraggable(long nativeMapView, int markerId, boolean draggable);

    public native boolean nativeMarkerSetDrawOrder(long nativeMapView, long markerId, float order);

    public synchronized native boolean nativeMarkerSetFillAndLine(long nativeMapView, int markerId, double[] points, int type);

    public native boolean nativeMarkerSetFlat(long nativeMapView, int markerId, boolean flat);

    public synchronized native boolean nativeMarkerSetGroundOverlay(long nativeMapView, int markerId, double[] bounds, int type, double[] anchor);

    public native boolean nativeMarkerSetIsCollision(long nativeMapView, int markerId, boolean collision);

    public native boolean nativeMarkerSetIsVehicleLogo(long nativeMapView, int markerId, boolean vehicleLogo);

    public native boolean nativeMarkerSetPoint(long nativeMapView, int markerId, double longitude, double latitude, double altitude, int type);

    public synchronized native boolean nativeMarkerSetPolygonHoles(long nativeMapView, int markerId, List<List<LatLng2>> holes, int type);

    public synchronized native boolean nativeMarkerSetPolyline(long nativeMapView, int markerId, double[] points, int type);

    public native boolean nativeMarkerSetRotate(long nativeMapView, int markerId, double x, double y, double z);

    public native boolean nativeMarkerSetRotation(long nativeMapView, int markerId, float rotation, int type);

    public native boolean nativeMarkerSetScale(long nativeMapView, int markerId, double scale);

    public synchronized native boolean nativeMarkerSetStyling(long nativeMapView, int markerId, String styling, int type, boolean update);

    public native boolean nativeMarkerSetVehicleNavi(long nativeMapView, long markerId, boolean vehicleNavi);

    public native boolean nativeMarkerSetVisible(long nativeMapView, int markerId, boolean visible, int type);

    public native int nativeOverlayAddWithAttr(long nativeMapView, int type, String attributes, String style);

    public native boolean nativeOverlaySetClickable(long nativeMapView, int overlayId, boolean clickable, int type);

    public native boolean nativeOverlaySetGeodesic(long nativeMapView, int overlayId, boolean geodesic, int type);

    public native void nativeReleaseFileLock(long nativeMapView);

    public native void nativeRemoveAllCompassSubMarker(long nativeMapView, int markerId);

    public native void nativeRemoveAllSubMarker(long nativeMapView, int markerId);

    public native boolean nativeRemoveHeatMap(long nativeMapView, String id);

    public native void nativeRemoveLayer(long nativeMapView, int layerId);

    public synchronized native boolean nativeRemoveTileOverlay(long nativeMapView, int tileOverlayId);

    public native void nativeSet3DLandmarkDisplayPriority(long nativeMapView, int priority);

    public synchronized native boolean nativeSetArrowIndex(long nativeMapView, int naviLineId, int startIndex, int endIndex, int type);

    public synchronized native boolean nativeSetArrowLength(long nativeMapView, int naviLineId, float length, int type);

    public native void nativeSetAutoZoom(long nativeMapView, boolean enabled);

    public native void nativeSetAutoZoomControlArea(long nativeMapView, int left, int top, int right, int bottom);

    public native void nativeSetAutoZoomCrossingPointsWithType(long nativeMapView, int index, double longitude, double latitude, int type);

    public native boolean nativeSetAutoZoomLevel(long nativeMapView, int type, float minZoom, float maxZoom);

    public native boolean nativeSetAutoZoomLevelTime(long nativeMapView, int time);

    public native void nativeSetAutoZoomMarkerScreenPosition(long nativeMapView, int x, int y);

    public native boolean nativeSetAutoZoomMinTilt(long nativeMapView, int type, float tilt);

    public native boolean nativeSetAutoZoomTargetTilt(long nativeMapView, int type, float tilt);

    public native boolean nativeSetAutoZoomTiltTime(long nativeMapView, int time);

    public synchronized native boolean nativeSetBubblePoiPosGroup(long nativeMapView, int bubbleId, int type, List<List<LatLng2>> positionGroups);

    public synchronized native boolean nativeSetBubblePoiPositions(long nativeMapView, int bubbleId, int type, double[] positions);

    public native void nativeSetBubbleViewArea(long nativeMapView, int left, int top, int right, int bottom);

    public native void nativeSetBubbleViewAreaRects(long nativeMapView, List<List<Integer>> rects);

    public native void nativeSetCompassMarkerOffset(long nativeMapView, int markerId, int offsetX, int offsetY);

    public native void nativeSetCompassMarkerScale(long nativeMapView, int markerId, int subMarkerId, float scaleX, float scaleY);

    public synchronized native boolean nativeSetCustomBuildingFloor(long nativeMapView, int buildingId, int floor);

    public native void nativeSetCustomLayerFrame(long nativeMapView, int layerId, float frame, int type);

    public native void nativeSetCustomLayerFrame(long nativeMapView, int layerId, int startFrame, int endFrame, int type);

    public native void nativeSetCustomLayerVisiable(long nativeMapView, int layerId, boolean visible);

    public native boolean nativeSetDataReuse(long nativeMapView, int layerId, List<Integer> dataTypes);

    public native void nativeSetDisplayOrder(long nativeMapView, List<Integer> order);

    public native void nativeSetDumpSceneSize(long nativeMapView, int size);

    public synchronized native boolean nativeSetFloorVisible(long nativeMapView, int floor, boolean visible);

    public native void nativeSetFrameTime(long nativeMapView, int frameTime);

    public native void nativeSetLaneFenceAutoDisplay(long nativeMapView, int laneId, boolean autoDisplay, double distance, int type);

    public synchronized native double nativeSetLatLngBoundsCenter(long nativeMapView, double[] southwest, double[] northeast, double width, double height);

    public synchronized native void nativeSetLatLngBoundsForCameraTarget(long nativeMapView, double[] southwest, double[] northeast, boolean enabled);

    public native void nativeSetLayerDataKey(long nativeMapView, int layerId, String key);

    public native void nativeSetLayerDataReuse(long nativeMapView, int layerId, List<Integer> dataTypes);

    public native void nativeSetLayerFrameFilter(long nativeMapView, int layerId, List<List<String>> filters);

    public native void nativeSetLayerStylePath(long nativeMapView, int layerId, String path);

    public synchronized native void nativeSetLogFileDir(long nativeMapView, String dir);

    public native void nativeSetMarkerScale(long nativeMapView, int markerId, float scaleX, float scaleY);

    public native boolean nativeSetMarkerWithLaneGuide(long nativeMapView, int markerId, int laneId, long duration, float ratio);

    public native boolean nativeSetMarkerWithNaviLineLocation(long nativeMapView, long markerId, long naviLineId, double longitude, double latitude, long segmentIndex, long pointIndex);

    public synchronized native void nativeSetMaxZoomLevel(long nativeMapView, float zoom);

    public synchronized native void nativeSetMinZoomLevel(long nativeMapView, float zoom);

    public native void nativeSetMyLocationStyle(long nativeMapView, String style);

    public native void nativeSetNaviChangeRule(long nativeMapView, int rule, float value);

    public synchronized native boolean nativeSetNaviColoredFrag(long nativeMapView, int naviLineId, int startIndex, int endIndex, int color, int borderColor, int type, boolean update);

    public synchronized native void nativeSetNaviColoredFragNew(long nativeMapView, int naviLineId, int count, float[] starts, float[] ends, int[] colors, int[] borderColors, int[] types);

    public native void nativeSetNaviDynamicFPS(long nativeMapView, boolean enabled, int fps);

    public synchronized native boolean nativeSetNaviGuideboards(long nativeMapView, int naviLineId, List<String> texts, List<Integer> indexes, List<Integer> types, boolean visible);

    public synchronized native boolean nativeSetNaviLocation(long nativeMapView, int naviLineId, int index, double longitude, double latitude, int type, boolean update);

    public synchronized native boolean nativeSetNaviTextStyle(long nativeMapView, int naviLineId, int type, int[] style);

    public native void nativeSetNaviType(long nativeMapView, int type);

    public synchronized native boolean nativeSetNavilineLabels(long nativeMapView, int naviLineId, List<String> labels, List<Integer> indexes, String textStyle, String iconStyle, boolean visible);

    public synchronized native void nativeSetOverlayPause(long nativeMapView, int overlayId, int type, boolean pause);

    public synchronized native boolean nativeSetPositionRatio(long nativeMapView, int overlayId, float ratio, int type);

    public synchronized native boolean nativeSetRelatedNaviLineId(long nativeMapView, int overlayId, int naviLineId, int type);

    public synchronized native void nativeSetShowIndoorState(long nativeMapView, boolean show);

    public synchronized native boolean nativeSetSideVisible(long nativeMapView, int overlayId, boolean visible);

    public synchronized native void nativeSetStyleDir(long nativeMapView, String dir);

    public native void nativeSetTiltUpdate(long nativeMapView, boolean update);

    public synchronized native double nativeSetupLatLngBounds(long nativeMapView, double[] southwest, double[] northeast, double width, double height, double[] padding, double[] result);

    public native boolean nativeStartAlphaAnimation(long nativeMapView, long overlayId, float from, float to, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public native boolean nativeStartFontSizeAnimation(long nativeMapView, long overlayId, float from, float to, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public native boolean nativeStartMarkerFontSizeAnimation(long nativeMapView, long overlayId, float from, float to, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public synchronized native boolean nativeStartNaviLineAlphaAnimation(long nativeMapView, int naviLineId, String startCallback, String endCallback, float from, float to, int duration);

    public synchronized native boolean nativeStartNaviLineExtendAnimation(long nativeMapView, int naviLineId, String startCallback, String endCallback, float ratio, int duration);

    public native boolean nativeStartPlayImageAnimation(long nativeMapView, long overlayId, List<String> images, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public native boolean nativeStartRotateAnimation(long nativeMapView, long overlayId, float from, float to, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public native boolean nativeStartScaleAnimation(long nativeMapView, long overlayId, float fromX, float toX, float fromY, float toY, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public native boolean nativeStartTraceAnimation(long nativeMapView, int overlayId, double[] points, boolean reverse, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type, int pointCount);

    public native boolean nativeStartTranslateAnimation(long nativeMapView, long overlayId, double longitude, double latitude, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public synchronized native boolean nativeSwitchIndoorFloor(long nativeMapView, long buildingId, String floor);

    public synchronized native boolean nativeTileOverlayAddTile(long nativeMapView, int tileOverlayId, byte[] data, int x, int y, int zoom);

    public synchronized native int[] nativeTileOverlayGetLoadTiles(long nativeMapView, int tileOverlayId);

    public synchronized native boolean nativeTileOverlaySetAlpha(long nativeMapView, int tileOverlayId, float alpha);

    public synchronized native boolean nativeTileOverlaySetFadeIn(long nativeMapView, int tileOverlayId, boolean fadeIn);

    public synchronized native boolean nativeTileOverlaySetVisibility(long nativeMapView, int tileOverlayId, boolean visible);

    public synchronized native boolean nativeTileOverlaySetZIndex(long nativeMapView, int tileOverlayId, float zIndex);

    public synchronized native void nativeUpdateAnimationMarker(long nativeMapView, int markerId, int type, int state);

    public native boolean nativeUpdateLaneGuideAttr(long nativeMapView, String attributes);

    public synchronized native void nativeUpdateMapStyle(long nativeMapView);

    public native void nativeUpdateScreenType(long nativeMapView, int screenType);

    public synchronized native void nativeresetMinMaxZoomPreference(long nativeMapView);

    public synchronized native boolean nativesetNavilineArrowRendered(long nativeMapView, int naviLineId, boolean rendered);

    private native void nativeTouchEvent(long nativeMapView, int action, double x, double y, float velocityX, float velocityY, boolean multiTouch);

    /**
     * Reference-counted registry keyed by the value's hashCode, used to pass animation listeners
     * and interpolators to native as string keys.
     */
    public static class AnimationMap<T> {
        private Map<String, T> animationTMap;
        private Map<String, Integer> animationTCount;

        private AnimationMap() {
            this.animationTMap = new HashMap<>();
            this.animationTCount = new HashMap<>();
        }

        /**
         * Repeated puts of the same value raise its count; null returns the empty key and stores
         * nothing.
         */
        public synchronized String put(T value) {
            if (value == null) {
                return "";
            }
            // A listener whose hashCode is 12345 gets key "12345"; another object with the same
            // hash only raises the count and the first stored value stays.
            String key = String.valueOf(value.hashCode());
            Integer count = 1;
            if (this.animationTMap.containsKey(key)) {
                if (this.animationTCount.get(key) != null) {
                    count = Integer.valueOf(this.animationTCount.get(key).intValue() + 1);
                }
                this.animationTCount.put(key, count);
            } else {
                this.animationTMap.put(key, value);
                this.animationTCount.put(key, count);
            }
            return key;
        }

        /**
         * Looks up without the lock that put and delete take; unknown keys, including the empty
         * key, return null.
         */
        public T get(String key) {
            return this.animationTMap.get(key);
        }

        /**
         * Decrements the count and removes the entry at the last reference: two puts need two
         * deletes before get returns null.
         */
        public synchronized void delete(String key) {
            if (this.animationTMap.containsKey(key)) {
                Integer count = this.animationTCount.get(key);
                if (count == null) {
                    return;
                }
                if (count.intValue() == 1) {
                    this.animationTMap.remove(key);
                    this.animationTCount.remove(key);
                    return;
                }
                this.animationTCount.put(key, Integer.valueOf(count.intValue() - 1));
            }
        }
    }
}
