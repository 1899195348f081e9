/*
 * Fetches and stores the configuration for a React Native bundle, then starts the download of the
 * bundle itself. requestReactConfigVersion checks for a stored user id and a bundle id, then posts
 * a message to a background HandlerThread. ConfigHandler picks up that message and calls
 * downloadConfigVersion, which fetches the version record through CallbackBridge2.
 * processConfigVersion compares the fetched version with the stored one and either reports success
 * at once or fetches the full config. processConfigInfoSuccess stores the full config in two
 * database tables and hands the chosen bundle entry to JsBundleManager. processCallbackResult
 * turns a result code into a loader callback: 0 calls onPreloadStart and any other code reports
 * ERROR_OTHER.
 */
package com.huawei.smarthome.react.manager;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.CallbackBridge2;
import cafebabe.EventLogger;
import cafebabe.PluginBundleInfo;
import cafebabe.ReactBundleVersionUtil;
import cafebabe.SecureStorageUtil;

import com.huawei.hilink.framework.kit.utils.StaticHandler;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.dbmanager.ReactBundleInfoManager;
import com.huawei.smarthome.common.db.dbmanager.ReactBundleInfoVersionManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ReactBundleInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ReactBundleInfoVersionTable;

// rn js包config配置信息管理类
public class ReactConfigManager {
    /**
     * Log tag shared by the instance methods and, through getLogTag, by the static handler.
     */
    public static final String TAG = "d";
    public static final Object INSTANCE_LOCK = new Object();
    /**
     * Singleton created on first use; volatile for the double-checked locking in getInstance.
     */
    public static volatile ReactConfigManager sInstance = null;

    /**
     * Handler bound to this manager's background looper; config-version requests are queued on it
     * and handled one at a time.
     */
    public final ConfigHandler mHandler;

