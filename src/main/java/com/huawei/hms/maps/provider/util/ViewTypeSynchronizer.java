/*
 * Pushes a political view type onto registered HWMap instances, first from values stored in shared
 * preferences and then by polling the authorization result every three seconds. register adds a
 * map, reapplies the stored view and starts the poller only if it is not already marked as
 * started. On each tick TickConsumer applies the auth-data view, applies the stored view, or
 * waits, and each branch that settles the view clears the map list and stops polling. setSuspended
 * blocks all updates while it is set.
 */
package com.huawei.hms.maps.provider.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.utils.AuthResultUtil;
import com.huawei.hms.maps.foundation.utils.PreferenceUtils;
import com.huawei.hms.maps.provider.authdata.AuthDataCache;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * for viewtype synchronization for the vendor
 */
public class ViewTypeSynchronizer {

    private static String politicalView;

    /**
     * Set once loadCache finds a non-empty stored view and never reset, so hasCache stays true
     * afterwards.
     */
    private static boolean cacheLoaded;

    private SharedPreferences preferences = null;

    /**
     * Maps that receive view type updates; the list is emptied whenever polling ends.
     */
    private volatile List<HWMap> maps = new ArrayList<>();

    /**
     * Reset only by the error handler, so after polling ends normally, later registrations reapply
     * the stored view but start no new poller.
     */
    private static boolean initialized;

    private static boolean suspended;

    private Disposable timerDisposable;

    private static ViewTypeSynchronizer getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final ViewTypeSynchronizer instance = new ViewTypeSynchronizer();

