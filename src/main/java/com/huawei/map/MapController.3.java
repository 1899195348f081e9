package com.huawei.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.animation.Interpolator;

import cafebabe.FontManager;
import cafebabe.TaskAction;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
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
import com.huawei.hms.maps.model.animation.Animation;
import com.huawei.map.mapapi.HWMap;
import com.huawei.map.mapapi.model.DownloadOptions;
import com.huawei.map.mapapi.model.LaneGuideOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Map mapController class, which acts as mediator between Map interface and map rendering engine
 */

public class MapController implements GLSurfaceView.Renderer {
    /**
     * OnCameraIdleListener of map
     */
    private HWMap.CameraIdleListener onCameraIdleListener;

    /**
     * Inner OnCameraMoveListeners of map
     */
    private ArrayList<HWMap.CameraMoveListener> innerMoveListeners = new ArrayList<>();

    /**
     * SphereStatusChangeListener of map
     */
    private Refreshable sphereStatusChangeListener;

    volatile long mapPointer;

    private Context context;

    private MapSurfaceView mapView;

    private volatile double mapLat = 0.0f;

    private volatile double mapLng = 0.0f;

    private volatile double mapZoom = 0.0f;

    private volatile double mapRotate = 0.0f;

    private volatile double mapTile = 0.0f;

    private Handler handler;

    private TouchInput touchInput;

    private FrameListener iFrameListener;

    private FeaturePickListener featurePickListener;

    private TaskAction renderCompleteCallBack;

    private int screenH;

    private boolean firstFrame = true;

    private TileOverlayListener tileOverlayListener;

    private HWMap.CancelRequestListener cancelRequestListener;

    private String logFileDir;

    private GlSurfaceViewImpl.ContextFactory contextFactory;

    private String styleDir;

    private String currFloorName = "CLOSE";

    private MapImpl.MapDataProvider dataBaseChangedListener;

    private MapController.SDCardChangeReceiver sdCardChangeReceiver;

    private DownloadOptions downloadOptions = new DownloadOptions();

    private int statusFailed = 1;

    private StyleBaseManager styleBaseManager = new StyleBaseManager();

    private Map<Integer, TraceAnimations.Listener> traceAnimationListener = new ConcurrentHashMap<>();

    private AnimationMap<Animation.AnimationListener> animationListenerMap = new AnimationMap<>();

    private AnimationMap<Interpolator> animationInterpolatorMap = new AnimationMap<>();

    private boolean liteMode;

    /**
     * Does nothing when the map is not yet initialized or the view is gone.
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

    /**
     * The add methods differ only in the overlay type code passed to addMarkerImpl.
     */
    public int addMarker() {
        return this.addMarkerImpl(0);
    }

    public int addPolyline() {
        return this.addMarkerImpl(1);
    }

    public int addPolygon() {
        return this.addMarkerImpl(2);
    }

    public int addNaviLine() {
        return this.addMarkerImpl(6);
    }

    public int addNaviArrow() {
        return this.addMarkerImpl(7);
    }

    public int addMarkerWithAttr(String data, String attr) {
        return this.addOverlayWithAttrImpl(0, data, attr);
    }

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

