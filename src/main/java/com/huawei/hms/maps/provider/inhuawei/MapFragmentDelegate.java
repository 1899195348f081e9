package com.huawei.hms.maps.provider.inhuawei;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.HWMapReadyCallback;
import com.huawei.hms.maps.HuaweiMapOptions;
import com.huawei.hms.maps.LiteMapFragmentImpl;
import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.MapFragmentImpl;
import com.huawei.hms.maps.MapOptions;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.logpush.AccessTraceLogPusher;
import com.huawei.hms.maps.foundation.logpush.CdnLogPusher;
import com.huawei.hms.maps.foundation.logpush.ErrorTraceLogPusher;
import com.huawei.hms.maps.foundation.logpush.UserEventLogPusher;
import com.huawei.hms.maps.foundation.utils.MapLifecycleTracker;
import com.huawei.hms.maps.internal.IMapFragmentDelegate;
import com.huawei.hms.maps.internal.IOnMapReadyCallback;
import com.huawei.hms.maps.provider.cache.IndoorControlCache;
import com.huawei.hms.maps.provider.cache.TileCache;
import com.huawei.hms.maps.provider.copyright.CopyrightDelegate;
import com.huawei.hms.maps.provider.util.CustomMapStyleManager;
import com.huawei.hms.maps.provider.util.LayerTileReporter;
import com.huawei.hms.maps.provider.util.MapOptionsUtil;
import com.huawei.hms.maps.provider.util.TileIdsCache;
import com.huawei.hms.maps.provider.util.ViewTypeSynchronizer;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;

public class MapFragmentDelegate extends IMapFragmentDelegate.Stub {

    private MapFragmentImpl mapFragmentImpl;
    /**
     * mapDelegate is what getMap hands out, and wrappedMapDelegate holds the same instance so
     * onDestroyView can release it; both are set only in the ready callback.
     */
    private IHuaweiMapDelegate mapDelegate;
    private IHuaweiMapDelegate wrappedMapDelegate;
    private HWMap hwMap;
    /**
     * Shared with the TileRequestHandler created on map ready; it is created in onCreate or, if
     * still null, in onCreateView.
     */
    private TileCache dataCache;
    private boolean liteMode;
    private HuaweiMapOptions mapOptions;
    private Context context;
    private CopyrightDelegate copyrightController;
    private IndoorControlCache indoorControlCache;

    public MapFragmentDelegate(Context context, HuaweiMapOptions huaweiMapOptions) {
        this(context, huaweiMapOptions, false);
    }

    /**
     * liteMode must be set before initialize, which reads it to choose between the lite and full
     * fragment implementations.
     */
    public MapFragmentDelegate(Context context, HuaweiMapOptions options, boolean isLite) {
        this.liteMode = isLite;
        initialize(context, options);
    }

