/*
 * Keeps on-device copies of a base map style and a brand style in step with the versions a remote
 * service reports. Registering a map stores it and starts a version query. VersionConsumer
 * compares the reported versions with version.txt in the style directory and with the brand
 * version saved in SharedPreferences, and only when one differs does subscribeStyles download the
 * archives, with up to three retries. StyleConsumer then saves and unzips each archive on an io
 * thread while holding every registered map's file lock, and the outcome sets a shared static
 * state and asks MapStyleManager to reload. The state, paths and brand version are static, while
 * the map list, subscriptions and update flags belong to the single instance from InstanceHolder.
 */
package com.huawei.hms.maps.provider.cache;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.consts.ResultCodes;
import com.huawei.hms.maps.foundation.utils.PreferenceUtils;
import com.huawei.hms.maps.provider.client.brandstyle.BrandStyleClient;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionResponseDTO;
import com.huawei.hms.maps.provider.client.mapstyle.GetMapStyleClient;
import com.huawei.hms.maps.provider.client.mapstyle.dto.GetMapStyleResponseDTO;
import com.huawei.hms.maps.provider.util.FileUtils2;
import com.huawei.hms.maps.provider.util.MapStyleManager;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Downloads and caches the default and brand map styles, and notifies the registered maps
 * when they have been updated.
 */
public class MapStyleCache implements MapStyleManager.StyleLoader {
    /**
     * Values held in state. In STATE_UPDATE and STATE_DEFAULT, register and request calls do no
     * work and only call notifyStyleLoaded(2). After the first load, STATE_INIT_OR_ERROR is the
     * only state from which loadStyles starts again.
     */
    private final static int STATE_INIT_OR_ERROR = 0;
    private final static int STATE_ING = 1;
    private final static int STATE_UPDATE = 2;
    private final static int STATE_UPDATE_ERROR = 3;
    private final static int STATE_DEFAULT = 4;
    private final SharedPreferences prefs;
    /**
     * Volatile, so a write made in one thread's callback is seen by static readers on other
     * threads.
     */
    private static volatile int state = STATE_ING;
    /**
     * Starts true so the first loadStyles call runs whatever the state. loadStyles sets it false
     * and nothing here sets it true again, so every later load needs STATE_INIT_OR_ERROR.
     */
    private static boolean initialized = true;
    /**
     * All paths start empty and are filled by initDirectories, which addMapView runs on each
     * registration. A path whose canonical lookup failed stays empty until the next registration
     * tries again.
     */
    private static String mapStyleZipPath = "";
    private static String mapStyleDir = "";
    private static String mapStyleTempDir = "";
    private static String brandStyleZipPath = "";
    private static String brandStyleDir = "";
    private static String brandStyleTempDir = "";
    /**
     * Brand version from the latest version response. It is copied to prefs under
     * last_brand_style_version only after a brand unzip and move succeed.
     */
    private static String brandStyleVersion = "";
    /**
     * Parking place for the brand directory while mapStyleDir, which contains it, is deleted and
     * replaced.
     */
    private static String publicTempDir = "";
    /**
     * Holds the version query first and the style download later. Each is disposed before the
     * field is reassigned, so only one is live at a time.
     */
    private Disposable subscription;
    /**
     * Holds the io-thread job that saves and unzips the downloaded archives. cancelRetry disposes
     * the previous job before a new one is stored here.
     */
    private Disposable retrySubscription;
    /**
     * Maps waiting for the current update. Adds and removes lock on GetMapStyleClient.class, and
     * the list is emptied by load or when nothing needs updating.
     */
    private volatile List<HWMap> mapViews = new ArrayList<>();
    /**
     * Exactly the maps whose file lock acquireFileLocks took, so releaseFileLocks unlocks those
     * even if mapViews changes in between.
     */
    private final List<HWMap> lockedMaps = new ArrayList<>();
    /**
     * Only the unzip methods assign these flags. load and applyStyleUpdates read them to decide
     * whether maps are notified and which state follows.
     */
    private boolean mapStyleUpdated = false;
    private boolean brandStyleUpdated = false;

    /**
     * Private, so the InstanceHolder instance is the only one. Every use of prefs checks it for
     * null.
     */
    private MapStyleCache() {
        prefs = PreferenceUtils.getPreferences("com.huawei.hmsmap.updateFlag");
    }