    public List<MarkerPosition> animateBindPositions(LatLng2 latLng2, int isAnimate) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return new ArrayList<MarkerPosition>();
        }
        // Returns an empty list, never null, both before initialization and when the native side
        // yields no positions.
        double[] positionX = nativeMarkerLaneGuideAnimatePos(mapPointer, latLng2.longitude, latLng2.latitude, isAnimate);
        List<MarkerPosition> markerPositions = new ArrayList<>();
        if (positionX == null) {
            return markerPositions;
        }

        // The native result is packed as x,y pairs; an odd trailing value is dropped, e.g. a
        // length of 5 yields two positions.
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
        // The native call fills the array as longitude at index 0 and latitude at index 1, so the
        // fields are read back swapped relative to the array order.
        double[] latLng = {0.0f, 0.0f};
        nativeGetPosition(mapPointer, latLng);
        mapLat = latLng[1];
        mapLng = latLng[0];
        mapZoom = nativeGetZoom(mapPointer);
        mapRotate = nativeGetRotation(mapPointer);
        mapTile = nativeGetTilt(mapPointer);
        CameraPosition2 cameraPosition2 = new CameraPosition2(new LatLng2(mapLat, mapLng),
                (float) mapZoom, (float) mapTile, (float) mapRotate);
        // A gridType of 0 refreshes the cached camera fields without posting anything; any other
        // value becomes the message what code.
        if (gridType != 0) {
            Message.obtain(handler, gridType, cameraPosition2).sendToTarget();
        }
    }

    public DownloadOptions getDownloadOptions() {
        return downloadOptions;
    }

    /**
     * The cancel is handed to the shared pool so the listener runs off the calling thread; a null
     * url or no listener does nothing.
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
     * Each database call returns statusFailed for an empty name or when no data provider is set,
     * so callers cannot tell those cases apart from a provider failure.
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
        // Valid ids are collected and malformed ones are only logged, so one bad entry does not
        // stop the others from being deleted; "1_2_3,bad,4_5_6" passes two tiles.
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
        return nativeDeleteTiles(mapPointer, tiles, type);
    }

    /**
     * Removes the interpolator and the listener of an animation.
     *
     * @param listenerId id of the listener, ignored when empty
     * @param interId    id of the interpolator, ignored when empty
     */
    public void clearAnimation(String listenerId, String interId) {
        // An empty id means "nothing to remove" for that map; a null id throws here.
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
        // Time is clamped to [0, 1] before lookup; e.g. 1.3 becomes 1.0, and with no interpolator
        // registered the clamped time is returned unchanged.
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

    public void disposeCameraCapture(long cameraCapturePointe) {
        nativeCameraCaptureDispose(cameraCapturePointe);
    }

    public long captureCamera() {
        return this.nativeCameraCapture(mapPointer);
    }

    /**
     * An uninitialized pointer is only logged; the call still goes to native code.
     */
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
        if (mapPointer == 0L) {
            Logger2.d("MapCore", " MapPointer has not initialized!");
        }
        // Longitude is half-open [-180, 180) and latitude is limited to ±85.2; points outside are
        // rejected before reaching native code. An uninitialized pointer is only logged and still
        // passed on.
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

    public boolean buildFence(List<LatLng2> latitudeArray, int idType,
                              double radius, int distanceTime, int coordType, double speed) {
        // a fence needs at least two points
        if (mapPointer == 0 || latitudeArray.size() <= 1) {
            Logger2.d("MapCore", " Initialize fence failed!");
            return false;
        }
        // Coordinates are flattened as lon,lat pairs, so three points give an array of six values.
        double[] origData = new double[latitudeArray.size() * 2];
        for (int i = 0; i < latitudeArray.size(); i++) {
            double lon = latitudeArray.get(i).longitude;
            double lat = latitudeArray.get(i).latitude;
            // One out-of-range point rejects the whole fence; nothing partial is built.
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
        // Unlike most getters here, this returns null rather than an empty list when the map or
        // view is not ready.
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return null;
        }
        if (mapView == null) {
            return null;
        }

        int[] array = nativeGetCurrentScreenTileIds(mapPointer);

        List<TileId> tileIds = new ArrayList<>();
        // The native array holds x,y,z triples; the loop bound stops at the last complete triple,
        // so a length of 7 yields two tile ids and the trailing value is ignored.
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
        // A callback address of 0 is rejected before any provider call.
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

    public String[] getFilesInDir(String clearCacheFilter) {
        List<String> dbNames = new ArrayList<>();
        File file = new File(clearCacheFilter);
        // A missing or unreadable directory gives an empty array, never null.
        if (!file.exists()) {
            return new String[0];
        }
        File[] filelist = file.listFiles();
        if (filelist == null) {
            return new String[0];
        }
        for (int i = 0; i < filelist.length; i++) {
            String fileName = filelist[i].toString();
            // Any name containing ".db" anywhere is kept, and only the part after the last "/" is
            // returned.
            if (fileName.contains(".db")) {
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

    public double getDistancePerPixel() {
        checkPointer(mapPointer);
        return this.nativeDistancePerPixel(mapPointer);
    }

    /**
     * Releases listeners, callbacks and helpers, then hands the native handle to
     * asyncNativeDispose together with the precondition; the order matters because the handle must
     * be cleared before the native side is freed.
     */
    public void dispose(DisposePreCondition disposePreCondition) {
        if (iFrameListener != null) {
            iFrameListener.release();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The receiver is unregistered once and the field nulled, so a second dispose does not
        // unregister it again.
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

        // Dropping the view makes getHeight, getAssetManager, addHeatMap and the other
        // view-checked calls return their empty results after dispose.
        mapView = null;
        // The handle is copied and the field zeroed before the asynchronous native dispose, so
        // every later call sees 0 and takes its not-initialized path instead of reaching a map
        // that is being torn down on another thread.
        final long ptr = mapPointer;
        mapPointer = 0;
        onCameraIdleListener = null;
        sphereStatusChangeListener = null;
        asyncNativeDispose(ptr, disposePreCondition);
    }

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



    public int getFrameTime() {
        // Lite mode reports a frame time of 0 without calling into native code.
        if (liteMode) {
            return 0;
        }
        return this.nativeGetFrameTime(mapPointer);
    }

    public int getHeight() {
        if (mapView == null) {
            return 0;
        }
        // Until the first frame is drawn the view may not be laid out, so the stored screen height
        // is reported instead of the view height.
        if (!firstFrame) {
            return mapView.getHeight();
        } else {
            return screenH;
        }
    }

    public LatLng2 fromScreenLocation(long cameraCapturePointer, Point screenPoint) {
        if (screenPoint == null) {
            return null;
        }
        // The point is offset by half a pixel before conversion; the array is laid out longitude
        // first and the result is read back as latitude index 1, longitude index 0.
        double screenPointLongitude = screenPoint.x + 0.5;
        double screenPointLatitude = screenPoint.y - 0.5;
        double[] lonlat = {screenPointLongitude, screenPointLatitude};
        nativeCameraCaptureScreenPositionToLngLat(cameraCapturePointer, lonlat);
        return new LatLng2(lonlat[1], lonlat[0]);
    }

    public interface DisposePreCondition {
        void handlePreCondition();
    }

    /**
     * Shared pool for dispose and cancel work: 32 fixed threads that time out after 10 idle
     * seconds, with an unbounded queue so submissions are never rejected for capacity.
     */
    public static class ThreadPool {
        private static final int CORE_THREADS = 32;

        private static final int MAX_THREADS = 32;

        private static final int KEEP_ALIVE_SECONDS = 10;

        private static final ThreadPoolExecutor INSTANCE = new ThreadPoolExecutor(CORE_THREADS, MAX_THREADS,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable runnable) {
                        return new Thread(runnable, "Dispose|Cancel");
                    }
                });

        private ThreadPool() {
        }

        public static void execute(Runnable command) {
            try {
                ThreadPoolExecutor poll = INSTANCE;
                // Letting core threads time out means an idle pool holds no threads even though
                // core and max are equal.
                poll.allowCoreThreadTimeOut(true);
                poll.execute(command);
            } catch (OutOfMemoryError e) {
                Logger2.d("MapCore", "map start worker oom error.");
            }
        }

    }

    public class SDCardChangeReceiver extends BroadcastReceiver {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            // Only a non-empty path from the intent data is forwarded as a storage change.
            if (dataBaseChangedListener != null && null != intent.getData()) {
                if (!TextUtils.isEmpty(intent.getData().getPath())) {
                    dataBaseChangedListener.onStorageChanged(intent.getData().getPath());
                }
            }
        }
    }
}
