package com.huawei.hms.maps.provider.inhuawei;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.RemoteException;
import android.text.TextUtils;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.ClusterManager;
import com.huawei.hms.maps.CameraUpdateSource;
import com.huawei.hms.maps.BitmapDescriptor2;
import com.huawei.hms.maps.BitmapProvider;
import com.huawei.hms.maps.CameraPosition2;
import com.huawei.hms.maps.LaneGuideInfo;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.Padding;
import com.huawei.hms.maps.InfoWindowMarker;
import com.huawei.hms.maps.MyLocationStyle2;
import com.huawei.hms.maps.NaviLinePoint;
import com.huawei.hms.maps.adv.model.LaneGuide;
import com.huawei.hms.maps.adv.model.RouteLine;
import com.huawei.hms.maps.internal.IInfoWindowAdapter;
import com.huawei.hms.maps.internal.ILocationSourceDelegate;
import com.huawei.hms.maps.internal.IOnCameraChangeListener;
import com.huawei.hms.maps.internal.IOnGroundOverlayClickListener;
import com.huawei.hms.maps.internal.IOnIndoorStateChangeListener;
import com.huawei.hms.maps.internal.IOnInfoWindowClickListener;
import com.huawei.hms.maps.internal.IOnMarkerClickListener;
import com.huawei.hms.maps.internal.IOnMarkerDragListener;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.MyLocationStyle;
import com.huawei.hms.maps.provider.copyright.CopyrightDelegate;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnLaneGuideClickListener;
import com.huawei.hms.maps.provider.listener.IOnMapStyleListener;
import com.huawei.hms.maps.provider.util.CustomLayerManager;
import com.huawei.hms.maps.provider.util.ThreadHelper;
import com.huawei.hms.maps.provider.util.LanguageUtil2;
import com.huawei.hms.maps.provider.util.MapStyleManager;
import com.huawei.hms.maps.provider.util.MapProviderCallbacks;
import com.huawei.hms.maps.provider.util.MapTypeConverter;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.foundation.utils.ParamChecker;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.maps.utils.MapsAdvUtil;
import com.huawei.map.mapapi.HWMap;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Huawei Maps delegate class to implement the API
 */
public class IHuaweiMapDelegate extends com.huawei.hms.maps.internal.IHuaweiMapDelegate.Stub implements MapProviderCallbacks {
    private static final String TAG = "IHuaweiMapDelegate";

    private Context mContext;

    private HWMap hWMap;

    private CopyrightDelegate copyrightHelper;

    private com.huawei.hms.maps.provider.util.CustomLayerManager customLayerManager;

    private IUiSettingsDelegate iUiSettingsDelegate;

    private LocationManager locationManager;

    /**
     * Set once a custom location source has been given
     */
    private boolean isInitialized = false;

    private HashMap<String, IMarkerDelegate> mMarkerAbstractDelegates = new HashMap<>();

    private HashMap<String, Object> mCustomPois = new HashMap<>();

    private HashMap<String, IGroundOverlayDelegate> mGroundOverlayDelegates = new HashMap<>();

    private HashMap<String, IPolylineDelegate> mPolylineDelegates = new HashMap<>();

    private HashMap<String, IRoutelineDelegate> mRouteLineDelegates = new HashMap<>();

    private HashMap<String, ILaneGuideDelegate> mLaneGuideDelegates = new HashMap<>();

    private boolean mIsClusterMarker = false;

    /**
     * A flag for marker cluster icon set event
     */
    private boolean mIsClusterIconSet = false;

    private ClusterManager<InfoWindowMarker> mClusterManager;

    private BitmapDescriptor2 mClusterIcon = null;

    private int mClusterIconColor = -1;

    private int mClusterTextColor = -1;

    private static Location mOldLocation;

    private static Location mNewLocation;

    private CopyOnWriteArrayList<IOnMapStyleListener> mapStyleListeners = new CopyOnWriteArrayList<>();