    public static int setState(int state) {
        MapStyleCache.state = state;
        return state;
    }

    public static int getState() {
        return state;
    }

    /**
     * Returns the field itself rather than a copy, so clear() on the result empties the registered
     * list.
     */
    public static List getMapViews(MapStyleCache mapStyleCache) {
        return mapStyleCache.mapViews;
    }

    public static String getBrandStyleVersion() {
        return brandStyleVersion;
    }

    public static String getMapStyleDir() {
        return mapStyleDir;
    }

    public static String getMapStyleZipPath() {
        return mapStyleZipPath;
    }

    public static String getBrandStyleZipPath() {
        return brandStyleZipPath;
    }

    private static MapStyleCache getInstance() {
        return MapStyleCache.InstanceHolder.getInstance();
    }

    /**
     * Starts a version query. It marks the state STATE_ING, registers this object as
     * MapStyleManager's local loader, and swaps any old subscription for one on
     * DataVersionRequester whose results go to VersionConsumer or VersionErrorConsumer.
     */
    private void loadStyles() {

        // Example: a second map registering while the state is STATE_ING (1) returns here, so only
        // one query runs at a time.
        if (!initialized && getState() != STATE_INIT_OR_ERROR) {
            return;
        }
        setInitialized(false);
        storeState(STATE_ING);

        MapStyleManager.getInstance().setLocalStyleLoader(this);

        // The old subscription is disposed before the field is overwritten, so it is not left
        // running with no reference to it.
        disposeSubscription();
        subscription = DataVersionRequester.getInstance().subscribe(new VersionConsumer(), new VersionErrorConsumer());
    }

    /**
     * Unzips the saved map archive into mapStyleTempDir and swaps it in for mapStyleDir. The brand
     * directory lives inside mapStyleDir, so it is moved out to publicTempDir first and moved back
     * afterwards, which keeps the current brand style when only the map style changes.
     */
    private void unzipMapStyle() {
        if (FileUtils2.unZipFile(mapStyleZipPath, mapStyleTempDir, true, true)) {
            LogM.d("GetMapStyleCache", "unzip map style files success");
            File temp = new File(mapStyleTempDir);
            File target = new File(mapStyleDir);
            File brandTmp = new File(brandStyleDir);
            if (brandTmp.exists()) {
                FileUtils2.moveDirectory(brandTmp, new File(publicTempDir), false);
            }
            FileUtils2.deleteRecursively(target);
            // If deleting left the target in place, short-circuit skips the move and the update
            // counts as failed.
            if (target.exists() || !FileUtils2.moveDirectory(temp, target, true)) {
                mapStyleUpdated = false;
            } else {
                mapStyleUpdated = true;
            }
            // The brand directory is restored whether or not the map move succeeded.
            File publicTmp = new File(publicTempDir);
            if (publicTmp.exists()) {
                FileUtils2.moveDirectory(publicTmp, brandTmp, false);
            }
            LogM.d("GetMapStyleCache", "update local map style files " + (mapStyleUpdated ? "success" : "failed"));
        } else {
            LogM.e("GetMapStyleCache", "unzip map style failed");
            // Only a failed map unzip is reported to MapStyleManager; a failed brand unzip is only
            // logged.
            MapStyleManager.getInstance().notifyStyleLoaded(1);
        }
    }

    /**
     * Replaces brandStyleDir with the unzipped brand archive. mkdirs recreates the target, along
     * with mapStyleDir if that is absent, before the temp contents are moved onto it.
     */
    private void unzipBrandStyle() {
        if (FileUtils2.unZipFile(brandStyleZipPath, brandStyleTempDir, true, true)) {
            LogM.d("GetMapStyleCache", "unzip brand style files success");
            File temp = new File(brandStyleTempDir);
            File target = new File(brandStyleDir);
            FileUtils2.deleteRecursively(target);
            if (!target.exists()) {
                boolean result = target.mkdirs();
                LogM.d("GetMapStyleCache", "mkdirs result " + result);
            }
            brandStyleUpdated = FileUtils2.moveDirectory(temp, target, true);
            LogM.d("GetMapStyleCache", "update local brand style files " + (brandStyleUpdated ? "success" : "failed"));
            if (brandStyleUpdated && prefs != null) {
                // The version is saved only after a successful move. VersionConsumer cleared this
                // key before the download, so a failed brand update is seen as outdated at the
                // next check.
                prefs.edit().putString("last_brand_style_version", brandStyleVersion).apply();
            }
        } else {
            LogM.e("GetMapStyleCache", "unzip brand style failed");
        }
    }