    public ReactConfigManager() {
        // Each constructed manager starts its own background thread; getInstance creates at most
        // one manager through the lock.
        HandlerThread mHandlerThread =
            new HandlerThread("ReactConfigManagerThread", Process.THREAD_PRIORITY_BACKGROUND);
        mHandlerThread.start();
        mHandler = new ConfigHandler(this, mHandlerThread.getLooper());
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static ReactConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (INSTANCE_LOCK) {
                if (sInstance == null) {
                    sInstance = new ReactConfigManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 请求rn配置版本信息
     *
     * @param bundleId 配置id号
     * @param loader   预加载JS文件管理类
     */
    public void requestReactConfigVersion(final String bundleId, final ReactPreloadManager.BundleLoader loader) {
        String logTag = TAG;
        EventLogger.logInfo(true, logTag, "downloadReactConfigVersion enter bundleId = ", bundleId);
        // A stored user id is required before any request; without it the loader gets ERROR_OTHER
        // and no message is posted.
        if (TextUtils.isEmpty(SecureStorageUtil.getLastHwId())) {
            loader.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
            EventLogger.logWarn(true, logTag, " TextUtils.isEmpty(userId)");
            return;
        }
        if (TextUtils.isEmpty(bundleId)) {
            loader.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
            EventLogger.logWarn(true, logTag, " downloadReactConfigVersion() bundleName is empty");
            return;
        }
        if (mHandler != null) {
            // The bundle id travels in the message Bundle and the loader travels in message.obj.
            // handleMessage reads both back on the handler thread, so the fetch starts off the
            // caller's thread.
            Message message = mHandler.obtainMessage(ConfigHandler.MSG_DOWNLOAD_CONFIG_VERSION);
            Bundle bundle = new Bundle();
            bundle.putString("key_bundle_id", bundleId);
            message.setData(bundle);
            message.obj = loader;
            message.sendToTarget();
        }
    }

    public final void downloadConfigVersion(
        final String bundleId, final ReactPreloadManager.BundleLoader loader) {
        // The lambda captures loader and bundleId so that the (errorCode, errorMessage, object)
        // result is routed back to this particular request.
        CallbackBridge2.subscribeCached(bundleId,
            (errorCode, errorMessage, object) -> dealWithDownloadReactConfigVersion(
                loader, bundleId, errorCode, errorMessage, object));
    }

    public final void dealWithDownloadReactConfigVersion(ReactPreloadManager.BundleLoader loader,
        String bundleId, int errorCode, String errorMessage, Object object) {
        // Success needs both code 0 and a String payload. A null or non-String payload, or any
        // nonzero code, is passed on as code 1006, which processCallbackResult turns into
        // ERROR_OTHER.
        if (errorCode == 0) {
            if (object instanceof String) {
                EventLogger.logInfo(true, TAG, " dealWithDownloadReactConfigVersion download success");
                processConfigVersion(bundleId, (String) object, errorMessage, loader);
            } else {
                EventLogger.logWarn(true, TAG, " dealWithDownloadReactConfigVersion object is null");
                processCallbackResult(loader, 1006, errorMessage, null);
            }
        } else {
            EventLogger.logWarn(true, TAG, "dealWithDownloadReactConfigVersion download fail", " bundleId = ",
                bundleId, " errorCode = ", errorCode);
            processCallbackResult(loader, 1006, errorMessage, null);
        }
    }

    public final void processConfigVersion(String bundleId, String object, String errorMessage,
        ReactPreloadManager.BundleLoader loader) {
        if (TextUtils.isEmpty(object) || TextUtils.isEmpty(bundleId)) {
            processCallbackResult(loader, 1006, errorMessage, object);
            return;
        }
        ReactBundleInfoVersionTable reactVersionTable
            = JsonUtil.parseObject(object, ReactBundleInfoVersionTable.class);
        if (reactVersionTable == null) {
            processCallbackResult(loader, 1006, errorMessage, object);
            return;
        }
        // The requested id is set on the parsed record so that, if processConfigInfoSuccess saves
        // it later, the record is looked up and stored under that id.
        reactVersionTable.setBundleId(bundleId);
        int newVersionCode = ReactBundleVersionUtil.getVersionCodeForUser(reactVersionTable);
        int oldVersionCode = ReactBundleVersionUtil.getVersionCodeForUser(
            ReactBundleInfoVersionManager.getInstance().get(bundleId));
        EventLogger.logInfo(true, TAG, " react config bundleId = ", bundleId,
            " oldVersionCode = ", oldVersionCode, " newVersionCode =  ", newVersionCode);
        ReactBundleInfoTable reactBundleInfoTable
            = ReactBundleInfoManager.getInstance().get(bundleId);
        // The full config is fetched when the server version is newer, when no config row exists,
        // or when the stored row has empty bundle data. Example: stored 3 and server 5 leads to a
        // download; stored 5, server 5 and non-empty data go straight to onPreloadStart without
        // calling downloadBundleFile.
        if (oldVersionCode < newVersionCode
            || reactBundleInfoTable == null
            || TextUtils.isEmpty(reactBundleInfoTable.getBundleData())) {
            downloadConfigInfo(bundleId, reactVersionTable, loader);
        } else {
            processCallbackResult(loader, 0, errorMessage, object);
        }
    }

    public static void processCallbackResult(final ReactPreloadManager.BundleLoader loader,
        final int errorCode, final String errorMessage, final Object object) {
        EventLogger.logInfo(true, TAG, "processCallbackResult errorMessage = ",
            errorMessage, " errorCode = ", errorCode);
        // A null loader leaves no one to notify, so the result is only logged.
        if (loader == null) {
            return;
        }
        if (errorCode == 0) {
            loader.onPreloadStart();
        } else {
            loader.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
        }
    }

    public final void downloadConfigInfo(final String bundleId,
        final ReactBundleInfoVersionTable versionTable, final ReactPreloadManager.BundleLoader loader) {
        // versionTable is captured here so that it is saved only after the full config arrives and
        // names the requested bundle.
        CallbackBridge2.subscribeResult(bundleId,
            (errorCode, errorMessage, object) -> dealWithDownloadReactConfigInfo(
                bundleId, loader, versionTable, errorCode, errorMessage, object));
    }

    public final void dealWithDownloadReactConfigInfo(String bundleId,
        ReactPreloadManager.BundleLoader loader, ReactBundleInfoVersionTable versionTable,
        int errorCode, String errorMessage, Object object) {
        if (errorCode == 0) {
            EventLogger.logInfo(true, TAG, " dealWithDownloadReactConfigInfo bundleId = ",
                bundleId, " download success");
            // The same rule as for the version fetch applies: code 0 without a String payload
            // still ends in ERROR_OTHER.
            if (object instanceof String) {
                EventLogger.logInfo(true, TAG, " dealWithDownloadReactConfigInfo download success");
                processConfigInfoSuccess(
                    bundleId, versionTable, (String) object, errorMessage, loader);
            } else {
                EventLogger.logWarn(true, TAG, " dealWithDownloadReactConfigInfo object is null");
                processCallbackResult(loader, 1006, errorMessage, null);
            }
        } else {
            EventLogger.logInfo(true, TAG, " downloadReactConfigInfo bundleId = ",
                bundleId, " download fail");
            processCallbackResult(loader, 1006, errorMessage, null);
        }
    }

    public final void processConfigInfoSuccess(String bundleId, ReactBundleInfoVersionTable versionTable,
        String configInfo, String errorMessage, ReactPreloadManager.BundleLoader loader) {
        if (TextUtils.isEmpty(configInfo) || TextUtils.isEmpty(bundleId)) {
            processCallbackResult(loader, 1006, errorMessage, null);
            return;
        }
        ReactBundleInfoTable reactBundleInfoTable
            = JsonUtil.parseObject(configInfo, ReactBundleInfoTable.class);
        // The parsed config must name the requested bundle; a parse failure or a mismatch stores
        // nothing and reports ERROR_OTHER.
        if (reactBundleInfoTable != null
            && TextUtils.equals(bundleId, reactBundleInfoTable.getBundleId())) {
            // The version row is written first, inserted when absent and updated otherwise, keyed
            // by the id set in processConfigVersion.
            ReactBundleInfoVersionTable tempTable = ReactBundleInfoVersionManager.getInstance()
                .get(versionTable.getBundleId());
            if (tempTable == null) {
                ReactBundleInfoVersionManager.getInstance().insert(versionTable);
            } else {
                ReactBundleInfoVersionManager.getInstance().update(versionTable);
            }

            // The config row is written the same way. With both rows stored, the next
            // processConfigVersion call sees the new version code and does not fetch the config
            // again for an unchanged version.
            ReactBundleInfoTable tempPluginBundle
                = ReactBundleInfoManager.getInstance().get(reactBundleInfoTable.getBundleId());
            if (tempPluginBundle == null) {
                ReactBundleInfoManager.getInstance().insert(reactBundleInfoTable);
            } else {
                ReactBundleInfoManager.getInstance().update(reactBundleInfoTable);
            }

            // getUseBundleEntity picks the bundle entry to load from the config. When it yields
            // null, code -1 still reports ERROR_OTHER, but the rows written above are kept.
            PluginBundleInfo processedBundleInfo
                = ReactBundleVersionUtil.getUseBundleEntity(reactBundleInfoTable);
            if (processedBundleInfo == null) {
                EventLogger.logInfo(
                    true, TAG, "processDownloadReactConfigInfoSuccess versionData is null");
                processCallbackResult(loader, -1, "", null);
                return;
            }

            // The loader carries the config and the chosen entry into downloadBundleFile, which
            // reads the entry back through getVersionData.
            if (loader != null) {
                loader.setBundleInfoTable(reactBundleInfoTable);
                loader.setVersionData(processedBundleInfo);
            }
            downloadBundleFile(bundleId, loader);
        } else {
            processCallbackResult(loader, 1006, errorMessage, null);
        }
    }

    public final void downloadBundleFile(final String bundleId, final ReactPreloadManager.BundleLoader loader) {
        // With a null loader there is neither an entry to download nor anyone to notify, so the
        // request ends here.
        if (loader == null) {
            EventLogger.logWarn(true, TAG, "downloadBundleFile bundleLoader isNull");
            return;
        }
        PluginBundleInfo pluginBundleInfo
            = loader.getVersionData();
        if (pluginBundleInfo == null) {
            loader.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
            EventLogger.logWarn(true, TAG, "downloadBundleFile versionData isNull");
            return;
        }
        // The same loader is passed on, so JsBundleManager reports its results to the caller of
        // requestReactConfigVersion.
        JsBundleManager.getInstance().downloadBundle(bundleId,
            pluginBundleInfo, loader);
    }

    public static String getLogTag() {
        return TAG;
    }

    @Nullable
    public static ReactPreloadManager.BundleLoader getCallbackFromMessage(Message message) {
        return parseCallback(message);
    }

    /**
     * Bridges from the static handler to the instance method; it runs on the handler thread.
     */
    public static void dispatchDownload(ReactConfigManager object, String bundleId,
        ReactPreloadManager.BundleLoader loader) {
        object.downloadConfigVersion(bundleId, loader);
    }

    @Nullable
    public static ReactPreloadManager.BundleLoader parseCallback(Message message) {
        // Returns null when obj is missing or of another type. The fetch still goes ahead with a
        // null loader, whose results are then only logged, although config rows can still be
        // stored.
        Object obj = message.obj;
        if (obj instanceof ReactPreloadManager.BundleLoader) {
            return (ReactPreloadManager.BundleLoader) obj;
        }
        return null;
    }

    /**
     * Returns early when either the owning manager or the message is null, and otherwise routes
     * the message by its what value.
     */
    public static class ConfigHandler extends StaticHandler<ReactConfigManager> {
        /**
         * The single message type: requestReactConfigVersion posts it and handleMessage dispatches
         * on it.
         */
        private static final int MSG_DOWNLOAD_CONFIG_VERSION = 0;

        public ConfigHandler(ReactConfigManager reactConfigManager, Looper looper) {
            super(reactConfigManager, looper);
        }

        @Override
        public void handleMessage(ReactConfigManager object, Message message) {
            if (object == null || message == null) {
                EventLogger.logWarn(true, getLogTag(), " handleMessage() object == null");
                return;
            }
            // Messages with any other what value are ignored.
            if (message.what == MSG_DOWNLOAD_CONFIG_VERSION) {
                dispatchDownload(object, message.getData().getString("key_bundle_id"),
                    getCallbackFromMessage(message));
            }
        }
    }
}
