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
import com.huawei.hms.maps.bip;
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

/**
 * Description: 地图引擎总入口。
 */
public class MapController implements GLSurfaceView.Renderer {

    private static final String TAG = "MapCore";

    // 默认层级，没设置的时候使用
    private static final int DEFAULT_ZOOM_LEVEL = 10;

    // 3D室内地图的最小层级
    public static final int INDOORVIEW_MIN_ZOOM = 17;

    // 悬浮车道的最大层级Level
    public static final int LANE_MAX_ZOOM_LEVEL = 22;

    public static final float MIN_AUTOZOOM_LEVEL = 10.0f;

    // 2D地图的最小层级
    public static final int MIN_ZOOM_LEVEL = 2;

    // 2D地图的最大层级
    public static final int MAX_ZOOM_LEVEL = 20;

    // 2D地图Lite模式的最大层级
    public static final int LITE_MAX_ZOOM_LEVEL = 18;

    public static final float MAX_AUTOZOOM_LEVEL = 20.0F;

    public static final String INIT_STEP_BEFORE_LOAD = "before onMapLoaded handler";

    public static final String INIT_STEP_BEFORE_READY = "before onMapReady handler";

    public static final String INIT_STEP_CREATE_VIEW_END = "onCreateView end";

    public static final String INIT_STEP_CREATE_VIEW_START = "onCreateView start";

    public static final String INIT_STEP_LOAD_END = "onMapLoaded end";

    public static final String INIT_STEP_LOAD_START = "onMapLoaded start";

    public static final String INIT_STEP_READY_END = "onMapReady end";

    public static final String INIT_STEP_READY_START = "onMapReady start";

    public static final String INIT_STEP_RENDER_START = "render start";

    private static final String ERROR_INIT = "地图未初始化完成。";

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
     * Plain digit counts with an optional plus sign: up to 10 digits for int, 19 for long, 3 for
     * z-level. Values longer than 10 or 19 digits are rejected before they are parsed.
     */
    private static final String INTEGER_REGEX = "^[+]?[\\d]{1,10}$";

    private static final String LONG_REGEX = "^[+]?[\\d]{1,19}$";

    private static final String ZLEVEL_REGEX = "^[+]?[\\d]{1,3}$";

    private static final String LANCODE_REGEX = "^[A-Za-z-]{0,10}$";

    private static final Pattern LANCODE_PATTERN = Pattern.compile(LANCODE_REGEX, Pattern.CASE_INSENSITIVE);

    private static final Pattern INTEGER_PATTERN = Pattern.compile(INTEGER_REGEX);

    private static final Pattern LONG_PATTERN = Pattern.compile(LONG_REGEX);

    private static final Pattern ZLEVEL_PATTERN = Pattern.compile(ZLEVEL_REGEX);

    private static final String LATITUDE_REGEX = "^[-+]?(90(\\.0+)?|([1-8]?\\d)(\\.\\d+)?)$";

    /**
     * Accepts an absolute longitude of up to 180, and exactly 180 only when the fraction is all
     * zeros. For example, 179.99 and 180.0 match, but 180.5 does not.
     */
    private static final String LONGITUDE_REGEX = "^[-+]?(180(\\.0+)?|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)?)$";

    /**
     * Accepts whole numbers from 1 to 24 with no leading zero. For example, 9, 15 and 24 match,
     * but 0, 09 and 25 do not.
     */
    private static final String ZOOM_REGEX = "^[1-9]$|^[1]\\d$|^[2][0-4]$";

    /**
     * One number or a comma-separated list of numbers, such as 1,2,30. A trailing comma does not
     * match.
     */
    private static final String TILETYPE_REGEX = "^([0-9]{1,},){0,}([0-9]{1,})$";

    private static final String LEVEL_TILE_REGEX = "^LTI=(\\w{5,32})&&LDV=(\\d+)$";

    private static final String ENCRYPTION_REGEX = "^[a-f0-9]{64}$";

    private static final Pattern LATITUDE_PATTERN = Pattern.compile(LATITUDE_REGEX);

    private static final Pattern LONGITUDE_PATTERN = Pattern.compile(LONGITUDE_REGEX);

    private static final Pattern ZOOM_PATTERN = Pattern.compile(ZOOM_REGEX);

    private static final Pattern TILETYPE_PATTERN = Pattern.compile(TILETYPE_REGEX);

    private static final Pattern LEVEL_TILE_PATTERN = Pattern.compile(LEVEL_TILE_REGEX);

    private static final Pattern ENCRYPTION_PATTERN = Pattern.compile(ENCRYPTION_REGEX);

    private static final int MAX_STYLE_LENGTH = 64000;

