package com.huawei.hms.maps.provider.inhuawei;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.RemoteException;
import androidx.annotation.RequiresApi;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.InfoWindowMarker;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.MapPoi;
import com.huawei.hms.maps.internal.IOnInfoWindowCloseListener;
import com.huawei.hms.maps.internal.IOnInfoWindowLongClickListener;
import com.huawei.hms.maps.internal.IOnMapClickListener;
import com.huawei.hms.maps.internal.IOnMapLoadedCallback;
import com.huawei.hms.maps.internal.IOnMapLongClickListener;
import com.huawei.hms.maps.internal.IOnMyLocationButtonClickListener;
import com.huawei.hms.maps.internal.IOnMyLocationChangeListener;
import com.huawei.hms.maps.internal.IOnMyLocationClickListener;
import com.huawei.hms.maps.internal.IOnPoiClickListener;
import com.huawei.hms.maps.internal.IOnPolygonClickListener;
import com.huawei.hms.maps.internal.IOnPolylineClickListener;
import com.huawei.hms.maps.internal.ISnapshotReadyCallback;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.provider.copyright.CopyrightDelegate;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnRouteLineClickListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnTrafficDataListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnTrafficPoiClickListener;
import com.huawei.hms.maps.provider.util.CustomLayerManager;
import com.huawei.hms.maps.provider.util.CustomMapStyleManager;
import com.huawei.hms.maps.provider.util.MapProviderCallbacks;
import com.huawei.hms.maps.provider.util.MapTypeConverter;
import com.huawei.hms.maps.provider.util.PoliticalViewCache;
import com.huawei.hms.maps.provider.util.TileProviderManager;
import com.huawei.hms.maps.provider.util.ViewTypeSynchronizer;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Binder-facing side of the map: each call forwards to the wrapped HWMap. Nearly every method logs
 * a warning and returns without effect (false for boolean results) while hwMap is null, so calls
 * made before the map exists are dropped, not queued.
 */
public class IHuaweiMapDelegate extends com.huawei.hms.maps.internal.IHuaweiMapDelegate.Stub implements MapProviderCallbacks {
    private static final String TAG = "IHuaweiMapDelegate";
    private static Location lastLocation;
    private CopyrightDelegate copyrightHelper;
    private Context context;
    private HWMap hwMap;
    private IUiSettingsDelegate uiSettingsDelegate;
    private CustomLayerManager mapStyleHelper;
    private LocationManager locationManager;
    private boolean hasInitialized = false;
    // Delegates cached by the id of the shape they wrap, handed to the click proxies
    private HashMap<String, IPolygonDelegate> mPolygonDelegates = new HashMap<>();
    private HashMap<String, IPolylineDelegate> mPolylineDelegates = new HashMap<>();
    private HashMap<String, IRoutelineDelegate> mRouteLineDelegates = new HashMap<>();
    private boolean isLocationRequested = false;
    private boolean isLocationListening = false;

    @Override
    public void setOnInfoWindowCloseListener(final IOnInfoWindowCloseListener listener) {
        LogM.d(TAG, "setOnInfoWindowCloseListener");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnInfoWindowCloseListener(new HWMap.OnInfoWindowCloseListener() {
            @Override
            public void onInfoWindowClose(InfoWindowMarker marker) {
                try {
                    if (listener != null) {
                        // A new marker delegate is built for every close event, so the listener
                        // should not rely on getting the same object twice for one marker.
                        IMarkerDelegate iMarkerDelegate = new IMarkerDelegate(marker, IHuaweiMapDelegate.this);
                        listener.onInfoWindowClose(iMarkerDelegate);
                    }
                } catch (RemoteException e) {
                    // A remote failure is only logged so it does not escape into the map's event
                    // dispatch.
                    LogM.e(TAG, "RemoteException: " + e.toString());
                }
            }
        });
    }

