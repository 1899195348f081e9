package com.huawei.hms.maps.provider.inhuawei;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import com.huawei.hms.maps.BitmapDescriptor2;
import com.huawei.hms.maps.CameraPosition2;
import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateSource;
import com.huawei.hms.maps.ClusterManager;
import com.huawei.hms.maps.FreeCameraPosition2;
import com.huawei.hms.maps.InfoWindowMarker;
import com.huawei.hms.maps.LaneGuide2;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.MapStyleOptions2;
import com.huawei.hms.maps.Padding;
import com.huawei.hms.maps.TileId2;
import com.huawei.hms.maps.UpVector;
import com.huawei.hms.maps.adv.model.FreeCameraPosition;
import com.huawei.hms.maps.adv.model.LaneGuide;
import com.huawei.hms.maps.adv.model.Result;
import com.huawei.hms.maps.adv.model.TileId;
import com.huawei.hms.maps.adv.model.incidentdetail.IncidentDetailClient;
import com.huawei.hms.maps.adv.model.incidentdetail.dto.IncidentDetail;
import com.huawei.hms.maps.adv.model.opencountries.TrafficCountryClient;
import com.huawei.hms.maps.internal.ICancelableCallback;
import com.huawei.hms.maps.internal.IOnCameraIdleListener;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.CameraUpdateParam;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.internal.IIndoorBuildingDelegate;
import com.huawei.hms.maps.provider.cache.IndoorControl;
import com.huawei.hms.maps.provider.cache.MapStyleCache;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnBubbleClickListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnPointAnnotationClickListener;
import com.huawei.hms.maps.provider.util.CustomMapStyleManager;
import com.huawei.hms.maps.provider.util.MapProviderCallbacks;
import com.huawei.hms.maps.provider.util.PoliticalViewCache;
import com.huawei.hms.maps.provider.util.ViewTypeSynchronizer;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IHuaweiMapDelegate extends com.huawei.hms.maps.internal.IHuaweiMapDelegate.Stub implements MapProviderCallbacks {

    private static final String TAG = "IHuaweiMapDelegate";

    // Underlying map engine instance
    private HWMap hwMap;

    // Application context
    private Context context;

    // Marker manager map<MarkerId, MarkerImpl>
    private HashMap<String, IMarkerDelegate> markerDelegates = new HashMap<>();

    private HashMap<String, Object> customPois = new HashMap<>();

    // Routeline manager map<RoutelineId, IRoutelineDelegate>
    private HashMap<String, IRoutelineDelegate> routeLineDelegates = new HashMap<>();

    // LaneGuide manager map<LaneGuideId, LaneGuideImpl>
    private HashMap<String, ILaneGuideDelegate> laneGuideDelegates = new HashMap<>();

    private IOnCameraIdleListener cameraIdleListener = null;

    private CustomPoiClickListenerProxy customPoiClickListener = null;

    // Manage UI configuration
    private IUiSettingsDelegate uiSettingsDelegate;

    private boolean clusterEnabled = false;

    private ClusterManager<InfoWindowMarker> clusterManager;

    private boolean clusterIconSet = false;

    private IBitmapDescriptorDelegate bitmapDescriptorDelegate;

    private boolean isInitialized = false;

    private LocationManager locationManager;

    /**
     * Static, so the last known location is shared by all delegate instances.
     */
    private static Location lastLocation;

    private BitmapDescriptor2 cameraUpdateListener = null;

    /**
     * -1 marks the width and height as not yet known; clear() resets them to this.
     */
    private int cachedWidth = -1;

    private int cachedHeight = -1;

    private IndoorControl indoorControlCache;

    private boolean indoorEnabled = false;

    private com.huawei.hms.maps.provider.copyright.CopyrightDelegate copyrightHelper;

    private Handler handler = new Handler();

    private Runnable clusterRunnable = new Runnable() {
        @Override
        public void run() {
            LogM.d(TAG," add  clusterable Marker and  start  cluster");
            if (clusterManager != null) {
                clusterManager.cluster();
            }
        }
    };

    /**
     * Adapts engine camera callbacks to the remote callback; a null callback is allowed, and
     * remote failures are logged, not thrown.
     */
    public static class HuaweiCameraCallback implements HWMap.CancelableCallback {

        ICancelableCallback callback;

        public HuaweiCameraCallback(ICancelableCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFinish() {
            try {
                if (callback != null) {
                    callback.onFinish();
                }
            } catch (RemoteException e) {
                LogM.d(TAG, "RemoteException"+ e.toString());
            }
        }

        @Override
        public void onCancel() {
            try {
                if (callback != null) {
                    callback.onCancel();
                }
            } catch (RemoteException e) {
                LogM.d(TAG, "RemoteException"+ e.toString());
            }
        }
    }

    /**
     * Converts the public camera position to the engine type field by field; position and its
     * target must be non-null.
     */
    public void animateCameraByFly(CameraPosition position, long duration, float speed, ICancelableCallback callback) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        LatLng target = position.target;
        LatLng2 target2 = new LatLng2(target.latitude, target.longitude);
        CameraPosition2 cameraPosition2 = new CameraPosition2(target2, position.zoom, position.tilt, position.bearing);

        hwMap.animateCameraByFly(cameraPosition2, duration, speed, new HuaweiCameraCallback(callback));
    }

    public void animateCameraWithBoundsCenter(LatLngBounds latLngBounds, LatLng latLng, int duration) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        // A null bounds passes a null padding to the engine; the center latLng must not be null.
        Padding padding = null;
        if (latLngBounds != null) {
            LatLng2 latLng2 = new LatLng2(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude);
            LatLng2 latLng22 = new LatLng2(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude);
            padding = new Padding(latLng2, latLng22);
        }
        LatLng2 center = new LatLng2(latLng.latitude, latLng.longitude);
        hwMap.animateCameraWithBoundsCenter(padding, center, duration);
    }

    @Override
    public void animateCameraWithCallback(CameraUpdateParam param, ICancelableCallback callback) {

        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }

        CameraUpdateSource cu= buildCameraUpdate(param);
        hwMap.animateCamera(cu, new HuaweiCameraCallback(callback));
    }

    @Override
    public void animateCameraWithDurationAndCallback(CameraUpdateParam param, int duration, ICancelableCallback callback) {

        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }

        // Zero or negative durations are rejected with IllegalArgumentException, while the
        // null-map case returns silently.
        if (duration <= 0) {
            throw new IllegalArgumentException("animateCameraWithDurationAndCallback duration value is illegal ,this value must Greater than 0");
        }

        CameraUpdateSource cu= buildCameraUpdate(param);
        hwMap.animateCamera(cu,duration, new HuaweiCameraCallback(callback));
    }

    public void animateCameraWithMarker(CameraUpdate update, long duration, String markerId) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        // Throws NullPointerException if markerId has no registered delegate; callers must pass
        // the id of a marker added through this delegate.
        InfoWindowMarker infoWindowMarker = markerDelegates.get(markerId).getMarker();
        CameraUpdateSource cameraUpdateSource = buildCameraUpdate(update.getCameraUpdate());
        hwMap.animateCameraWithMarker(cameraUpdateSource, duration, infoWindowMarker);
    }

    public int animateCameraWithMarkerBoundToLaneGuideState(CameraPosition position, long duration, String markerId, LaneGuide guide) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return -1;
        }
        // Throws NullPointerException if markerId is unknown, before the lane guide lookup; only a
        // missing lane guide yields -1.
        InfoWindowMarker marker = markerDelegates.get(markerId).getMarker();
        LatLng target = position.target;
        LatLng2 target2 = new LatLng2(target.latitude, target.longitude);
        CameraPosition2 cameraPosition2 = new CameraPosition2(target2, position.zoom, position.tilt, position.bearing);
        // A guide whose id is not in laneGuideDelegates returns -1, the same value as when the map
        // is gone.
        ILaneGuideDelegate iLaneGuideDelegate = laneGuideDelegates.get(guide.getId());
        if (null != iLaneGuideDelegate) {

            LaneGuide2 laneGuide = iLaneGuideDelegate.getmLaneGuide();
            return hwMap.animateCameraWithMarkerBoundToLaneGuideState(cameraPosition2, duration, marker, laneGuide);
        } else {
            return -1;
        }

    }

    /**
     * Resets cached size, camera listener and cluster icon state even when the map is gone, then
     * empties the engine and the cluster items.
     */
    @Override
    public void clear() {
        cameraUpdateListener = null;
        cachedWidth = -1;
        cachedHeight = -1;
        clusterIconSet = false;
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
        } else {
            hwMap.clear();
        }
        if (clusterManager != null) {
            clusterManager.clearItems();
        }
        // Clustering is switched off after every clear, so callers must enable it again.
        try {
            setMarkersClustering(false);
        } catch (RemoteException e) {
            LogM.d(TAG, "RemoteException: "+e.toString());
        }
    }


    public void clearGuideArrow(int arrowId) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        hwMap.clearGuideArrow(arrowId);
    }

    public void debugLog(boolean enabled) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        try {
            hwMap.printRenderDebugLog(enabled);
        } catch (Exception e) {
            LogM.d(TAG, "debugLog RemoteException: "+e.toString());
        }
    }

    public void delDatabase() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        try {
            hwMap.delDataBase();
        } catch (Exception e) {
            LogM.d(TAG, "delDatabase RemoteException: "+e.toString());
        }
    }

    public void deleteOfflineTiles(String tiles) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        hwMap.deleteOfflineTiles(tiles);
    }

    public void deleteTiles(String[] tiles) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        // Joins the ids as "a,b,c": each id is followed by a comma and the last comma is cut off,
        // so ["1_2_3","4_5_6"] becomes "1_2_3,4_5_6".
        StringBuilder builder = new StringBuilder();
        for (String s : tiles) {
            builder.append(s);
            builder.append(",");
        }
        // An empty array leaves the builder empty, and the substring below would fail on length
        // -1, so it returns here.
        if (TextUtils.isEmpty(builder)) {
            return;
        }
        String ts = builder.substring(0, builder.length() - 1);
        try {
            hwMap.deleteTiles(ts);
        } catch (Exception e) {
            LogM.d(TAG, "setNaviType RemoteException: "+e.toString());
        }
    }

    public void destroyHuaweiMapImpl() {
        LogM.i(TAG, "destroyHuaweiMapImpl");
        if (null != copyrightHelper) {
            copyrightHelper.release();
            copyrightHelper = null;
        }
        if (indoorControlCache != null) {
            indoorControlCache.release();
            indoorControlCache = null;
        }
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
        } else {
            MapStyleCache.unregister(hwMap);
            ViewTypeSynchronizer.unbind(hwMap);
            ViewTypeSynchronizer.setEnabled(false);
        }
        // Location updates are removed before locationListener is nulled; reversing the order
        // would leave the listener registered.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (customPoiClickListener != null) {
            customPoiClickListener = null;
        }
        CustomMapStyleManager.getInstance().clear();

        clusterManager = null;
        // Drops any pending cluster pass so it cannot run against a destroyed map.
        handler.removeCallbacks(clusterRunnable);
        uiSettingsDelegate = null;
        hwMap = null;
        context = null;
        locationListener = null;

        if (PoliticalViewCache.get() != null) {
            PoliticalViewCache.set(null);
        }

        clearMapStyleListeners();
        cameraIdleListener = null;
    }

    public void downloadMapStyle() {
        MapStyleCache.download();
    }

    // Get current camera info
    @Override
    public CameraPosition getCameraPosition() {
        // Without a map, a camera at (0, 0) with zoom, tilt and bearing 0 is reported, so callers
        // always get a non-null position.
        CameraPosition2 cameraPosition2;
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            cameraPosition2 = new CameraPosition2(new LatLng2(0.0, 0.0), 0.0f, 0.0f, 0.0f);
        } else {
            cameraPosition2 = hwMap.getCameraPosition();
        }

        LatLng2 latLng2 = cameraPosition2.target;
        double lat = latLng2.latitude;
        double lon = latLng2.longitude;

        float bearing=cameraPosition2.bearing;
        float zoom=cameraPosition2.zoom;
        float tilt=cameraPosition2.tilt;

        LatLng target = new LatLng(lat, lon);

        return CameraPosition.builder().target(target).bearing(bearing).tilt(tilt).zoom(zoom).build();

    }

    // Get current floor of the indoor map
    @Override
    public String getCurrentFloor(){

       if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            // "CLOSE" is returned as the floor when there is no map.
            return "CLOSE";
        }

        LogM.d(TAG, "getCurrentFloor");

        return hwMap.getCurrentFloor();
    }

    // Get XYZ values of tiles corresponding to current screen
    public List<TileId> getCurrentScreenTileIds() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return null;
        }
        List<TileId2> huaweiTileIds = hwMap.getCurrentScreenTileIds();
        if (null == huaweiTileIds) {
            return null;
        }
        List<TileId> tileIds = new ArrayList<>();
        int size = huaweiTileIds.size();
        for (int i = 0; i < size; i++) {
            TileId2 tileId = huaweiTileIds.get(i);
            tileIds.add(new TileId(tileId.getX(),tileId.getY(), tileId.getZ()));
        }
        return tileIds;
    }

    @Override
    public IIndoorBuildingDelegate getFocusedBuilding(){
        return null;
    }

    public HWMap getHwMap() {
        return hwMap;
    }

    // Get map type; engine types 6 and 7 are reported as 3 and 2
    @Override
    public int getMapType(){
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            // With no map, 0 is returned as the map type.
            return 0;
        }
        LogM.d(TAG, "getMapType: ");
        int type = hwMap.getMapType();
        if (type == 6) {
            return 3;
        }
        if (type == 7) {
            return 2;
        }
        return type;
    }

    public IMarkerDelegate getMarkerImpl(InfoWindowMarker marker) {
        return markerDelegates.get(marker.getId());
    }

    @Override
    public float getMaxZoomLevel(){
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            // 22 and 0 are the zoom limits reported when no map is attached.
            return 22f;
        }
        LogM.d(TAG, "mHWMap.getMaxZoomLevel() is: "+hwMap.getMaxZoomLevel());
        return hwMap.getMaxZoomLevel();
    }

    @Override
    public float getMinZoomLevel() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return 0f;
        }
        return hwMap.getMinZoomLevel();
    }

    public int getNaviStyle() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return 0;
        }
        int style = hwMap.getNaviStyle();
        LogM.d(TAG, "mHWMap.getNaviStyle() is: "+style);
        return style;
    }

    public int getNormalMapStyle() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return 0;
        }
        try {
            int style = hwMap.getNormalMapStyle();
            return style;
        } catch (Exception e) {
            LogM.d(TAG, "getNormalMapStyle RemoteException: "+e.toString());
        }
        return 0;
    }

    public HashMap<String, IRoutelineDelegate> getRoutelineManager() {
        return routeLineDelegates;
    }

    @Override
    public float getScalePerPixel() {

        CameraPosition mCameraPosition = getCameraPosition();
        // The local is named zoom but holds the resolution at the current zoom.
        float zoom = (float) resolutionAtZoom(mCameraPosition.zoom);
        float latitudeRadians = (float) (zoom * Math.cos(Math.toRadians(mCameraPosition.target.latitude)));
        return latitudeRadians;
    }

    public TileId getTileIdFromLonLat(double longitude, double latitude, int zoom) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return null;
        }

        // Assumes the engine returns a non-null tile id; a null result would throw here.
        TileId2 tileId = hwMap.getTileIdFromLonLat(longitude, latitude, zoom);
        return new TileId(tileId.getX(),tileId.getY(), tileId.getZ());
    }

    /**
     * Returns null if the query throws, so callers must handle a null result.
     */
    public Result<List<String>> getTrafficCountry() {
        try {
            return TrafficCountryClient.query();
        } catch (Exception e) {
            LogM.d(TAG,"getTrafficCountry RemoteException: "+e.toString());
        }
        return null;
    }

    public Result<IncidentDetail> getTrafficEventDetail(String eventId, String language) {

        try {
            return IncidentDetailClient.query(eventId, language);
        } catch (Exception e) {
            LogM.d(TAG,"getTrafficEventDetail RemoteException: "+e.toString());
        }
        return null;
    }

    public int[] getTrafficIncidentDisplay() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return null;
        }
        return hwMap.getTrafficIncidentDisplay();
    }

    public int[] getTrafficStateDisplay() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return null;
        }
        return hwMap.getTrafficStateDisplay();
    }

    public String getViewType() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return null;
        }
        try {
            return hwMap.getViewType();
        } catch (Exception e) {
            LogM.d(TAG, "getViewType RemoteException: "+e.toString());
        }
        return null;
    }

    @Override
    public boolean innerSetMapStyle(MapStyleOptions mapStyleOptions) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        // A null options object is sent as an empty style string rather than skipped.
        if (null == mapStyleOptions) {
            return hwMap.setMapStyle(new MapStyleOptions2(""));
        } else {
            MapStyleOptions2 mapStyle2Options = new MapStyleOptions2(mapStyleOptions.getJson(),mapStyleOptions.getResetFlag());
            return hwMap.setMapStyle(mapStyle2Options);
        }
    }

    public void invisibleIndoorView() {
       // Hides the indoor control only when it exists and is not already GONE.
       if(indoorControlCache!=null && indoorControlCache.getVisibility()!= View.GONE ){
            indoorControlCache.hide();
        }
    }

    @Override
    public boolean isBuildingsEnabled(){
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        return hwMap.isBuildingsEnabled();
    }

    public boolean isConstructBuilding() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        return hwMap.isConstructBuilding();
    }

    @Override
    public boolean isDark() {
        if(null!=copyrightHelper){
            return copyrightHelper.isDark();
        }else{
            return false;
        }
    }

    @Override
    public boolean isIndoorEnabled(){
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        LogM.d(TAG, "isIndoorEnabled");

        // Reports the locally tracked flag, not the engine state, but still returns false once the
        // map is gone.
        return  indoorEnabled;
    }

    public boolean isMarkersClustering() {
       return clusterEnabled;
    }

    @Override
    public boolean isMyLocationEnabled() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        LogM.d(TAG, "isMyLocationEnabled: ");
        return hwMap.isMyLocationEnabled();
    }

    public boolean isSphere() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        return hwMap.isSphere();
    }

    @Override
    public boolean isTrafficEnabled(){
        LogM.d(TAG, "isTrafficEnabled: ");
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        return hwMap.isTrafficEnabled();
    }

    /**
     * Keeps the cluster manager's item set in step with marker visibility: visible markers are
     * added once, hidden ones removed once; repeated calls change nothing but the log.
     */
    public void markerVisibleClustering(InfoWindowMarker marker, boolean visible) {
        if (clusterManager == null) {
            LogM.w(TAG,"mClusterManager is null");
        } else{
            if (visible && !clusterManager.containsItem(marker)) {
                clusterManager.addItem(marker);
            } else if (!visible && clusterManager.containsItem(marker)) {
                clusterManager.removeItem(marker);
            }else {
                LogM.w(TAG,"mClusterManager is other");
            }
            // Re-clustering is debounced: each change cancels the pending run and schedules a new
            // one 100 ms later, so a burst of visibility changes triggers a single cluster pass.
            if (clusterEnabled) {

                handler.removeCallbacks(clusterRunnable);
                handler.postDelayed(clusterRunnable, 100);
            }
        }
    }

    public void moveCamera(FreeCameraPosition position) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        LogM.d(TAG, "moveCamera:");
        UpVector up = new UpVector();
        up.x = position.getUp().getxValue();
        up.y = position.getUp().getyValue();
        LatLng location = position.location;
        LatLng2 location2 = new LatLng2(location.latitude, location.longitude);
        LatLng2 target2 = new LatLng2(position.getTarget().latitude, position.getTarget().longitude);
        // A negative altitude aborts the move after the vectors have been built; zero is accepted.
        if (position.getAltitude() < 0) {
            LogM.w(TAG, "moveCamera err,Altitude is null");
            return;
        }
        FreeCameraPosition2 freeCameraPosition = new FreeCameraPosition2(location2, position.getAltitude(), target2, up);
        hwMap.moveCamera(freeCameraPosition);
    }

    public boolean offlineFileDelete(String fileName) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return false;
        }
        try {
            return hwMap.offlineFileDelete(fileName);
        } catch (Exception e) {
            LogM.d(TAG, "offlineFileDelete RemoteException: "+e.toString());
        }
        return false;
    }

    public void offlineFileReady(String fileName) {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        try {
            hwMap.offlineFileReady(fileName);
        } catch (Exception e) {
            LogM.d(TAG, "offlineFileReady RemoteException: "+e.toString());
        }
    }

    public void onBubbleClickListener(IOnBubbleClickListener listener) {
        LogM.d(TAG,"OnBubble trans start");
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        // One proxy is shared by bubble and point-annotation listeners, so setting one keeps the
        // other; it is created lazily on first use.
        if (customPoiClickListener == null) {
            customPoiClickListener = new CustomPoiClickListenerProxy(customPois);
        }
        customPoiClickListener.setBubbleClickListener(listener);
        hwMap.setOnCustomPoiClickListener(customPoiClickListener);
    }

    public void onPointAnnotationClickListener(IOnPointAnnotationClickListener listener) {
        LogM.d(TAG,"onPointAnnotation trans start");
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        if (customPoiClickListener == null) {
            customPoiClickListener = new CustomPoiClickListenerProxy(customPois);
        }
        customPoiClickListener.setPointAnnotationClickListener(listener);
        hwMap.setOnCustomPoiClickListener(customPoiClickListener);
    }

    public void onUpdateMapStyle() {
        if (hwMap == null) {
            LogM.w(TAG,"mHWMap is null");
            return;
        }
        try {
            hwMap.onUpdateMapStyle();
        } catch (Exception e) {
            LogM.d(TAG, "onUpdateMapStyle RemoteException: "+e.toString());
        }
    }
}
