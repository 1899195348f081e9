/*
 * Keeps one BundleLoader per bundle in a process-wide singleton and moves each loader from INIT
 * through LOADING to COMPLETED or an error state. getBundleLoader and preload create a loader
 * under the bundle's file-name key. productBundleLoader then takes one of three paths: it asks
 * ReactConfigManager for version info when the bundle is not installed or has no version data; it
 * downloads through JsBundleManager when the local file fails validation; or it loads the bundle
 * directly. BundleLoader stores each state and passes state changes and completion to its current
 * listener on the main thread, loading the bundle into its own ReactActivityDelegate.
 */
package com.huawei.smarthome.react.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppContextHolder;
import cafebabe.ReactActivityDelegate;
import cafebabe.EventLogger;
import cafebabe.PluginBundleInfo;
import cafebabe.ReactBundleListener;
import cafebabe.ReactBundleVersionUtil;

import com.facebook.soloader.SoLoader;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.dbmanager.ReactBundleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ReactBundleInfoTable;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bundle预加载管理
 * 1.preload
 * 2.getBundleLoader
 */
public class ReactPreloadManager {

    /**
     * Keyed by ReactBundleVersionUtil.buildBundleFileName(bundleId), not by the raw bundle id.
     */
    public final ConcurrentHashMap<String, BundleLoader> bundleLoaders = new ConcurrentHashMap<>();

    public ReactPreloadManager() {
        // SoLoader is initialized when the singleton is first created.
        SoLoader.init(AppContextHolder.getAppContext(), false);
    }

    public static ReactPreloadManager getInstance() {
        return ReactPreloadManagerHolder.get();
    }

    public void destroyAll() {
        if (bundleLoaders.isEmpty()) {
            return;
        }
        for (Iterator<Map.Entry<String, BundleLoader>> it = bundleLoaders.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, BundleLoader> item = it.next();
            if (item != null && item.getValue() != null) {
                BundleLoader loader = item.getValue();
                // Each loader's React host is destroyed before its entry is removed. Null entries
                // are simply removed.
                loader.getActivityDelegate().destroyReactHost();
            }
            it.remove();
        }
        // Also drops entries put during iteration, which the weakly consistent iterator may have
        // missed.
        bundleLoaders.clear();
    }

    public final void cacheBundleLoader(String bundleId, BundleLoader loader) {
        // Asks ReactConfigManager for the bundle's config version and passes the loader along. In
        // the shown callers, the loader is already in the map when this runs.
        ReactConfigManager.getInstance().requestReactConfigVersion(bundleId, loader);
    }

    /**
     * 获取BundleLoader
     *
     * @param bundleId bundleId
     * @param listener listener
     * @return BundleLoader
     */
    public BundleLoader getBundleLoader(@NonNull String bundleId, ReactBundleListener listener) {
        if (TextUtils.isEmpty(bundleId)) {
            EventLogger.logWarn(true, "ReactPreloadManager", "getBundleLoader bundleId isEmpty");
            // An empty id still returns a loader, but it is not cached. The listener is told
            // ERROR_OTHER directly, while the loader's own state stays INIT.
            BundleLoader bundleLoader = new BundleLoader(bundleId, listener);
            if (listener != null) {
                listener.onBundleStateChanged(ReactBundleState.ERROR_OTHER);
            }
            return bundleLoader;
        }
        String key = ReactBundleVersionUtil.buildBundleFileName(bundleId);
        BundleLoader loader = bundleLoaders.get(key);
        if (loader == null) {
            loader = createBundleLoader(bundleId, listener);
        } else {
            // A cached loader is rebound to the newest listener, so only the latest caller
            // receives later callbacks.
            loader.setCallback(listener);
            // Only a loader in ERROR_OTHER is produced again. A loader that is LOADING, COMPLETED
            // or in another state is returned as it is.
            if (loader.getBundleState() == ReactBundleState.ERROR_OTHER) {
                productBundleLoader(loader, bundleId);
            }
        }
        return loader;
    }

    /**
     * preload
     *
     * @param bundleId bundleId
     */
    public void preload(String bundleId) {
        // The check is size <= 10, so with 10 loaders cached a preload still adds an 11th; with 11
        // it stops. getBundleLoader has no such limit.
        if (!TextUtils.isEmpty(bundleId) && bundleLoaders.size() <= 10) {
            String key = ReactBundleVersionUtil.buildBundleFileName(bundleId);
            BundleLoader loader = bundleLoaders.get(key);
            if (loader == null) {
                // A preload passes no listener, so createBundleLoader only requests the config and
                // does not produce the loader.
                createBundleLoader(bundleId, null);
            }
        }
    }