    @Override
    public void setOnInfoWindowLongClickListener(final IOnInfoWindowLongClickListener listener) {
        LogM.d(TAG, "setOnInfoWindowLongClickListener");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnInfoWindowLongClickListener(new HWMap.OnInfoWindowLongClickListener() {
            @Override
            public void onInfoWindowLongClick(InfoWindowMarker marker) {
                try {
                    if (listener != null) {
                        IMarkerDelegate iMarkerDelegate = new IMarkerDelegate(marker, IHuaweiMapDelegate.this);
                        listener.onInfoWindowLongClick(iMarkerDelegate);
                    }
                } catch (RemoteException e) {
                    LogM.e(TAG, "RemoteException: " + e.toString());
                }
            }
        });
    }

    /**
     * Turns engine click coordinates into the model LatLng the binder interface carries. A null
     * listener makes clicks a no-op.
     */
    public static class OnMapClickListenerHelper implements HWMap.OnMapClickListener {
        private IOnMapClickListener clickListener;

        public OnMapClickListenerHelper(IOnMapClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onMapClick(LatLng2 latLng2) {
            try {
                // This logs on every click, not only when the listener is set.
                LogM.d(TAG, "setOnMapClickListener: ");
                if (clickListener != null) {
                    LatLng latLng = new LatLng(latLng2.latitude, latLng2.longitude);
                    clickListener.onMapClick(latLng);
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
        }
    }

    @Override
    public void setOnMapClickListener(IOnMapClickListener clickListener) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Each call wraps the listener in a fresh helper and hands it to the map.
        hwMap.setOnMapClickListener(new OnMapClickListenerHelper(clickListener));
    }

    @Override
    public void setOnMapLoadedCallback(final IOnMapLoadedCallback callback) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Loading is reported through notifyMapLoaded, not by calling the callback here, so the
        // map-loaded bookkeeping runs first.
        hwMap.setOnMapLoadedCallback(() -> notifyMapLoaded(callback));
    }

    /**
     * Same conversion as the click helper, for long presses.
     */
    public static class OnMapLongClickLisHelper implements HWMap.OnMapLongClickListener {
        private IOnMapLongClickListener listener;

