package com.huawei.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.Logger2;
import com.huawei.hms.maps.MapImpl;
import com.huawei.hms.maps.SceneDump;
import com.huawei.map.mapapi.model.LaneGuideOptions;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MapController implements GLSurfaceView.Renderer {
    private MapImpl.DataBaseChangedListener dataBaseChangedListener;
    private Context context;

    /**
     * Synchronized native calls lock on this controller, so they run one at a time with each
     * other; unsynchronized natives can run alongside them.
     */
    private synchronized native boolean nativeUpdate(long nativeMapView);

    private synchronized native void nativeVectorTerrianLayerEnabled(long nativeMapView, boolean enabled);

    private synchronized native boolean nativesetNaviBypassWeakenEnable(long nativeMapView, boolean enabled);

    private synchronized native void nativeupdateNaviBypassWeaken(long nativeMapView, List<String> bypassIds, List<String> weakenIds, List<String> styles, List<LatLng2> startPositions, List<LatLng2> endPositions);

    public synchronized native boolean nativeAddGuideArrow(long nativeMapView, double longitude, double latitude, double angle);

    public native void nativeAddHeatMap(long nativeMapView, String id, String options, String data);

    public synchronized native int nativeAddLaneWithOptions(long nativeMapView, LaneGuideOptions laneGuideOptions);

    /**
     * Unlike most layer, marker and animation natives, this one is not synchronized and does not
     * take the controller lock.
     */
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

    /**
     * The count is passed along with the arrays; the starts, ends, colors, borderColors and types
     * arrays are expected to each hold at least count entries.
     */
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

    /**
     * The result array is filled by the native side in addition to the returned double.
     */
    public synchronized native double nativeSetupLatLngBounds(long nativeMapView, double[] southwest, double[] northeast, double width, double height, double[] padding, double[] result);

    public native boolean nativeStartAlphaAnimation(long nativeMapView, long overlayId, float from, float to, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public native boolean nativeStartFontSizeAnimation(long nativeMapView, long overlayId, float from, float to, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public native boolean nativeStartMarkerFontSizeAnimation(long nativeMapView, long overlayId, float from, float to, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public synchronized native boolean nativeStartNaviLineAlphaAnimation(long nativeMapView, int naviLineId, String startCallback, String endCallback, float from, float to, int duration);

    public synchronized native boolean nativeStartNaviLineExtendAnimation(long nativeMapView, int naviLineId, String startCallback, String endCallback, float ratio, int duration);

    public native boolean nativeStartPlayImageAnimation(long nativeMapView, long overlayId, List<String> images, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public native boolean nativeStartRotateAnimation(long nativeMapView, long overlayId, float from, float to, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    public native boolean nativeStartScaleAnimation(long nativeMapView, long overlayId, float fromX, float toX, float fromY, float toY, long duration, int repeatCount, int repeatMode, int interpolator, String startCallback, String endCallback, int type);

    /**
     * pointCount is passed separately from the points array, whose values are longitude and
     * latitude doubles, so the two have to agree.
     */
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

    public class SDCardChangeReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            // Runs first for every broadcast, including ones that are then ignored below.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            // Calls the listener only when a listener is set and the intent carries a data URI
            // with a non-empty path; any other broadcast is ignored.
            if (!(MapController.this.dataBaseChangedListener == null || intent.getData() == null || TextUtils.isEmpty(intent.getData().getPath()))) {
                MapController.this.dataBaseChangedListener.onDataBaseChanged(intent.getData().getPath());
            }
        }
    }

    /**
     * Despite the name, codes 800 and 801 report load progress rather than failures.
     */
    public enum ParseFailed {
        TILE(405, " tile parse failed"),
        TRAFFIC(406, " traffic parse failed"),
        MAP_NET_TIMEOUT(409, " map network request interrupt"),
        MAP_GESTURE_BREAK(410, " map gesture interrupt"),
        MAP_FIRST_LOADED(800, " map loaded first"),
        MAP_FIRST_NODE_LOADED(801, " The first tile of the map is loaded.");
        
        private String description;
        private int statusCode;

        private ParseFailed(int statusCode, String description) {
            this.statusCode = statusCode;
            this.description = description;
        }

        public int getStatusCode() {
            return this.statusCode;
        }

        /**
         * Linear search over all constants; an unknown code yields the empty string, never null.
         * Descriptions start with a space so they can be appended straight after other text.
         */
        public static String getDescription(int statusCode) {
            for (ParseFailed parseFailed : values()) {
                if (parseFailed.getStatusCode() == statusCode) {
                    return parseFailed.description;
                }
            }
            return "";
        }
    }

    public interface LatLngBoundsListener {
        /**
         * Receives the zoom and center computed for a bounds fit.
         */
        void getResult(double zoom, LatLng2 center);
    }

    /**
     * Destroys the native map view for the stored handle; the precondition runs first on the same
     * thread, so whatever it waits for or releases completes before nativeDispose.
     */
    public class DisposeRunnable implements Runnable {
        private long nativeMapView;
        private DisposePreCondition preCondition;

        public DisposeRunnable(long nativeMapView, DisposePreCondition preCondition) {
            this.nativeMapView = nativeMapView;
            this.preCondition = preCondition;
        }

        public void run() {
            // Must stay before nativeDispose; a precondition that throws stops the run and the
            // native view is not disposed.
            this.preCondition.handlePreCondition();
            Logger2.c("RenderTrace", "MapView destruction started.");
            MapController.this.nativeDispose(this.nativeMapView);
            Logger2.c("RenderTrace", "MapView destruction finished.");
        }
    }

    public interface DisposePreCondition {
        void handlePreCondition();
    }

    public interface FeaturePickListener {
        void onCustomPoiPick(int poiId);

        void onFeatureLaneGuidePick(int laneId);

        void onFeaturePick(Map<String, String> properties, float screenX, float screenY, float offsetX, float offsetY);

        void onFeaturePickMarker(Map<String, String> properties, float screenX, float screenY);

        void onGpsPick(float screenX, float screenY);

        void onGroundOverlayPick(int overlayId);

        void onNaviLinePick(int naviLineId, boolean selected);

        void onNothingPick(float screenX, float screenY);

        void onPolygonPick(int polygonId);
    }

    /**
     * Holds animation objects under string keys with a per-key reference count; the private
     * constructor means instances are created only inside MapController.
     */
    public static class AnimationMap<T> {
        private Map<String, T> animationTMap;
        private Map<String, Integer> animationTCount;

        private AnimationMap() {
            this.animationTMap = new HashMap<>();
            this.animationTCount = new HashMap<>();
        }

        public synchronized String put(T value) {
            // A null value is never stored; the empty key returned here matches no entry, so get
            // returns null and delete does nothing for it.
            if (value == null) {
                return "";
            }
            // The key is the value's hashCode, so two distinct objects with equal hash codes share
            // one entry: the first one stored is kept and later ones only raise its count. For
            // example, putting A then B with the same hash returns the same key both times, count
            // 2, and get(key) yields A.
            String key = String.valueOf(value.hashCode());
            Integer count = 1;
            // Each put of an already present key adds one reference instead of replacing the
            // stored value, so every put must be matched by one delete before the entry
            // disappears.
            if (this.animationTMap.containsKey(key)) {
                // A key present in the value map but missing from the count map restarts its count
                // at 1 rather than failing on unboxing.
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
         * Not synchronized, unlike put and delete, so a read can run concurrently with a change
         * made under the lock.
         */
        public T get(String key) {
            return this.animationTMap.get(key);
        }

        /**
         * Reference-counted removal: with count 3, three deletes are needed; the first two leave
         * the value in place with counts 2 and 1, the third removes both map entries.
         */
        public synchronized void delete(String key) {
            if (this.animationTMap.containsKey(key)) {
                Integer count = this.animationTCount.get(key);
                // If the value exists without a count, nothing is removed, so such an entry stays
                // until the map itself is dropped.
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

    public static class ThreadPool {
        private static final int CORE_THREADS = 32;
        private static final int KEEP_ALIVE_SECONDS = 10;
        private static final int MAX_THREADS = 32;
        /**
         * Core and maximum sizes are both 32, so the pool never grows past 32 threads; with an
         * unbounded queue the maximum is never reached beyond the core size anyway.
         */
        private static final ThreadPoolExecutor INSTANCE = new ThreadPoolExecutor(32, 32, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new ThreadFactory() {
            @Override // java.util.concurrent.ThreadFactory
            public Thread newThread(Runnable runnable) {
                // Every worker thread gets the same name, so threads cannot be told apart by name.
                return new Thread(runnable, "Dispose|Cancel");
            }
        });

        private ThreadPool() {
        }

        public static void execute(Runnable runnable) {
            try {
                // Core threads are allowed to time out, so after 10 idle seconds all 32 workers
                // may exit and the pool holds no threads while nothing is queued.
                INSTANCE.allowCoreThreadTimeOut(true);
                // The queue is unbounded, so execute never rejects for capacity; tasks beyond 32
                // running ones wait in the queue.
                INSTANCE.execute(runnable);
            } catch (OutOfMemoryError e) {
                Logger2.d("MapCore", "map start worker oom error.");
            }
        }
    }
}
