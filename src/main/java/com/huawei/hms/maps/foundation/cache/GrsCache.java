package com.huawei.hms.maps.foundation.cache;

import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.IQueryUrlsCallBack;
import com.huawei.hms.maps.foundation.client.GrsRequestHelper;
import com.huawei.hms.maps.foundation.utils.CountryCodeProvider;
import com.huawei.hms.maps.utils.LogM;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Caches GRS information. The SDK invokes init() to initialize global variables.
 * Call fetchServerAddress() to obtain the root address.
 * Call fetchCdnAddress() to obtain the map tile server address.
 * Call fetchMapStyleAddress() to obtain the style file server address.
 *
 */
public class GrsCache {
    /**
     * Listener notified after the country code changes.
     *
     */
    public interface CountryCodeListener {
        /**
         * Reset cache items when set new country code.
         *
         */
        void afterSetNewCountryCode();
    }

    /**
     * Set the callback interface that the SDK queries the root address parameters.
     *
     */
    public interface UrlCallback {
        /**
         * SDK queries the success callback of the root address parameter.
         *
         */
        void success(String url);
    }

    /**
     * Empty arrays serve only as monitors: initLock guards init and country code changes,
     * requestLock guards server address queries.
     */
    private static final byte[] initLock = new byte[0];

    private static final byte[] requestLock = new byte[0];

    /**
     * Server address.
     */
    private static volatile String serverAddress;

    /**
     * Map tile server address.
     */
    private static volatile String cdnAddress;

    /**
     * Map style address
     */
    private static String mapStyleAddress;

    /**
     * Report Analytics Address.
     */
    private static String hiAnalyticsAddress;

    /**
     * Only ever cleared by reset() in this class.
     */
    private static String pendingAddress;

    /**
     * Copyright address.
     */
    private static String copyrightAddress;

    /**
     * Only ever cleared by reset() in this class.
     */
    private static String fallbackAddress;

    /**
     * Whether initialization has been performed.
     */
    private static boolean initialized = false;

    /**
     * Whether the country code has changed and the addresses must be queried again.
     */
    private static volatile boolean countryCodeChanged = false;

    /**
     * countryCodeChanged listener.
     */
    private static volatile CountryCodeListener countryCodeListener;

    /**
     * This set is used to store query URLs.
     */
    public static volatile CopyOnWriteArraySet<String> urlSet = new CopyOnWriteArraySet<>();

    /**
     * Grows by one entry per distinct root address seen and is never cleared, so once two differ
     * the size stays above 1.
     */
    private static volatile Set<String> distinctServerAddresses = new HashSet<>();

    /**
     * Set cdn Address.
     *
     */
    public static String setCdnAddress(String cdnUrl) {
        cdnAddress = cdnUrl;
        return cdnUrl;
    }

    /**
     * Obtain the server address.
     *
     */
    public static String getServerAddress() {
        return serverAddress;
    }

    /**
     * Obtain the CDN address.
     *
     */
    public static String getCdnAddress() {
        return cdnAddress;
    }

    /**
     * Obtain the map server address, querying GRS if it is not cached or the country code has changed.
     *
     */
    public static String fetchServerAddress() {
        // Without init() the GRS helper is not set up, so this returns "" instead of querying.
        if (!initialized) {
            LogM.e("GrsCache", "The cache has not been initialized, call GrsCache.init() first.");
            return "";
        }

        synchronized (requestLock) {
            // A country code change forces a new query even when an address is cached.
            if (TextUtils.isEmpty(serverAddress) || countryCodeChanged) {
                // Blocking call made while holding requestLock, so concurrent callers wait for
                // this query.
                Map<String, String> urls = GrsRequestHelper.queryUrls("com.huawei.hms.map.fullsdk");
                if (!urls.isEmpty() && !TextUtils.isEmpty(urls.get("ROOT"))) {
                    serverAddress = urls.get("ROOT");
                } else {
                    LogM.w("GrsCache", "query map server url from grs failed, url is empty.");
                }
                // Runs even when the query failed; it returns early if no address is cached.
                notifyServerAddressChanged();
            }
            LogM.i("GrsCache", "Server Address: " + serverAddress);
        }

        return serverAddress;
    }

