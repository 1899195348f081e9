package com.huawei.map;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.animation.Interpolator;

import com.google.gson.Gson;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.MapImpl;
import com.huawei.hms.maps.FrameListener;
import com.huawei.hms.maps.RawStyleOptions;
import com.huawei.hms.maps.MapSurfaceView;
import com.huawei.hms.maps.TouchInput;
import com.huawei.hms.maps.TraceAnimations;
import com.huawei.hms.maps.StyleUtils;
import com.huawei.hms.maps.Logger2;
import com.huawei.hms.maps.SnapshotOptions;
import com.huawei.map.mapapi.HWMap;
import com.huawei.map.maplayer.ColorParser;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MapController
        implements GLSurfaceView.Renderer {

    private volatile boolean is3DTerrainRender = false;

    volatile long mapPointer;

    private DisplayMetrics displayMetrics = new DisplayMetrics();

    private MapSurfaceView mapView;

    private TouchInput touchInput;

    private ArrayList<HWMap.OnCameraMoveListener> innerMoveListeners = new ArrayList<HWMap.OnCameraMoveListener>();

    private boolean viewComplete = false;

    private boolean checkFeatureComplete = false;

    private boolean firstFrame = true;

    private String currFloorName = "CLOSE";

    private HWMap.OnIndoorViewListener indoorViewLinstener;

    private HWMap.OnTrafficDataListener trafficDataListener;

    private MapImpl.MapDataProvider dataBaseChangedListener;

    private FrameListener iFrameListener;

    private HWMap.OnErrorReportListener failedListener;

    private FeaturePickListener featurePickListener;

    private HWMap.OnFeatureCompleteListener onFeatureCompleteListener;

    private float densityRatio = 1.0f;

    private int statusFailed = 1;

    private Map<Integer, TraceAnimations.TraceAnimationListener> traceAnimationListener =
            new ConcurrentHashMap<Integer, TraceAnimations.TraceAnimationListener>();

    private long liteMapStyleIndex = 0;

    private boolean liteMode;

    private Handler handler;

    private SnapshotOptions staticMapRequestBean;

    private boolean needRender = true;

    private int backGroundColor;

    private AnimationMap<Interpolator> animationInterpolatorMap = new AnimationMap<Interpolator>();

    private Map<String, Long> recordTimes = new ConcurrentHashMap<>();

    private boolean hasReported = false;

    private volatile boolean mLoaded;

    public static class ThreadPool {
        private static final int CORE_THREADS = 32;

        private static final int KEEP_ALIVE_SECONDS = 10;

        private static final int MAX_THREADS = 32;

        /**
         * The core and maximum pool sizes are equal and the queue has no bound, so at most 32
         * threads ever run and extra tasks wait; core threads may time out after 10 s idle.
         */
        private static final ThreadPoolExecutor INSTANCE = new ThreadPoolExecutor(CORE_THREADS, MAX_THREADS,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable runnable) {
                        return new Thread(runnable, "Dispose|Cancel");
                    }
                });

        public static void execute(Runnable runnable) {
            try {
                ThreadPoolExecutor executor = INSTANCE;
                executor.allowCoreThreadTimeOut(true);
                executor.execute(runnable);
            } catch (OutOfMemoryError e) {
                Logger2.debug("MapCore", "map start worker oom error.");
            }
        }

        private ThreadPool() {
        }
    }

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
         * A linear search over the enum values; an unknown code returns an empty string, never
         * null.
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

    public PointF lngLatToScreenPosition(LatLng2 latLng, double altitude) {
        if (mapPointer == 0 || latLng == null) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            // Both the uninitialised case and a failed projection return (0, 0), which cannot be
            // told apart from a real point at the origin.
            return new PointF(0,0f);
        }
        // The native call writes screen x and y back into the first two slots of this array, and
        // its boolean result says whether they are valid.
        double[] out = new double[]{latLng.longitude, latLng.latitude, altitude};
        return this.nativeLngLatToScreenPosition(mapPointer, out)
                ? new PointF(Double.valueOf(out[0]).floatValue(), Double.valueOf(out[1]).floatValue()) : new PointF(0,0f);
    }

    public float[] loadBitmap(String name, int[] size, int width, int height, int pointBmpBgColor) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return new float[]{0f, 0f, 0f};
        }
        return this.nativeLoadBitmap(this.mapPointer, name, size, width, height, pointBmpBgColor);
    }

    public boolean loadRawResourceStyle(RawStyleOptions options) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return false;
        } else {
            String style = "";
            // With null options the default empty style name is loaded with the style enabled.
            boolean enabled = true;
            if (options != null) {
                style = options.styleName;
                enabled = options.enabled;
            }

            if (this.liteMode) {
                // In lite mode the style path goes to staticMapRequestBean and only an
                // incrementing index is passed to native code, so each call is seen as a new
                // style; staticMapRequestBean must be set whenever liteMode is on.
                this.staticMapRequestBean.setPath(StyleUtils.toLiteStyle(style));
                ++this.liteMapStyleIndex;
                return this.nativeLoadRawResourceLiteStyle(this.mapPointer, this.liteMapStyleIndex);
            }
            return this.nativeLoadRawResourceStyle(this.mapPointer, style, enabled);
        }
    }

    public void mapScrollBy(float byX, float byY, int durationMs) {
        checkPointer(this.mapPointer);
        BigDecimal durationMillis = new BigDecimal(durationMs);
        BigDecimal millisPerSecond = new BigDecimal(1000.0);
        // Converts milliseconds to seconds kept to 2 decimals; rounding mode 4 is HALF_UP, so 1234
        // ms becomes 1.23 s and 1235 ms becomes 1.24 s before being handed to the native move.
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

    public void onAnimationEnd(String result, String id) {
        // Empty strings mean there is nothing to report; a null id or result throws here.
        if (!id.equals("")) {
            this.animationInterpolatorMap.delete(id);
        }
        if (!result.equals("")) {
            // Message codes 17 and 18 mark animation start and end to the handler; handler must
            // already be set or obtain gets a null target.
            Message.obtain(this.handler, 18, result).sendToTarget();
        }
    }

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
        if (mapView != null && touchInput != null) {
            mapView.setOnTouchListener(touchInput);
        }
        this.nativeOnAppResume(this.mapPointer);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The flag is read before this frame updates viewComplete, so completion is reported only
        // if the check was already pending when the frame started.
        boolean complete = checkFeatureComplete;
        // Records the time of the very first draw call, even one that arrives before the native
        // map exists.
        if (firstFrame) {
            firstFrame = false;
            this.recordStep(this, "first onDrawFrame", null);
        }
        if (this.mapPointer == 0) {
            return;
        }
        // Until the map has loaded, the frame only clears to the background colour and skips
        // native update and render.
        if (!mLoaded) {
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        } else {
            long start = System.currentTimeMillis();
            viewComplete = this.nativeUpdate(this.mapPointer);
            //地图加载完毕
            this.getFrameLoaded();
            this.nativeRender(this.mapPointer);
            //ms单位
            long expected = 1000 / 25;
            long interval = System.currentTimeMillis() - start;
            if (interval > expected) {
                Logger2.info("MapCore", "frame time limit exceed: " + interval + "ms");
            }
            getFrameCapture(gl);
            if(iFrameListener != null){
                iFrameListener.onFrame();
            }
        }
        // Both must hold: a check was requested and the native update reports the view as
        // complete; the pending flag is cleared first so the callback is posted only once.
        if (complete && viewComplete) {
            checkFeatureComplete = false;
            this.onFeatureComplete();
        }
    }

    public void onErrorReport(int type, String errorMessage) {
        // The listener is called on a pool thread, not on the GL thread that raised the error, so
        // implementations must not touch GL state.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (failedListener != null) {
                    // Native error types are numbered from zero and shifted by 405 into the
                    // ParseFailed code space, so type 0 maps to TILE (405) and type 1 to TRAFFIC
                    // (406); a type with no matching code gets an empty description appended.
                    failedListener.onErrorReport(type + 405, errorMessage + ParseFailed.getDescription(type + 405));
                }
            }
        });
    }

    public void onFeatureComplete() {
        // Delivered on the main thread; the listener is cleared right after its first call, so it
        // fires at most once per registration.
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

    public void onIndoorFocus(String objId, String layerId, String focusLevel, String focusLevelId) {

        if (this.indoorViewLinstener != null) {
            this.indoorViewLinstener.onIndoorFocus(objId, layerId, focusLevel, focusLevelId);
            // The floor is remembered only when a listener is registered; with none, focus events
            // leave currFloorName unchanged.
            this.currFloorName = focusLevelId;
        }

    }

    public void onIndoorLeave() {

        if (this.indoorViewLinstener != null) {
            this.indoorViewLinstener.onIndoorLeave();
            // "CLOSE" is the marker for no active indoor floor, the same value currFloorName
            // starts with.
            this.currFloorName = "CLOSE";
        }

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if (this.mapPointer == 0) {
            return;
        }
        // The pixel scale must be set before resizing so the native side lays out the new size
        // with the current density; for example, density 3.0 and ratio 1.0 give a scale of 3.0.
        this.nativeSetPixelScale(this.mapPointer, this.displayMetrics.density * this.densityRatio);
        this.nativeResize(this.mapPointer, width, height);
        this.setScreenOrientationConfig(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Logger2.info("MapCore", "MapController.java onSurfaceCreated: ");
        // Raises the GL thread above the default priority of 5 so that rendering is scheduled
        // ahead of normal work.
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
        // Sets the clear colour from backGroundColor so frames drawn before loading, which only
        // clear, show that colour.
        gl.glClearColor(mColorParser.getColorR(), mColorParser.getColorG(), mColorParser.getColorB(), mColorParser.getColorA());

        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        this.nativeSetup(this.mapPointer);
    }

    public void onTraceUpdatePosition(int traceId, int index) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "onTraceUpdatePosition mapPointer has not initialized!");
        }
        // The listener map is concurrent, so an entry removed by removeTraceListener after this
        // check could make get return null.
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

    public void pickFeature(float x, float y) {
        if (featurePickListener != null) {
            checkPointer(mapPointer);
            // Android screen y grows downward while the native pick expects y measured from the
            // bottom, so y is flipped against the view height; for example, height 1000 and y 200
            // give 800.
            this.nativePickFeature(this.mapPointer, x, getHeight() - y, featurePickListener);
        }
    }

    public int pickMarker(float x, float y, boolean disablePick) {
        if (this.mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return 0;
        }
        // Uses the same bottom-origin y flip as pickFeature.
        return this.nativePickMarker(this.mapPointer, x, getHeight() - y, disablePick);
    }

    public void printRenderDebugLog(boolean enabled) {
        if (mapPointer == 0) {
            Logger2.debug("MapCore", "地图未初始化完成。");
            return;
        }
        nativePrintRenderDebugLog(mapPointer, enabled);
    }

    public int putTile(String table, String key, String version, byte[] data) {
        // Any empty field or null data, or no provider set, yields statusFailed (1) instead of
        // reaching the database.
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

    public void removeCameraMoveListenerByController(final HWMap.OnCameraMoveListener innerMoveListener) {


        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread so removal is ordered with other main-thread access to
                // the non-synchronised listener list.
                innerMoveListeners.remove(innerMoveListener);
            }
        });
    }

    public boolean removeCircle(int id) {
        // The second argument is the overlay type code passed to removeOverlayImpl; each remove
        // method has its own fixed code, such as 4 for circles.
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

    public void removeTraceListener(int traceId) {
        if (traceAnimationListener.containsKey(traceId)) {
            traceAnimationListener.remove(traceId);
            Log.w("MapCore",
                    "traceOverlay: " + traceId + " removeListener, size is " + traceAnimationListener.size());
        }
    }

    public boolean render3DTerrain(boolean enabled) {
        if (mapPointer == 0) {
            Logger2.debug("MapCore", "render3DTerrain mapPoiter has not initialized!");
            return false;
        }
        // Recorded before the native call, so the flag reflects the request even when the native
        // call returns false.
        is3DTerrainRender = enabled;
        return this.nativeRender3DTerrain(mapPointer, enabled);
    }

    public synchronized void reportStepTime() {
        // The flag is checked and set under the method lock, so only the first call ever schedules
        // the report; every later call returns at once.
        if (hasReported) {
            return;
        }
        hasReported = true;
        // delay 5 seconds to report time
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Copies the concurrent map into a plain HashMap before serializing, so Gson sees
                // a fixed snapshot while recordStep may still be writing.
                Map<String, Long> recordTimesTmp = new HashMap<>();
                recordTimesTmp.putAll(recordTimes);
                Gson gson = new Gson();
                String recordTimeJson = gson.toJson(recordTimesTmp);
                // Type 397 is shifted by onErrorReport to status code 802, which matches no
                // ParseFailed entry, so the listener receives the JSON with nothing appended.
                onErrorReport(397, recordTimeJson);
            }
        };
        // Fires once after 5000 ms; a new Timer, and with it a new background thread, is created
        // for that single run.
        timer.schedule(task, 5 * 1000);
    }

    public void requestRender() {
        if (this.mapView == null) {
            return;
        }
        // needRender lets redraw requests be turned off without detaching the view.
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

    public boolean setArrowIndex(int id, int colorIndex, int textureIndex) {
        // 7 is the overlay type code also used by removeNaviArrow.
        return setArrowIndex(id, colorIndex, textureIndex, 7);
    }

    public boolean setArrowLength(int id, float lengthDp) {
        return setArrowLength(id, lengthDp, 7);
    }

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

    public void setAutoZoomCrossingPointsWithType(int type, LatLng2 point, int helpPoiID) {
        // Null or invalid coordinates are dropped silently, before the pointer check and without
        // logging.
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

}