    @NonNull
    public final BundleLoader createBundleLoader(String bundleId, ReactBundleListener listener) {
        BundleLoader loader = new BundleLoader(bundleId, listener);
        // The loader is stored before production starts, so a getBundleLoader call made during
        // production reuses it.
        bundleLoaders.put(ReactBundleVersionUtil.buildBundleFileName(bundleId), loader);
        if (listener == null) {
            EventLogger.logInfo(true, "ReactPreloadManager", "productReactBundleLoader preload");
            cacheBundleLoader(bundleId, loader);
        } else {
            productBundleLoader(loader, bundleId);
        }
        return loader;
    }

    public final void productBundleLoader(BundleLoader loader, String bundleId) {
        EventLogger.logInfo(true, "ReactPreloadManager", "productReactBundleLoader");
        // LOADING is announced first. With a listener attached, this can arm the activity's
        // loading timeout.
        loader.onBundleStateChanged(ReactBundleState.LOADING);
        if (ReactBundleVersionUtil.hasBundleInstalled(bundleId)) {
            ReactBundleInfoTable bundleInfoTable = ReactBundleInfoManager.getInstance().get(bundleId);
            // The database row is loaded into the loader so that getVersionData builds from it
            // instead of querying again.
            loader.setBundleInfoTable(bundleInfoTable);
            PluginBundleInfo bundleData = loader.getVersionData();
            if (bundleData == null) {
                EventLogger.logWarn(true, "ReactPreloadManager", "productReactBundleLoader versionData is null");
                // The row produced no version data, so it is deleted and the config is requested
                // again.
                ReactBundleInfoManager.getInstance().delete(bundleId);
                cacheBundleLoader(bundleId, loader);
                return;
            }
            JsBundleManager jsBundleManager = JsBundleManager.getInstance();
            // A missing or wrongly signed file triggers a download that reports back to this
            // loader. A valid file goes straight to completeLoading on the main thread.
            if (!jsBundleManager.isBundleValid(loader)) {
                jsBundleManager.downloadBundle(bundleId, bundleData, loader);
            } else {
                loader.onPreloadStart();
            }
        } else {
            cacheBundleLoader(bundleId, loader);
        }
    }

    public static final class ReactPreloadManagerHolder {
        public static final ReactPreloadManager instance = new ReactPreloadManager();

        public static ReactPreloadManager get() {
            return instance;
        }
    }

    /**
     * ReactBundleState
     */
    public enum ReactBundleState {
        /**
         * 初始化
         */
        INIT(0),

        /**
         * 页面加载中
         */
        LOADING(1),

        /**
         * 页面加载完成
         */
        COMPLETED(2),

        /**
         * 网络异常加载失败
         */
        ERROR_NOT_NETWORK(3),

        /**
         * 发生exception
         */
        ERROR_EXCEPTION(4),

        /**
         * bundle加载完成
         */
        BUNDLE_COMPLETED(5),

        /**
         * other
         */
        ERROR_OTHER(-1);

        /**
         * The numeric code that ReactActivityManager compares. ERROR_OTHER is -1, and the other
         * states run from 0 to 5.
         */
        private final int mState;

        ReactBundleState(int state) {
            this.mState = state;
        }

        public int getState() {
            return mState;
        }
    }

    /**
     * 单个Bundle监听和状态保存
     */
    public static final class BundleLoader implements ReactBundleListener {

        /**
         * 是否正在使用
         */
        public boolean bundleUse = false;

        /**
         * 当前的数据库中的数据
         */
        public ReactBundleInfoTable bundleInfoTable;

        /**
         * 当前bundle参数
         */
        public final String bundleId;

        /**
         * 当前bundle状态
         */
        public ReactBundleState bundleState;

        /**
         * 当前bundle的版本信息
         */
        public PluginBundleInfo versionData;

        /**
         * Each loader owns one delegate for its whole life. ReactActivityManager attaches
         * activities to it, and destroyAll or ERROR_EXCEPTION destroys its host.
         */
        @NonNull
        public final ReactActivityDelegate activityDelegate = new ReactActivityDelegate();

