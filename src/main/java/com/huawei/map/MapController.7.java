package com.huawei.map;

import android.opengl.GLSurfaceView;
import com.huawei.hms.maps.HeatMapConfig;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.LongPressListener;
import com.huawei.hms.maps.MapSurfaceView;
import com.huawei.hms.maps.MultiPointerTapResponder;
import com.huawei.hms.maps.Padding;
import com.huawei.hms.maps.TouchDragListener;
import com.huawei.hms.maps.TouchInput;
import com.huawei.hms.maps.TranslateAnimation2;
import com.huawei.hms.maps.Logger2;
import com.huawei.map.mapapi.HWMap;
import java.math.BigDecimal;
import java.util.List;

/**
 * 地图渲染逻辑主控制类.
 *
 */
public class MapController implements GLSurfaceView.Renderer {
    private boolean liteMode;
    /**
     * Zero means the native map is not created; volatile because it is read on the render thread
     * and the caller's thread.
     */
    volatile long mapPointer;
    private TouchInput touchInput;
    /**
     * Volatile so a value written on one thread is seen by the render thread.
     */
    private volatile boolean mLoaded;
    private MapSurfaceView mapView;

    private String logFileDir;

    // listeners
    private HWMap.OnCameraMoveListener onCameraMoveListener;

    private HWMap.OnCameraMoveCanceledListener onCameraMoveCanceledListener;
    private HWMap.OnCameraMoveStartedListener onCameraMoveStartedListener;
    private HWMap.OnCameraIdleListener onCameraIdleListener;
    private HWMap.OnCameraChangeListener onCameraChangeListener;
    private HWMap.OnIndoorViewListener indoorViewLinstener;
    private HWMap.OnCameraTouchListener onCameraTouchListener;

