package com.huawei.hms.maps.provider.inhuawei;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import com.huawei.hms.maps.ClusterManager;
import com.huawei.hms.maps.MapCircle;
import com.huawei.hms.maps.MapCustomPoi;
import com.huawei.hms.maps.MapGroundOverlay;
import com.huawei.hms.maps.MapLaneGuide;
import com.huawei.hms.maps.MapMarker;
import com.huawei.hms.maps.MapPolygon;
import com.huawei.hms.maps.MapPolyline;
import com.huawei.hms.maps.MapRouteLine;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.foundation.utils.CountryCodeProvider;
import com.huawei.hms.maps.internal.IOnCameraIdleListener;
import com.huawei.hms.maps.internal.IOnCameraMoveCanceledListener;
import com.huawei.hms.maps.internal.IOnCameraMoveListener;
import com.huawei.hms.maps.internal.IOnCameraMoveStartedListener;
import com.huawei.hms.maps.internal.IOnCircleClickListener;
import com.huawei.hms.maps.internal.IOnIndoorViewListener;
import com.huawei.hms.maps.model.IndoorBuilding;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.provider.cache.IndoorControlCache;
import com.huawei.hms.maps.provider.copyright.CopyrightDelegate;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnErrorReportListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnFeatureCompleteListener;
import com.huawei.hms.maps.provider.util.CustomMapStyleManager;
import com.huawei.hms.maps.provider.util.LatLngConverter;
import com.huawei.hms.maps.provider.util.MapProviderCallbacks;
import com.huawei.hms.maps.provider.util.MapStyleHelper;
import com.huawei.hms.maps.provider.util.PoliticalViewCache;
import com.huawei.hms.maps.provider.util.ThreadUtil;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * Binder stub that forwards map calls to the wrapped HWMap and keeps per-id registries of overlay
 * delegates; almost every setter returns early with a warning while huaweiMap is null, so calls
 * made before the map exists are dropped, not queued.
 */
public class IHuaweiMapDelegate extends com.huawei.hms.maps.internal.IHuaweiMapDelegate.Stub implements MapProviderCallbacks {

    private static final String TAG = "IHuaweiMapDelegate";

    private static Location bestLocation;

    private static Location gpsLocation;

    private CopyrightDelegate copyrightHelper;

    private IndoorControlCache indoorControlCache;

    private Context context;

    private HWMap huaweiMap;

    private IUiSettingsDelegate uiSettingsDelegate;

    private ClusterManager<MapMarker> clusterManager;

    private MapStyleHelper mapStyleHelper;

    private LocationManager locationManager;

    private boolean mapLoaded = false;

    private HashMap<String, IMarkerDelegate> markerDelegates = new HashMap<>();

    private HashMap<String, Object> customPois = new HashMap<>();

    private HashMap<String, IGroundOverlayDelegate> groundOverlayDelegates = new HashMap<>();

    private HashMap<String, ICircleDelegate> circleDelegates = new HashMap<>();

    private HashMap<String, IPolygonDelegate> polygonDelegates = new HashMap<>();

    private HashMap<String, IPolylineDelegate> polylineDelegates = new HashMap<>();

    private HashMap<String, IRoutelineDelegate> routeLineDelegates = new HashMap<>();

    private HashMap<String, ILaneGuideDelegate> laneGuideDelegates = new HashMap<>();

    private IOnCameraIdleListener cameraIdleListener = null;

    private CustomPoiClickListenerProxy customPoiClickListener = null;

    private boolean clusterEnabled = false;

    private boolean commonDirSet = false;

    private boolean indoorEnabled = false;

    private Handler handler = new Handler();

    // Re-clusters the markers once the delayed removal settles
    private Runnable clusterRunnable = new Runnable() {
        @Override
        public void run() {
            LogM.d(TAG, " add  clusterable Marker and  start  cluster");
            // The cluster manager is looked up again when the runnable fires, because it may have
            // been cleared during the 100 ms delay.
            if (getClusterManager(IHuaweiMapDelegate.this) != null) {
                getClusterManager(IHuaweiMapDelegate.this).startCluster();
            }
        }
    };