        public static ViewTypeSynchronizer getInstance() {
            return instance;
        }
    }

    private ViewTypeSynchronizer() {
    }

    /**
     * Reads the app-key entry, then the plain entry, and applies the first non-empty one to all
     * registered maps at once.
     */
    private void loadCache() {
        if (preferences == null) {
            preferences = PreferenceUtils.getPreferences("com.huawei.hmsmap.lastProvider");
        }
        if (preferences == null) {
            return;
        }
        politicalView = preferences.getString("politicalView_AppKey", "");
        if (TextUtils.isEmpty(politicalView)) {
            politicalView = preferences.getString("politicalView", "");
        }
        LogM.d("RxjavaTimeUtils", "start to get cache：" + politicalView);
        if (!TextUtils.isEmpty(politicalView)) {
            LogM.d("RxjavaTimeUtils", "cache is not empty, start to update the view type");
            applyViewType(politicalView);
            cacheLoaded = true;
        }
    }

    private boolean isAllowed() {
        // Polling continues only while the auth result is OK, empty, or still waiting; any other
        // code clears the maps and stops polling.
        String allow = AuthResultUtil.getAuthResultCode();
        return ServiceErrorCodes.OK.equalsCode(allow) || "".equals(allow)
                || CommonErrorCodes.WAITING_AUTH_RESULT.equalsCode(allow);
    }

    private void cancelTimer() {
        // Disposing stops the interval, and nulling the field lets a later startTimer store a
        // fresh subscription.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    private void applyViewType(String viewType) {
        // While suspended, updates are dropped, not queued.
        if (suspended) {
            return;
        }
        for (HWMap hwMap : maps) {
            if (hwMap != null) {
                hwMap.setViewType(viewType);
            }
        }
    }

    public static void register(HWMap map) {
        getInstance().addMap(map);
    }

    public static void unregister(HWMap map) {
        getInstance().removeMap(map);
    }

    private void addMap(HWMap map) {
        // A map registered twice is kept once, but startTimer still runs on every registration.
        synchronized (ViewTypeSynchronizer.class) {
            if (!maps.contains(map)) {
                maps.add(map);
            }
        }
        startTimer();
    }

    private void removeMap(HWMap map) {
        synchronized (ViewTypeSynchronizer.class) {
            maps.remove(map);
        }
    }

    private void startTimer() {
        LogM.i("RxjavaTimeUtils", "startInterval, isInitialized:" + initialized);
        // The flag is read before loadCache, so the stored view is applied to the maps on every
        // registration even when polling already runs.
        boolean isInitialized = initialized;
        loadCache();
        if (isInitialized) {
            return;
        }
        LogM.d("RxjavaTimeUtils", "start p observer");
        // Interval emits tick 0 after the first 3000 ms, so ticks 0, 1, 2 arrive at 3, 6 and 9
        // seconds.
        long period = 3000;
        cancelTimer();
        // Polls on the main thread until the view type can be resolved or the tick limit is reached.
        timerDisposable = Observable.interval(period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TickConsumer(), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        LogM.e("RxjavaTimeUtils", "observer exception, dispose");
                        // After an error the started flag is cleared, so the next registration
                        // starts a new poller.
                        initialized = false;
                        maps.clear();
                        cancelTimer();

                    }
                });
        initialized = true;
    }

    public class TickConsumer implements Consumer<Long> {
        private TickConsumer() {
        }

        @Override
        public void accept(Long tick) {
            if (!isAllowed()) {
                LogM.i("RxjavaTimeUtils", "allow failed:" + AuthResultUtil.getAuthResultCode());
                maps.clear();
                cancelTimer();
                return;
            }
            LogM.d("RxjavaTimeUtils", "observe callback, time: " + (tick + 1));
            String auth = AuthResultUtil.getAuthResultCode();
            // Only an auth result of "0" triggers resolution; other allowed codes just wait for
            // the next tick.
            if ("0".equals(auth)) {
                LogM.d("RxjavaTimeUtils", "start to handle view type");
                if (preferences == null) {
                    preferences = PreferenceUtils.getPreferences("com.huawei.hmsmap.lastProvider");
                }
                String appView = preferences != null
                        ? preferences.getString("politicalView_AppKey", "")
                        : "";
                // A view stored under the app key takes precedence, so polling ends without
                // changing the maps.
                if (!TextUtils.isEmpty(appView)) {
                    maps.clear();
                    cancelTimer();
                    LogM.d("RxjavaTimeUtils", "end to handle app view type case");
                    return;
                }
                // When a stored view was already applied, the auth-data view replaces it only if
                // the two differ.
                if (hasCache()) {
                    LogM.d("RxjavaTimeUtils", "observe callback, time: " + (tick + 1) + ", has cache case");
                    if (!getPoliticalView().equals(AuthDataCache.getPoliticalView())) {
                        LogM.d("RxjavaTimeUtils", "view type not same, need to update");
                        applyViewType(AuthDataCache.getPoliticalView());
                    } else {
                        LogM.d("RxjavaTimeUtils", "view type equals, no need to update");
                    }
                    maps.clear();
                    cancelTimer();
                } else {
                    String politicalView = preferences != null
                            ? preferences.getString("politicalView", "")
                            : "";
                    LogM.d("RxjavaTimeUtils", "observe callback, time: " + (tick + 1)
                            + "has no cache, CurrentView：" + politicalView);
                    // An empty plain view keeps polling; a non-empty one ends it, and it is
                    // applied unless it equals "46".
                    if (TextUtils.isEmpty(politicalView)) {
                        LogM.v("RxjavaTimeUtils", "continue..");
                    } else {
                        if (!"46".equals(politicalView)) {
                            applyViewType(politicalView);
                        }
                        maps.clear();
                        cancelTimer();
                    }
                }
            }
            int time = 10;
            // Polling gives up at tick 10, about 33 seconds after it starts, whatever the auth
            // state.
            if (tick >= time) {
                maps.clear();
                cancelTimer();
            }
        }
    }

    /**
     * Only stops future applyViewType calls; maps already updated keep their current view.
     */
    public static void setSuspended(boolean suspended) {
        ViewTypeSynchronizer.suspended = suspended;
    }

    /**
     * Holds the view read by the last loadCache: null before any load, empty if nothing was
     * stored.
     */
    public static String getPoliticalView() {
        return politicalView;
    }

    public static boolean hasCache() {
        return cacheLoaded;
    }

}