    /**
     * Obtain the map tile CDN address, querying GRS if it is not cached.
     */
    public static String fetchCdnAddress() {
        if (!initialized) {
            LogM.e("GrsCache", "The cache has not been initialized, call GrsCache.init() first.");
            return "";
        }

        // Not under requestLock, so two threads may both query and the last write wins.
        if (TextUtils.isEmpty(cdnAddress)) {
            Map<String, String> urls = GrsRequestHelper.queryUrls("com.huawei.hms.map.fullsdk");
            if (!urls.isEmpty()) {
                String cdnUrl = urls.get("TILE");
                if (!TextUtils.isEmpty(cdnUrl)) {
                    cdnAddress = cdnUrl;
                } else {
                    // Falls back to the server address, which may still be null if it was never
                    // fetched.
                    cdnAddress = serverAddress;
                    LogM.w("GrsCache", "query cnd url from grs failed, use server address");
                }
                if (countryCodeChanged) {
                    // While a country code change is pending, each newly resolved tile address is
                    // recorded in urlSet.
                    urlSet.add(cdnAddress);
                }
            } else {
                LogM.w("GrsCache", "query cdn url from grs failed, url is empty.");
            }
            LogM.i("GrsCache", "CDN Address: " + cdnAddress);
        }
        return cdnAddress;
    }

    /**
     * Obtain the map style address, querying GRS if it is not cached.
     */
    public static String fetchMapStyleAddress() {
        if (!initialized) {
            LogM.e("GrsCache", "The cache has not been initialized, call GrsCache.init() first.");
            return "";
        }
        if (TextUtils.isEmpty(mapStyleAddress)) {
            Map<String, String> urls = GrsRequestHelper.queryUrls("com.huawei.hms.map.fullsdk");
            if (!urls.isEmpty()) {
                String styleUrl = urls.get("MAPSTYLE");
                if (!TextUtils.isEmpty(styleUrl)) {
                    mapStyleAddress = styleUrl;
                } else {
                    // Same fallback as the tile address; the server address may be null at this
                    // point.
                    mapStyleAddress = serverAddress;
                    LogM.w("GrsCache", "query Map Style cnd url from grs failed, use server address");
                }
            } else {
                LogM.w("GrsCache", "query Map Style cdn url from grs failed, url is empty.");
            }
            LogM.i("GrsCache", "Map Style CDN Address: " + mapStyleAddress);
        }
        return mapStyleAddress;
    }

    /**
     * Report Analytics Address.
     */
    public static String fetchHiAnalyticsAddress() {
        if (!initialized) {
            LogM.e("GrsCache", "The cache has not been initialized, call GrsCache.init() first.");
            return "";
        }

        if (TextUtils.isEmpty(hiAnalyticsAddress)) {
            Map<String, String> urls = GrsRequestHelper.queryUrls("com.huawei.hms.map.fullsdk");
            if (urls.isEmpty()) {
                LogM.w("GrsCache", "query hianalytics from grs failed, url is empty.");
                // Returns the previous value, which is null here because this branch runs only
                // when nothing is cached.
                return hiAnalyticsAddress;
            }
            if (!TextUtils.isEmpty(urls.get("HIANALYTICS"))) {
                hiAnalyticsAddress = urls.get("HIANALYTICS");
            } else {
                LogM.w("GrsCache", "query hianalytics from grs failed, url is empty.");
            }
            LogM.i("GrsCache", "HiAnalytics Address: " + hiAnalyticsAddress);
        }
        return hiAnalyticsAddress;
    }

