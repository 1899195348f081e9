package com.huawei.map;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.Padding;
import com.huawei.hms.maps.FrameChanger;
import com.huawei.hms.maps.FrameListener;
import com.huawei.hms.maps.MapSurfaceView;
import com.huawei.hms.maps.GestureListener;
import com.huawei.hms.maps.TouchInput;
import com.huawei.hms.maps.MapImpl;
import com.huawei.hms.maps.Logger2;
import com.huawei.map.mapapi.HWMap;
import com.huawei.map.mapapi.model.DownloadOptions;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class MapController implements GLSurfaceView.Renderer {
    private MapSurfaceView mapView;
    private boolean isDeveloper = true;
    private boolean liteMode;
    private TouchInput touchInput;
    volatile long mapPointer;
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private int screenW;

    private int screenH;

    private float densityRatio = 1;
    private int backGroundColor;
    private DownloadOptions downloadOptions = new DownloadOptions();
    private boolean checkFeatureComplete = false;
    private HWMap.OnFeatureCompleteListener onFeatureCompleteListener;

    private MapImpl.MapDataProvider dataBaseChangedListener;

    private HWMap.OnCameraTouchListener onCameraTouchListener;

    private FeaturePickListener featurePickListener;
    private Bitmap screenBmp;
    private FrameChanger frameChanger;
    private FrameListener iFrameListener;
    private HWMap.ErrorReportListener failedListener;

    public interface FeaturePickListener {
        void onPolygonPick(int polygonId);

        void onGroundOverlayPick(int overlayId);

        void onNaviLinePick(int lineId, boolean isHavePickedFeature);

        void onCustomPoiPick(int poiId);

        void onFeaturePick(Map<String, String> attrs, float featureType, float corner, float x, float y);

        void onFeaturePickMarker(Map<String, String> attrs, float x, float y);

        void onGpsPick(float x, float y);

        void onNothingPick(float x, float y);

        void onFeatureLaneGuidePick(int segId);
    }

    /**
     * Returns false when the map pointer or the view is missing; otherwise returns the native
     * result.
     */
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

    public void setBackGroundColor(final int backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setBoundsForCamera(Padding bounds) {
        double[] leftBottom = new double[2];
        double[] rightTop = new double[2];
        // The helper fills both corner arrays and decides whether bounds are enabled; a null
        // Padding still reaches the native call so limits can be cleared, but no render is
        // requested for it.
        boolean enable = setBoundsForCamera(bounds, leftBottom, rightTop);
        this.nativeSetLatLngBoundsForCameraTarget(this.mapPointer, leftBottom, rightTop, enable);
        if (bounds != null) {
            this.requestRender();
        }
    }

    public boolean setBubblePoiPosGroup(int poiId, List<List<LatLng2>> latlngs) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        // 8 is the type code used by all custom POI calls here, including bubble POIs.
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

    public boolean setBuildingsEnabled(final boolean buildings) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        this.nativeSetBuildingsEnabled(this.mapPointer, buildings);
        this.requestRender();
        return true;
    }

    public void setCancelableCallback(final HWMap.CancelableCallback cancelableCallback) {
        // The callback is stored on the main thread, so it never races with main-thread code
        // reading it; the store happens asynchronously after this method returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setCancelablCB(cancelableCallback);
            }
        });
    }

    public boolean setCircleArc(int overlayId, List<LatLng2> latlngs) {
        // The arc is defined by exactly three points; any other count returns false without
        // touching the native map.
        if (latlngs.size() != 3) {
            return false;
        }
        final LatLng2 latlng1 = latlngs.get(0);
        final LatLng2 latlng2 = latlngs.get(1);
        final LatLng2 latlng3 = latlngs.get(2);
        return this.nativeMarkerSetArcPoints(this.mapPointer, overlayId, latlng1, latlng2, latlng3);
    }

    public boolean setCircleArcStyle(int overlayId, String jsonStyle, boolean isUpdate) {
        // 13 is the type code shared by the circle arc style and visibility calls.
        return this.setOverlayStyle(overlayId, jsonStyle, 13, isUpdate);
    }

    public boolean setCircleArcVisible(final int overlayId, final boolean isVisible) {
        return setOverlayVisibleImpl(overlayId, isVisible, 13);
    }

    public boolean setCircleFillAndLine(int overlayId, double[] params) {
        // 4 is the type code shared by the circle fill, style and visibility calls.
        return this.setMarkerFillAndLineImpl(overlayId, params, 4);
    }

    public boolean setCircleStyle(int overlayId, String jsonStyle, boolean isUpdate) {
        return this.setOverlayStyle(overlayId, jsonStyle, 4, isUpdate);
    }

    public boolean setCircleVisible(final int overlayId, final boolean isVisible) {
        return this.setOverlayVisibleImpl(overlayId, isVisible, 4);
    }

    public void setCommonDir(final int type, final String value) {
        // Unlike most setters this only logs when the map is not ready and still calls through
        // with a zero pointer.
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "setStyleDir mapPoiter has not initialized!");
        }
        this.nativeSetCommonDir(this.mapPointer, type, value);
    }

    public void setCommonRootDir(final String value) {
        // Same as setCommonDir: the call is made even when the pointer is still 0.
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

    public boolean setCompassMarkerVisible(int id, boolean isVisible) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        // 9 is the type code for compass markers.
        return this.setOverlayVisibleImpl(id, isVisible, 9);
    }

    public void setCurrentLocation(double x, double y, double z, double accuracy, double angle) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }
        // Position, accuracy and heading are pushed together before a single render so the frame
        // shows a consistent location.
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
        // No pointer check; the state is forwarded whatever the pointer holds.
        this.nativeSetDataBaseState(this.mapPointer, isReady);
    }

    public boolean setDataReuse(int level, List<Integer> dataAttr) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        if (this.mapView == null) {
            return false;
        }

        // A render is requested whether or not the native call succeeded; the native result is
        // what the caller gets.
        final boolean isSuc = this.nativeSetDataReuse(this.mapPointer, level, dataAttr);
        this.requestRender();
        return isSuc;
    }

    public void setDebugFlag(int flag, boolean isEnabled) {
        // Only flags 0 through 7 are forwarded; anything else, or a call before the map exists, is
        // ignored silently.
        if (this.mapPointer != 0L && 0 <= flag && flag < 8) {
            this.nativeSetDebugFlag(this.mapPointer, flag, isEnabled);
        }
    }

    public void setDensityRatio(float densityRatio) {
        this.densityRatio = densityRatio;
        // The native scale is screen density times the ratio; e.g. density 2.75 with ratio 1.2
        // gives 3.3. This static call runs even before the map exists, so the value is in place
        // when it is created.
        this.nativeSetDensityRatio(new int[] { screenW, screenH }, displayMetrics.density * densityRatio);
        // The ratio is stored above regardless, so a later successful call reuses it; only the
        // per-map pixel scale is skipped here.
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

    public void setDoubleTapEnabled(boolean isEnabled) {
        if (this.liteMode) {
            return;
        }
        // Lite mode ignores double-tap settings entirely; otherwise the pointer is checked before
        // the native call.
        checkPointer(this.mapPointer);
        this.nativeSetDoubleTapEnable(this.mapPointer, isEnabled);
    }

    public void setDoubleTapResponder() {
        // Without a touch input there is nothing to attach the double-tap handler to, so the call
        // does nothing.
        if (this.touchInput == null) {
            return;
        }

        this.touchInput.setGestureListener(new GestureListener() {
            @Override
            public boolean onDoubleTap(float x, float y) {
                // Returns true even when the map is not ready, so the tap is consumed either way.
                if (MapController.this.mapPointer != 0L) {
                    // screen y coordinates are flipped against the view height for the native side
                    MapController.this.nativeHandleDoubleTapGesture(MapController.this.mapPointer, x,
                            MapController.this.getHeight() - y, MapController.this.touchInput.getFocusX(),
                            MapController.this.getHeight() - MapController.this.touchInput.getFocusY(),
                            MapController.this.touchInput.getZoomScale());
                    // The camera-touch listener is notified only after the native side has handled
                    // the gesture.
                    if (MapController.this.onCameraTouchListener != null) {
                        MapController.this.onCameraTouchListener.onCameraTouch();
                    }

                    MapController.this.requestRender();
                }
                return true;
            }
        });
    }

    public void setDownloadOptions(DownloadOptions options) {
        this.downloadOptions = options;
    }

    public void setDumpSceneSize(int dumpSceneSize) {
        // Logs but does not return, so the size is passed on with whatever pointer value is
        // current.
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
        }
        nativeSetDumpSceneSize(mapPointer, dumpSceneSize);
    }

    public void setErrorReportListener(HWMap.ErrorReportListener failedListener) {
        this.failedListener = failedListener;
    }

    public synchronized void setFeatureCompleteListener(HWMap.OnFeatureCompleteListener onFeatureCompleteListener,
        int width, int height) {
        // Setting the flag before the resize and render means the next drawn frame is checked
        // against the new listener.
        this.checkFeatureComplete = true;
        this.onFeatureCompleteListener = onFeatureCompleteListener;
        // Negative sizes are clamped to 0, so width -5 resizes to 0 instead of passing a negative
        // dimension to the native side.
        int w = Math.max(width, 0);
        int h = Math.max(height, 0);
        nativeResize(this.mapPointer, w, h);
        this.requestRender();
    }

    public void setFeaturePickListener(final FeaturePickListener listener) {
        this.featurePickListener = listener;
    }

    public void setFitTextureIndex(final int fieldIndex, final int id, final List<Integer> attrs) {
        // An empty attribute list is rejected here with the same log line as an uninitialised map.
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
        // The native side takes longitude before latitude.
        this.nativeSetFlyAnimate(mapPointer, dest.longitude, dest.latitude, zoom, tilt, bearing, duration);
    }

    public void setFogUse(boolean bUse) {
        // Logs but does not return; the native call and a render request still happen with a zero
        // pointer.
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
        }
        this.nativeSetFogUse(this.mapPointer, bUse);
        this.requestRender();
    }

    public void setFrameCallBack(Bitmap bitmap, FrameChanger frameChanger) {
        // The frame changer and target bitmap are stored before the render request so the frame it
        // triggers can use them.
        this.frameChanger = frameChanger;
        this.screenBmp = bitmap;
        this.requestRender();
    }

    public void setFrameListener(FrameListener listener) {
        this.iFrameListener = listener;
    }

    public void setFrameTime(int milliSeconds) {
        // Frame time is ignored in lite mode.
        if (this.liteMode) {
            return;
        }
        this.nativeSetFrameTime(this.mapPointer, milliSeconds);
    }

    public boolean setGroundOverlayBearing(int id, float bearing) {
        if (this.mapPointer == 0L) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        // 3 is the overlay type used by every ground overlay call in this class.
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
        float alpha = one.subtract(trans).floatValue();

        this.nativeMarkerSetAlpha(this.mapPointer, id, alpha, 3);
    }

    public boolean setGroundOverlayVisible(final int id, final boolean isVisible) {
        return this.setOverlayVisibleImpl(id, isVisible, 3);
    }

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
        // Always reports true once the checks pass, since the native result is not used.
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

}