    /**
     * preview
     *
     * @param previewItem id of the style to preview
     */
    @Override
    public void previewId(String previewItem) {
        LogM.d(TAG, "previewId previewId = " + previewItem);
        // Style updates are suspended before the preview loads; nothing here resumes them.
        mapStyleHelper.setSuspended(true);
        CustomMapStyleManager.getInstance().loadPreview(previewItem);
    }

    /**
     * remove_circle
     *
     * @param circleDelegate circle to remove
     */
    public void removeCircle(MapCircle circleDelegate) {
        circleDelegates.remove(circleDelegate.getId());
    }

    /**
     * remove cluster marker
     *
     * @param guidMarkerDelegate marker to remove
     */
    public void removeClusterMarker(MapMarker guidMarkerDelegate) {
        if (clusterManager != null) {
            // Markers the cluster manager does not hold skip the re-cluster path.
            if (clusterManager.contains(guidMarkerDelegate)) {
                clusterManager.remove(guidMarkerDelegate);

                // Re-clustering is scheduled only when clustering is enabled; with it disabled the
                // marker leaves the cluster manager and nothing is redrawn.
                if (clusterEnabled) {
                    handler.removeCallbacks(clusterRunnable);
                    // The previous pending run is cancelled before reposting, so a burst of
                    // removals within 100 ms triggers a single startCluster call after the last
                    // one instead of one per marker.
                    handler.postDelayed(clusterRunnable, 100L);
                }
            }
        }
        // The marker is dropped from markerDelegates even when no cluster manager exists or it
        // never held this marker.
        markerDelegates.remove(guidMarkerDelegate.getId());
    }

    /**
     * remove_customPoi
     *
     * @param customPoiDelegate custom poi to remove
     */
    public void removeCustomPoi(MapCustomPoi customPoiDelegate) {
        customPois.remove(customPoiDelegate.getCustomPoiId());
    }

    /**
     * remove_groundOverlay
     *
     * @param groundOverlayDelegate ground overlay to remove
     */
    public void removeGroundOverlay(MapGroundOverlay groundOverlayDelegate) {
        groundOverlayDelegates.remove(groundOverlayDelegate.getId());
    }

    /**
     * removeLaneGuide
     *
     * @param laneGuideDelegate lane guide to remove
     */
    public void removeLaneGuide(MapLaneGuide laneGuideDelegate) {
        laneGuideDelegates.remove(laneGuideDelegate.getId());
    }

    /**
     * remove_marker
     *
     * @param guidMarkerDelegate marker to remove
     */
    @Override
    public void removeMarker(MapMarker guidMarkerDelegate) {
        markerDelegates.remove(guidMarkerDelegate.getId());
    }

    /**
     * remove_polygon
     *
     * @param polygonDelegate polygon to remove
     */
    public void removePolygon(MapPolygon polygonDelegate) {
        polygonDelegates.remove(polygonDelegate.getId());
    }

    /**
     * remove_polyline
     *
     * @param polylineDelegate polyline to remove
     */
    public void removePolyline(MapPolyline polylineDelegate) {
        polylineDelegates.remove(polylineDelegate.getId());
    }

    /**
     * removeRouteLine
     *
     * @param routelineDelegate route line to remove
     */
    public void removeRouteLine(MapRouteLine routelineDelegate) {
        routeLineDelegates.remove(routelineDelegate.getId());
    }

    /**
     * render_three_D_terrain
     *
     * @param enable enable
     */
    public void render3DTerrain(boolean enable) {
        if (null != huaweiMap) {
            huaweiMap.render3DTerrain(enable);
        } else {
            LogM.w(TAG, "mHWMap is null");
        }
    }