    public boolean setHeatMapRadius(String id, String radius) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        // Heat map calls also require the view to exist, in addition to the native pointer.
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
        // Sends the enum ordinal, so reordering the RadiusUnit constants changes the value the
        // native layer receives.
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
        // No readiness check here; the pointer is passed as-is, even when it is zero.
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
        // No readiness check; the native result is returned directly.
        return nativeSetLaneDisplay(mapPointer, enabled, priority);
    }

    public void setLaneFenceAutoDisplay(int fenceType, boolean enabled, double convergenceDis, int priority) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return;
        }

        nativeSetLaneFenceAutoDisplay(mapPointer, fenceType, enabled, convergenceDis, priority);
    }

    public void setLangType(String langType) {
        // A null language or one longer than 255 characters is ignored silently, with no log
        // entry.
        if (mapPointer == 0 || langType == null) {
            return;
        }

        // The length limit is checked separately from null so a null value never reaches length().
        if (langType.length() > 255) {
            return;
        }

        nativeSetLangType(mapPointer, langType);
    }

    public boolean setLatLngBoundsCenter(Padding padding, LatLng2 targetPos, int duration) {
        // Unlike most setters, this method relies on checkPointer rather than returning false when
        // the map is not ready.
        checkPointer(mapPointer);
        if (targetPos == null || !isValidLatLng(targetPos) || padding == null) {
            return false;
        }
        final LatLng2 leftbottom = padding.leftBottom;
        final LatLng2 rightTop = padding.rightTop;
        if (leftbottom == null || rightTop == null) {
            return false;
        }
        double[] leftTop = new double[] { rightTop.longitude, rightTop.latitude };
        double[] rightBottom = new double[] { leftbottom.longitude, leftbottom.latitude };

        // Passes the padding's rightTop as the first corner and its leftBottom as the second, each
        // as {longitude, latitude}; the returned value is the zoom used for the target.
        double zoom = nativeSetLatLngBoundsCenter(mapPointer, leftTop, rightBottom, targetPos.longitude, targetPos.latitude);
        // Tilt and rotation are read before any camera change so they are reapplied unchanged and
        // only zoom and position actually move.
        double tilt = getTilt();
        double rotation = getRotation();
        // Lite mode jumps straight to the zoom and position and ignores duration, tilt and
        // rotation.
        if (liteMode) {
            // 在liteMode模式下直接移动到目标位置，不设置其他参数
            setZoom(zoom);
            setPosition(targetPos);
        } else {
            // A duration of zero means an immediate jump; any other value eases all four camera
            // properties over that same duration.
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

    public void setLogFileDir(String filedir) {
        // Unlike most setters, this one only logs when the map is not ready and still stores the
        // directory and calls native with the current pointer.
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
        // Touch listeners can only be attached once touch input exists; before that the call is a
        // no-op and the listener is not kept.
        if (touchInput == null) {
            return;
        }
        touchInput.setLongPressListener(listener);
    }

    public void setMLoaded(final boolean set) {
        // Every change of the loaded flag schedules a render so the surface reflects the new
        // state.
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

    public boolean setMarkerAlpha(final int id, final float alpha) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        // The trailing 0 is the same overlay type value passed by setMarkerVisible.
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

    /**
     * Marker ids are long here but int in most other marker setters.
     */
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

    public boolean setMarkerSet3dIcon(int mapId, String iconName) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        // Always sends a scale of 1.0 and a zero triple, requests a render, and returns true
        // whatever the native call does.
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
        // Type 0 is the value the marker methods use with the shared overlay helpers.
        return setOverlayVisibleImpl(id, visible, 0);
    }

    public boolean setMarkerWithLaneGuide(final int id, final int index, final long laneMarker, final float dynamicTimeS) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeSetMarkerWithLaneGuide(mapPointer, id, index, laneMarker, dynamicTimeS);
    }

    public boolean setMarkerWithNaviLineLocation(long vehicleMarker, long naviMarker, TranslateAnimation2 animation, int animationKey) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        // A missing animation or one with zero duration is rejected before the native call.
        if (animation == null || animation.getDuration() == 0) {
            return false;
        }
        // Latitude is passed before longitude here, unlike the longitude-first order used by the
        // other native position calls.
        return nativeSetMarkerWithNaviLineLocation(mapPointer, vehicleMarker, naviMarker, animation.getTarget().latitude,
            animation.getTarget().longitude, animation.getDuration(), animationKey);
    }

    public void setMaxZoomLevel(final float zoomLevel) {
        if (mapPointer != 0) {
            // The current zoom is clamped before the new limit is applied, e.g. at zoom 18 a
            // maximum of 16 first moves the camera to 16.
            if (getZoom() > zoomLevel) {
                setZoom(zoomLevel);
            }
            nativeSetMaxZoomLevel(mapPointer, zoomLevel);
        } else {
            Logger2.d("MapCore", "地图未初始化完成。");
        }
    }

    public void setMinZoomLevel(final float zoomLevel) {
        if (mapPointer != 0) {
            // The current zoom is raised first when it is below the new minimum, e.g. at zoom 3 a
            // minimum of 5 moves the camera to 5.
            if (getZoom() < zoomLevel) {
                setZoom(zoomLevel);
            }
            nativeSetMinZoomLevel(mapPointer, zoomLevel);
        } else {
            Logger2.d("MapCore", "地图未初始化完成。");
        }
    }

    public void setMultPointerTapEnabled(boolean enable) {
        // In lite mode the call returns before the pointer check, so nothing is enabled or
        // checked.
        if (liteMode) {
            return;
        }
        checkPointer(mapPointer);
        nativeSetMultPointerTapEnable(mapPointer, enable);
    }

    public void setMultPointerTapResponder() {
        if (touchInput != null) {
            touchInput.setMultiPointerTapResponder(new MultiPointerTapResponder() {
                @Override
                public void onTapUp() {
                    // Taps that arrive before the native map exists or after it is gone are
                    // dropped, with no camera callback and no render.
                    if (mapPointer != 0) {
                        double screenX;
                        double screenY;

                        // without a focus point the gesture is centred on the view
                        BigDecimal bigViewWidth = new BigDecimal(2);
                        if (touchInput.hasFocusPoint()) {
                            screenX = touchInput.getFocusX();
                        } else {
                            BigDecimal bigWidth = new BigDecimal(getWidth());
                            // Halves the width to two decimals with rounding mode 4 (half up),
                            // e.g. width 1081 gives 540.50.
                            bigWidth = bigWidth.divide(bigViewWidth, 2, 4);
                            screenX = bigWidth.doubleValue();
                        }
                        if (touchInput.hasFocusPoint()) {
                            // The focus Y is flipped so it counts from the bottom edge, e.g.
                            // height 2000 and focus Y 500 give 1500.
                            screenY = getHeight() - touchInput.getFocusY();
                        } else {
                            BigDecimal bigHeight = new BigDecimal(getHeight());
                            // The centred case needs no flip because half the height is the same
                            // from either edge, e.g. height 1921 gives 960.50.
                            bigHeight = bigHeight.divide(bigViewWidth, 2, 4);
                            screenY = bigHeight.doubleValue();
                        }

                        nativeHandleMultPointerTapGesture(mapPointer, screenX, screenY);
                        // The touch listener may be null, so the callback is optional.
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
        // Only logs when the map is not ready; the native call is still made with the current
        // pointer value.
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
        }
        nativeSetMyLocationStyle(mapPointer, myLocationIcon);
    }

    public boolean setNaviArrow(int identifier, double[] pointsArr) {
        // Type 7 is shared by the navi arrow shape, style and visibility methods.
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
        // No readiness check; the pointer is passed as-is.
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
        // Type 6 is shared by the navi line style and visibility methods and is also passed to the
        // other navi native calls below.
        return setOverlayStyle(id, stylePath, 6, needFilled);
    }

    public boolean setNaviLineVisible(final int id, final boolean visible) {
        return setOverlayVisibleImpl(id, visible, 6);
    }

    public boolean setNaviLocation(int index, int id, LatLng2 gpsLocation, boolean xraySensitive) {
        if (mapPointer == 0) {
            Logger2.d("MapCore", "地图未初始化完成。");
            return false;
        }
        // Longitude is passed before latitude; gpsLocation must not be null because its fields are
        // read directly.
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
        // No readiness check; the pointer is passed as-is.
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
        // Passing null clears the listener.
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

}
