package com.huawei.map;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import cafebabe.TaskAction;
import com.huawei.hms.maps.GestureListener;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.MapSurfaceView;
import com.huawei.hms.maps.PathPoint;
import com.huawei.hms.maps.RotateListener;
import com.huawei.hms.maps.ScaleListener;
import com.huawei.hms.maps.ShoveListener;
import com.huawei.hms.maps.Logger2;
import com.huawei.hms.maps.Refreshable;
import com.huawei.hms.maps.TapListener;
import com.huawei.hms.maps.Tile;
import com.huawei.hms.maps.TouchInput;
import com.huawei.hms.maps.TouchListener;
import com.huawei.map.mapapi.HWMap;
import java.util.List;

public class MapController implements GLSurfaceView.Renderer {
    private HWMap.OnCameraTouchListener onCameraTouchListener;
    private HWMap.OnTrafficDataListener trafficDataListener;
    volatile long mapPointer;
    private boolean needRender = true;
    private TouchInput touchInput;
    private MapSurfaceView mapView;
    private int paddingInfoLeft = 0;
    private int paddingInfoRight = 0;
    private int paddingInfoTop = 0;
    private int paddingInfoBottom = 0;
    private TaskAction renderCompleteCallBack;
    private Refreshable sphereStatusChangeListener;
    private String styleDir;
    private boolean liteMode;

    public void setOnTrafficDataListener(HWMap.OnTrafficDataListener trafficDataListener) {
        this.trafficDataListener = trafficDataListener;
    }