        public OnMapLongClickLisHelper(IOnMapLongClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onMapLongClick(LatLng2 latLng2) {
            try {
                if (listener != null) {
                    LatLng latLng = new LatLng(latLng2.latitude, latLng2.longitude);
                    listener.onMapLongClick(latLng);
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
        }
    }

    @Override
    public void setOnMapLongClickListener(IOnMapLongClickListener listener) {
        LogM.d(TAG, "setOnMapLongClickListener");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnMapLongClickListener(new OnMapLongClickLisHelper(listener));
    }

    /**
     * The boolean result is passed back to the map engine unchanged.
     */
    public static class OnMyLocationButLisHelper implements HWMap.OnMyLocationButtonClickListener {
        private IOnMyLocationButtonClickListener buttonClickListener;

        public OnMyLocationButLisHelper(IOnMyLocationButtonClickListener buttonClickListener) {
            this.buttonClickListener = buttonClickListener;
        }

        @Override
        public boolean onMyLocationButtonClick() {
            try {
                if (buttonClickListener != null) {
                    return buttonClickListener.onMyLocationButtonClick();
                }
            } catch (RemoteException e) {
                LogM.e(TAG, "RemoteException: " + e.toString());
            }
            // With no listener, or when the remote call fails, false is returned.
            return false;
        }
    }

    @Override
    public void setOnMyLocationButtonClickListener(final IOnMyLocationButtonClickListener listener) {
        LogM.d(TAG, "setOnMyLocationButtonClickListener: ");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnMyLocationButtonClickListener(new OnMyLocationButLisHelper(listener));
    }

    /**
     * The Location is sent wrapped in an IObjectWrapper, because the binder interface takes a
     * wrapper, not a Location.
     */
    public static class OnMyLocationChangeListenerProxy implements HWMap.OnMyLocationChangeListener {

        IOnMyLocationChangeListener listener;

        public void setMyLocationChangeListener(IOnMyLocationChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onMyLocationChange(Location location2) {
            try {
                if (listener != null) {
                    IObjectWrapper wrapLocation = ObjectWrapper.wrap(location2);
                    listener.onMyLocationChange(wrapLocation);
                }
            } catch (RemoteException e) {
                // Only the fact of the failure is logged, not the exception text.
                LogM.e(TAG, "RemoteException");
            }
        }
    }

    @Override
    public void setOnMyLocationChangeListener(IOnMyLocationChangeListener listener) {
        LogM.d(TAG, "setOnMyLocationChangeListener");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        OnMyLocationChangeListenerProxy myLocationChangeListenerProxy = new OnMyLocationChangeListenerProxy();
        myLocationChangeListenerProxy.setMyLocationChangeListener(listener);
        hwMap.setOnMyLocationChangeListener(myLocationChangeListenerProxy);
    }

    @Override
    public void setOnMyLocationClickListener(IOnMyLocationClickListener listener) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // This proxy needs the context, unlike the other proxies built here.
        OnMyLocationClickListenerProxy clickListenerProxy = new OnMyLocationClickListenerProxy(context);
        clickListenerProxy.setMyLocationClickListener(listener);
        hwMap.setOnMyLocationClickListener(clickListenerProxy);
    }

    /**
     * Converts the engine's MapPoi to the public point-of-interest type before calling out. The
     * listener can be swapped later through setOnPoiClickListener.
     */
    public static class PoiClickListenerProxy implements HWMap.OnPoiClickListener {
        IOnPoiClickListener listener;

        public PoiClickListenerProxy(IOnPoiClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPoiClick(MapPoi mapPoi) {
            LogM.d(TAG, "onPoiClick then");
            if (listener != null) {
                LogM.d(TAG, "onPoiClickListener is not null");
                try {
                    listener.onPoiClick(MapTypeConverter.toPointOfInterest(mapPoi));
                } catch (RemoteException e) {
                    LogM.e(TAG, "RemoteException" + e.toString());
                }
            }
        }

        public void setOnPoiClickListener(IOnPoiClickListener poiListener) {
            this.listener = poiListener;
        }
    }

    @Override
    public void setOnPoiClickListener(IOnPoiClickListener listener) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnPoiClickListener(new PoiClickListenerProxy(listener));
    }

    @Override
    public void setOnPolygonClickListener(IOnPolygonClickListener listener) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The proxy is given the polygon delegate map, so clicks resolve to delegates held by this
        // instance.
        PolygonClickListenerProxy polygonClickListenerProxy = new PolygonClickListenerProxy(mPolygonDelegates);
        polygonClickListenerProxy.setOnPolygonClickListener(listener);
        hwMap.setOnPolygonClickListener(polygonClickListenerProxy);
    }

    @Override
    public void setOnPolylineClickListener(IOnPolylineClickListener listener) {

    }

    public void setOnTrafficDataListener(IOnTrafficDataListener listene) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The traffic data listener is wrapped without a null check. The callback class skips null
        // listeners itself.
        hwMap.setOnTrafficDataListener(new HuaweiTrafficDataListenerCallback(listene));
    }

    public void setOnTrafficPoiClickListener(IOnTrafficPoiClickListener listene) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnTrafficPoiClickListener(new HuaweiTrafficPoiClickListenerCallback(listene));
    }

    public void setOnlineMapEnabled(boolean isEnable) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setOnlineMapEnabled(isEnable);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setPadding: left " + left + ", top" + top + ", right" + right + ", bottom" + bottom);
        hwMap.setPadding(left, top, right, bottom);
    }