    @Override
    public IHuaweiMapDelegate getMap() {
        LogM.d("IMapFragmentDelegate", "getMap: ");
        return mapDelegate;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void getMapAsync(IOnMapReadyCallback iOnMapReadyCallback) {
        LogM.i("IMapFragmentDelegate", "getMapAsync");
        // The listener body runs when the fragment reports its map ready, and everything the
        // client receives is built there, so the client callback is never invoked directly from
        // this method.
        mapFragmentImpl.getMapAsync(new HWMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull HWMap huaweiMap) {
                LogM.i("IMapFragmentDelegate", "onMapReady");
                hwMap = huaweiMap;

                // One handler instance serves all four map listeners, so URL requests, cancels,
                // error reports and VMP changes all go through the same tile cache.
                TileCache.TileRequestHandler tileRequestHandler = new TileCache.TileRequestHandler(dataCache);
                hwMap.setUrlRequestListener(tileRequestHandler);
                hwMap.setUrlCancelListener(tileRequestHandler);
                hwMap.setErrorReportListener(tileRequestHandler);
                hwMap.setVmpChangedListener(tileRequestHandler);

                wrappedMapDelegate = new IHuaweiMapDelegate(context, hwMap);
                ViewTypeSynchronizer.register(hwMap);

                // The views built in onCreateView are handed over here, so they are non-null only
                // if the view was created, and not yet destroyed, before the map became ready.
                wrappedMapDelegate.setCopyrightDelegate(copyrightController);
                wrappedMapDelegate.setIndoorControlCache(indoorControlCache);

                wrappedMapDelegate.setCameraListener();
                mapDelegate = wrappedMapDelegate;

                // custom map style.
                CustomMapStyleManager.getInstance().setCustomStyle(wrappedMapDelegate);

                try {
                    // Clears any loaded callback before the client gets the delegate.
                    // MapLifecycleTracker brackets the client's onMapReady, and the finally block
                    // closes that bracket even when the client call throws.
                    mapDelegate.setOnMapLoadedCallback(null);
                    MapLifecycleTracker.onMapReadyStart();
                    iOnMapReadyCallback.onMapReady(mapDelegate);
                } catch (RemoteException e) {
                    LogM.e("IMapFragmentDelegate", "getMapAsync error");
                } finally {
                    MapLifecycleTracker.onMapReadyEnd();
                }
            }
        });
    }

    @Override
    public void onEnterAmbient(Bundle bundle) {
        mapFragmentImpl.onEnterAmbient(bundle);
    }

    @Override
    public void onExitAmbient() {
        mapFragmentImpl.onExitAmbient();
    }

    @Override
    public void zOrderOnTop(boolean b) {
        LogM.d("IMapFragmentDelegate", "zOrderOnTop " + b);
    }

    @Override
    public void onInflate(IObjectWrapper wrappedContext, HuaweiMapOptions huaweiMapOptions, Bundle bundle) {
        // Temporarily relax StrictMode while inflating.
        StrictMode.ThreadPolicy origPolicy = StrictMode.getThreadPolicy();
        // The relaxed policy copies the current one and adds permitAll; restoring it in finally
        // puts the caller's policy back even if inflation throws.
        StrictMode.ThreadPolicy permissivePolicy = new StrictMode.ThreadPolicy.Builder(origPolicy).permitAll().build();
        StrictMode.setThreadPolicy(permissivePolicy);
        try {
            Context context = (Context) ObjectWrapper.unwrap(wrappedContext);
            mapFragmentImpl.onInflate(context, null, bundle);
        } finally {
            StrictMode.setThreadPolicy(origPolicy);
        }
        LogM.d("IMapFragmentDelegate", "onInflate: ");
    }

    @Override
    public void onLowMemory() {
        mapFragmentImpl.onLowMemory();
        LogM.d("IMapFragmentDelegate", "onLowMemory: ");
    }

    public void setArguments(Bundle bundle) {
        mapFragmentImpl.setArguments(bundle);
        LogM.d("IMapFragmentDelegate", "setArguments: ");
    }

    public void onActivityCreated(Bundle bundle) {
        if (bundle != null) {
            // Setting this class's loader lets the bundle unparcel map classes it contains instead
            // of failing with ClassNotFoundException.
            bundle.setClassLoader(MapFragmentDelegate.class.getClassLoader());
        }
        mapFragmentImpl.onActivityCreated(bundle);
    }

    @Override
    public void onAttach(IObjectWrapper iObjectWrapper) {
        // The wrapper must hold an Activity or the cast throws ClassCastException; that activity
        // also becomes the app context for client identification.
        Activity activity = (Activity) ObjectWrapper.unwrap(iObjectWrapper);
        MapClientIdentify.setAppContext(activity);
        mapFragmentImpl.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        LogM.i("IMapFragmentDelegate", "onCreate");
        // Each onCreate makes a fresh cache; onCreateView creates one only when this step was
        // skipped.
        dataCache = new TileCache();
        mapFragmentImpl.createMap();
    }

    @Override
    public IObjectWrapper onCreateView(IObjectWrapper layoutInflater, IObjectWrapper containerView, Bundle bundle) {
        LogM.i("IMapFragmentDelegate", "onCreateView");
        // Covers onCreateView arriving without onCreate, so a cache exists once a view has been
        // created.
        if (dataCache == null) {
            dataCache = new TileCache();
        }
        LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap(layoutInflater);
        ViewGroup parent = (ViewGroup) ObjectWrapper.unwrap(containerView);
        // Adds the copyright view and the indoor control view to the view returned by the map fragment.
        View view = mapFragmentImpl.onCreateView(inflater, parent, bundle);
        // Overlays are added only if the fragment's view is a ViewGroup; otherwise both overlay
        // fields keep their previous values and the view is returned bare.
        if (view instanceof ViewGroup) {
            // Map type 1 is used when no options were given.
            copyrightController = CopyrightDelegate.createDelegate(context, mapOptions == null ? 1 : mapOptions.getMapType());
            // The flag is true only when options exist and getDark() is non-null and true; null
            // options or a null getDark() give false.
            copyrightController.setMapMoving(mapOptions != null && mapOptions.getDark() != null && mapOptions.getDark());
            ((ViewGroup) view).addView(copyrightController.getLayout());

            indoorControlCache = new IndoorControlCache(context, copyrightController.isMapMoving());
            ((ViewGroup) view).addView(indoorControlCache.getView());
        }
        return ObjectWrapper.wrap(view);
    }

    @Override
    public void onDestroy() {
        LogM.i("IMapFragmentDelegate", "onDestroy");
        mapFragmentImpl.onDestroy();
    }

    @Override
    public void onDestroyView() {
        LogM.i("IMapFragmentDelegate", "onDestroyView");
        // The wrapped delegate exists only after map ready, so the null check covers views
        // destroyed before that.
        if (wrappedMapDelegate != null) {
            wrappedMapDelegate.destroyHuaweiMapImpl();
        }
        // After this, a map-ready callback arriving before the next onCreateView passes null
        // overlays to the new map delegate.
        copyrightController = null;
        indoorControlCache = null;
        mapFragmentImpl.onDestroyView();
    }

    @Override
    public void onPause() {
        LogM.i("IMapFragmentDelegate", "onPause");
        MapLifecycleTracker.onPause();
        mapFragmentImpl.onPause();
    }

    @Override
    public void onResume() {
        LogM.i("IMapFragmentDelegate", "onResume");
        MapLifecycleTracker.onResume();
        mapFragmentImpl.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MapFragmentDelegate.class.getClassLoader());
        }
        mapFragmentImpl.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        LogM.d("IMapFragmentDelegate", "onStart");
        mapFragmentImpl.onStart();
        // After the fragment starts, the static pushers and tile reporters are triggered; onStop
        // repeats the same six calls, and TileIdsCache and LayerTileReporter receive false in
        // both.
        AccessTraceLogPusher.pushImmediately2();
        UserEventLogPusher.initHiAnalytics2();
        CdnLogPusher.pushImmediately3();
        ErrorTraceLogPusher.pushImmediately4();
        TileIdsCache.pushImmediately6(false);
        LayerTileReporter.pushImmediately5(false);
    }

    @Override
    public void onStop() {
        LogM.d("IMapFragmentDelegate", "onStop");
        mapFragmentImpl.onStop();
        AccessTraceLogPusher.pushImmediately2();
        UserEventLogPusher.initHiAnalytics2();
        CdnLogPusher.pushImmediately3();
        ErrorTraceLogPusher.pushImmediately4();
        TileIdsCache.pushImmediately6(false);
        LayerTileReporter.pushImmediately5(false);
        // Only onStop goes further, stopping AccessTraceLogPusher's scheduled flush after its
        // final push and then calling CdnLogPusher.pushPending.
        AccessTraceLogPusher.stopScheduledFlush();
        CdnLogPusher.pushPending();
    }

    private void initialize(Context context, HuaweiMapOptions options) {
        this.context = context;
        this.mapOptions = options;

        // The style manager checks the options before they are converted, and the same manager
        // applies the custom style once the map is ready.
        CustomMapStyleManager.getInstance().checkOptions(mapOptions);

        // ContextDataCache gets the app context before the fragment implementation is created.
        ContextDataCache.setAppContext(context);
        MapOptions hwMapOptions = MapOptionsUtil.buildMapOptions(options);
        LogM.i("IMapFragmentDelegate", "hwMapOptions litemode " + hwMapOptions.isLiteMode());

        // The choice is fixed at construction, because no other method replaces mapFragmentImpl;
        // every forwarded call goes to this instance.
        mapFragmentImpl = liteMode ? LiteMapFragmentImpl.newLiteInstance(context, hwMapOptions) : MapFragmentImpl.newInstance(context, hwMapOptions);

        if (options != null) {
            // Without options, the style-enable setting in ContextDataCache is left unchanged.
            ContextDataCache.setStyleEnable(options.getStyleEnable());
        }
        LogM.d("IMapFragmentDelegate", "SupportMapFragmentImpl construct: ");
    }
}
