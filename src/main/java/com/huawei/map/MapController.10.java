package com.huawei.map;
import android.content.res.AssetManager;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;
import com.huawei.hms.maps.FrameSize;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.NaviFragTriple;
import com.huawei.hms.maps.NaviColorFragment;
import com.huawei.hms.maps.Logger2;
import com.huawei.map.mapapi.model.DownloadOptions;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Renderer for a GLSurfaceView that forwards map calls to a native map. mapPointer is 0 until the
 * native map exists, and every public method here checks it before making a native call.
 */
public class MapController  implements GLSurfaceView.Renderer {
    /**
     * Volatile so that threads other than the GL thread see the handle once it is set. A value of
     * 0 means the native side cannot be used yet.
     */
    volatile long mapPointer;
    private volatile boolean isSphereRender = false;

    /**
     * Receives the results of nativePickFeature, which takes this listener as an argument. Each
     * pick leads to one of these callbacks, and onNothingPick reports a tap that hit nothing.
     */
    public interface FeaturePickListener {
        void onCustomPoiPick(int index);

        void onFeatureLaneGuidePick(int index);

        void onFeaturePick(Map<String, String> properties, float x, float y, float offsetX, float offsetY);

        void onFeaturePickMarker(Map<String, String> properties, float x, float y);

        void onGpsPick(float x, float y);

        void onGroundOverlayPick(int index);

        void onNaviLinePick(int naviLineId, boolean selected);

        void onNothingPick(float x, float y);

        void onPolygonPick(int index);
    }

    private boolean setRelatedNaviLineId(int overlayId, int naviLineId, int type) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            return false;
        }
        return nativeSetRelatedNaviLineId(mapPointer, overlayId, naviLineId, type);
    }

    /**
     * Before initialization this returns false, whatever isSphereRender holds.
     */
    public boolean isSphere() {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "mapPointer has not initialized!");
            return false;
        }
        return isSphereRender;
    }

    /**
     * Returns (180, 180) when the point is null, the map is not initialized, or the native
     * conversion fails. Callers must test for that value, because no exception is thrown.
     */
    public LatLng2 screenPositionToLngLat(PointF point, double z) {
        if (point != null && mapPointer != 0L) {
            // The native call overwrites this array in place. On return, index 0 holds the
            // longitude and index 1 the latitude, so they are swapped when passed to LatLng2.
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
     * A null frameSize is sent to native code as a 0 x 0 frame.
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

    /**
     * Returns true whenever the map is initialized, because the native call gives no result back.
     * A render is requested so the new icon shows without waiting for another redraw.
     */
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
     * Returns false without calling native code if the map is not initialized, any fragment is
     * null, or the fragments overlap. The caller's list is sorted in place, so it stays reordered
     * even when the method returns false.
     */
    public boolean setNaviColoredFrag(int naviId, int overlayIndex, List<NaviColorFragment> fragments, List<NaviFragTriple> extras) {
        long mapPointer = this.mapPointer;
        int extraIndex = 0;
        String message;
        if (mapPointer != 0L) {
            Collections.sort(fragments, (first, second) -> compareNaviColorFragments(first, second));
            float[] starts = new float[fragments.size()];
            float[] ends = new float[fragments.size()];
            int[] colors = new int[fragments.size()];
            int[] borderColors = new int[fragments.size()];
            // Starts below every valid start, so the first fragment always passes the ordering
            // check.
            float lastEnd = -1.0F;
            // fragments must be well formed and must not step back behind an earlier end
            for (int index = 0; index < fragments.size(); index++) {
                NaviColorFragment fragment = fragments.get(index);
                if (fragment == null) {
                    return false;
                }
                float start = fragment.getStart();
                float end = fragment.getEnd();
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
                // A null or empty extras list reaches native code as null, not as an empty array.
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
     * There is no initialization check here. The marker's current altitude on overlay 0 is read
     * back and passed again, so moving the marker keeps its height.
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

    public void setZoom(double zoom, float[] ratio) {
        if (mapPointer == 0L) {
            Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
            return;
        }
        // A null ratio falls back to the overload without a ratio.
        if (ratio == null) {
            setZoom(zoom);
        } else {
            nativeSetZoom(mapPointer, zoom, ratio);
        }
    }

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
     * Without a ratio this falls back to the plain eased zoom, not to a fly animation.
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
     * A null or invalid position is ignored silently with no log. That check runs before the
     * initialization check.
     */
    public void setPositionEased(LatLng2 position, int easeTime) {
        if (position != null && isValidLatLng(position)) {
            if (mapPointer == 0L) {
                Logger2.d("MapCore", "\u5730\u56fe\u672a\u521d\u59cb\u5316\u5b8c\u6210\u3002");
                return;
            }
            // The final argument 1 is passed as markId.
            nativeSetPositionEased(mapPointer, position.longitude, position.latitude, easeTime, 1);
        }
    }

    /**
     * A render is requested after the native call so that the easing starts without waiting for
     * another redraw.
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
     * Declarations marked synchronized lock this controller, so those native calls run one at a
     * time. The others can run alongside them, including during rendering.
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

    /**
     * Returns the handle that goes into mapPointer. viewSize holds the view dimensions.
     */
    private synchronized native long nativeInit(MapController controller, AssetManager assetManager, int[] viewSize, float density, boolean enabled,
            String dir, String file, int mode);

    private native void nativeInitFontManager(long pointer);

    private native void nativeInitLangAndPoliticFromDB(String language, String politicalView, long pointer);

    private synchronized native boolean nativeIsConstructBuilding(long pointer);

    private synchronized native boolean nativeIsTrafficEnabled(long pointer);

    private synchronized native void nativeJumpToTile(long id, int x, int y, int z);

    /**
     * Works in place on the array, the same way nativeScreenPositionToLngLat does.
     */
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

    /**
     * Results come back through the listener's callbacks, not as a return value.
     */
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
     * Static, so it can be called before any map exists and takes no map handle.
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
}