    /**
     * Takes each registered map's file lock. It loops over a snapshot copied under the
     * GetMapStyleClient.class lock, so a concurrent registration cannot change the list mid-loop.
     */
    private void acquireFileLocks() {
        List<HWMap> maps;
        synchronized (GetMapStyleClient.class) {
            maps = new ArrayList<>(mapViews);
        }
        // Cleared first so that only this round's maps are released later.
        lockedMaps.clear();
        HWMap map;
        for (int i = maps.size() - 1; i >= 0; --i) {
            map = maps.get(i);
            if (map != null) {
                map.getFileLock();
                lockedMaps.add(map);
            }
        }
        LogM.d("GetMapStyleCache", "getFileLock finish");
    }

    /**
     * Called from the finally block of applyStyleUpdates, so the locks are released even when
     * saving or unzipping throws.
     */
    private void releaseFileLocks() {
        for (HWMap map : lockedMaps) {
            if (map != null) {
                map.releaseFileLock();
            }
        }
        lockedMaps.clear();
        LogM.d("GetMapStyleCache", "releaseFileLock finish");
    }

    private void notifyMapStyleUpdated() {
        // Notify all registered maps that the style files were updated.
        HWMap map;
        // Iterates the live list from the last index down without the list lock, unlike
        // acquireFileLocks, which copies it first.
        for (int i = mapViews.size() - 1; i >= 0; --i) {
            map = mapViews.get(i);
            if (map != null) {
                map.onUpdateMapStyle();
            }
        }
        LogM.d("GetMapStyleCache", "onUpdateMapStyle finish");
    }

    /**
     * Fills each empty path: archives and temp dirs under the app cache dir, installed styles and
     * public-temp under the files dir. getCanonicalPath may throw IOException, which leaves that
     * path empty. The brand dir is built as map-style/brand, inside mapStyleDir.
     */
    private void initDirectories() {
        if (TextUtils.isEmpty(mapStyleZipPath)) {
            try {
                setMapStyleZipPath(ContextDataCache.getAppContext().getCacheDir().getCanonicalPath() + File.separator + "map-style.zip");
            } catch (IOException e) {
                LogM.e("GetMapStyleCache", "init zip(s) dir IOException");
            }
        }
        if (TextUtils.isEmpty(mapStyleDir)) {
            try {
                setMapStyleDir(ContextDataCache.getAppContext().getFilesDir().getCanonicalPath() + File.separator + "map-style");
            } catch (IOException e) {
                LogM.e("GetMapStyleCache", "init target dir IOException");
            }
        }
        if (TextUtils.isEmpty(mapStyleTempDir)) {
            try {
                setMapStyleTempDir(ContextDataCache.getAppContext().getCacheDir().getCanonicalPath() + File.separator + "map-style-temp");
            } catch (IOException e) {
                LogM.e("GetMapStyleCache", "init temp dir IOException");
            }
        }
        if (TextUtils.isEmpty(brandStyleZipPath)) {
            try {
                setBrandStyleZipPath(ContextDataCache.getAppContext().getCacheDir().getCanonicalPath() + File.separator + "brand-style.zip");
            } catch (IOException e) {
                LogM.e("GetMapStyleCache", "init zip(b) dir IOException");
            }
        }
        if (TextUtils.isEmpty(brandStyleDir)) {
            try {
                setBrandStyleDir(ContextDataCache.getAppContext().getFilesDir().getCanonicalPath() + File.separator + "map-style" + File.separator + "brand");
            } catch (IOException e) {
                LogM.e("GetMapStyleCache", "init target(b) dir IOException");
            }
        }
        if (TextUtils.isEmpty(brandStyleTempDir)) {
            try {
                setBrandStyleTempDir(ContextDataCache.getAppContext().getCacheDir().getCanonicalPath() + File.separator + "brand-style-temp");
            } catch (IOException e) {
                LogM.e("GetMapStyleCache", "init temp(b) dir IOException");
            }
        }
        if (TextUtils.isEmpty(publicTempDir)) {
            try {
                setPublicTempDir(ContextDataCache.getAppContext().getFilesDir().getCanonicalPath() + File.separator + "public-temp");
            } catch (IOException e) {
                LogM.e("GetMapStyleCache", "init public-temp dir IOException");
            }
        }
    }