        /**
         * 加载bundle完成回调
         */
        public ReactBundleListener callback;

        public BundleLoader(@NonNull String bundleId, ReactBundleListener listener) {
            this.bundleId = bundleId;
            this.callback = listener;
            // A new loader starts in INIT until onBundleStateChanged or completeLoading changes
            // the state.
            this.bundleState = ReactBundleState.INIT;
        }

        /**
         * 获取bundle包信息
         *
         * @return bundle资源信息
         */
        public PluginBundleInfo getVersionData() {
            // A null value, or one with version code 0, is treated as missing and rebuilt from the
            // database row when a row exists.
            if (versionData == null || versionData.getVersionCode() == 0) {
                ReactBundleInfoTable bundleInfoTable = loadBundleInfoTable();
                if (bundleInfoTable != null) {
                    versionData = ReactBundleVersionUtil.getUseBundleEntity(bundleInfoTable);
                }
            }
            return versionData;
        }

        public void setVersionData(PluginBundleInfo versionData) {
            this.versionData = versionData;
        }

        /**
         * 返回页面加载状态，{@link  ReactBundleState}
         *
         * @return 返回的bundle加载状态信息
         */
        public ReactBundleState getBundleState() {
            return bundleState;
        }

        /**
         * 监听页面加载结果
         */
        @Override
        public void onBundleStateChanged(ReactBundleState state) {
            EventLogger.logInfo(true, "ReactPreloadManager", "onBundleError state=", state.getState());
            // The state is stored on the calling thread, so getBundleState shows it at once even
            // though the listener runs later on the main thread.
            this.bundleState = state;
            if (callback == null) {
                return;
            }
            // notifyError reads callback again on the main thread, so a listener swapped in before
            // it runs gets the notification.
            ThreadPoolUtil.executeInMainThread(() -> {
                notifyError(state);
            });
        }

        /**
         * 用于记录当前bundleId是否正在使用
         */
        public void setBundleUse(boolean launch) {
            bundleUse = launch;
        }

        /**
         * bundle文件就绪，在主线程加载
         */
        @Override
        public void onPreloadStart() {
            EventLogger.logInfo("ReactPreloadManager", "onBundleCompleted");
            // onPreloadStart can arrive from a download callback, so the bundle loading is posted
            // to the main thread.
            ThreadPoolUtil.executeInMainThread(this::completeLoading);
        }

        public final ReactBundleInfoTable loadBundleInfoTable() {
            // The database is queried again when there is no cached row or the row has no bundle
            // data.
            if (bundleInfoTable == null || bundleInfoTable.getBundleData() == null) {
                bundleInfoTable = ReactBundleInfoManager.getInstance().get(getBundleId());
            }
            return bundleInfoTable;
        }

        public final void completeLoading() {
            // On success the state becomes COMPLETED without a state notification, and the
            // listener gets only onPreloadStart. On failure, ERROR_OTHER goes through
            // onBundleStateChanged.
            if (activityDelegate.loadReactBundle(BundleLoader.this)) {
                bundleState = ReactBundleState.COMPLETED;
                if (callback != null) {
                    callback.onPreloadStart();
                }
            } else {
                onBundleStateChanged(ReactBundleState.ERROR_OTHER);
            }
        }

        public String getCustomScope() {
            ReactBundleInfoTable info = loadBundleInfoTable();
            // Empty string when no database row is found.
            return info != null ? info.getCustomScope() : "";
        }

        public final void notifyError(ReactBundleState state) {
            // Exception销毁
            if (state == ReactBundleState.ERROR_EXCEPTION) {
                // ERROR_EXCEPTION destroys this loader's React host before the listener is told.
                activityDelegate.destroyReactHost();
            }
            // Copied to a local first, so a setCallback(null) between the null check and the call
            // cannot cause a null dereference.
            ReactBundleListener current = callback;
            if (current != null) {
                current.onBundleStateChanged(state);
            }
        }

        public void setCallback(ReactBundleListener listener) {
            this.callback = listener;
        }

        public String getBundleId() {
            return bundleId;
        }

        @NonNull
        public ReactActivityDelegate getActivityDelegate() {
            return activityDelegate;
        }

        public void setBundleInfoTable(ReactBundleInfoTable bundleInfoTable) {
            this.bundleInfoTable = bundleInfoTable;
        }
    }
}