    /**
     * Sets the delegate for the window info view.
     *
     * @param iInfoWindowAdapter delegate object for {@link IInfoWindowAdapter}
     */
    @Override
    public void setInfoWindowAdapter(IInfoWindowAdapter iInfoWindowAdapter) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hWMap.setInfoWindowAdapter(new HuaweiViewAdapter(iInfoWindowAdapter, this));
    }

    /**
     * Enables or disables lane display.
     *
     * @param isLaneEnabled Indicates whether the function of querying and displaying highway lane information is enabled
     * @param lanePosition  lane display type
     */
    public void setLaneEnabled(final boolean isLaneEnabled, final int lanePosition) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.i(TAG, "setLaneEnabled: enabled: " + isLaneEnabled + "type: " + lanePosition);
        hWMap.setLaneEnabled(isLaneEnabled, lanePosition);
    }

    /**
     * This method is used to set the container object for click event of Lane line, using reference of
     * {@link IOnLaneGuideClickListener}
     *
     * @param iOnLaneGuideClickListener A container object of type {@link IOnLaneGuideClickListener}.
     */
    public void setLaneGuideClickListener(final IOnLaneGuideClickListener iOnLaneGuideClickListener) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hWMap.setOnLaneGuideClickListener(new HWMap.OnLaneGuideClickListener() {
            @Override
            public boolean onLaneGuideClick(LaneGuideInfo laneGuideInfo) {
                // A click on a lane guide that this delegate does not track is reported as not
                // handled, so the map's default handling runs.
                if (laneGuideInfo == null || mLaneGuideDelegates == null || mLaneGuideDelegates.get(laneGuideInfo.getId()) == null) {
                    return false;
                }
                LaneGuide laneGuide = new LaneGuide(mLaneGuideDelegates.get(laneGuideInfo.getId()));
                return iOnLaneGuideClickListener.onLaneGuideClick(laneGuide);
            }
        });
    }

    /**
     * Sets the preferred locale for labels on the map. Unsupported language codes fall back to the app language.
     *
     * @param languageCode preferred language code
     */
    @Override
    public void setLanguage(String languageCode) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        String language;
        // An unsupported code, including null, falls back to the app language instead of being
        // passed to the map.
        if (getSupportedLanguages().contains(languageCode)) {
            language = languageCode;
            LogM.i(TAG, "setLanguage languageCode is:" + languageCode);
        } else {
            language = LanguageUtil2.getAppLanguage();
        }
        hWMap.setLangType(language);
    }

    /**
     * Sets the latitude and longitude boundaries for the map camera target.
     * The map ensures that the camera target stays within the given boundaries after all gestures.
     *
     * @param latLngBounds boundaries for the camera target, or null to remove them
     */
    @Override
    public void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // A null bounds value is passed through as null, which removes the camera target limits.
        Padding latLngBounds2 = null;
        if (null != latLngBounds) {
            LatLng2 southwest = new LatLng2(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude);
            LatLng2 northeast = new LatLng2(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude);
            latLngBounds2 = new Padding(southwest, northeast);
        }
        hWMap.setLatLngBoundsForCameraTarget(latLngBounds2);
    }

    /**
     * Lite mode is not supported; this call does nothing.
     *
     * @param liteModeEnabled ignored
     */
    @Override
    public void setLiteMode(boolean liteModeEnabled) {
        // This method is not supported
    }

    /**
     * Sets the location source for the maps and uses this implementation in order to provide location information.
     *
     * @param mLocationStyleSourceDelegate type of the {@linkplain ILocationSourceDelegate}
     */
    @Override
    public void setLocationSource(ILocationSourceDelegate mLocationStyleSourceDelegate) {
        // Updates requested on our own behalf are always dropped first, even when the map is null
        // or the new source is null, so they never run alongside a client source.
        if (null != locationManager && null != locationListener) {
            locationManager.removeUpdates(locationListener);
        }
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // A null source clears the map's source but leaves isInitialized unchanged, so once a
        // custom source has been set, enabling my-location will not request platform updates
        // again.
        if (mLocationStyleSourceDelegate == null) {
            hWMap.setLocationSource(null);
            return;
        }
        isInitialized = true;
        HuaweiLoactionSource mLocationStyleSource = new HuaweiLoactionSource(mLocationStyleSourceDelegate);
        hWMap.setLocationSource(mLocationStyleSource);
    }

    /**
     * Sets the padding of the logo.
     *
     * @param margin1 first padding value.
     * @param margin2 second padding value.
     * @param margin3 third padding value.
     * @param margin4 fourth padding value.
     * @return false if there is no copyright helper, else its result
     */
    public boolean setLogoPadding(int margin1, int margin2, int margin3, int margin4) {
        if (null != this.copyrightHelper) {
            return copyrightHelper.setPadding(margin1, margin2, margin3, margin4);
        }
        return false;
    }

    /**
     * Sets the position of the logo within the map view.
     *
     * @param position position of the logo.
     */
    public void setLogoPosition(int position) {
        if (null != this.copyrightHelper) {
            copyrightHelper.setGravity(position);
        }
    }

    /**
     * This method sets the map style for the current map.
     *
     * @param mapStyleOptions the map style which is to be set
     * @return boolean value true if the mStyle options are parsed successfully
     */
    @Override
    public boolean setMapStyle(MapStyleOptions mapStyleOptions) {
        // The custom layers are suspended before the style is applied.
        customLayerManager.setSuspended(true);
        return innerSetMapStyle(mapStyleOptions);
    }

    /**
     * this method registers a listener for map style.
     * needs to call after the map created
     *
     * @param iOnMapStyleListener a listener for map style
     */
    public void setMapStyleListener(IOnMapStyleListener iOnMapStyleListener) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The listener is kept in both the local list and the shared MapStyleManager. It is only
        // registered once the map exists, and a call made before that is dropped with no retry.
        mapStyleListeners.add(iOnMapStyleListener);
        MapStyleManager.getInstance().addListener(iOnMapStyleListener);
    }

    /**
     * Sets the type of the map.
     *
     * @param mapType type of the selected maps.
     */
    @Override
    public void setMapType(int mapType) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setMapType: " + mapType);

        int mapType2 = mapType;
        if (mapType == 3) {
            // type 3 is shown with the map engine's type 6
            hWMap.setMapType(6);
        } else if (mapType == 2) {
            LogM.w(TAG, "does not support Satellite maps");
            mapType2 = 1;
        } else {
            hWMap.setMapType(mapType2);
        }
        // update copy span for every map type change
        if (copyrightHelper != null) {
            copyrightHelper.setMapType(mapType2);
        }
    }

    /**
     * set map type to navigation satellite
     */
    public void setMapTypeSatelliteEnable() {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        if (MapsAdvUtil.containsMapsAdvance()) {
            LogM.d(TAG, "setMapType satellite.");
            hWMap.setMapType(7);
            // update copy span for every map type change
            if (copyrightHelper != null) {
                copyrightHelper.setMapType(2);
            }
        }
    }

    /**
     * Changes the view of the camera with animation, update the location of the marker, and draw the remaining part
     * of a polyline on the map.
     *
     * @param cameraUpdate     parameter for describing a camera update.
     * @param duration         length of animation, in milliseconds.
     * @param markerId         marker id
     * @param mRouteLineId     route line
     * @param nextIndexInCurve starting position of the remaining curve. The value is the index in a polyline.
     */
    public void setMarkerAndLineWithAnimateCamera(CameraUpdate cameraUpdate, long duration, String markerId, RouteLine mRouteLineId, int nextIndexInCurve) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        CameraUpdateSource cameraUpdate1 = toMapCameraUpdate(cameraUpdate.getCameraUpdate());
        // There is no null check on the marker or the route line. An unknown markerId or route
        // line id fails with an exception here.
        IMarkerDelegate mMarkerAbstractDelegate = mMarkerAbstractDelegates.get(markerId);
        InfoWindowMarker mMarker = mMarkerAbstractDelegate.getMarker();
        NaviLinePoint mRouteLine = mRouteLineDelegates.get(mRouteLineId.getId()).getmRouteLine();
        hWMap.setNaviLocationWithAnimateCamera(cameraUpdate1, duration, mMarker, mRouteLine, nextIndexInCurve);
    }

    /**
     * Sets the listener invoked when a marker is clicked.
     *
     * @param iOnMarkerClickListener {@link IOnMarkerClickListener}
     */
    @Override
    public void setMarkerClickListener(IOnMarkerClickListener iOnMarkerClickListener) {
        LogM.d(TAG, "onMarkerClick trans start");
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        // The proxy holds the marker map itself, not a copy, so markers added later can still be
        // looked up on click.
        MarkerClickListenerProxy markerClickListener = new MarkerClickListenerProxy(mMarkerAbstractDelegates);
        markerClickListener.setOnMarkerClickListener(iOnMarkerClickListener);
        hWMap.setOnMarkerClickListener(markerClickListener);
    }

    /**
     * Sets the cluster icon color to be shown on the marker cluster.
     *
     * @param color 32-bit ARGB color value of the cluster icon, Alpha, Red, Green and Blue components from left to right,
     *              such as 0xFF601B90
     */
    public void setMarkerClusterColor(int color) {
        if (mClusterManager != null) {
            mClusterIconColor = color;
            mClusterManager.setClusterColor(color);
            // A color change only rebuilds the clusters when clustering is running and no custom
            // icon is set, because a custom icon hides the color. Turning clustering off clears
            // the icon through setMarkersClustering(false), so the color is set again before
            // clustering is restarted.
            if (mIsClusterMarker && !mIsClusterIconSet) {
                try {
                    setMarkersClustering(false);
                    mClusterManager.setClusterColor(mClusterIconColor);
                    setMarkersClustering(true);
                } catch (RemoteException remoteException) {
                    LogM.d(TAG, "RemoteException: " + remoteException.toString());
                }
            }
        }
    }

    /**
     * Sets the icon to be shown on the marker cluster.
     *
     * @param clusterIcon icon of the cluster, or null to remove it
     */
    public void setMarkerClusterIcon(BitmapDescriptor2 clusterIcon) {
        if (mClusterManager != null) {
            mClusterIcon = clusterIcon;
            mClusterManager.setClusterIcon(clusterIcon);
            // The flag is set before the rebuild so that it holds even when clustering is off and
            // no restart happens.
            mIsClusterIconSet = clusterIcon != null;
            if (mIsClusterMarker) {
                try {
                    // Stopping clustering clears the cluster icon and the icon flag, so the text
                    // color and the icon are set again before restarting, and the flag is set once
                    // more afterwards.
                    setMarkersClustering(false);
                    mClusterManager.setTextColor(mClusterTextColor);
                    mClusterManager.setClusterIcon(clusterIcon);
                    setMarkersClustering(true);
                    mIsClusterIconSet = clusterIcon != null;
                    // Removing the icon resets the stored text color to -1, so a later icon does
                    // not reuse the old text color.
                    mClusterTextColor = clusterIcon == null ? -1 : mClusterTextColor;
                } catch (RemoteException remoteException) {
                    LogM.d(TAG, "RemoteException: " + remoteException.toString());
                }
            }
        }
    }

    /**
     * Sets the cluster text color to be shown on the marker cluster.
     *
     * @param textColor 32-bit ARGB color value of the cluster text, Alpha,
     *                  Red, Green and Blue components from left to right,
     *                  such as 0xFF601B90
     */
    public void setMarkerClusterTextColor(int textColor) {
        if (mClusterManager != null) {
            mClusterTextColor = textColor;
            mClusterManager.setTextColor(textColor);
            // The text color is only drawn by way of a custom icon, so the icon path is replayed
            // to rebuild the clusters. With no icon set, the stored color waits until one is
            // given.
            if (mIsClusterMarker && mIsClusterIconSet) {
                setMarkerClusterIcon(mClusterIcon);
            }
        }
    }

    /**
     * Sets the listener for marker drag events.
     *
     * @param iOnMarkerDragListener {@link IOnMarkerDragListener}
     */
    @Override
    public void setMarkerDragListener(IOnMarkerDragListener iOnMarkerDragListener) {
        LogM.d(TAG, "iOnMarkerDragListener: success");
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        MarkerDragListenerProxy markerDragListener = new MarkerDragListenerProxy(mMarkerAbstractDelegates, this);
        markerDragListener.setMarkerDragListener(iOnMarkerDragListener);
        hWMap.setOnMarkerDragListener(markerDragListener);
    }

    /**
     * Enables or disables the auto clustering for the markers inside the visible screen
     *
     * @param isClustered true enables clustering and false disables clustering
     */
    @Override
    public void setMarkersClustering(boolean isClustered) throws RemoteException {
        LogM.i(TAG, "setMarkersClustering: " + isClustered);
        // Enabling installs a new camera-idle listener each time, which replaces any idle listener
        // set on the map before.
        if (isClustered && hWMap != null) {
            prepareMarkerClustering();
            hWMap.setOnCameraIdleListener(new HWMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    // Run the idle jobs on the worker pool
                    mThreadPoolExecutor.execute(() -> runCameraIdleJobs());
                }

                private void runCameraIdleJobs() {
                    GrsCache.queryServerAddress(new GrsCache.UrlCallback() {
                        @Override
                        public void success(String address) {
                            if (!TextUtils.isEmpty(address) && address.contains("drcn")
                                    && copyrightHelper != null && hWMap != null && hWMap.getMapType() != 0) {
                                copyrightHelper.refreshCopyright();
                            }
                        }
                    });
                    ThreadHelper.post(() -> notifyCameraIdleListener());
                }

                private void notifyCameraIdleListener() {
                    if (mIOnCameraIdleListener != null) {
                        try {
                            mIOnCameraIdleListener.onCameraIdle();
                        } catch (RemoteException remoteException) {
                            LogM.e(TAG, "RemoteException: " + remoteException.toString());
                        }
                    }

                    handleCameraIdle();

                }
            });

            // The cluster job is restarted only when going from off to on, so repeated enable
            // calls do not reset existing clusters.
            if (mClusterManager != null && !mIsClusterMarker) {
                LogM.d(TAG, "restart cluster job");
                ClusterManager.setEnabled(true);
                mClusterManager.reset();
                mClusterManager.startClustering();
                mClusterManager.refresh();
            }
        }
        // Stopping happens only when clustering was on, so a disable call while it is already off
        // does nothing. The icon is cleared here, and callers that keep an icon must set it again
        // after re-enabling.
        if (mClusterManager != null && hWMap != null && !isClustered && mIsClusterMarker) {
            LogM.d(TAG, "clear cluster job");
            mClusterManager.setClusterIcon(null);
            mIsClusterIconSet = false;
            mClusterManager.stop();
        }
        // This is updated last so that the checks above see the state from before this call.
        mIsClusterMarker = isClustered;
    }

    /**
     * Sets a preferred upper bound for the zoom for the current map.
     *
     * @param maxZoomPreference zoom value to be set as the upper bound
     */
    @Override
    public void setMaxZoomPreference(float maxZoomPreference) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.i(TAG, "setMaxZoomPreference: " + maxZoomPreference);
        hWMap.setMaxZoomPreference(maxZoomPreference);
    }

    /**
     * Sets a preferred lower bound for the zoom for the current map.
     *
     * @param minZoomPreference zoom value to be set as the lower bound
     */
    @Override
    public void setMinZoomPreference(float minZoomPreference) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.i(TAG, "setMinZoomPreference: " + minZoomPreference);
        hWMap.setMinZoomPreference(minZoomPreference);
    }

    /**
     * Enables or disables the my-location layer of the map.
     *
     * @param isMyLocationEnabled true to enable the my-location layer, false to disable it
     */
    @Override
    public void setMyLocationEnabled(boolean isMyLocationEnabled) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.i(TAG, "setMyLocationEnabled: " + isMyLocationEnabled);
        if (isMyLocationEnabled) {
            hWMap.setMyLocationEnabled(true);
            // Platform location updates are requested only when no custom location source was ever
            // given.
            if (!isInitialized) {
                requestLocationUpdates();
            }
        } else {
            hWMap.setMyLocationEnabled(false);
            // Disabling stops platform updates even when a custom source is in use. removeUpdates
            // is harmless when nothing was registered.
            if (null != locationManager && null != locationListener) {
                locationManager.removeUpdates(locationListener);
            }
        }
    }

    /**
     * Sets the current location style: the icon, the radius fill color and the anchor of the icon.
     *
     * @param mLocationStyle The style to set.
     */
    @Override
    public void setMyLocationStyle(MyLocationStyle mLocationStyle) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        // The anchor and fill color are always copied over. The icon is set only when one is
        // given, so otherwise the map keeps its default icon.
        MyLocationStyle2 mLocationStyle2 = new MyLocationStyle2().setAnchor(mLocationStyle.getAnchorU(), mLocationStyle.getAnchorV()).setRadiusFillColor(mLocationStyle.getRadiusFillColor());

        if (mLocationStyle.getMyLocationIcon() != null) {
            // The wrapped icon object must unwrap to a Bitmap, or the cast throws.
            mLocationStyle2.setIcon(BitmapProvider.fromBitmap((Bitmap) ObjectWrapper.unwrap(mLocationStyle.getMyLocationIcon().getObject())));
        }
        hWMap.setMyLocationStyle(mLocationStyle2);
    }

    /**
     * Passes the bypass weaken flag to the map.
     *
     * @param naviBypassWeakenEnable flag for is this feature enabled
     */
    public void setNaviBypassWeakenEnable(boolean naviBypassWeakenEnable) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hWMap.setNaviBypassWeakenEnable(naviBypassWeakenEnable);
    }

    /**
     * Sets the navigation change rule.
     *
     * @param thresholdXY rule value
     * @param threshold   threshold value
     */
    public void setNaviChangeRule(int thresholdXY, float threshold) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hWMap.setNaviChangeRule(thresholdXY, threshold);
    }

    /**
     * Changes the view of the camera with animation and updates the marker and the lane guide.
     *
     * @param cameraPosition parameter for initializing a camera.
     * @param duration       length of animation, in milliseconds.
     * @param markerId       mMarker Id
     * @param laneGuideId    laneGuideId Id
     * @param factor         distance from the start point to the polyline index, in meters.
     */
    public void setNaviLocationWithAnimateCameraLaneGuide(CameraPosition cameraPosition, long duration, String markerId, String laneGuideId, float factor) {
        // Each missing argument or unknown id logs a message and ends the call without moving the
        // camera.
        if (ParamChecker.isNull(TAG, hWMap, "mHWMap")) {
            return;
        }
        if (ParamChecker.isNull(TAG, cameraPosition, "position")) {
            return;
        }
        if (ParamChecker.isNull(TAG, cameraPosition.target, "target")) {
            return;
        }
        LatLng2 target = new LatLng2(cameraPosition.target.latitude, cameraPosition.target.longitude);
        CameraPosition2 cameraPosition2 = new CameraPosition2(target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
        IMarkerDelegate markerDelegate = mMarkerAbstractDelegates.get(markerId);
        ILaneGuideDelegate laneGuideDelegate = mLaneGuideDelegates.get(laneGuideId);
        if (ParamChecker.isNull(TAG, markerDelegate, "markerDelegate")) {
            return;
        }
        if (ParamChecker.isNull(TAG, laneGuideDelegate, "laneGuideDelegate")) {
            return;
        }
        InfoWindowMarker mMarker = markerDelegate.getMarker();
        LaneGuideInfo mLaneGuide = laneGuideDelegate.getmLaneGuide();
        hWMap.setNaviLocationWithAnimateCameraLaneGuide(cameraPosition2, duration, mMarker, mLaneGuide, factor);
    }


    /**
     * Sets the navigation style.
     *
     * @param naviStyle navigation style
     * @return about whether setting navigation style is successful
     */
    public boolean setNaviStyle(int naviStyle) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        LogM.d(TAG, "setNaviStyle: navistyle: " + naviStyle);
        // The logo is switched only when the map accepts the style, so a rejected style leaves the
        // current logo in place.
        boolean isSuccessed = hWMap.setNaviStyle(naviStyle);
        if (isSuccessed && copyrightHelper != null) {
            copyrightHelper.setLogoForMapType(naviStyle);
        }
        return isSuccessed;
    }

    /**
     * Sets the navigation type.
     *
     * @param naviType parameter value
     */
    public void setNaviType(int naviType) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hWMap.setNaviType(naviType);
        } catch (Exception exception) {
            LogM.d(TAG, "setNaviType RemoteException: " + exception.toString());
        }
    }

    /**
     * Sets the normal map style.
     *
     * @param normalMapStyle map style value
     * @return boolean result
     */
    public boolean setNormalMapStyle(int normalMapStyle) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        try {
            boolean isSuccessed = hWMap.setNormalMapStyle(normalMapStyle);
            // As with navigation styles, the logo follows the style only after the map reports
            // success. Any exception is logged and reported as false.
            if (isSuccessed && copyrightHelper != null) {
                copyrightHelper.setLogoForMode(normalMapStyle);
            }
            return isSuccessed;
        } catch (Exception e) {
            LogM.d(TAG, "setNormalMapStyle RemoteException: " + e.toString());
            return false;
        }
    }

    /**
     * Sets the folder for offline map files.
     *
     * @param commonDir path of directory
     */
    public void setOfflineFileDir(String commonDir) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            // Directory kind 3 is the one used for offline map files.
            hWMap.setCommonDir(3, commonDir);
        } catch (Exception e) {
            LogM.d(TAG, "setOfflineFileDir RemoteException: " + e.toString());
        }

    }

    /**
     * Enabled or disable loading offline data.
     *
     * @param offlinemap enable or disable the offline map
     */
    public void setOfflineMapEnabled(boolean offlinemap) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hWMap.setOfflineMapEnabled(offlinemap);
        } catch (Exception e) {
            LogM.d(TAG, "setOfflineMapEnabled RemoteException: " + e.toString());
        }
    }

    /**
     * You can listen to a camera change event.
     *
     * @param iOnCameraChangeListener listener wrapped in a {@link HuaweiOnCameraChangeListener}
     */
    @Override
    public void setOnCameraChangeListener(IOnCameraChangeListener iOnCameraChangeListener) {
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        HuaweiOnCameraChangeListener huaweiOnCameraChangeListener = new HuaweiOnCameraChangeListener(iOnCameraChangeListener);
        hWMap.setOnCameraChangeListener(huaweiOnCameraChangeListener);
    }

    /**
     * Sets the listener invoked when a ground overlay is clicked.
     *
     * @param iOnGroundOverlayClickListener a listener for ground overlay
     */
    @Override
    public void setOnGroundOverlayClickListener(IOnGroundOverlayClickListener iOnGroundOverlayClickListener) {
        LogM.d(TAG, "onGroundOverlayClick trans start");
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        GroundOverlayClickListenerProxy groundOverlayClickListener = new GroundOverlayClickListenerProxy(mGroundOverlayDelegates);
        groundOverlayClickListener.setOnGroundOverlayClickListener(iOnGroundOverlayClickListener);
        hWMap.setOnGroundOverlayClickListener(groundOverlayClickListener);
    }

    /**
     * Sets the indoor state change event.
     *
     * @param iOnIndoorStateChangeListener a listener for indoor state
     */
    @Override
    public void setOnIndoorStateChangeListener(IOnIndoorStateChangeListener iOnIndoorStateChangeListener) {
        // Not supported
    }

    /**
     * Sets the listener for InfoWindow click events.
     *
     * @param iOnInfoWindowClickListener a listener for info window clicks
     */
    @Override
    public void setOnInfoWindowClickListener(IOnInfoWindowClickListener iOnInfoWindowClickListener) {
        LogM.d(TAG, "setOnInfoWindowClickListener");
        if (hWMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }

        InfoWindowClickProxy infoWindowClickListener = new InfoWindowClickProxy(mMarkerAbstractDelegates);
        infoWindowClickListener.setiOnInfoWindowClickListener(iOnInfoWindowClickListener);
        hWMap.setOnInfoWindowClickListener(infoWindowClickListener);
    }

    /**
     * Forwards info window clicks to the client listener.
     */
    public static class InfoWindowClickProxy implements HWMap.OnInfoWindowClickListener {

        IOnInfoWindowClickListener iOnInfoWindowClickListener;

        /**
         * Only a weak reference is held, so a live proxy does not keep the marker map alive. Once
         * it has been collected, clicks are ignored.
         */
        private WeakReference<HashMap> mMarkerDelegates;

        /**
         * Constructs InfoWindowClickProxy instance with given delegates
         *
         * @param markerDelegates information of markers
         */
        public InfoWindowClickProxy(HashMap markerDelegates) {
            mMarkerDelegates = new WeakReference<>(markerDelegates);
        }

        @Override
        public void onInfoWindowClick(InfoWindowMarker mMarker) {
            HashMap markers = mMarkerDelegates.get();
            if (markers != null) {
                // An id that is not in the map gives a null delegate, and that null is still
                // passed on to the listener.
                IMarkerDelegate mMarkerDelegate = (IMarkerDelegate) markers.get(mMarker.getId());
                try {
                    if (iOnInfoWindowClickListener != null) {
                        iOnInfoWindowClickListener.onInfoWindowClick(mMarkerDelegate);
                    }
                } catch (RemoteException e) {
                    LogM.e(TAG, "RemoteException" + e.toString());
                }
            }
        }

        public void setiOnInfoWindowClickListener(IOnInfoWindowClickListener iOnInfoWindowClickListener) {
            this.iOnInfoWindowClickListener = iOnInfoWindowClickListener;
        }
    }

    /**
     * Forwards camera changes to the client listener.
     */
    public static class HuaweiOnCameraChangeListener implements HWMap.OnCameraChangeListener {

        IOnCameraChangeListener huaweionListener;

        /**
         * Constructs HuaweiOnCameraChangeListener instance with given listener
         *
         * @param listener change listener to be passed to the API
         */
        public HuaweiOnCameraChangeListener(IOnCameraChangeListener listener) {
            this.huaweionListener = listener;
        }

        /**
         * Converts the map camera position and passes it to the listener
         *
         * @param mCameraPosition type of the {@link CameraPosition2}
         */
        @Override
        public void onCameraChange(CameraPosition2 mCameraPosition) {
            try {
                // If the listener is null, the conversion still runs but nothing is delivered.
                CameraPosition mcameraPosition = MapTypeConverter.toCameraPosition(mCameraPosition);
                if (huaweionListener != null) {
                    huaweionListener.onCameraChange(mcameraPosition);
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
        }
    }

}