    /**
     * Copyright address, querying GRS if it is not cached.
     *
     */
    public static String fetchCopyrightAddress() {
        if (!initialized) {
            // Unlike the other fetch methods this only logs and still goes on to query GRS.
            LogM.e("GrsCache", "if you want use GrsCache,you should first call GrsCache.init() to init.");
        }

        if (TextUtils.isEmpty(copyrightAddress)) {
            Map<String, String> urls = GrsRequestHelper.queryUrls("com.huawei.hms.map.fullsdk");
            if (!urls.isEmpty() && !TextUtils.isEmpty(urls.get("LAYERTILE"))) {
                copyrightAddress = urls.get("LAYERTILE");
            } else {
                LogM.w("GrsCache", "query copyright address from grs failed, url is empty.");
            }
            LogM.i("GrsCache", "GRS copyright address : " + copyrightAddress);
        }

        return copyrightAddress;
    }

    /**
     * Clear all cached addresses.
     *
     */
    public static void reset() {
        // Clearing these makes every fetch method query GRS again on its next call.
        serverAddress = null;
        cdnAddress = null;
        mapStyleAddress = null;
        hiAnalyticsAddress = null;
        pendingAddress = null;
        copyrightAddress = null;
        fallbackAddress = null;
    }

    /**
     * Set server Address.
     *
     */
    public static String setServerAddress(String address) {
        serverAddress = address;
        return address;
    }

    /**
     * Calls the country code listener once a second distinct root address has been seen, then
     * clears the flag and listener so it fires only once per change.
     */
    public static synchronized void notifyServerAddressChanged() {
        LogM.d("GrsCache", "serverAddress:" + serverAddress);
        if (TextUtils.isEmpty(serverAddress)) {
            return;
        }
        // The first test records the address; the second alone decides, so the listener fires
        // whenever at least two distinct addresses have ever been seen.
        if ((distinctServerAddresses.add(serverAddress) && distinctServerAddresses.size() > 1)
            || distinctServerAddresses.size() > 1) {
            if (countryCodeChanged && countryCodeListener != null) {
                LogM.i("GrsCache", "reset setNewCountryCode value");
                countryCodeListener.afterSetNewCountryCode();
                countryCodeChanged = false;
                countryCodeListener = null;
            }
        }
    }

    /**
     * Clear urlSet data.
     *
     */
    public static void clearUrlSet() {
        urlSet.clear();
    }

    /**
     * Call requestUrlsFromGrs() to obtain the map server address and CDN address.
     *
     */
    public static void requestUrls() {
        requestUrlsFromGrs();
    }

    /**
     * Obtain the current latest server address after country code change.
     *
     */
    public static String getServerAddressNow() {
        return serverAddress;
    }

    /**
     * Whether the country code has changed.
     *
     */
    public static boolean isCountryCodeChanged() {
        return countryCodeChanged;
    }

    /**
     * Obtain the latest CDN address after country code change.
     *
     */
    public static String getCdnAddressNow() {
        return cdnAddress;
    }

    /**
     * Asynchronously query the server address and CDN address from GRS.
     *
     */
    private static void requestUrlsFromGrs() {
        // The lock covers only issuing the request; the callback runs later without it.
        synchronized (requestLock) {
            IQueryUrlsCallBack callback = new IQueryUrlsCallBack() {
                @Override
                public void onCallBackFail(int i) {
                    LogM.e("GrsCache", "onCallBackFai end");
                }

                @Override
                public void onCallBackSuccess(Map<String, String> urls) {
                    if (urls != null && !urls.isEmpty()) {
                        String cdnUrl = urls.get("TILE");
                        if (!TextUtils.isEmpty(cdnUrl)) {
                            setCdnAddress(cdnUrl);
                        } else {
                            // With no tile URL, the current server address is used, which may be
                            // stale or null before the root address below is set.
                            setCdnAddress(getServerAddressNow());
                            LogM.w("GrsCache", "query cnd url from grs failed, use server address");
                        }
                        if (isCountryCodeChanged()) {
                            urlSet.add(getCdnAddressNow());
                        }
                        // The root address is set after the tile fallback, so that fallback uses
                        // the previous server address.
                        if (!TextUtils.isEmpty(urls.get("ROOT"))) {
                            setServerAddress(urls.get("ROOT"));
                            notifyServerAddressChanged();
                        }
                    }
                }
            };
            GrsRequestHelper.queryUrlsAsync("com.huawei.hms.map.fullsdk", callback);
        }
    }

