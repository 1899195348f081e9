package com.huawei.hms.maps.provider.inhuawei;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.HWMapReadyCallback;
import com.huawei.hms.maps.HuaweiMapOptions;
import com.huawei.hms.maps.LiteMapViewImpl;
import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.MapOptions;
import com.huawei.hms.maps.MapViewImpl;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.logpush.AccessTraceLogPusher;
import com.huawei.hms.maps.foundation.logpush.CdnLogPusher;
import com.huawei.hms.maps.foundation.logpush.ErrorTraceLogPusher;
import com.huawei.hms.maps.foundation.logpush.UserEventLogPusher;
import com.huawei.hms.maps.foundation.utils.MapLifecycleTracker;
import com.huawei.hms.maps.internal.IMapViewDelegate;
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

public class MapViewDelegate extends IMapViewDelegate.Stub {

    private MapViewImpl mapViewImpl;
    private HuaweiMapOptions mapOptions;
    private IHuaweiMapDelegate mapDelegate;
    private IHuaweiMapDelegate wrappedMapDelegate;
    private Context context;
    private HWMap hwMap;
    private boolean liteMode;
    /**
     * Created only in onCreate, so onCreate is expected to run before the map becomes ready; the
     * tile handler captures whatever this field holds at that moment.
     */
    private TileCache dataCache;
    /**
     * Set by getMapView and cleared by onDestroy; the map delegate receives whatever these fields
     * hold when the map becomes ready.
     */
    private CopyrightDelegate copyrightController;
    private IndoorControlCache indoorControlCache;

    public MapViewDelegate(Context context, HuaweiMapOptions huaweiMapOptions) {
        this(context, huaweiMapOptions, false);
    }

    /**
     * liteMode is set first because initialize reads it to pick LiteMapViewImpl or MapViewImpl.
     */
    public MapViewDelegate(Context context, HuaweiMapOptions options, boolean isLite) {
        this.liteMode = isLite;
        initialize(context, options);
    }

    @Override
    public void onCreate(Bundle bundle) {
        LogM.i("IMapViewDelegate", "onCreate");
        dataCache = new TileCache();
        mapViewImpl.onCreate(bundle);
    }

    @Override
    public void onEnterAmbient(Bundle bundle) {
        LogM.d("IMapViewDelegate", "onEnterAmbient");
    }

    @Override
    public void onExitAmbient() {
        LogM.d("IMapViewDelegate", "onExitAmbient");
    }

    @Override
    public void zOrderOnTop(boolean b) {
        LogM.d("IMapViewDelegate", "zOrderOnTop " + b);
    }

    public View getMapView() {
        LogM.i("IMapViewDelegate", "getMapView");
        // Map type 1 is used when no options were given.
        copyrightController = CopyrightDelegate.createDelegate(context, mapOptions == null ? 1 : mapOptions.getMapType());
        // The flag is true only when options exist and getDark() is non-null and true.
        copyrightController.setMapMoving(mapOptions != null && mapOptions.getDark() != null && mapOptions.getDark());
        mapViewImpl.addView(copyrightController.getLayout());

        indoorControlCache = new IndoorControlCache(context, copyrightController.isMapMoving());
        mapViewImpl.addView(indoorControlCache.getView());
        // The returned view is mapViewImpl itself, with the overlays as its children.
        return mapViewImpl;
    }

    @Override
    public IObjectWrapper getView() {
        return ObjectWrapper.wrap(getMapView());
    }

    @Override
    public IHuaweiMapDelegate getMap() {
        LogM.d("IMapViewDelegate", "getMap");
        return mapDelegate;
    }

    @Override
    public void setActivity(IObjectWrapper wrappedContext) {
        // Here the unwrapped object only needs to be a Context, whereas the fragment's onAttach
        // requires an Activity.
        Context ac = (Context) ObjectWrapper.unwrap(wrappedContext);
        MapClientIdentify.setAppContext(ac);
    }

    @Override
    public void onLowMemory() {
        LogM.d("IMapViewDelegate", "onLowMemory");
    }

    @Override
    public void onDestroy() {
        LogM.i("IMapViewDelegate", "onDestroy");
        // Performs the same teardown as the fragment's onDestroyView: the map delegate exists only
        // after map ready, and the overlays are dropped before the view is destroyed.
        if (wrappedMapDelegate != null) {
            wrappedMapDelegate.destroyHuaweiMapImpl();
        }
        copyrightController = null;
        indoorControlCache = null;
        mapViewImpl.onDestroy();
    }

    @Override
    public void onPause() {
        LogM.i("IMapViewDelegate", "onPause");
        MapLifecycleTracker.onPause();
        mapViewImpl.onPause();
    }