    /**
     * reset_min_max_zoom_preference
     */
    @Override
    public void resetMinMaxZoomPreference() {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "resetMinMaxZoomPreference: ");
        huaweiMap.resetMinMaxZoomPreference();
    }

    /**
     * set_three_D_landmark_display_priority
     *
     * @param displayPriority type of Display 3d landmark"displayPriority"
     */
    public void set3DLandmarkDisplayPriority(int displayPriority) {
        if (huaweiMap != null) {
            huaweiMap.set3DLandmarkDisplayPriority(displayPriority);
        } else {
            LogM.w(TAG, "mHWMap is null");
        }
    }

    /**
     * set_three_D_buildings_enabled
     *
     * @param enable enable
     */
    public void set3dBuildingEnabled(boolean enable) {
        if (huaweiMap != null) {
            huaweiMap.set3dBuildingEnabled(enable);
        } else {
            LogM.w(TAG, "mHWMap is null");
        }
    }

    /**
     * set_auto_zoom
     *
     * @param enable whether auto zoom is enabled
     */
    public void setAutoZoom(boolean enable) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setAutoZoom: " + enable);
        huaweiMap.setAutoZoom(enable);
    }

    /**
     * set_auto_zoom_camera_position
     *
     * @param x screen x of the marker
     * @param y screen y of the marker
     */
    public void setAutoZoomCameraPosition(int x, int y) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setAutoZoomCameraPosition: x: " + x + " y " + y);
        huaweiMap.setAutoZoomMarkerScreenPosition(x, y);
    }

    /**
     * set_auto_zoom_control_area
     *
     * @param left   set left
     * @param top    set top
     * @param right  set right
     * @param bottom set bottom
     */
    public void setAutoZoomControlArea(int left, int top, int right, int bottom) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG,
                "setAutoZoomControlArea: left " + left + " top " + top + " right " + right + " bottom " + bottom);
        huaweiMap.setAutoZoomControlArea(left, top, right, bottom);
    }

    /**
     * set_auto_zoom_crossing_points_with_type
     *
     * @param crossingType crossing type
     * @param latLng       crossing point
     * @param pointType    point type
     */
    public void setAutoZoomCrossingPointsWithType(int crossingType, LatLng latLng, int pointType) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setAutoZoomCrossingPointsWithType: ");
        huaweiMap.setAutoZoomCrossingPointsWithType(crossingType, LatLngConverter.toMapLatLng(latLng), pointType);
    }

    /**
     * set_auto_zoom_level
     *
     * @param cameraZoomValue cameraZoomValue
     * @param minZoomValue    minZoomValue
     * @param maxZoomValue maxZoomValue
     * @return boolean
     */
    public boolean setAutoZoomLevel(int cameraZoomValue, float minZoomValue, float maxZoomValue) {
        // The return value is the map's own result, or false when there is no map.
        if (this.huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        LogM.d(TAG, "setAutoZoomLevel: zoomType: " + cameraZoomValue
                + " min: " + minZoomValue + " max: " + maxZoomValue);
        return this.huaweiMap.setAutoZoomLevel(cameraZoomValue, minZoomValue, maxZoomValue);
    }

    /**
     * set_auto_zoom_min_tilt
     *
     * @param cameraTiltValue camera Tilt value
     * @param tiltValue       the actual value to set
     * @return set Boolean value
     */
    public boolean setAutoZoomMinTilt(int cameraTiltValue, float tiltValue) {
        // False means either no map or a failure reported by the map itself.
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        } else {
            return huaweiMap.setAutoZoomMinTilt(cameraTiltValue, tiltValue);
        }
    }

    /**
     * set_bubble_view_area
     *
     * @param left   set left
     * @param top    set top
     * @param right  set right
     * @param bottom set bottom
     */
    public void setBubbleViewArea(int left, int top, int right, int bottom) {
        if (huaweiMap != null) {
            huaweiMap.setBubbleViewArea(left, top, right, bottom);
        } else {
            LogM.w(TAG, "mHWMap is null");
        }
    }

    /**
     * Buildings is rounded
     *
     * @param enable whether rounding should be enabled
     */
    public void setBuildingRounding(boolean enable) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setBuildingRounding: " + enable);
        huaweiMap.setBuildingRounding(enable);
    }

    /**
     * set scene enable
     *
     * @param buildingsEnabled whether buildings are shown
     */
    @Override
    public void setBuildingsEnabled(boolean buildingsEnabled) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setBuildingsEnabled: " + buildingsEnabled);
        huaweiMap.setBuildingsEnabled(buildingsEnabled);
    }

    @Override
    public void setCameraIdleListener(IOnCameraIdleListener listener) {
        LogM.d(TAG, "setCameraIdleListener: success");
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The listener is stored only once huaweiMap exists; with no map, the field keeps its
        // earlier value.
        cameraIdleListener = listener;
        huaweiMap.setOnCameraIdleListener(new HWMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // The work leaves the map callback thread for the executor; the server query and
                // the listener notification run from there, and the listener is then posted back
                // to the UI thread.
                getExecutor(IHuaweiMapDelegate.this).execute(() -> handleCameraIdle(listener));
            }

            private void handleCameraIdle(IOnCameraIdleListener listener) {
                GrsCache.queryServerAddress(new GrsCache.UrlCallback() {
                    @Override
                    public void success(String urlValue) {
                        if (!TextUtils.isEmpty(urlValue)
                                && urlValue.contains("drcn")
                                && getCopyrightManager(IHuaweiMapDelegate.this) != null) {
                            if (getHWMap(IHuaweiMapDelegate.this) != null && getHWMap(IHuaweiMapDelegate.this).getMapType() != 0) {
                                getCopyrightManager(IHuaweiMapDelegate.this).scheduleRestore();
                            }
                        }
                    }
                });
                ThreadUtil.runOnUiThread(() -> notifyCameraIdle(listener));
            }

            private void notifyCameraIdle(IOnCameraIdleListener listener) {
                if (listener != null) {
                    try {
                        listener.onCameraIdle();
                    } catch (RemoteException e) {
                        LogM.e(TAG, "RemoteException: " + e.toString());
                    }
                }
                // Overlays are flushed on every idle, even when the listener is null, so passing
                // null still keeps the flushing in place.
                flushDelegateOverlays(IHuaweiMapDelegate.this);
            }

        });
    }

    /**
     * set_camera_listener
     */
    public void setCameraListener() {
        try {
            registerCameraTouchListener();
            setCameraIdleListener(null);
            setIndoorViewListener(null);
        } catch (RemoteException e) {
            LogM.e(TAG, "innerSetCameraListener err");
        }
    }

    /**
     * set_camera_move_canceled_listener
     *
     * @param listener callback when the camera move is canceled
     */
    @Override
    public void setCameraMoveCanceledListener(IOnCameraMoveCanceledListener listener) {
        LogM.d(TAG, "setCameraMoveCanceledListener");
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        huaweiMap.setOnCameraMoveCanceledListener(new OnCamMoveCanLisHelper(listener));
    }

    @Override
    public void setCameraMoveListener(IOnCameraMoveListener cameraMoveListener) {
        LogM.d(TAG, "setCameraMoveListener");
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        huaweiMap.setOnCameraMoveListener(new HWMap.OnCameraMoveListener() {
                                              @Override
                                              public void onCameraMove() {
                                                  try {
                                                      if (cameraMoveListener != null) {
                                                          cameraMoveListener.onCameraMove();
                                                      }
                                                  } catch (RemoteException e) {
                                                      LogM.e(TAG, "RemoteException: " + e.toString());
                                                  }
                                              }
                                          }
        );
    }

    /**
     * set_camera_move_start_Listener
     *
     * @param listener callback when the camera starts moving
     */
    @Override
    public void setCameraMoveStartedListener(IOnCameraMoveStartedListener listener) {
        LogM.d(TAG, "setCameraMoveStartedListener");
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        huaweiMap.setOnCameraMoveStartedListener(new OnCameraMoveStaLisHelper(listener));
    }

    /**
     * Adapts the map's cancel callback to the binder listener; a null listener is ignored and
     * RemoteException is only logged.
     */
    public static class OnCamMoveCanLisHelper implements HWMap.OnCameraMoveCanceledListener {
        private final IOnCameraMoveCanceledListener listener;

        public OnCamMoveCanLisHelper(IOnCameraMoveCanceledListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCameraMoveCanceled() {
            try {
                if (listener == null) {
                    return;
                }
                listener.onCameraMoveCanceled();
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
        }
    }

    /**
     * Forwards the start reason unchanged; a null listener is ignored and RemoteException is only
     * logged.
     */
    public static class OnCameraMoveStaLisHelper implements HWMap.OnCameraMoveStartedListener {
        private final IOnCameraMoveStartedListener listener;

        public OnCameraMoveStaLisHelper(IOnCameraMoveStartedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCameraMoveStarted(int reason) {
            try {
                if (listener != null) {
                    listener.onCameraMoveStarted(reason);
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
        }
    }

    /**
     * set_dark_notify_copyright_delegate_draw
     *
     * @param isDark if need to draw dark
     */
    @Override
    public void setDark(final boolean isDark) {
        if (copyrightHelper != null) {
            copyrightHelper.setMapMoving(isDark);
        }
        if (indoorControlCache != null) {
            indoorControlCache.setDark(isDark);
        }
    }

    /**
     * set circle click listener
     *
     * @param circleClickListener callback when click circle
     */
    @Override
    public void setCircleClickListener(IOnCircleClickListener circleClickListener) {
        LogM.d(TAG, "onCircleClick trans start");
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The proxy holds circleDelegates only weakly and looks circles up by id at click time, so
        // circles added later are still found.
        CircleClickProxy circleClickProxy = new CircleClickProxy(circleDelegates);
        circleClickProxy.setiOnCircleClickListener(circleClickListener);
        huaweiMap.setOnCircleClickListener(circleClickProxy);
    }

    /**
     * set common dir
     *
     * @param hEndFileType  type
     * @param pszSavePath   path
     */
    @Override
    public void setCommonDir(int hEndFileType, String pszSavePath) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        // Exceptions of any kind are caught and logged at debug level, so the caller cannot tell
        // that the call failed.
        try {
            huaweiMap.setCommonDir(hEndFileType, pszSavePath);
            // The flag is set after the native call returns, so a call that throws leaves it false
            // and setHybricDatabaseEnabled stays blocked.
            commonDirSet = true;
        } catch (Exception e) {
            LogM.d(TAG, "setCommonDir RemoteException: " + e.toString());
        }
    }

    /**
     * set_content_decsription_accessability_use
     *
     * @param contentDescriptionForAccessability content description
     */
    @Override
    public void setContentDescription(String contentDescriptionForAccessability) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setContentDescription: " + contentDescriptionForAccessability);
        huaweiMap.setContentDescription(contentDescriptionForAccessability);
    }

    public void setCopyrightDelegate(CopyrightDelegate delegate) {
        copyrightHelper = delegate;
    }

    public void setCustomView(String customView) {
        try {
            // Only the political view cache is updated; no map call is made, and setCustomView
            // works even when huaweiMap is null.
            PoliticalViewCache.setViewType(customView);
        } catch (Exception e) {
            LogM.d(TAG, "setCustomView RemoteException: " + e.toString());
        }
    }

    /**
     * setDataReuse
     *
     * @param type     reuseMode
     * @param cachedId cachedId
     */
    public boolean setDataReuse(int type, List<Integer> cachedId) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        try {
            // Any exception from the native call is logged and reported as false, the same result
            // as a missing map.
            return huaweiMap.setDataReuse(type, cachedId);
        } catch (Exception e) {
            LogM.d(TAG, "setDataReuse RemoteException: " + e.toString());
            return false;
        }
    }

    public void setDatabaseEnabled(boolean enable) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            huaweiMap.setDataBaseEnabled(enable);
        } catch (Exception e) {
            LogM.d(TAG, "setDatabaseEnabled RemoteException: " + e.toString());
        }
    }

    /**
     * set_density_ratio
     *
     * @param densityRatio densityRatio
     */
    public void setDensityRatio(float densityRatio) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        huaweiMap.setDensityRatio(densityRatio);
    }

    /**
     * set ErrorReportListener
     *
     * @param listener callback of errorReport
     */
    public void setErrorReportListener(IOnErrorReportListener listener) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        huaweiMap.setErrorReportListener(new HWMap.OnErrorReportListener() {
                                             @Override
                                             public void onErrorReport(int code, String msg) {
                                                 // The listener is called without a null check, so
                                                 // passing null leads to a NullPointerException on
                                                 // the first error report.
                                                 listener.onErrorReport(code, msg);
                                             }
                                         }
        );
    }

    /**
     * set featurecomplete listener
     *
     * @param featureCompleteListener callback when featured complete
     * @param timeOutTime             timeout
     * @param timeOutStrategy         timeout strategy
     */
    public void setFeatureCompleteListener(IOnFeatureCompleteListener featureCompleteListener, int timeOutTime, int timeOutStrategy) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        huaweiMap.setFeatureCompleteListener(new HuaweiFeatureCompleteCallback(featureCompleteListener),
                timeOutTime, timeOutStrategy);
    }

    /**
     * set_frame_time
     *
     * @param frameTime frame time.
     */
    @Override
    public void setFrameTime(int frameTime) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        huaweiMap.setFrameTime(frameTime);
    }

    /**
     * Ignored by this provider
     *
     * @param enable enable gcj02 coordinate type or not
     */
    @Override
    public void setGcj02CoordinateEnabled(boolean enable) {
        // This provider accepts the call and does nothing, so the coordinate type stays unchanged.
        LogM.d(TAG, "ignore this coordinate setting in huawei provider");
    }

    /**
     * set_geo_political_view
     *
     * @param politicalView politicalView
     */
    @Override
    public void setGeoPoliticalView(String politicalView) {
    }

    /**
     * set grs country code
     *
     * @param countryCode countryCode to be set
     */
    public void setGrsCountryCode(String countryCode) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Only codes of exactly two characters are accepted; null and any other length are
        // rejected.
        if (countryCode == null || countryCode.length() != 2) {
            LogM.w(TAG, "countryCode is illegal");
            return;
        }
        // A code equal to the current one returns early, so no GRS change is started.
        if (countryCode.equals(CountryCodeProvider.getCountryCode())) {
            LogM.w(TAG, "countryCode is same");
            return;
        }
        GrsCache.startCountryCodeChange(countryCode, () -> onGrsCountryCodeChanged());

    }

    public void setHybricDatabaseEnabled(int hEndFileType, boolean enable) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            // This is refused until setCommonDir has succeeded once; commonDirSet is set only when
            // that call does not throw, and it is never reset.
            if (!commonDirSet) {
                LogM.w(TAG, "CommonDir can not be empty");
                return;
            }
            huaweiMap.setHybricDataBaseEnabled(hEndFileType, enable);
        } catch (Exception e) {
            LogM.d(TAG, "setHybricDatabaseEnabled RemoteException: " + e.toString());
        }
    }

    /**
     * setHybricDatabaseVersion
     *
     * @param hEndFileType  map type
     * @param pszDateSource data source
     */
    public void setHybricDatabaseVersion(int hEndFileType, String pszDateSource) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            huaweiMap.setHybricDbVersion(hEndFileType, pszDateSource);
        } catch (Exception e) {
            LogM.d(TAG, "setHybricDatabaseVersion RemoteException: " + e.toString());
        }
    }

    /**
     * setIndoorControlCache
     *
     * @param cache cache to complete data.
     */
    public void setIndoorControlCache(IndoorControlCache cache) {
        if (cache != null) {
            indoorControlCache = cache;
            // A null cache is ignored and the previous one stays; the map given to a new cache may
            // still be null if no map exists yet.
            indoorControlCache.setMap(huaweiMap);
        }
    }

    /**
     * setIndoorEnabled
     *
     * @param enabled need to load indoor building or not
     */
    @Override
    public boolean setIndoorEnabled(boolean enabled) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }

        LogM.d(TAG, "setIndoorEnabled: " + enabled);
        // The flag is stored before the native call; turning indoor off also hides the indoor view
        // right away instead of waiting for a leave callback.
        indoorEnabled = enabled;
        huaweiMap.setIndoorEnabled(enabled);
        if (!enabled) {
            invisibleIndoorView();
        }
        return true;
    }

    /**
     * setIndoorLevelPickerPadding
     *
     * @param paddingLeft   paddingLeft
     * @param paddingTop    paddingTop
     * @param paddingRight  paddingRight
     * @param paddingBottom paddingBottom
     */
    public void setIndoorLevelPickerPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (indoorControlCache != null) {
            indoorControlCache.setLevelPickerPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * set indoor listener
     *
     * @param indoorViewListener callback when indoor event occur
     */

    @Override
    public void setIndoorViewListener(IOnIndoorViewListener indoorViewListener) {
        if (huaweiMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setIndoorViewListener: ");
        huaweiMap.setIndoorViewListener(new HWMap.OnIndoorViewListener() {
            @Override
            public void onIndoorFocus(String buildingId, String flrId, String flrName, String flrIdxName) {
                LogM.v(TAG, "Indoor focus callback, building id: " + buildingId);

                IndoorBuilding indoorBuilding = new IndoorBuilding(buildingId, flrId, flrName, flrIdxName);
                try {
                    // The tile cache gets the building only after the camera has started and the
                    // level picker is enabled; the listener is called either way.
                    if (isCameraStarted(IHuaweiMapDelegate.this) && getUiSettingsDelegate(IHuaweiMapDelegate.this).isIndoorLevelPickerEnabled()) {
                        getTileCache(IHuaweiMapDelegate.this).updateBuilding(indoorBuilding);
                    }
                    if (indoorViewListener != null) {
                        indoorViewListener.onIndoorFocus(indoorBuilding);
                    }
                } catch (RemoteException e) {
                    LogM.e(TAG, "onIndoorFocus error!");
                }
            }

            @Override
            public void onIndoorLeave() {
                LogM.v(TAG, "Indoor leave callback");
                // The indoor view is hidden before the client is notified, even when the listener
                // is null.
                IHuaweiMapDelegate.this.invisibleIndoorView();
                try {
                    if (indoorViewListener != null) {
                        indoorViewListener.onIndoorLeave();
                    }
                } catch (RemoteException e) {
                    LogM.e(TAG, "onIndoorLeave error!");
                }
            }
        });
    }

    /**
     * Forwards completion to the listener if one was given.
     */
    public static class HuaweiFeatureCompleteCallback implements HWMap.OnFeatureCompleteListener {
        IOnFeatureCompleteListener listener;

        public HuaweiFeatureCompleteCallback(IOnFeatureCompleteListener listener) {
            this.listener = listener;
        }

        @Override
        public void onFeatureComplete() {
            if (listener != null) {
                listener.onFeatureComplete();
            }
        }
    }

    /**
     * The listener is set after construction; until then clicks are ignored.
     */
    public static class CircleClickProxy implements HWMap.OnCircleClickListener {
        IOnCircleClickListener listener;
        private WeakReference<HashMap> circleMapRef;

        public CircleClickProxy(HashMap map) {
            circleMapRef = new WeakReference<>(map);
        }

        @Override
        public void onCircleClick(MapCircle circle) {
            HashMap circleVar = circleMapRef.get();
            if (circleVar != null && listener != null) {
                // The circle id may be missing from the map, for example after removeCircle; the
                // listener then gets null.
                ICircleDelegate circleRes = (ICircleDelegate) circleVar.get(circle.getId());
                try {
                    listener.onCircleClick(circleRes);
                } catch (RemoteException e) {
                    LogM.e(TAG, "RemoteException" + e.toString());
                }
            }
        }

        public void setiOnCircleClickListener(IOnCircleClickListener listener) {
            this.listener = listener;
        }
    }

}
