package com.huawei.map;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.animation.Interpolator;
import com.huawei.hms.maps.adv.model.animation.FontSizeAnimation;
import com.huawei.hms.maps.adv.model.animation.LineAlphaAnimation;
import com.huawei.hms.maps.adv.model.animation.LineAnimation;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.Padding;
import com.huawei.hms.maps.UrlParameter;
import com.huawei.hms.maps.TraceOverlayDelegate;
import com.huawei.hms.maps.LevelTile;
import com.huawei.hms.maps.PlayImageAnimation;
import com.huawei.hms.maps.TraceAnimation;
import com.huawei.hms.maps.TranslateAnimation2;
import com.huawei.hms.maps.MapSurfaceView;
import com.huawei.hms.maps.GestureInput;
import com.huawei.hms.maps.MapImpl;
import com.huawei.hms.maps.TileOverlayListener;
import com.huawei.hms.maps.Logger2;
import com.huawei.hms.maps.model.animation.AlphaAnimation;
import com.huawei.hms.maps.model.animation.Animation;
import com.huawei.hms.maps.model.animation.RotateAnimation;
import com.huawei.hms.maps.model.animation.ScaleAnimation;
import com.huawei.map.mapapi.HWMap;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Renderer bridging Java callers to a native map instance addressed by mapPointer; most calls are
 * no-ops or return false while mapPointer is 0.
 */
public class MapController implements GLSurfaceView.Renderer {
    private Handler handler;

    private MapSurfaceView mapView;

    private GestureInput touchInput;

    private HWMap.CancelRequestListener cancelRequestListener;
    private Map<Integer, TraceOverlayDelegate.TraceAnimationListener> traceAnimationListener = new ConcurrentHashMap<>();
    /**
     * Handle to the native map; 0 means not yet initialized. Volatile so a value written on one
     * thread is visible to callers on other threads without locking.
     */
    volatile long mapPointer;

    private HWMap.RequestListener2 requestListener;

    private MapImpl.MapDataProvider dataBaseChangedListener;

    private HWMap.VmpChangedListener vmpChangedListener;

    private int statusFailed = 1;
    private TileOverlayListener tileOverlayListener;
    private AnimationMap<Animation.AnimationListener> animationListenerMap = new AnimationMap<>();
    private AnimationMap<Interpolator> animationInterpolatorMap = new AnimationMap<>();