    /**
     * The field is nulled only when this call disposes the subscription; one that is already
     * disposed stays referenced until it is reassigned.
     */
    private void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
            LogM.d("GetMapStyleCache", "unSubscribe");
        }
    }

    private void disposeRetrySubscription() {
        if (retrySubscription != null && !retrySubscription.isDisposed()) {
            retrySubscription.dispose();
            retrySubscription = null;
        }
    }

    /**
     * Static pass-throughs like this one take the instance and are called from the inner consumer
     * classes.
     */
    public static Disposable setRetrySubscription(MapStyleCache mapStyleCache, Disposable retrySubscription) {
        mapStyleCache.retrySubscription = retrySubscription;
        return retrySubscription;
    }

    public static SharedPreferences getPrefs(MapStyleCache mapStyleCache) {
        return mapStyleCache.prefs;
    }

    /**
     * In STATE_UPDATE or STATE_DEFAULT it replies at once with no network work. Otherwise it calls
     * loadStyles, which itself refuses to start while a query is in progress.
     */
    public static void requestStyles() {
        if (getState() == STATE_UPDATE || getState() == STATE_DEFAULT) {
            MapStyleManager.getInstance().notifyStyleLoaded(2);
        } else {
            getInstance().loadStyles();
        }
    }

    public static void cancelRetry(MapStyleCache mapStyleCache) {
        mapStyleCache.disposeRetrySubscription();
    }

    public static String setBrandStyleVersion(String brandStyleVersion) {
        MapStyleCache.brandStyleVersion = brandStyleVersion;
        return brandStyleVersion;
    }

    public static void runMapStyleUnzip(MapStyleCache mapStyleCache) {
        mapStyleCache.unzipMapStyle();
    }

    public static void runBrandStyleUnzip(MapStyleCache mapStyleCache) {
        mapStyleCache.unzipBrandStyle();
    }

    private static void setBrandStyleTempDir(String brandStyleTempDir) {
        MapStyleCache.brandStyleTempDir = brandStyleTempDir;
    }

    public static boolean isMapStyleUpdated(MapStyleCache mapStyleCache) {
        return mapStyleCache.mapStyleUpdated;
    }

    public static void releaseLocks(MapStyleCache mapStyleCache) {
        mapStyleCache.releaseFileLocks();
    }

    /**
     * Every change made here is followed by reloadStyles. VersionErrorConsumer sets the state
     * directly instead, so no reload follows a failed version query.
     */
    private void applyState(int newState) {
        storeState(newState);
        MapStyleManager.getInstance().reloadStyles();
    }

    private static void storeState(int newState) {
        state = newState;
    }

    /**
     * List.remove(Object) drops the first equal entry, and a map that was never added is ignored.
     */
    private void removeMapView(HWMap view) {
        if (getState() == STATE_UPDATE || getState() == STATE_DEFAULT) {
            return;
        }
        // Additions and removals lock on GetMapStyleClient.class; the file lock loops work on a copy
        // taken under that lock, while the notify loop iterates without it.
        synchronized (GetMapStyleClient.class) {
            mapViews.remove(view);
        }
    }

    public static void acquireMapLocks(MapStyleCache mapStyleCache) {
        mapStyleCache.acquireFileLocks();
    }

    private static void setMapStyleTempDir(String mapStyleTempDir) {
        MapStyleCache.mapStyleTempDir = mapStyleTempDir;
    }

    public static boolean isBrandStyleUpdated(MapStyleCache mapStyleCache) {
        return mapStyleCache.brandStyleUpdated;
    }

    private static void setPublicTempDir(String publicTempDir) {
        MapStyleCache.publicTempDir = publicTempDir;
    }

    /**
     * This is the StyleLoader method; loadStyles registers this object with MapStyleManager. If
     * either unzip changed files, each waiting map gets onUpdateMapStyle and the list is emptied.
     * notifyStyleLoaded(0) is sent only when the base map style changed.
     */
    @Override
    public void load() {
        LogM.d("GetMapStyleCache", "default MapStyle loadMapStyle");
        if (mapStyleUpdated || brandStyleUpdated) {
            notifyMapStyleUpdated();
            mapViews.clear();
            if (mapStyleUpdated) {
                MapStyleManager.getInstance().notifyStyleLoaded(0);
            }
        }
    }

    public static void cancelSubscription(MapStyleCache mapStyleCache) {
        mapStyleCache.disposeSubscription();
    }

    /**
     * A success code with a non-empty map style version leads to the comparison. Any other
     * response ends in STATE_UPDATE_ERROR and notifyStyleLoaded(1).
     */
    public class VersionConsumer implements Consumer<QueryDataVersionResponseDTO> {
        private VersionConsumer() {
        }

        @Override
        public void accept(QueryDataVersionResponseDTO queryDataVersionResponseDTO) {
            QueryDataVersionResponseDTO dataVersionResponseDTO = queryDataVersionResponseDTO;
            if (ResultCodes.SUCCESS.equalsCode(dataVersionResponseDTO.getReturnCode()) &&
                    !TextUtils.isEmpty(dataVersionResponseDTO.getAndroidMapStyleVersion())) {
                String androidMapStyleVersion = dataVersionResponseDTO.getAndroidMapStyleVersion();
                setBrandStyleVersion(dataVersionResponseDTO.getBrandStyleVersion());
                LogM.i("GetMapStyleCache", "get map data version from map service success and " +
                        "style version is " + androidMapStyleVersion + ", brand version is " + getBrandStyleVersion());
                cancelSubscription(MapStyleCache.this);
                // The installed map version is read from version.txt inside the unzipped style.
                // The brand version comes from prefs and is empty when it was never saved or has
                // been cleared.
                String mapStyleVersion = FileUtils2.readTextContent(getMapStyleDir() + File.separator + "version.txt");
                String lastBrandStyleVersion = getPrefs(MapStyleCache.this) != null ?
                        getPrefs(MapStyleCache.this).getString("last_brand_style_version", "") : "";
                boolean mapStyleNeedUpdate = !TextUtils.isEmpty(androidMapStyleVersion) &&
                        !androidMapStyleVersion.equals(mapStyleVersion);
                // Example: a reported brand "5" with a saved "" needs an update. An empty reported
                // brand version never triggers a brand download.
                boolean brandStyleNeedUpdate = !TextUtils.isEmpty(getBrandStyleVersion()) &&
                        !getBrandStyleVersion().equals(lastBrandStyleVersion);
                LogM.i("GetMapStyleCache", "mapStyleNeedUpdate " + mapStyleNeedUpdate + " brandStyleNeedUpdate " + brandStyleNeedUpdate);
                // When the base map is already current, MapStyleManager is told now, even if a
                // brand download follows.
                if (!mapStyleNeedUpdate) {
                    MapStyleManager.getInstance().notifyStyleLoaded(2);
                }
                if (mapStyleNeedUpdate || brandStyleNeedUpdate) {
                    if (brandStyleNeedUpdate && getPrefs(MapStyleCache.this) != null) {
                        // Cleared here; written again once the new brand style has been unzipped.
                        getPrefs(MapStyleCache.this).edit().putString("last_brand_style_version", "").apply();
                    }
                    // A null argument makes StyleFetcher skip that download.
                    String mapStyleToFetch = mapStyleNeedUpdate ? androidMapStyleVersion : null;
                    String brandStyleToFetch = brandStyleNeedUpdate ? getBrandStyleVersion() : null;
                    fetchStyles(MapStyleCache.this, mapStyleToFetch, brandStyleToFetch);
                } else {
                    // Nothing to fetch: settle in STATE_DEFAULT and drop the waiting maps, since
                    // no update will notify them.
                    applyStateTo(MapStyleCache.this, STATE_DEFAULT);
                    getMapViews(MapStyleCache.this).clear();
                }
            } else {
                LogM.e("GetMapStyleCache", "map style version from service is not exist!");
                applyStateTo(MapStyleCache.this, STATE_UPDATE_ERROR);
                MapStyleManager.getInstance().notifyStyleLoaded(1);
            }
        }
    }

    /**
     * Example: errors one to three each wait 5000 ms and resubscribe, and the fourth error passes
     * on to FailureConsumer, so a download is tried four times at most. subscribeStyles creates a
     * new instance for each subscription, so each download run counts from zero.
     */
    public static class RetryFunction implements Function<Observable<? extends Throwable>, Observable<?>> {
        private int retryCount = 0;

        private RetryFunction() {
        }

        @Override
        public Observable<?> apply(Observable<? extends Throwable> attempts) {
            return attempts.flatMap(throwable -> {
                if (++retryCount <= 3) {
                    LogM.d("GetMapStyleCache", "Get map style failed, retry counter :" + retryCount);
                    return Observable.timer(5000, TimeUnit.MILLISECONDS);

                } else {
                    return Observable.error(throwable);
                }
            });
        }
    }

    /**
     * The instance is created when InstanceHolder is first initialized, which the JVM does once
     * and thread-safely.
     */
    public static class InstanceHolder {
        private static final MapStyleCache instance = new MapStyleCache();

        public static MapStyleCache getInstance() {
            return instance;
        }
    }

    private static void setInitialized(boolean initialized) {
        MapStyleCache.initialized = initialized;
    }

    public static void applyStateTo(MapStyleCache mapStyleCache, int state) {
        mapStyleCache.applyState(state);
    }

    /**
     * Runs on the io thread. It fetches the map style if its argument is non-empty, then the brand
     * style if that one is. It returns a two-element list with map content at index 0 and brand
     * content at index 1, and null for any style not fetched.
     */
    public static class StyleFetcher implements Callable<ArrayList<byte[]>> {
        private final String styleUrl;
        private final String brandUrl;

        public StyleFetcher(String styleUrl, String brandUrl) {
            this.styleUrl = styleUrl;
            this.brandUrl = brandUrl;
        }

        @Override
        public ArrayList<byte[]> call() {
            GetMapStyleResponseDTO styleDTO = null;
            GetMapStyleResponseDTO brandDTO = null;
            if (!TextUtils.isEmpty(styleUrl)) {
                styleDTO = GetMapStyleClient.queryMapStyle(styleUrl);
            }
            // A non-success map response throws, and RetryFunction turns that into a retry of the
            // whole call. A null map response is not an error and yields a null entry. Brand
            // responses are not checked for a code here.
            if ((styleDTO != null && !ResultCodes.SUCCESS.equalsCode(styleDTO.getReturnCode()))) {
                LogM.e("GetMapStyleCache", "map style response from map service is error, start retry...");
                throw new IllegalArgumentException("get map style failed.");
            }
            if (!TextUtils.isEmpty(brandUrl)) {
                brandDTO = BrandStyleClient.getBrandStyle(brandUrl);
            }
            ArrayList<byte[]> styles = new ArrayList<>(2);
            styles.add(styleDTO == null ? null : styleDTO.getStyleContent());
            styles.add(brandDTO == null ? null : brandDTO.getStyleContent());
            return styles;
        }
    }

    /**
     * Reached after RetryFunction gives up. Resetting to STATE_INIT_OR_ERROR lets a later request
     * start a fresh version query.
     */
    public class FailureConsumer implements Consumer<Throwable> {
        private FailureConsumer() {
        }

        @Override
        public void accept(Throwable throwable) {
            cancelSubscription(MapStyleCache.this);
            applyStateTo(MapStyleCache.this, STATE_INIT_OR_ERROR);
            MapStyleManager.getInstance().notifyStyleLoaded(1);
            LogM.e("GetMapStyleCache", "get map style failed and reached the maximum number of retries");
        }
    }

    public class VersionErrorConsumer implements Consumer<Throwable> {
        private VersionErrorConsumer() {
        }

        @Override
        public void accept(Throwable throwable) {
            cancelSubscription(MapStyleCache.this);
            setState(STATE_INIT_OR_ERROR);// lets the next request start over
            LogM.e("GetMapStyleCache", "get map style version failed and reached the maximum number of retries");
        }
    }

    /**
     * In a settled state it only replies. Otherwise the contains check keeps one entry per map,
     * and initDirectories runs before loadStyles so the paths exist before any version check or
     * unzip.
     */
    private void addMapView(HWMap view) {
        if (getState() == STATE_UPDATE || getState() == STATE_DEFAULT) {
            MapStyleManager.getInstance().notifyStyleLoaded(2);
            return;
        }
        synchronized (GetMapStyleClient.class) {
            if (!mapViews.contains(view)) {
                mapViews.add(view);
            }
        }
        initDirectories();
        loadStyles();
    }

    public static void setBrandStyleZipPath(String brandStyleZipPath) {
        MapStyleCache.brandStyleZipPath = brandStyleZipPath;
    }

    public static void setMapStyleZipPath(String mapStyleZipPath) {
        MapStyleCache.mapStyleZipPath = mapStyleZipPath;
    }

    public static void setBrandStyleDir(String brandStyleDir) {
        MapStyleCache.brandStyleDir = brandStyleDir;
    }

    public static void fetchStyles(MapStyleCache mapStyleCache, String style, String brand) {
        mapStyleCache.subscribeStyles(style, brand);
    }

    public static void registerMap(HWMap view) {
        getInstance().addMapView(view);
    }

    public static void unregisterMap(HWMap view) {
        getInstance().removeMapView(view);
    }

    public static void setMapStyleDir(String mapStyleDir) {
        MapStyleCache.mapStyleDir = mapStyleDir;
    }

    /**
     * The callable runs on the io scheduler and results arrive on the Android main thread.
     * retryWhen resubscribes to the whole callable, so each retry fetches both styles again.
     */
    private void subscribeStyles(String style, String brand) {
        disposeSubscription();
        StyleFetcher fetcher = new StyleFetcher(style, brand);
        subscription = Observable.fromCallable(fetcher)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryFunction())
                .subscribe(new StyleConsumer(), new FailureConsumer());
    }

    public class StyleConsumer implements Consumer<ArrayList<byte[]>> {
        private StyleConsumer() {
        }

        @Override
        public void accept(ArrayList<byte[]> styles) {
            onStylesReceived(styles);
        }

        /**
         * Missing or zero-length bytes count as absent, and if both are absent the run ends in
         * STATE_INIT_OR_ERROR. Otherwise any earlier unzip job is disposed and a new one runs on
         * io, and its result returns on the main thread to applyUpdateResult.
         */
        public void onStylesReceived(ArrayList<byte[]> styles) {
            LogM.d("GetMapStyleCache", "get map style from map service success.");
            cancelSubscription(MapStyleCache.this);
            //check style stream is empty
            final byte[] b = styles.get(0);
            final byte[] brand = styles.get(1);
            final boolean hasMapStyle = b != null && b.length > 0;
            final boolean hasBrandStyle = brand != null && brand.length > 0;
            if (!hasMapStyle && !hasBrandStyle) {
                LogM.e("GetMapStyleCache", "get map style from service is not exist!");
                applyStateTo(MapStyleCache.this, STATE_INIT_OR_ERROR);
                return;
            }
            cancelRetry(MapStyleCache.this);
            setRetrySubscription(MapStyleCache.this, Observable.fromCallable(() -> applyStyleUpdates(hasMapStyle, b, hasBrandStyle, brand))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::applyUpdateResult));
        }

        /**
         * True means at least one style was installed. Example: the map move fails but the brand
         * move succeeds, which still gives STATE_UPDATE.
         */
        private void applyUpdateResult(Boolean updated) {
            if (updated) {
                applyStateTo(MapStyleCache.this, STATE_UPDATE);
            } else {
                applyStateTo(MapStyleCache.this, STATE_INIT_OR_ERROR);
            }
        }

        /**
         * Holds every map's file lock while both archives are written and unzipped, and the
         * finally block releases them even if a step throws. The return value reads the flags the
         * unzip methods set.
         */
        private Boolean applyStyleUpdates(boolean hasMapStyle, byte[] b, boolean hasBrandStyle, byte[] brand) {
            try {
                acquireMapLocks(MapStyleCache.this);

                // Empty zip is considered as not modified, thus no actions needed.
                if (hasMapStyle && FileUtils2.saveZip(b, getMapStyleZipPath())) {
                    runMapStyleUnzip(MapStyleCache.this);
                }
                // The brand archive is handled after the map one, so the new brand directory is
                // placed inside the newly moved map directory.
                if (hasBrandStyle && FileUtils2.saveZip(brand, getBrandStyleZipPath())) {
                    runBrandStyleUnzip(MapStyleCache.this);
                }
                LogM.i("GetMapStyleCache", "update default style flag " + isMapStyleUpdated(MapStyleCache.this) +
                        " and update brand style flag " + isBrandStyleUpdated(MapStyleCache.this));
            } finally {
                releaseLocks(MapStyleCache.this);
            }
            return isMapStyleUpdated(MapStyleCache.this) || isBrandStyleUpdated(MapStyleCache.this);
        }
    }
}
