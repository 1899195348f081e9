package com.huawei.hms.maps.provider.inhuawei;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.CameraPosition2;
import com.huawei.hms.maps.CircleInfo;
import com.huawei.hms.maps.GroundOverlayInfo;
import com.huawei.hms.maps.InfoWindowMarker;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.NaviLinePoint;
import com.huawei.hms.maps.PoiInfo;
import com.huawei.hms.maps.PolygonInfo;
import com.huawei.hms.maps.PolylineInfo;
import com.huawei.hms.maps.adv.model.TrafficPoi;
import com.huawei.hms.maps.internal.ICancelableCallback;
import com.huawei.hms.maps.internal.IOnCameraChangeListener;
import com.huawei.hms.maps.internal.IOnCameraMoveCanceledListener;
import com.huawei.hms.maps.internal.IOnCameraMoveStartedListener;
import com.huawei.hms.maps.internal.IOnCircleClickListener;
import com.huawei.hms.maps.internal.IOnGroundOverlayClickListener;
import com.huawei.hms.maps.internal.IOnInfoWindowClickListener;
import com.huawei.hms.maps.internal.IOnMapClickListener;
import com.huawei.hms.maps.internal.IOnMapLongClickListener;
import com.huawei.hms.maps.internal.IOnMarkerClickListener;
import com.huawei.hms.maps.internal.IOnMarkerDragListener;
import com.huawei.hms.maps.internal.IOnMyLocationButtonClickListener;
import com.huawei.hms.maps.internal.IOnMyLocationChangeListener;
import com.huawei.hms.maps.internal.IOnMyLocationClickListener;
import com.huawei.hms.maps.internal.IOnPoiClickListener;
import com.huawei.hms.maps.internal.IOnPolygonClickListener;
import com.huawei.hms.maps.internal.IOnPolylineClickListener;
import com.huawei.hms.maps.internal.ISnapshotReadyCallback;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnFeatureCompleteListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnRouteLineClickListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnTrafficDataListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnTrafficPoiClickListener;
import com.huawei.hms.maps.provider.util.MapProviderCallbacks;
import com.huawei.hms.maps.provider.util.MapTypeConverter;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * Binder-side map delegate. Its nested classes adapt HWMap engine callbacks to the client listener
 * interfaces and convert engine types such as LatLng2, CameraPosition2 and PoiInfo into client
 * types before forwarding.
 */
public class IHuaweiMapDelegate extends com.huawei.hms.maps.internal.IHuaweiMapDelegate.Stub implements MapProviderCallbacks {
    private static Location lastLocation;
    private static Location fallbackLocation;
    private static Location cachedLocation;
    private Context context;
    private HWMap hwMap;
    private IUiSettingsDelegate uiSettingsDelegate;
    private IBitmapDescriptorDelegate bitmapDescriptorDelegate;
    private boolean isInitialized = false;
    /**
     * Keyed by marker id. The marker click, drag and info-window proxies resolve engine markers to
     * their delegates through maps of this kind, so an id missing from the map reaches the client
     * listener as a null delegate.
     */
    private HashMap<String, IMarkerDelegate> markerDelegates = new HashMap<>();

    public static class HuaweiCameraCallback implements HWMap.CancelableCallback {

        ICancelableCallback callback;

        public HuaweiCameraCallback(ICancelableCallback callback) {
            this.callback = callback;
        }

        @Override // com.huawei.map.mapapi.HWMap.CancelableCallback
        public void onCancel() {
            ICancelableCallback iCancelableCallback;
            try {
                if (this.callback == null) {
                    iCancelableCallback = null;
                } else {
                    iCancelableCallback = this.callback;
                    iCancelableCallback.onCancel();
                }
            } catch (RemoteException e) {
                LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException" + e.toString());
            }
        }

        @Override // com.huawei.map.mapapi.HWMap.CancelableCallback
        public void onFinish() {
            ICancelableCallback iCancelableCallback;
            try {
                if (this.callback == null) {
                    iCancelableCallback = null;
                } else {
                    iCancelableCallback = this.callback;
                    iCancelableCallback.onFinish();
                }
            } catch (RemoteException e) {
                LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException" + e.toString());
            }
        }
    }



    public static class OnCameraMoveStaLisHelper implements HWMap.OnCameraMoveStartedListener {
        private final IOnCameraMoveStartedListener listener;

        public OnCameraMoveStaLisHelper(IOnCameraMoveStartedListener iOnCameraMoveStaLis) {
            this.listener = iOnCameraMoveStaLis;
        }

