/*
 * Runs a two-stage startup. First GrsCache.init() runs on an RxJava io thread. Then, on the
 * Android main thread, the foundation layer is set up, context data is logged and authentication
 * starts. The latest pipeline is kept in a static Disposable, guarded by LOCK, and each
 * initialize() call disposes the one before it before subscribing again.
 */
package com.huawei.hms.maps.adv.cache;

import com.huawei.hms.maps.auth.cache.AuthenticateCache;
import com.huawei.hms.maps.foundation.FoundationHelper;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.utils.LogM;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CacheInitializer {
    private static final String TAG = "InitCache";

    /**
     * Zero-length array used only as the monitor for initialize(), so checking, disposing and
     * replacing the subscription happen as one step.
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * Shared by every caller and replaced on each initialize() call.
     */
    private static Disposable subscription;

    /**
     * Prepares the GRS cache on an io thread, then starts authentication on the main thread.
     */
    public static void initialize() {
        synchronized (LOCK) {
            LogM.d(TAG, "Grs is not init, start init.");
            // Disposing first stops an earlier pipeline that is still running from also delivering
            // to startAuth, so two overlapping calls do not both start authentication.
            disposeSubscription();
            // fromCallable needs a non-null result, hence prepareCache returns true; startAuth
            // ignores the value.
            subscription = Observable.fromCallable(CacheInitializer::prepareCache).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CacheInitializer::startAuth);
        }
    }

    private static boolean prepareCache() {
        GrsCache.init();
        return true;
    }

    private static void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
            LogM.d(TAG, "disposable SysParamQuery");
        }
    }

    /**
     * Catching Throwable keeps a failure in any of the three steps inside this method instead of
     * passing it to the Rx subscriber on the main thread; steps after the failing one are skipped.
     */
    private static void startAuth(boolean v) {
        try {
            FoundationHelper.initialize();
            ContextDataCache.log();
            AuthenticateCache.startAuthenticate();
        } catch (Throwable e) {
            LogM.e(TAG, "startAuth error!");
        }
    }
}