    @Override
    public void setPointToCenter(int x, int y) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Recentring on a point needs gesture scaling by map center to be on in the UI settings.
        // Otherwise the call logs an error and changes nothing.
        if (!uiSettingsDelegate.getGestureScaleByMapCenter()) {
            LogM.e(TAG, "setPointToCenter failed, you should setGestureScaleByMapCenter enable first");
            return;
        }
        LogM.d(TAG, "setPint: x: " + x + ", y: " + y);
        // This enables fixed-point zoom at the given screen coordinates. It is the same engine
        // call that setZoomByFixedPoint makes with flag true.
        hwMap.setZoomByFixedPoint(true, x, y);
    }

    @Override
    public void setPolygonClickListener(IOnPolygonClickListener listener) {
        LogM.d(TAG, "setPolygonClickListener: success");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        PolygonClickListenerProxy polygonClickListenerProxy = new PolygonClickListenerProxy(mPolygonDelegates);
        polygonClickListenerProxy.setOnPolygonClickListener(listener);
        hwMap.setOnPolygonClickListener(polygonClickListenerProxy);
    }

    @Override
    public void setPolylineClickListener(IOnPolylineClickListener listener) {
        LogM.d(TAG, "setPolylineClickListener: success");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        PolylineClickListenerProxy polylineClickListenerProxy = new PolylineClickListenerProxy(mPolylineDelegates);
        polylineClickListenerProxy.setOnPolylineClickListener(listener);
        hwMap.setOnPolylineClickListener(polylineClickListenerProxy);
    }

    public void setRouteLineClickListener(IOnRouteLineClickListener listener) {
        LogM.d(TAG, "setRouteLineClickListener: success");
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Route lines use the same proxy pattern, backed by mRouteLineDelegates.
        RouteLineClickListenerProxy routeLineClickListenerProxy = new RouteLineClickListenerProxy(mRouteLineDelegates);
        routeLineClickListenerProxy.setOnPolylineClickListener(listener);
        // Route line clicks come from the engine's navi line listener.
        hwMap.setOnNavilineClickListener(routeLineClickListenerProxy);
    }

    public void setScaleGravity(int gravity) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // Any exception from the UI settings is caught and only logged at debug level. A failed
        // scale change does not reach the caller.
        try {
            hwMap.getUiSettings().setScaleGravity(gravity);
        } catch (Exception e) {
            LogM.d(TAG, "setScaleGravity RemoteException: " + e.toString());
        }
    }

    public void setScaleLocation(int x, int y) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hwMap.getUiSettings().setScaleLocation(x, y);
        } catch (Exception e) {
            LogM.d(TAG, "setScaleLocation RemoteException: " + e.toString());
        }
    }

    public void setScaleUnit(int unit) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hwMap.getUiSettings().setScaleUnit(unit);
        } catch (Exception e) {
            LogM.d(TAG, "setScaleVisible RemoteException: " + e.toString());
        }
    }

    public void setScaleVisible(boolean visible) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hwMap.getUiSettings().setScaleVisible(visible);
        } catch (Exception e) {
            LogM.d(TAG, "setScaleVisible RemoteException: " + e.toString());
        }
    }

    public boolean setShadowSwitch(boolean status) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        // The boolean comes straight from the engine. It is false only here, when the map is
        // missing.
        return hwMap.setShadowSwitch(status);
    }

    public boolean setShadowSwitchTilt(boolean status) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        return hwMap.setShadowSwitchTilt(status);
    }

    public void setShieldedTileIds(String[] shieldedTileIds) {
        // This works even before the map exists, because it only updates the shared tile provider
        // state. A null array throws a NullPointerException from Arrays.asList.
        TileProviderManager.setShieldedTileIds(new ArrayList<>(Arrays.asList(shieldedTileIds)));
    }

    public void setSkyImage(String base64Image) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The sky image is passed on as the base64 string given; nothing is decoded here.
        hwMap.setSkyImage(base64Image);
    }

    public boolean setSphere(boolean status) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        return hwMap.setSphere(status);
    }

    public void setStyleChangeAnimationEnable(boolean enable) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setStyleChangeAnimationEnable(enable);
    }

    public void setStyleDir(String styleDir) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            hwMap.setStyleDir(styleDir);
        } catch (Exception e) {
            LogM.d(TAG, "setStyleDir RemoteException: " + e.toString());
        }
    }

    @Override
    public void setStyleId(String styleId) {
        LogM.d(TAG, "setStyleId styleId = " + styleId);
        // Style loading goes through the shared style manager, not hwMap, so this runs even when
        // hwMap is null. The layer helper is suspended first, before the new style starts loading.
        mapStyleHelper.setSuspended(true);
        CustomMapStyleManager.getInstance().loadStyle(styleId, null);
    }

    public void setTiltUpdate(boolean tiltEnable) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setTiltUpdate: " + tiltEnable);
        hwMap.setTiltUpdate(tiltEnable);
    }

    @Override
    public void setTrafficEnabled(boolean hasTraffic) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "setTrafficEnabled: " + hasTraffic);
        hwMap.setTrafficEnabled(hasTraffic);
    }

    public void setTrafficIncidentDisplay(int[] tmcRateIds, boolean isDisplay) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setTrafficIncidentDisplay(tmcRateIds, isDisplay);
    }

    public void setTrafficIncidentDisplayByEventCode(int displayType, int[] tmcRateIds, boolean isDisplay) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setTrafficIncidentDisplayByEventCode(displayType, tmcRateIds, isDisplay);
    }

    public void setTrafficStateDisplay(int[] tmcRateIds, boolean isDisplay) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setTrafficStateDisplay(tmcRateIds, isDisplay);
    }

    public boolean setViewPoint(int point) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return false;
        }
        return hwMap.setViewPoint(point);
    }

    public void setViewType(String viewType) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        try {
            // The view type is applied first. Sync is suspended and the value is cached only if
            // the engine accepted it. If the engine call throws, nothing is cached.
            hwMap.setViewType(viewType);
            ViewTypeSynchronizer.setSuspended(true);
            PoliticalViewCache.savePoliticalView(viewType);
        } catch (Exception e) {
            LogM.d(TAG, "getViewType RemoteException: " + e.toString());
        }
    }

    @Override
    public void setWatermarkEnabled(boolean enabled) {

    }

    public void setZoomByFixedPoint(boolean flag, int x, int y) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.setZoomByFixedPoint(flag, x, y);
    }

    public void showDataVersion(boolean showDataVersion) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.showDataVersion(showDataVersion);
    }

    public void showLogo(boolean b) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "showLogo: " + b);
        copyrightHelper.setVisible(b);
    }

    @Override
    public void snapshot(ISnapshotReadyCallback snapshotReadyCallback, IObjectWrapper bitmap) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        // The binder callback is wrapped so the engine can report the finished bitmap back across
        // the interface.
        HuaweiSnapshotReadyCallback callback = new HuaweiSnapshotReadyCallback();
        callback.setCallback(snapshotReadyCallback);
        // The wrapper must hold a Bitmap, or the cast throws ClassCastException. The engine draws
        // into or sizes from this bitmap.
        Bitmap bitmap1 = (Bitmap) ObjectWrapper.unwrap(bitmap);
        hwMap.snapshot(callback, bitmap1);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void snapshotForTest(ISnapshotReadyCallback snapshotReadyCallback) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        HuaweiSnapshotReadyCallback callback = new HuaweiSnapshotReadyCallback();
        callback.setCallback(snapshotReadyCallback);
        // Unlike snapshot, no bitmap is supplied here, and the engine chooses the output.
        hwMap.snapshot(callback);
    }

    @Override
    public void stopAnimation() {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        hwMap.stopAnimation();
    }

    @Override
    public void switchIndoorFloor(String name, String code) {
        if (hwMap == null) {
            LogM.w(TAG, "mHWMap is null");
            return;
        }
        LogM.d(TAG, "switchIndoorFloor: " + name + " " + code);
        hwMap.switchIndoorFloor(name, code);
    }

    /**
     * Passes the traffic-data flag straight through. A null listener makes it a no-op.
     */
    public static class HuaweiTrafficDataListenerCallback implements HWMap.OnTrafficDataListener {

        IOnTrafficDataListener listener;

        public HuaweiTrafficDataListenerCallback(IOnTrafficDataListener listener) {
            this.listener = listener;
        }

        @Override
        public void onTrafficData(boolean b) {
            // Unlike the other proxies, this call is not wrapped in a RemoteException catch.
            if (listener != null) {
                listener.onTrafficData(b);
            }
        }
    }
}