    private static final int MAX_LANG_LENGTH = 255;

    private static final int MAP_NOMAL_STYLE = 0;

    private static final int MAP_NAVI_STYLE = 1;

    private static final int MAX_FILE_NAME_LENGTH = 255;

    private static final int MAP_FIRST_LOADED_REPORT = 397;

    private static final int MAP_FIRST_LOADED = 395;

    private static final int STATUS_CODE_BASE = 405;

    /**
     * Volatile because it is read from both the GL thread and the UI thread. The value 0 means no
     * native map.
     */
    volatile long mapPointer;

    private Context context;

    private bge mapView;

    private Handler handler;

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

    private bgs touchInput;

    private bil tileOverlayListener;

    private Bitmap screenBmp;

    private TaskAction renderCompleteCallBack;

    private bju snapshot;

    private bih.baa dataBaseChangedListener;

    private bjv sphereStatusChangeListener;

    private String currFloorName;

    private DownloadOptions downloadOptions;

    private SDCardChangeReceiver sdCardChangeReceiver;

    private boolean isDeveloper;

    private int cameraStartStatus = 0;

    private float densityRatio = 1.0F;

    private int statusOk = 0;

    private int statusFailed = 1;

    private bax styleBaseManager;

    private Map<Integer, ber.baa> traceAnimationListener;

    private long liteMapStyleIndex;

    /**
     * 点击地图的回调
     */
    private FeaturePickListener featurePickListener;

    private HWMap.CancelableCallback cancelableCallback;

    private HWMap.CancelableCallback cancelableCallbackCandidate;

    private bjw staticMapRequestBean;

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

    private HWMap.OnCameraMoveListener onCameraMoveListener;

    private HWMap.OnCameraMoveStartedListener onCameraMoveStartedListener;

    private HWMap.OnCameraIdleListener onCameraIdleListener;

    private HWMap.OnCameraMoveCanceledListener onCameraMoveCanceledListener;

    private HWMap.OnCameraChangeListener onCameraChangeListener;

    private HWMap.OnCameraTouchListener onCameraTouchListener;

    private HWMap.OnFailedListener failedListener;

    private HWMap.RequestListener2 requestListener;

    private HWMap.OnFeatureCompleteListener onFeatureCompleteListener;

    private HWMap.CancelRequestListener cancelRequestListener;

    private HWMap.VmpChangedListener vmpChangedListener;

    private String logFileDir;

    private volatile double mapLat = 0.00000D;

    private volatile double mapLng = 0.00000D;

    private volatile double mapZoom = 0.0D;

    private volatile boolean is3DTerrainRender = false;

    private volatile boolean isSphereRender = false;

    private DisplayMetrics displayMetrics;

    // 内部意图动画的回调
    private ArrayList<HWMap.OnCameraMoveListener> innerMoveListeners;

    private volatile double mapRotate = 0.0D;

    private volatile double mapTile = 0.0D;

    private boolean isVersionShow;

    private boolean viewComplete;

    private boolean checkFeatureComplete;

    private boolean firstFrame;

    private bfl frameChanger;

    private bfm iFrameListener;

    // 室内3d
    private HWMap.IndoorViewListener indoorViewLinstener;

    private bhw.baa contextFactory;

    private HWMap.TrafficDataListener trafficDataListener;

    private boolean isInitSuccess;

    private int paddingInfoLeft;

    private int paddingInfoRight;

    private int paddingInfoTop;

    private int paddingInfoBottom;

    private static final int DEFAULT_EASE_TYPE = 1;

    /**
     * 是否需要刷新地图
     */
    private boolean needRender;

    private AnimationMap<Animation.AnimationListener> animationListenerMap;

    private AnimationMap<Interpolator> animationInterpolatorMap;

    private static final float FLING_VELOCITY_SCALE = 0.065F;

    private static final float FLOAT_1_5 = 1.5F;

    private bhn fenceImpl;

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

    private static final int API_GESTURE = 11;

    private static final int GESTURE_API = 12;

    private static final int API_GESTURE_IDLE = 13;

    private static final int GESTURE_API_IDLE = 14;

    private static final int FINISH = 19;

    private static final int IDLE = 15;

    private static final int IDLE_COMPLETE = 16;

    private static final int ON_START = 17;

    private static final int ON_END = 18;

    private static final int STOP_ANIMATION = 100;

    private static final int SPHERE_CHANGE = 101;

    private static final Float FLOAT_DIFF = 0.000001F;

    private Map<String, Long> recordTimes;

    private boolean hasReported = false;

    /**
     * 地图使用离线地图文件夹的名称
     */
    private final String offlineOceanName = "ocean";

    private String styleDir;

    private int backGroundColor = Color.WHITE;