        @Override
        public void onCameraMoveStarted(int reason) {
            IOnCameraMoveStartedListener iOnCameraMoveStartedListener;
            try {
                if (this.listener == null) {
                    iOnCameraMoveStartedListener = null;
                } else {
                    iOnCameraMoveStartedListener = this.listener;
                    iOnCameraMoveStartedListener.onCameraMoveStarted(reason);
                }
            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }
        }
    }

    public static class GroundOverlayClickListenerProxy implements HWMap.OnGroundOverlayClickListener {

        IOnGroundOverlayClickListener listener;
        /**
         * Weak so the proxy does not keep the overlay table alive. Once that table is collected,
         * clicks are dropped silently instead of being forwarded.
         */
        private WeakReference<HashMap> mapReference;


        public GroundOverlayClickListenerProxy(HashMap mapReference) {
            this.mapReference = new WeakReference<HashMap>(mapReference);
        }

        public void setOnGroundOverlayClickListener2(IOnGroundOverlayClickListener listener) {
            this.listener = listener;
        }


        @Override
        public void onGroundOverlayClick(@NonNull GroundOverlayInfo groundOverlayInfo) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onGroundOverlayClick then");
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnGroundOverlayClickListener is not null");
            try {
                HashMap sysOverlays = mapReference.get();
                if (sysOverlays == null) {
                    return;
                }
                // If the clicked overlay's id was never registered, or was removed, this yields
                // null and the listener is still called with null.
                IGroundOverlayDelegate sysOverlay = (IGroundOverlayDelegate) sysOverlays.get(groundOverlayInfo.getId());
                listener.onGroundOverlayClick(sysOverlay);


            } catch (RemoteException e) {

                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }
        }


    }


    public static class OnCamMoveCanLisHelper implements HWMap.OnCameraMoveCanceledListener {

        private final IOnCameraMoveCanceledListener listener;


        public OnCamMoveCanLisHelper(IOnCameraMoveCanceledListener listener) {
            this.listener = listener;
        }


        @Override
        public void onCameraMoveCanceled() {
            IOnCameraMoveCanceledListener cameraMoveCanceledListener;
            try {
                if (this.listener != null) {
                    cameraMoveCanceledListener = this.listener;
                } else {
                    cameraMoveCanceledListener = null;
                }
                if (cameraMoveCanceledListener != null) {
                    cameraMoveCanceledListener.onCameraMoveCanceled();
                }
            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }
        }


    }

    public static class CircleClickProxy implements HWMap.OnCircleClickListener {

        /**
         * Held weakly, as in the other click proxies. A collected table makes clicks return before
         * the listener is consulted.
         */
        private WeakReference<HashMap> circleMapRef;
        IOnCircleClickListener listener;

        public CircleClickProxy(HashMap map) {
            this.circleMapRef = new WeakReference<HashMap>(map);
        }

        @Override
        public void onCircleClick(CircleInfo circle) {
            // The table is checked before the listener, which is the opposite order from the other
            // proxies. Either missing value ends the call with no log.
            HashMap circleHashMap = circleMapRef.get();
            if (circleHashMap == null) {
                return;
            }
            if (listener == null) {
                return;
            }
            // The lookup and the cast sit outside the try block. Only the remote call is guarded
            // against RemoteException.
            ICircleDelegate circleDelegate = (ICircleDelegate) (circleHashMap.get(circle.getId()));
            try {
                listener.onCircleClick(circleDelegate);
            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException" + e.toString());
            }

        }

        public void setiOnCircleClickListener(IOnCircleClickListener circleClickListener) {
            this.listener = circleClickListener;
        }
    }

    public static class MarkerClickListenerProxy implements HWMap.OnMarkerClickListener {

        IOnMarkerClickListener listener;
        private WeakReference<HashMap> mapReference;


        public MarkerClickListenerProxy(HashMap markerDelegatesWith) {
            this.mapReference=new WeakReference<HashMap>(markerDelegatesWith);
        }

        public void setOnMarkerClickListener(IOnMarkerClickListener listener) {
            this.listener = listener;
        }

        /*Method that is called when the Marker is clicked*/
        @Override
        public boolean onMarkerClick(@NonNull InfoWindowMarker marker) {

           LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onMarkerClick then");

            // False tells the engine the click was not consumed, so the engine keeps its default
            // marker-click handling. The same happens when the table is gone or the remote call
            // fails.
            if(listener==null){
                return false;
            }

            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnMarkerClickListener is not null");
            try {
                HashMap markerDelegates=mapReference.get();
                if(markerDelegates==null){
                    return false;
                }
                // An unknown id gives a null delegate. The client's boolean answer is still passed
                // back to the engine as whether the click was consumed.
                IMarkerDelegate markerDelegate = (IMarkerDelegate) markerDelegates.get(marker.getId());


                // The remote listener's boolean return value decides whether the engine's default
                // behaviour runs.
                return listener.onMarkerClick(markerDelegate);


            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
                return false;
            }


        }



    }

    public static class PolygonClickListenerProxy implements HWMap.OnPolygonClickListener {
        IOnPolygonClickListener listener;
        private WeakReference<HashMap> mapReference;


        public PolygonClickListenerProxy(HashMap sysPolygonDelegates) {
            this.mapReference = new WeakReference<HashMap>(sysPolygonDelegates);
        }

        @Override
        public void onPolygonClick(@NonNull PolygonInfo t) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onPolygonClick then");
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnPolygonClickListener is not null");
            try {
                HashMap sysPolygonDelegates = mapReference.get();
                if (sysPolygonDelegates == null) {
                    return;
                }
                // A polygon id with no registered delegate forwards null to the listener.
                IPolygonDelegate sysPolyDelegate = (IPolygonDelegate) sysPolygonDelegates.get(t.getId());
                listener.onPolygonClick(sysPolyDelegate);


            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }

        }

        public void setOnPolygonClickListener(IOnPolygonClickListener listener) {
            this.listener = listener;
        }


    }

    public static class MarkerDragListenerProxy implements HWMap.OnMarkerDragListener {


        IOnMarkerDragListener listener;
        private WeakReference<HashMap> mapReference;
        /**
         * Held only to gate the drag callbacks. The delegate it refers to is never read.
         */
        private WeakReference<IHuaweiMapDelegate> delegateReference;


        public MarkerDragListenerProxy(HashMap sysMarkerDelegates, IHuaweiMapDelegate delegate) {
            this.mapReference = new WeakReference<HashMap>(sysMarkerDelegates);
            this.delegateReference= new WeakReference<IHuaweiMapDelegate>(delegate);

        }

        @Override
        public void onMarkerDrag(InfoWindowMarker marker) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onMarkerDrag then");
            // This tests the WeakReference field itself, which the constructor always sets. It
            // does not test whether the referenced delegate has been collected.
            if (delegateReference==null){
                return;
            }
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnMarkerClickListener is not null");
            try {
                HashMap markerDelegates = mapReference.get();
                if (markerDelegates == null) {
                    return;
                }
                // Drag callbacks fire repeatedly while the marker moves, and each one does this
                // lookup. An unregistered id forwards null.
                IMarkerDelegate markerDelegate = (IMarkerDelegate) markerDelegates.get(marker.getId());
                listener.onMarkerDrag(markerDelegate);


            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }

        }

        @Override
        public void onMarkerDragEnd(InfoWindowMarker marker) {


            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onMarkerDragEnd then");
            if (delegateReference==null){
                return;
            }
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnMarkerClickListener is not null");
            try {

                HashMap markerDelegates = mapReference.get();
                if (markerDelegates == null) {
                    return;
                }

                // The same lookup as in onMarkerDrag. Start, drag and end each resolve the marker
                // independently.
                IMarkerDelegate markerDelegate = (IMarkerDelegate) markerDelegates.get(marker.getId());


                listener.onMarkerDragEnd(markerDelegate);




            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }

        }

        @Override
        public void onMarkerDragStart(InfoWindowMarker marker) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onMarkerDragStart then");
            if (delegateReference==null){
                return;
            }
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "iOnMarkerClickListener is not null");
            try {
                HashMap markerDelegates = mapReference.get();
                if (markerDelegates == null) {
                    return;
                }
                // The same lookup as in onMarkerDrag. A marker removed during a drag resolves to
                // null here.
                IMarkerDelegate markerDelegate = (IMarkerDelegate) markerDelegates.get(marker.getId());


                listener.onMarkerDragStart(markerDelegate);





            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }

        }

        public void setMarkerDragListener(IOnMarkerDragListener listener) {
            this.listener = listener;
        }


    }

    public static class PolylineClickListenerProxy implements HWMap.OnPolylineClickListener {


        IOnPolylineClickListener listener;
        private WeakReference<HashMap> mapReference;


        public PolylineClickListenerProxy(HashMap map) {

            this.mapReference = new WeakReference<HashMap>(map);

        }


        @Override
        public void onPolylineClick(PolylineInfo polyline) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onPolylineClick then");
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onPolylineClickListener is not null");
            try {
                HashMap polylines = mapReference.get();
                if (polylines == null) {
                    return;
                }
                // A polyline id absent from the table forwards null to the listener.
                IPolylineDelegate polyDelegate = (IPolylineDelegate) polylines.get(polyline.getId());
                listener.onPolylineClick(polyDelegate);

            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }


        }

        public void setOnPolylineClickListener(IOnPolylineClickListener listener) {
            this.listener = listener;
        }

    }

    public static class InfoWindowClickProxy implements HWMap.OnInfoWindowClickListener {

        IOnInfoWindowClickListener listener;
        private WeakReference<HashMap> mapRef;


        public InfoWindowClickProxy(HashMap map) {
            this.mapRef = new WeakReference<HashMap>(map);
        }

        @Override
        public void onInfoWindowClick(InfoWindowMarker marker) {


            // The table is resolved before the listener check, so a collected table returns
            // without forwarding even when a listener is set.
            HashMap markers = mapRef.get();

            if (markers == null) {
                return;
            }

            // This lookup runs even when no listener is set. Its result is then unused.
            IMarkerDelegate markerDelegate = (IMarkerDelegate) markers.get(marker.getId());

            try {
                if (listener == null) {
                    return;
                }
                listener.onInfoWindowClick(markerDelegate);
            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException" + e.toString());
            }


        }

        public void setiOnInfoWindowClickListener(IOnInfoWindowClickListener infoWindowClickListener) {
            this.listener = infoWindowClickListener;
        }
    }

    public static class OnMapLongClickLisHelper implements HWMap.OnMapLongClickListener {

        private IOnMapLongClickListener listener;

        public OnMapLongClickLisHelper(IOnMapLongClickListener iOnMapLongClickListener) {
            this.listener = iOnMapLongClickListener;
        }

        @Override // com.huawei.map.mapapi.HWMap.OnMapLongClickListener
        public void onMapLongClick(LatLng2 latlng2) {
            IOnMapLongClickListener iOnMapLongClickListener;
            try {
                if (this.listener == null) {
                    iOnMapLongClickListener = null;
                } else {
                    iOnMapLongClickListener = this.listener;
                    iOnMapLongClickListener.onMapLongClick(new LatLng(latlng2.latitude, latlng2.longitude));
                }
            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }
        }
    }

    public static class OnMapClickListenerHelper implements HWMap.OnMapClickListener {

        private IOnMapClickListener clickListener;

        public OnMapClickListenerHelper(IOnMapClickListener iOnMapClickListener) {
            this.clickListener = iOnMapClickListener;
        }

        @Override // com.huawei.map.mapapi.HWMap.OnMapClickListener
        public void onMapClick(LatLng2 latlng2) {
            IOnMapClickListener iOnMapClickListener;
            try {
                LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "setOnMapClickListener: ");
                if (this.clickListener == null) {
                    iOnMapClickListener = null;
                } else {
                    iOnMapClickListener = this.clickListener;
                    iOnMapClickListener.onMapClick(new LatLng(latlng2.latitude, latlng2.longitude));
                }
            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }
        }
    }

    public static class OnMyLocationButLisHelper implements HWMap.OnMyLocationButtonClickListener {

        private IOnMyLocationButtonClickListener buttonClickListener;

        public OnMyLocationButLisHelper(IOnMyLocationButtonClickListener myLocationButtonClickListener) {
            this.buttonClickListener = myLocationButtonClickListener;
        }

        @Override // com.huawei.map.mapapi.HWMap.OnMyLocationButtonClickListener
        public boolean onMyLocationButtonClick() {
            IOnMyLocationButtonClickListener iOnMyLocationButtonClickListener;
            boolean result = false;
            try {
                if (this.buttonClickListener == null) {
                    iOnMyLocationButtonClickListener = null;
                } else {
                    iOnMyLocationButtonClickListener = this.buttonClickListener;
                    result = iOnMyLocationButtonClickListener.onMyLocationButtonClick();
                }
                // With no client listener the result stays false, so the engine treats the button
                // click as unhandled.
                return result;
            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
                // A failed remote call reports the click as not consumed.
                return false;
            }
        }
    }



    public static class OnMyLocationChangeListenerProxy implements HWMap.OnMyLocationChangeListener {

        IOnMyLocationChangeListener listener;

        @Override
        public void onMyLocationChange(Location location) {
            try {
                if (listener == null) {
                    return;
                }
                // The location is wrapped with ObjectWrapper before crossing the binder, rather
                // than being passed directly.
                listener.onMyLocationChange(ObjectWrapper.wrap(location));
            } catch (RemoteException e) {
                // Only the fact of the failure is logged. The exception detail is dropped.
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException");
            }

        }
        public void setMyLocationChangeListener(IOnMyLocationChangeListener objectWrapper) {
            this.listener = objectWrapper;
        }

    }



    public static class OnMyLocationClickListenerProxy implements HWMap.OnMyLocationClickListener{

        IOnMyLocationClickListener listener;
         WeakReference<Context> contextReference;
         public OnMyLocationClickListenerProxy(Context context){
                contextReference=new WeakReference<Context>(context);
            }
        @Override
        public void onMyLocationClick(LatLng2 location) {

            // The context is read twice from the weak reference. This check only logs early, and
            // the null test at the next read still guards the later dereference.
            if (contextReference.get() == null) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "onMyLocationClick,mContext.get() is null");
                return;
            }
            Context context = contextReference.get();
            Object systemService = context != null ? context.getSystemService(Context.LOCATION_SERVICE) : null;
            LocationManager locationManager = systemService instanceof LocationManager
                    ? (LocationManager) systemService : null;
            if (locationManager == null) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "onMyLocationClick,locationManager is null");
                return;
            }
            // A "gps" provider takes priority over "network", and with neither the click is
            // dropped. This only checks that the provider exists, not that it is enabled.
            List<String> providerList = locationManager.getAllProviders();
            String tempProvider;
            if (providerList.contains("gps")) {
                tempProvider = "gps";
            } else {
                if (providerList.contains("network")) {
                    tempProvider = "network";
                } else {
                    LogM.w(IHuaweiMapDelegate.class.getSimpleName(), "Location with non provider");
                    return;
                }
            }

            // The provider name only labels the new Location. Just latitude and longitude are
            // copied from the engine point, so accuracy, time and altitude are left unset.
            Location tempLocation = new Location(tempProvider);
            tempLocation.setLatitude(location.latitude);
            tempLocation.setLongitude(location.longitude);
            try {
                if(listener==null){
                    return;
                }
                listener.onMyLocationClick(tempLocation);

            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException");
            }
        }

        public void setMyLocationClickListener(IOnMyLocationClickListener onMyLocationClickListener) {
            this.listener=onMyLocationClickListener;
        }
    }

    public static class PoiClickListenerProxy implements HWMap.OnPoiClickListener{

        IOnPoiClickListener listener;

        public PoiClickListenerProxy(IOnPoiClickListener listener) {

            this.listener=listener;

        }

        @Override
        public void onPoiClick(PoiInfo poi) {
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onPoiClick then");
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onPoiClickListener is not null");
            try {
                // MapTypeConverter builds the client point of interest from the engine PoiInfo.
                listener.onPoiClick(MapTypeConverter.toPointOfInterest(poi));

            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException" + e.toString());
            }
        }

        public void setOnPoiClickListener(IOnPoiClickListener onPoiClickListener) {
            this.listener=onPoiClickListener;

        }
    }

    public static class HuaweiSnapshotReadyCallback implements HWMap.SnapshotReadyCallback {

        ISnapshotReadyCallback callback;

        @Override // com.huawei.map.mapapi.HWMap.SnapshotReadyCallback
        public void onSnapshotReady(Bitmap bitmap) {
            ISnapshotReadyCallback iSnapshotReadyCallback;
            try {
                if (this.callback == null) {
                    iSnapshotReadyCallback = null;
                } else {
                    iSnapshotReadyCallback = this.callback;
                    // The bitmap is handed to the remote callback as received from the engine.
                    iSnapshotReadyCallback.onSnapshotReady(bitmap);
                }
            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException");
            }
        }

        public void setCallback(ISnapshotReadyCallback callback) {
            this.callback = callback;
        }
    }

    public static class RouteLineClickListenerProxy implements HWMap.OnNavilineClickListener{

        IOnRouteLineClickListener listener;
        private WeakReference<HashMap> mapReference;

        public RouteLineClickListenerProxy(HashMap sysRouteLineDelegates) {
            this.mapReference = new WeakReference<HashMap>(sysRouteLineDelegates);
        }

        @Override
        public void onNavilineClick(NaviLinePoint routeLine) {

            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onRouteLineClick then");
            if (listener == null) {
                return;
            }
            LogM.d(IHuaweiMapDelegate.class.getSimpleName(), "onRouteLineClickListener is not null");

            // There is no try block here. Any failure from the lookup or the listener call
            // propagates to the engine's caller instead of being logged.
            HashMap sysRouteLines = mapReference.get();
            if (sysRouteLines == null) {
                return;
            }
            // A route id with no registered delegate forwards null.
            IRoutelineDelegate sysRouteLine = (IRoutelineDelegate) sysRouteLines.get(routeLine.getId());
            listener.onRouteLineClick(sysRouteLine);

        }

        /**
         * The method name says polyline, but it sets the route-line listener. Callers must use
         * this name to register route-line clicks.
         */
        public void setOnPolylineClickListener(IOnRouteLineClickListener onRouteLineClickListener) {
            this.listener=onRouteLineClickListener;
        }

    }

    public static class HuaweiFeatureCompleteCallback implements HWMap.OnFeatureCompleteListener {

        IOnFeatureCompleteListener listener;

        public HuaweiFeatureCompleteCallback(IOnFeatureCompleteListener onFeatureCompleteListener) {
            this.listener = onFeatureCompleteListener;
        }


        @Override // com.huawei.map.mapapi.HWMap.OnFeatureCompleteListener
        public void onFeatureComplete() {
            // The listener is read into a local once, so the null check and the call see the same
            // reference.
            IOnFeatureCompleteListener iOnFeatureCompleteListener = this.listener;
            if (iOnFeatureCompleteListener != null) {
                iOnFeatureCompleteListener.onFeatureComplete();
            }
        }
    }

    public static class HuaweiTrafficDataListenerCallback implements HWMap.OnTrafficDataListener {

        IOnTrafficDataListener listener;

        public HuaweiTrafficDataListenerCallback(IOnTrafficDataListener iOnTrafficDataListener) {
            this.listener = iOnTrafficDataListener;
        }

        @Override // com.huawei.map.mapapi.HWMap.OnTrafficDataListener
        public void onTrafficData(boolean hasData) {
            // The listener is not null-checked. A callback built with null throws
            // NullPointerException into the engine when traffic data arrives.
            this.listener.onTrafficData(hasData);
        }
    }

    public static class HuaweiTrafficPoiClickListenerCallback implements HWMap.OnTrafficPoiClickListener {

        IOnTrafficPoiClickListener listener;

        public HuaweiTrafficPoiClickListenerCallback(IOnTrafficPoiClickListener iOnTrafficPoiClickListener) {
            this.listener = iOnTrafficPoiClickListener;
        }

        @Override // com.huawei.map.mapapi.HWMap.OnTrafficPoiClickListener
        public void onTrafficPoiClick(PoiInfo poiInfo) {
            // Engine coordinates are copied into the client LatLng type.
            LatLng latLng = new LatLng(poiInfo.position.latitude, poiInfo.position.longitude);
            // PoiInfo.detail is passed for the last two TrafficPoi arguments, so both carry the
            // same value.
            TrafficPoi trafficPoi = new TrafficPoi(latLng, poiInfo.id, poiInfo.name, poiInfo.type, poiInfo.title, poiInfo.description,poiInfo.source, poiInfo.detail, poiInfo.detail);
            // The listener is not null-checked here, unlike the click proxies.
            this.listener.onTrafficPoiClick(trafficPoi);
        }
    }


    public static class HuaweiOnCameraChangeListener implements HWMap.OnCameraChangeListener {

        IOnCameraChangeListener listener;

        public HuaweiOnCameraChangeListener(IOnCameraChangeListener iOnCameraChangeListener) {
            this.listener = iOnCameraChangeListener;
        }

        @Override // com.huawei.map.mapapi.HWMap.OnCameraChangeListener
        public void onCameraChange(CameraPosition2 cameraPosition2) {
            IOnCameraChangeListener iOnCameraChangeListener;
            try {
                // The conversion runs before the listener null check, so it happens even when no
                // client listener is set.
                CameraPosition cameraPosition = MapTypeConverter.toCameraPosition(cameraPosition2);
                if (this.listener == null) {
                    iOnCameraChangeListener = null;
                } else {
                    iOnCameraChangeListener = this.listener;
                    iOnCameraChangeListener.onCameraChange(cameraPosition);
                }
            } catch (RemoteException e) {
                LogM.e(IHuaweiMapDelegate.class.getSimpleName(), "RemoteException: " + e.toString());
            }
        }
    }
}