    /**
     * Each overlay setter returns early with a warning while the native map pointer is still 0.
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

    public boolean setPadding(int left, int top, int right, int bottom) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            Logger2.warn("MapCore", "setPadding failed, mapPointer is 0");
            return false;
        } else if (mapView == null) {
            Logger2.warn("MapCore", "setPadding failed, mapView is null");
            // The padding cache is compared and updated only after both checks pass, so a call
            // made before initialisation does not record the values.
            return false;
        } else if (this.paddingInfoLeft == left && this.paddingInfoTop == top && this.paddingInfoRight == right
                && this.paddingInfoBottom == bottom) {
            Logger2.warn("MapCore", "setPadding failed, info all equal");
            return false;
        } else {
            // The cached values are updated before the native call, so a later call with the same
            // numbers is skipped even if the native side did not apply them.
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
        if (null == touchInput) {
            return;
        }
        touchInput.setGestureListener(new GestureListener() {
            @Override
            public boolean onFling(float x, float y, float velocityX, float velocityY) {
                // A responder that returns true consumes the fling and the map does not move. When
                // no pointer exists yet, the event is still reported as handled.
                if (responder != null && responder.onFling(x, y, velocityX, velocityY)) {
                    return true;
                }

                if (mapPointer != 0) {
                    // Converts to the native side's frame: y is flipped against the view height so
                    // the origin is bottom-left, and both fling velocities are scaled by 0.065,
                    // with the y velocity negated to match the flip. For example, a fling of
                    // (1000, -2000) px/s reaches the native call as (65, 130).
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
                // The same consume rule applies here: if the external responder returns true,
                // native pan handling is skipped.
                if (responder != null && responder.onPan(x, y, dx, dy)) {
                    return true;
                }
                if (mapPointer != 0) {
                    // The touch y is flipped as getHeight() - y, and dy gets the same getHeight()
                    // - dy treatment rather than a plain negation. With a view height of 1000 and
                    // dy of 10, the native side receives 990.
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
        // The trailing int chooses the overlay kind. Polygon calls pass 2, polyline calls pass 1,
        // tile overlays pass 5, and the marker defaults pass 7.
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
        // Native code takes longitude first, then latitude.
        double[] geo = {position.longitude, position.latitude};

        // 锚点为屏幕比例，换算成屏幕像素坐标
        double[] screen = {anchor[0] * getWidth(), anchor[1] * getHeight()};
        nativeSetPositionToScreen(mapPointer, geo, screen);

        Logger2.info("MapCore", "setPosition: lan:" + position.latitude + " lon:" + position.longitude);
    }

    public void setPositionEased(int id, int type, double bindingLength, List<PathPoint> points) {
        // An empty or null path returns before the pointer check, so nothing is logged for it.
        if (points == null || points.isEmpty()) {
            return;
        }
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        // The points are packed flat as x0, y0, x1, y1, and so on, so the array holds two doubles
        // per point. The loop index advances by two on each pass.
        double[] xys = new double[points.size() * 2];
        int i = 0;
        for (PathPoint point : points) {
            int i2 = i + 1;
            xys[i] = point.x;
            i = i2 + 1;
            xys[i2] = point.y;
        }

        nativeSetPositionEasedBoundToLine(mapPointer, id, type, bindingLength, xys);
    }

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

    public boolean setPositionRatio(int id, float ratio) {
        // These overloads fix the overlay type at 7.
        return setPositionRatio(id, ratio, 7);
    }

    public boolean setRelatedNaviLineId(int markerId, int naviLineId) {
        return setRelatedNaviLineId(markerId, naviLineId, 7);
    }

    public void setRenderCompleteCallBack(TaskAction renderCompleteCallBack) {
        this.renderCompleteCallBack = renderCompleteCallBack;
        // Setting the callback also checks right away whether a frame has already loaded.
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
        Logger2.info("MapCore", "SetRequestRenderEnabled: " + enable);
        // When rendering is disabled, the flag is only stored; enabling it also requests a frame
        // immediately.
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

    public void setRotateGestureEnable(boolean rotateEnabled) {
        // In lite mode, gesture toggles return before checkPointer, so they never fail there.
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
        if (null == touchInput) {
            return;
        }

        touchInput.setRotateListener(new RotateListener() {
            @Override
            public void onRotate(float x, float y, float degree, float velocity) {
                if (mapPointer != 0) {
                    // Rotation velocity is divided by 1.5 before it reaches native code; a gesture
                    // velocity of 3.0 arrives as 2.0.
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

    public void setScaleGestureEnable(boolean gesturesEnabled) {
        if (liteMode) {
            return;
        }
        checkPointer(mapPointer);
        // One flag switches pinch, double tap, multi-pointer tap and single-finger scale together.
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
        if (null == touchInput) {
            return;
        }
        touchInput.setScaleListener(new ScaleListener() {
            @Override
            public boolean onScale(float x, float y, float scale, float velocity) {
                // The external responder gets first refusal on the pinch. If it returns true,
                // native pinch handling is skipped.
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
        // touchInput is used here without a null check, unlike in the responder setters.
        touchInput.setScrollDuringRotateOrZoom(hasScrollDuringRotateOrZoom);
    }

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
        if (null == touchInput) {
            return;
        }

        touchInput.setShoveListener(new ShoveListener() {
            @Override
            public boolean onShove(float x, float y, float initialY, float dx, float currentY) {
                if (mapPointer != 0) {
                    // Only the y values are flipped against the view height; x and dx are passed
                    // through unchanged. initialY and currentY are each converted on their own, so
                    // the native side compares two flipped positions.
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

    public boolean setSphere(boolean enable, boolean showSphere, boolean showSky) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "mapPointer has not initialized!");
            return false;
        }
        // Whatever the native call does, success is reported once the pointer exists, and a render
        // is requested.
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

    public void setStatus(boolean circle, boolean compass) {
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        // Both indicators are always set together, then one render is requested.
        nativeShowCircleLocation(mapPointer, circle);
        nativeShowPhoneDirectionLocation(mapPointer, compass);
        requestRender();
    }

    public boolean setStyleChangeAnimationEnable(boolean enableAnim) {
        Logger2.info("MapCore", "setStyleChangeAnimationEnable: " + enableAnim);
        // Unlike most setters, this call goes to native code without checking whether the pointer
        // is zero.
        return nativeSetStyleChangeAnimationEnable(mapPointer, enableAnim);
    }

    public void setStyleDir(String path) {
        // The missing pointer is only logged here. The path is still stored and passed on to
        // native code even when the pointer is zero.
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
        if (null == touchInput) {
            return;
        }
        touchInput.setTapListener(new TapListener() {
            @Override
            public boolean onTapUp(float x, float y) {
                // Native single-tap handling runs on every tap up, whatever the responder does.
                // Only the confirmed tap is delegated to the responder.
                if (mapPointer != 0) {
                    nativeHandleSingleTapGesture(mapPointer, x, getHeight() - y);
                    requestRender();
                }
                return true;
            }

            @Override
            public boolean onTapConfirmed(float x, float y) {
                // With no responder, or one that returns false, the confirmed tap is reported as
                // not handled.
                return responder != null && responder.onTapConfirmed(x, y);
            }
        });
    }

    public void setTerminalGrade(int grade) {
        // The grade is clamped to the range 0 to 2; for example, -1 becomes 0 and 5 becomes 2. No
        // pointer check is made before the native call.
        if (grade < 0) {
            grade = 0;
        }
        if (grade > 2) {
            grade = 2;
        }
        nativeSetTerminalGrade(mapPointer, grade);
    }

    public boolean setTile(int id, Tile tile) {
        // Beyond the pointer check, the tile is not used; the method returns true whenever the
        // pointer is set.
        if (mapPointer == 0) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        return true;
    }

    public boolean setTileOverlayVisible(int id, boolean visible) {
        return setOverlayVisibleImpl(id, visible, 5);
    }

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

    public void setTiltGestureEnable(boolean tiltGesturesEnabled) {
        if (liteMode) {
            return;
        }
        checkPointer(mapPointer);
        nativeSetShoveEnable(mapPointer, tiltGesturesEnabled);
    }

    public void setTiltGesturesEnabled(boolean tiltGesturesEnabled) {
        // This variant checks the pointer before the lite mode flag and logs a warning, while
        // setTiltGestureEnable relies on checkPointer instead.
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

        // The native tilt update is sent only while a map view is attached.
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
                    // IllegalArgumentException from reading the event is caught and logged so that
                    // one bad event does not end touch handling.
                    Logger2.info("MapCore", "e :" + e);
                }
            }
        });
    }
}