    @Override
    public void onResume() {
        LogM.i("IMapViewDelegate", "onResume");
        MapLifecycleTracker.onResume();
        mapViewImpl.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        LogM.d("IMapViewDelegate", "onSaveInstanceState");
        mapViewImpl.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        LogM.i("IMapViewDelegate", "onStart");
        // Start and stop reach only the pushers; this class makes no start or stop call on
        // mapViewImpl.
        AccessTraceLogPusher.pushImmediately2();
        UserEventLogPusher.initHiAnalytics2();
        CdnLogPusher.pushImmediately3();
        ErrorTraceLogPusher.pushImmediately4();
        TileIdsCache.pushImmediately6(false);
        LayerTileReporter.pushImmediately5(false);
    }

    @Override
    public void onStop() {
        LogM.d("IMapViewDelegate", "onStop");
        AccessTraceLogPusher.pushImmediately2();
        UserEventLogPusher.initHiAnalytics2();
        CdnLogPusher.pushImmediately3();
        ErrorTraceLogPusher.pushImmediately4();
        TileIdsCache.pushImmediately6(false);
        LayerTileReporter.pushImmediately5(false);
        // onStop adds two steps after the shared pushes: stopping AccessTraceLogPusher's scheduled
        // flush and calling CdnLogPusher.pushPending.
        AccessTraceLogPusher.stopScheduledFlush();
        CdnLogPusher.pushPending();
    }

    /**
     * This overload takes a plain Context and has the same effect as the wrapped version above.
     */
    public void setActivity(Context activity) {
        MapClientIdentify.setAppContext(activity);
    }

    @Override
    public void getMapAsync(IOnMapReadyCallback iOnMapReadyCallback) {
        LogM.i("IMapViewDelegate", "getMapAsync");
        // The client callback runs only when the view reports its map ready, and everything it
        // receives is built in this listener.
        mapViewImpl.getMapAsync(new HWMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull HWMap huaweiMap) {
                hwMap = huaweiMap;

                // One handler over the shared tile cache serves all four listeners: URL, cancel,
                // error and VMP.
                TileCache.TileRequestHandler tileRequestHandler = new TileCache.TileRequestHandler(dataCache);
                hwMap.setUrlRequestListener(tileRequestHandler);
                hwMap.setUrlCancelListener(tileRequestHandler);
                hwMap.setErrorReportListener(tileRequestHandler);
                hwMap.setVmpChangedListener(tileRequestHandler);

                LogM.i("IMapViewDelegate", "onMapReady");

                wrappedMapDelegate = new IHuaweiMapDelegate(context, hwMap);
                ViewTypeSynchronizer.register(hwMap);

                // The overlays from getMapView are passed here; they are null if getView has not
                // run or if onDestroy has cleared them.
                wrappedMapDelegate.setCopyrightDelegate(copyrightController);
                wrappedMapDelegate.setIndoorControlCache(indoorControlCache);

                wrappedMapDelegate.setCameraListener();
                mapDelegate = wrappedMapDelegate;

                // custom map style.
                CustomMapStyleManager.getInstance().setCustomStyle(wrappedMapDelegate);

                try {
                    // The loaded callback is cleared before hand-off. The tracker's end call in
                    // finally runs even if the client callback throws, while a RemoteException is
                    // only logged.
                    mapDelegate.setOnMapLoadedCallback(null);
                    MapLifecycleTracker.onMapReadyStart();
                    iOnMapReadyCallback.onMapReady(mapDelegate);
                } catch (RemoteException e) {
                    LogM.d("IMapViewDelegate", "RemoteException" + e);
                } finally {
                    MapLifecycleTracker.onMapReadyEnd();
                }
            }
        });
    }

    private void initialize(Context context, HuaweiMapOptions options) {
        this.context = context;
        this.mapOptions = options;

        // The style manager checks the options before conversion and applies the custom style on
        // map ready.
        CustomMapStyleManager.getInstance().checkOptions(mapOptions);

        MapOptions hwMapOptions = MapOptionsUtil.buildMapOptions(options);
        LogM.d("IMapViewDelegate", "hwMapOptions litemode " + hwMapOptions.isLiteMode());
        mapViewImpl = liteMode ? new LiteMapViewImpl(this.context, hwMapOptions) : new MapViewImpl(this.context, hwMapOptions);

        // Without options, the style-enable setting in ContextDataCache is left unchanged; unlike
        // the fragment delegate, this class never stores the app context there.
        if (options != null) {
            ContextDataCache.setStyleEnable(options.getStyleEnable());
        }
    }
}