    static {
        System.loadLibrary("map");
    }

    /**
     * Builds the controller around a GL view. If mapView or context is null, no renderer, touch
     * input or SD card receiver is attached and isInitSuccess stays false, so callers must check
     * that flag before using the instance.
     */
    private MapController(bge mapView, Context context, int width, int height, boolean liteMode) {
        // Camera and animation events are posted as messages and handled on the main looper, so
        // listener callbacks always run on the UI thread, whichever thread posted them.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Camera messages carry a bbz in msg.obj. Animation messages carry a String id
                // instead, and for those startCcp stays null.
                bbz startCcp = null;
                if (msg.obj instanceof bbz) {
                    startCcp = (bbz) msg.obj;
                }
                switch (msg.what) {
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
                    // The listener is removed only after onAnimationEnd is called, so an end
                    // message that arrives twice for the same id calls the listener at most once.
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
                    case API:
                        updateCancelableStatus();
                        moveStart();
                        cameraMove(startCcp);
                        break;
                    // GESTURE and GESTURE_IDLE share one path: the gesture start is recorded, then
                    // the move is reported.
                    case GESTURE:
                    case GESTURE_IDLE:
                        gestureStart();
                        cameraMove(startCcp);
                        break;
                    case API_CHANGING:
                        updateCancelableStatus();
                        cameraMove(startCcp);
                        break;
                    case GESTURE_CHANGING:
                    case API_CANCEL_IDLE:
                        cameraMove(startCcp);
                        break;
                    // For a cancelled API move the order matters. The old motion is cancelled
                    // before the new start is reported, and the cancelable status is refreshed
                    // last, after the move callback.
                    case API_CANCEL:
                        cameraCancel();
                        moveStart();
                        cameraMove(startCcp);
                        updateCancelableStatus();
                        break;
                    // For a gesture that cancels a motion, the cancel callback fires after
                    // gestureStart. The move is then reported from the new start state.
                    case GESTURE_CANCEL: {
                        cameraCancel();
                        gestureStart();
                        callbackOnCancel();
                        cameraMove(startCcp);
                    }
                    break;

                    case STOP_ANIMATION:
                        callbackOnCancel();
                        cameraCancel();
                        break;

                    // While isDeveloper is false, the current motion is cancelled and the start is
                    // reported again through apiStart, which sets isDeveloper back to true. The
                    // next API_CHANGING_NEW message then skips this branch.
                    case API_CHANGING_NEW:
                        if (!isDeveloper) {
                            cameraCancel();
                            apiStart();
                        }
                        callbackOnCancel();
                        cameraMove(startCcp);
                        break;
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
                    // Idle is reported before restoreStartStatus, so the idle callback still sees
                    // the start status of the motion that just ended.
                    case IDLE_COMPLETE:
                        cameraIdle(startCcp);
                        restoreStartStatus();
                        requestRender();
                        break;
                    case GESTURE_CANCEL_IDLE:
                        callbackOnCancel();
                        gestureStart();
                        cameraMove(startCcp);
                        cameraCancel();
                        break;
                    // The four mixed cases keep a fixed order: the first source's start, then
                    // cancel, move and cancel, then the second source's start. Reordering changes
                    // which start status listeners see last.
                    case API_GESTURE:
                        moveStart();
                        callbackOnCancel();
                        cameraMove(startCcp);
                        cameraCancel();
                        gestureStart();
                        break;
                    case GESTURE_API:
                        callbackOnCancel();
                        gestureStart();
                        cameraMove(startCcp);
                        cameraCancel();
                        moveStart();
                        break;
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
                    case API_IDLE_MIDDLE:
                        requestRender();
                        break;
                    // The sphere listener is notified only while sphere rendering is active.
                    // Messages posted after it has been switched off are dropped.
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

        this.displayMetrics = new DisplayMetrics();
        this.innerMoveListeners = new ArrayList<>();
        this.snapshot = new bju();
        this.currFloorName = "CLOSE";
        // isDeveloper starts as true, so the first API_CHANGING_NEW message does not cancel
        // anything.
        this.isDeveloper = true;
        this.isVersionShow = true;
        this.viewComplete = false;
        this.checkFeatureComplete = false;

        // firstFrame and needRender start as true so that the first frame is drawn without an
        // explicit render request.
        this.firstFrame = true;

        this.paddingInfoLeft = 0;
        this.paddingInfoRight = 0;
        this.paddingInfoTop = 0;
        this.paddingInfoBottom = 0;
        this.needRender = true;
        this.animationListenerMap = new AnimationMap<>();
        this.animationInterpolatorMap = new AnimationMap<>();
        // These maps are concurrent because they may be written from the GL or worker threads
        // while being read on the main thread.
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
        this.styleBaseManager = new bax();
        this.downloadOptions = new DownloadOptions();
        if (this.mapView != null && this.context != null) {
            this.contextFactory = new bhw.baa();

            // map view设置EGL环境
            mapView.setEGLContextFactory(contextFactory);

            // map view设置渲染器
            mapView.setRenderer(this);

            // mapview设置按需渲染模式
            mapView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

            // Keeping the EGL context across pause means GL resources do not have to be re-created
            // when the view resumes.
            mapView.setPreserveEGLContextOnPause(true);

            // 初始化地图为未加载
            mLoaded = false;

            this.touchInput = new bgs(this.mapView.getContext(), this.screenW, this.screenH);

            this.mapView.setOnTouchListener(touchInput);

            // 外置存储卡拔插动作监听
            setSDCardChangeListener();

            // Lite mode alone gets a static map request object. In every other mode
            // staticMapRequestBean stays null.
            if (this.liteMode) {
                staticMapRequestBean = new bjw();
            }
            this.isInitSuccess = true;
        } else {
            this.isInitSuccess = false;
        }
    }

    /**
     * The native handle mapPointer is 0 until the native map exists. All of these helpers return 0
     * in that case, so 0 also means "not added".
     */
    private int addCompassOverlayWithAttrImpl(int overlayType, String key, List<String> assetNames) {
        // A null key or null asset list is logged as not initialised and returns 0 without
        // reaching native code.
        if (mapPointer == 0L || key == null || assetNames == null) {
            bip.d(TAG, ERROR_INIT);
            return 0;
        }
        return nativeCompassOverlayAddWithAttr(mapPointer, overlayType, key, assetNames);
    }

    private int addMarkerImpl(int overlayType) {
        if (mapPointer == 0L) {
            bip.d(TAG, ERROR_INIT);
            return 0;
        }
        return nativeMarkerAdd(mapPointer, overlayType);
    }

    private int addOverlayWithAttrImpl(int overlayType, String key, String assetName) {
        if (mapPointer == 0L) {
            bip.d(TAG, ERROR_INIT);
            return 0;
        }
        return nativeOverlayAddWithAttr(mapPointer, overlayType, key, assetName);
    }

    /**
     * Null listeners are ignored, and a listener already in the list is not added a second time.
     */
    private void addCameraMoveListenerFunc(HWMap.OnCameraMoveListener listener) {
        if (listener == null) {
            bip.d(TAG, "listener is null");
            return;
        }
        if (!innerMoveListeners.contains(listener)) {
            innerMoveListeners.add(listener);
        }
    }

    /**
     * The start is reported with the value 2 before isDeveloper is set back to true.
     */
    private void apiStart() {
        cameraMoveStartRecall(2);
        isDeveloper = true;
    }

    private void asyncNativeDispose(long nativeView, DisposePreCondition dispose) {
        ThreadPool.execute(new DisposeRunnable(nativeView, dispose));
    }

    /**
     * Cancel callbacks are sent first, and only then is the cancelable status refreshed, so the
     * callback being cancelled is the one that was current before the refresh.
     */
    private void callbackOnCancel() {
        callbackOnCancelWithoutRenewCB();
        updateCancelableStatus();
    }

    /**
     * Runs on a pool thread. The pre-condition always runs before the native view is freed, so
     * whatever handlePreCondition waits for finishes first.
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
            // A null preCondition throws here, and the native view is then never disposed.
            preCondition.handlePreCondition();
            bip.c("RenderTrace", "MapView destruction started.");
            MapController.this.nativeDispose(this.nativeMapView);
            bip.c("RenderTrace", "MapView destruction finished.");
        }
    }

    /**
     * Core and maximum are both 32 and the queue is unbounded, so the pool never grows past 32
     * threads and extra tasks wait in the queue.
     */
    public static class ThreadPool {
        private static final int MAX_THREADS = 32;

        private static final int CORE_THREADS = 32;
        
        private static final int KEEP_ALIVE_SECONDS = 10;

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
                // Allowing core threads to time out lets idle threads end after 10 seconds instead
                // of staying alive for the life of the process.
                INSTANCE.allowCoreThreadTimeOut(true);
                INSTANCE.execute(runnable);
            } catch (OutOfMemoryError e) {
                bip.d(TAG, "map start worker oom error.");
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
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            // 严禁删除此句代码
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            // No listener means the event is ignored.
            if (dataBaseChangedListener == null) {
                return;
            }
            if (intent.getData() == null || TextUtils.isEmpty(intent.getData().getPath())) {
                return;
            }
            dataBaseChangedListener.f(intent.getData().getPath());
        }
    }
}