    /**
     * Query the ucs address.
     *
     */
    public static String queryUcsAddress(String serviceName, String key) {
        if (!initialized) {
            LogM.e("GrsCache", "The cache has not been initialized, call GrsCache.init() first.");
            return "";
        }

        String ucsAddress = "";
        Map<String, String> urls = GrsRequestHelper.queryUrls(serviceName);
        if (!urls.isEmpty() && !TextUtils.isEmpty(urls.get(key))) {
            ucsAddress = urls.get(key);
        } else {
            LogM.w("GrsCache", "query ucs from grs failed, url is empty.");
        }
        LogM.i("GrsCache", "ucs Address: " + ucsAddress);
        return ucsAddress;
    }

    /**
     * Initialize GRS and request the addresses. This is done only once.
     *
     */
    public static void init() {
        synchronized (initLock) {
            // The flag is set after the asynchronous request is scheduled, so fetch calls made
            // right after init() may run before those URLs arrive.
            if (!initialized) {
                GrsRequestHelper.init();
                /*
                 * query the addresses on an io thread
                 */
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> e) {
                        requestUrls();
                    }
                })
                    .subscribeOn(Schedulers.io())
                    .subscribe();
                // Set only here; once true, init() does nothing again, and startCountryCodeChange
                // re-initializes the helper directly.
                initialized = true;
            }
        }
    }

    /**
     * Pass the server address to the callback, querying GRS asynchronously if it is not cached
     * or the country code has changed.
     *
     */
    public static void queryServerAddress(final UrlCallback callback) {
        synchronized (requestLock) {
            if (!initialized) {
                LogM.e("GrsCache", "The cache has not been initialized, call GrsCache.init() first.");
                return;
            }

            // Answers from the cache at once unless a country code change is pending.
            if (!TextUtils.isEmpty(serverAddress) && !countryCodeChanged) {
                callback.success(serverAddress);
                return;
            }

            IQueryUrlsCallBack grsCallback = new IQueryUrlsCallBack() {
                @Override
                public void onCallBackFail(int i) {
                    LogM.e("GrsCache", "onCallBackFail " + i);
                }

                @Override
                public void onCallBackSuccess(Map<String, String> urls) {
                    // An empty answer is reported and the callback is never called.
                    if (urls == null || urls.isEmpty()) {
                        GrsRequestHelper.reportGrsEmpty("com.huawei.hms.map.fullsdk");
                        return;
                    }

                    if (!TextUtils.isEmpty(urls.get("ROOT"))) {
                        setServerAddress(urls.get("ROOT"));
                        // The callback gets the new address before listeners are notified of the
                        // change.
                        callback.success(getServerAddressNow());
                        notifyServerAddressChanged();
                    } else {
                        LogM.w("GrsCache", "query map server url from grs failed, url is empty.");
                    }
                    LogM.i("GrsCache", "Server Address: " + getServerAddressNow());
                }
            };

            GrsRequestHelper.queryUrlsAsync("com.huawei.hms.map.fullsdk" , grsCallback);
        }
    }

    /**
     * Set a new country code and reset the cached addresses.
     *
     */
    public static void startCountryCodeChange(String countryCode, CountryCodeListener listener) {
        // Holding initLock keeps this from interleaving with init().
        synchronized (initLock) {
            CountryCodeProvider.setCountryCode(countryCode);
            // Re-initializes the GRS helper so later queries use the new country code.
            GrsRequestHelper.init();
            reset();
            // Set after reset() so the next server fetch queries GRS again and may notify the
            // listener.
            countryCodeChanged = true;
            countryCodeListener = listener;
        }
    }
}