    /**
     * Only the first listener registered for a traceId is kept; later calls with the same id are
     * ignored rather than replacing it.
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
        // Only logs when the pointer is 0; the native call below still runs with a 0 pointer.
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

    public void setViewType(String viewType) {
        // A null view type, or one longer than 255 characters, is dropped without notice, as is
        // any call made before initialization.
        if (mapPointer == 0L || viewType == null || viewType.length() > 255) {
            return;
        }
        nativeSetViewType(mapPointer, viewType);
    }

    public void setVmpChangedRequestListener(HWMap.VmpChangedListener listener) {
        this.vmpChangedListener = listener;
    }

    public void setZoom(double d) {
        setZoom(d, getScreenAnchor());
    }

    public void setZoomByFixedPoint(boolean isScale, float x, float y) {
        if (touchInput == null) {
            return;
        }

        // When isScale is false, the caller's x and y are ignored and the view centre is used
        // instead. Halves are rounded to 2 decimals with mode 4 (ROUND_HALF_UP), e.g. a width of
        // 1081 gives x = 540.50.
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

    public void setZoomEasedByFly(double d, int i) {
        setZoomEasedByFly(d, getScreenAnchor(), i);
    }

    public boolean startAlphaAnimation(long markerId, AlphaAnimation alphaAnimation, int layerId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }

        // A zero duration counts as invalid, so nothing is registered in the maps and false is
        // returned.
        if (alphaAnimation == null || alphaAnimation.getDuration() == 0L) {
            return false;
        }

        // Each start*Animation registers the listener and interpolator here and hands the native
        // side only the returned string keys, so native callbacks can find the Java objects again.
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

        // Font sizes are clamped into [0, 100], e.g. -3 becomes 0 and 140 becomes 100.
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

        // Same [0, 100] clamp as startFontSizeAnimation.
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

        // Only a LineAlphaAnimation supplies a start alpha; any other LineAnimation starts from 0.
        float startAlpha = 0;
        if (lineAnimation instanceof LineAlphaAnimation) {
            startAlpha = ((LineAlphaAnimation) lineAnimation).getBeginAlpha();
        }

        String localListener = animationListenerMap.put(lineAnimation.getListener());

        String localInterpolator = animationInterpolatorMap.put(lineAnimation.getInnerInterpolator());

        final int type = 6;
        // Duration is converted from milliseconds to seconds for the native side, e.g. 1500
        // becomes 1.5f.
        return nativeStartNaviLineAlphaAnimation(mapPointer, pathId, localListener,
            localInterpolator, startAlpha, (float) (lineAnimation.getDuration() / 1000.0), type);
    }

    public boolean startNaviLineExtendAnimation(int pathId, LineAnimation lineAnimation) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }

        // No null check on lineAnimation here, unlike the alpha variant; the caller must pass a
        // non-null animation.
        String localListener = animationListenerMap.put(lineAnimation.getListener());

        String localInterpolator = animationInterpolatorMap.put(lineAnimation.getInnerInterpolator());

        final int type = 6;
        // Duration is passed in seconds (ms / 1000.0).
        return nativeStartNaviLineExtendAnimation(mapPointer, pathId, localListener,
            localInterpolator, (float) (lineAnimation.getDuration() / 1000.0), type);
    }

    public boolean startPlayImageAnimation(long markerId, PlayImageAnimation playImageAnimation,
        int layerId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }

        // An animation with no images is rejected before anything is registered.
        if (playImageAnimation == null || playImageAnimation.getDuration() == 0L
                || playImageAnimation.getImages().size() == 0) {
            return false;
        }

        String localListener = animationListenerMap.put(playImageAnimation.getListener());

        String localInterpolator =
                animationInterpolatorMap.put(playImageAnimation.getInterpolator());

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
        // Points are flattened as longitude first, then latitude, two doubles per point; e.g. 3
        // points give a 6-element array.
        double[] points = new double[pointList.size() * 2];

        int i = 0;
        for (LatLng2 point : pointList) {
            points[i++] = point.longitude;
            points[i++] = point.latitude;
        }

        // The native side gets the style's hashCode, or 0 when there is no style.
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

        if (translateAnimation == null || translateAnimation.getDuration() == 0L
                || translateAnimation.getTarget() == null) {
            return false;
        }

        String localListener = animationListenerMap.put(translateAnimation.getListener());

        String localInterpolator =
                animationInterpolatorMap.put(translateAnimation.getInterpolator());

        // Latitude is passed before longitude here, the reverse of the trace point order.
        return nativeStartTranslateAnimation(mapPointer, markerId, translateAnimation.getTarget().latitude,
            translateAnimation.getTarget().longitude,
            translateAnimation.getDuration(), translateAnimation.getFillMode(),
            translateAnimation.getRepeatMode(),
            translateAnimation.getRepeatCount(),
            localListener, localInterpolator, layerId);
    }

    public boolean startUrlRequest(String urlString, long callbackPtr) {
        // Returns false without a request when there is no listener to serve it or no native
        // callback pointer.
        if (urlString == null || callbackPtr == 0L || requestListener == null) {
            return false;
        }

        UrlParameter urlParameter = parseUrl(urlString);

        // The synchronous path ties the callback to the parsed URL key; the async path below
        // passes only the pointer.
        return requestListener.requestUrl(urlParameter, getCallback(callbackPtr, urlParameter.getKey()));
    }

    public boolean startUrlRequestAsync(String urlString, long callbackPtr) {
        if (urlString == null || callbackPtr == 0L || requestListener == null) {
            return false;
        }

        UrlParameter urlParameter = parseUrl(urlString);

        Logger2.info("MapCore", "load tile step3-3 startUrlRequestAsync: parameters = " + urlString + ", task is " + callbackPtr);
        return requestListener.requestUrlAsync(urlParameter, getAsyncCallback(callbackPtr));
    }

    public void stopAnimation() {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return;
        }
        nativeStopAnimation(mapPointer);
        // After stopping, message 100 is posted so the handler can react on its own thread.
        Message.obtain(handler, 100).sendToTarget();
    }

    public boolean switchIndoorFloor(String buildFloor, String floorName) {
        // buildFloor must be numeric, since it is parsed with Long.parseLong below.
        if (TextUtils.isEmpty(buildFloor) || TextUtils.isEmpty(floorName)
                || !isNumeric(buildFloor)) {
            return false;
        }

        // Unlike the other methods, a missing pointer is left to checkPointer instead of an early
        // return.
        checkPointer(mapPointer);
        boolean isSuccess =
                nativeSwitchIndoorFloor(mapPointer, Long.parseLong(buildFloor), floorName);
        requestRender();
        return isSuccess;
    }

    public boolean switchMapStyle(int styleId) {
        if (mapPointer == 0L) {
            Logger2.warn("MapCore", "地图未初始化完成。");
            return false;
        }
        // Type 0 selects a map style and type 1 a navigation style, both going through the same
        // native call.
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

    public void tileOverlayCallback() {
        if (tileOverlayListener != null) {
            // The listener itself is not called here; message 19 is posted so the handler can act
            // on its own thread.
            Message.obtain(handler, 19).sendToTarget();
        }
    }

    /**
     * Uses the mapPointer passed in, not the field. The native call overwrites geo in place with
     * screen x and y, which are floored, e.g. 12.7 becomes 12 and -0.2 becomes -1.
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

    public int updateDataVersion(String hashCode, String version, String url, String subVersion) {
        if (TextUtils.isEmpty(hashCode) || TextUtils.isEmpty(version) || TextUtils.isEmpty(url)
                || TextUtils.isEmpty(subVersion)) {
            // Every argument must be non-empty, and a data provider must be set; otherwise
            // statusFailed (1) is returned.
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
            // Only logs; the native call still runs with a 0 pointer.
            Logger2.warn("MapCore", "updateMapStyle mapPoiter has not initialized!");
        }
        nativeUpdateMapStyle(mapPointer);
    }

    public void updateNaviBypassWeaken(List<String> disabledRoadIds, List<String> disabledRoadTypes, List<Pair<String, LatLng2[]>> relatedLinks){
        if (disabledRoadIds == null || disabledRoadTypes == null  || relatedLinks == null ) {
            return;
        }
        // Returns only when both the road ids and the related links are empty; an empty type list
        // alone does not stop the update.
        if(disabledRoadIds.isEmpty() && relatedLinks.isEmpty()) {

            Logger2.warn("MapCore", "UpdateNaviBypassWeaken all status empty, failed to update");
            return;
        }
        List<String> relatedLinkNames = new ArrayList<>();
        List<LatLng2> relatedLinkStartPoints = new ArrayList<>();
        List<LatLng2> relatedLinkEndPoints = new ArrayList<>();
        for(int i = 0; i < relatedLinks.size();i++){
            // Each link needs exactly two points, a start and an end; other entries are skipped
            // one by one, so the three output lists stay the same length and in step.
            if(relatedLinks.get(i) == null || relatedLinks.get(i).second == null || relatedLinks.get(i).second.length != 2){
                Logger2.warn("MapCore", "UpdateNaviBypassWeaken invalid relatedLinks");
                continue;
            }
            relatedLinkNames.add(relatedLinks.get(i).first);
            relatedLinkStartPoints.add(relatedLinks.get(i).second[0]);
            relatedLinkEndPoints.add(relatedLinks.get(i).second[1]);
        }
        nativeupdateNaviBypassWeaken(mapPointer, disabledRoadIds, disabledRoadTypes, relatedLinkNames, relatedLinkStartPoints, relatedLinkEndPoints);
    }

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
            // Only logs; the native call still runs.
            Logger2.warn("MapCore", "vectorTerrianLayerEnabled mapPoiter has not initialized!");
        }

        nativeVectorTerrianLayerEnabled(mapPointer, enabled);
    }

    public boolean vmpChangedRequest(String levelTiles, long callbackPtr) {
        Logger2.debug("VmpChanged", "MapController vmpChangedRequest in.");
        if (levelTiles == null || callbackPtr == 0L || vmpChangedListener == null) {
            return false;
        }

        List<LevelTile> vmpLevelTiles = parseLevelTiles(levelTiles);

        // There is no URL key for VMP callbacks, so an empty key is passed.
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
     * Fills the caller's arrays as longitude then latitude. A null bounds object zeroes both
     * arrays and returns false. NaN in any coordinate is still copied, but the method returns
     * false.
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
}
