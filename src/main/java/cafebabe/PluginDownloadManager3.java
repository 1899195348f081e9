/*
 * Runs background plugin downloads through a process-wide singleton, for both standard plugins and
 * ArkUiX bundles. It covers two cases: a delayed Wi-Fi-only auto-update pass over installed
 * plugins, and silent downloads of router plugins. Construction subscribes to
 * "router_plugin_is_not_downing" events, which start a silent router download unless one is
 * already marked in progress. downloadingStates records progress per mapped product id: it is set
 * true when a download starts and false on error codes 1002, 1003 or 1006. When no local plugin
 * info exists, a cloud query runs first, and a 1005 reply re-enters the silent router path.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class PluginDownloadManager3 {

    /**
     * Created lazily in getInstance with double-checked locking on LOCK.
     */
    public static volatile PluginDownloadManager3 sInstance;

    public static final Object LOCK = new Object();

    public static final String TAG = "q69";
    /**
     * Set true only in triggerAutoDownload and never reset here, so the auto pass is scheduled at
     * most once per instance.
     */
    public boolean autoDownloadStarted = false;
    /**
     * Keyed by the mapped product id, so ids that map to the same id share one flag. A false value
     * and a missing key both read as not downloading.
     */
    public Map<String, Boolean> downloadingStates = new HashMap<>();
    /**
     * Read only in downloadArkUiXPlugins, where false skips health-service plugins.
     */
    public volatile boolean autoDownload = true;
    /**
     * Filled by downloadPlugins and downloadArkUiXPlugins. Ids are removed one by one in
     * removeAutoDownloadPlugin after a 1005 result.
     */
    public Set<String> autoDownloadPlugins = new HashSet<>();

    public List<BaseCallback> callbackList = new CopyOnWriteArrayList<>();

    /**
     * Forwards every bus event to the static handleEventCallback.
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            handleEventCallback(eventMessage);
        }
    };

    /**
     * Each construction registers another listener on EventBus3, so instances should come from
     * getInstance.
     */
    public PluginDownloadManager3() {
        registerEventListener();
    }

    public static PluginDownloadManager3 getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PluginDownloadManager3();
                }
            }
        }
        return sInstance;
    }

    /**
     * Acts only when local installed info exists and its status is 2. It then uninstalls the
     * plugin and deletes its installed records, shared plugin info included, before a fresh
     * download starts. Any other status leaves the install untouched.
     */
    public static void dealInstalledPluginNotAvailable(String productId) {
        PluginInfoTable installedPluginInfo = PluginUtil.getInstalledPluginInfo(productId);
        if (installedPluginInfo == null) {
            return;
        }
        int pluginStatus = installedPluginInfo.getPluginStatus();
        Logger4.infoWithFile(true, TAG, "dealInstalledPluginNotAvailable pluginStatus= ", Integer.valueOf(pluginStatus));
        if (pluginStatus == 2) {
            PluginUtil.unInstalled(installedPluginInfo.getProductId());
            new PluginInfoTableManager().deleteInstalledInfoIncludeSharedPlugin(installedPluginInfo.getProductId());
            Logger4.infoWithFile(true, TAG, "dealInstalledPluginNotAvailable unInstalled= ", installedPluginInfo.getProductId());
        }
    }

    /**
     * Schedules startAutoDownload after 15000 ms (15 s). Every call after the first does nothing.
     */
    public void triggerAutoDownload() {
        if (!this.autoDownloadStarted) {
            this.autoDownloadStarted = true;
            Logger4.infoWithFile(true, TAG, "triggerAutoDownload");
            TaskExecutor2.executeDelayed(() -> startAutoDownload(), 15000L);
        }
    }

    /**
     * Stops for non-router products. It also stops on a connection of type 0 unless
     * "mobile_download_plugin_ok" is stored. ArkUiX router devices get the ArkUiX download as
     * well, and then the standard path runs unless the plugin is installed or already marked
     * downloading.
     */
    public void silentDownloadRouterPlugin(String productId) {
        if (!ProductUtils.isRouterMbbDevice(productId)) {
            Logger4.infoWithFile(true, TAG, "is not router");
        } else if (NetworkUtil.getConnectedType() == 0 && TextUtils.isEmpty(DataBaseApi.getInternalStorage("mobile_download_plugin_ok"))) {
            Logger4.infoWithFile(true, TAG, "silentDownloadRouterPlugin getConnectedType connection mobile");
        } else {
            if (ProductUtils.isArkUiXPluginDevice(productId)) {
                silentDownloadRouterPluginByArkUiX(productId);
            }
            if (PluginDownloadManager5.getInstance().isPluginInstalled(productId)) {
                Logger4.infoWithFile(true, TAG, "router is not new installed");
            } else if (isDownloading(productId, false)) {
                Logger4.infoWithFile(true, TAG, "router plugin is downloading");
            } else {
                dealRouterPluginDownloadProcess(productId);
            }
        }
    }

    /**
     * Subscribes only to the action that handleEventCallback acts on.
     */
    public final void registerEventListener() {
        EventBus3.register(this.eventListener, 0, "router_plugin_is_not_downing");
    }

    /**
     * The callback ignores results, but onDownloadResult still updates downloadingStates.
     */
    public final void dealRouterPluginDownloadProcess(String productId) {
        if (!TextUtils.isEmpty(productId)) {
            getInstance().startDownloadSinglePlugin(productId, new BaseCallback<DownloadData>() {
                @Override
                public void onResult(int errorCode, String msg, DownloadData data) {
                    // the result of this download is not used
                }
            });
        } else {
            Logger4.warnWithFile(true, TAG, "dealRouterPluginDownlaodProcess productId is null");
        }
    }

    /**
     * Does nothing for null or empty input. Every id is added to autoDownloadPlugins first. Each
     * id then has any status-2 install removed, is downloaded with no callback, and is reported to
     * analytics.
     */
    public final void downloadPlugins(Set<String> productIds) {
        if (productIds != null && !productIds.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "plugin size", Integer.valueOf(productIds.size()));
            this.autoDownloadPlugins.addAll(productIds);
            for (String productId : productIds) {
                dealInstalledPluginNotAvailable(productId);
                startDownloadSinglePlugin(productId, null);
                reportPluginDownloadEvent(productId);
            }
        }
    }

    /**
     * Completion handler for startDownloadSinglePlugin. Codes 1002, 1003 and 1006 clear the
     * downloading flag, and 1005 removes the id from the auto list. The caller's callback only
     * receives results that are DownloadData. A percent above 0.999, for example 0.9995, is logged
     * as finished.
     */
    public final void onDownloadResult(String mappedProductId, String productId, BaseCallback callback, int errorCode, String msg, Object result) {
        String tag = TAG;
        Logger4.infoWithFile(true, tag, " startDownloadSinglePlugin errorCode=", Integer.valueOf(errorCode));
        if (errorCode == 1006 || errorCode == 1003 || errorCode == 1002) {
            this.downloadingStates.put(mappedProductId, false);
        }
        if (errorCode == 1005) {
            removeAutoDownloadPlugin(productId);
        }
        if (result instanceof DownloadData) {
            DownloadData downloadData = (DownloadData) result;
            if (callback != null) {
                callback.onResult(errorCode, msg, downloadData);
            }
            if (downloadData.getPercent() > 0.999f) {
                Logger4.infoWithFile(true, tag, "end download plugin:", productId);
            }
        }
    }

    /**
     * Removes the raw product id, not the mapped one. The flag is cleared and "plugin_version"
     * posted whenever the set is empty afterwards, including when the id was never in it.
     */
    public final void removeAutoDownloadPlugin(String productId) {
        if (this.autoDownloadPlugins.contains(productId)) {
            this.autoDownloadPlugins.remove(productId);
        }
        Logger4.infoWithFile(true, TAG, " autoDownloadPlugins size:", Integer.valueOf(this.autoDownloadPlugins.size()));
        if (this.autoDownloadPlugins.isEmpty()) {
            DeviceUpgradeManager.setPluginHasNewVersion("false");
            EventBus3.post(new EventBus3.EventMessage("plugin_version"));
        }
    }

    /**
     * Static, so it works through getInstance. A null event, an empty action or a null intent is
     * logged and dropped. It acts only for "router_plugin_is_not_downing" when the "prodId" extra
     * is not marked downloading under the standard mapping.
     */
    public static void handleEventCallback(EventBus3.EventMessage eventMessage) {
        if (eventMessage == null) {
            Logger4.warnWithFile(true, TAG, "event is null");
            return;
        }
        String action = eventMessage.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger4.warnWithFile(true, TAG, "action is null");
            return;
        }
        Intent intent = eventMessage.getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String stringExtra = safeIntent.getStringExtra("prodId");
        Logger4.infoWithFile(true, TAG, "handleEventCallback: ", action, ", productId: ", stringExtra);
        if ("router_plugin_is_not_downing".equals(action) && !getInstance().isDownloading(stringExtra, false)) {
            Logger4.infoWithFile(true, TAG, "trigger auto download");
            getInstance().silentDownloadRouterPlugin(stringExtra);
        }
    }

    /**
     * ArkUiX counterpart of the router check. Installation is read from DownloadManager3, and
     * in-progress state from the ArkUiX mapping.
     */
    public void silentDownloadRouterPluginByArkUiX(String productId) {
        if (DownloadManager3.getInstance().isPluginInstalled(productId)) {
            Logger4.infoWithFile(true, TAG, "router is not new installed");
        } else if (isDownloading(productId, true)) {
            Logger4.infoWithFile(true, TAG, "router plugin is downloading");
        } else {
            dealRouterPluginDownloadProcessByArkUiX(productId);
        }
    }

    public void setIsNeedAutoDownload(boolean needAutoDownload) {
        this.autoDownload = needAutoDownload;
    }

    /**
     * Reports only when local plugin info exists. The category is "hdpartner" for the home-vision
     * id or home-vision devices, "speaker" for smart speakers, "meetime" for that id, and
     * otherwise the product id itself. It is sent with "wifi" or "other" and the local version.
     */
    public final void reportPluginDownloadEvent(String productId) {
        PluginInfoTable matchedPluginInfo = PluginUtil.getMatchedPluginInfo(productId);
        if (matchedPluginInfo != null) {
            String version = matchedPluginInfo.getVersion();
            if (TextUtils.equals(productId, "homeVisionPlugin") || ProductUtils.isHomeVisionDevice(productId)) {
                AnalyticsReporter3.reportPluginUpdate("hdpartner", "background", IpAddressUtil.isWifiNetworkConnected(AppGlobals.getAppContext()) ? "wifi" : "other", version);
            } else if (ProductUtils.isSmartSpeaker(productId)) {
                AnalyticsReporter3.reportPluginUpdate("speaker", "background", IpAddressUtil.isWifiNetworkConnected(AppGlobals.getAppContext()) ? "wifi" : "other", version);
            } else if (TextUtils.equals(productId, "meetimePlugin")) {
                AnalyticsReporter3.reportPluginUpdate("meetime", "background", IpAddressUtil.isWifiNetworkConnected(AppGlobals.getAppContext()) ? "wifi" : "other", version);
            } else {
                AnalyticsReporter3.reportPluginUpdate(productId, "background", IpAddressUtil.isWifiNetworkConnected(AppGlobals.getAppContext()) ? "wifi" : "other", version);
                Logger4.infoWithFile(true, TAG, "Not speaker, homevision or meetime.");
            }
        }
    }

    /**
     * With a known type (not -1) and local info, it marks the mapped id as downloading and sends
     * the start message. Otherwise it queries the cloud, and the callback goes unused on that
     * path. A 1005 reply re-enters silentDownloadRouterPlugin, which downloads only router
     * products.
     */
    public void startDownloadSinglePlugin(String productId, BaseCallback<DownloadData> callback) {
        int pluginType = PluginInfoStore.getPluginType(productId);
        Logger4.infoWithFile(true, TAG, "begin download plugin:", productId, " type:", Integer.valueOf(pluginType));
        PluginInfoTable matchedPluginInfo = PluginUtil.getMatchedPluginInfo(productId);
        if (pluginType != -1 && matchedPluginInfo != null) {
            String mappedProductId = ProductUtils.mapProductIdIfNeed(productId);
            this.downloadingStates.put(mappedProductId, true);
            PluginManager2.getInstance().sendStartDownloadMessage(productId, pluginType, matchedPluginInfo, true,
                    (errorCode, msg, result) -> onDownloadResult(mappedProductId, productId, callback, errorCode, msg, result));
            return;
        }
        PluginManager4.getInstance().postQueryPlugin(productId,
                (errorCode, msg, result) -> onQueryPluginResult(productId, errorCode, msg, result));
    }

    /**
     * Only resolves a URL; it neither starts a download nor changes downloadingStates. An empty id
     * yields an empty string.
     */
    public String getDownloadUrl(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        int pluginType = PluginInfoStore.getPluginType(productId);
        Logger4.infoWithFile(true, TAG, "getDownloadUrl plugin:", productId, " type:", Integer.valueOf(pluginType));
        PluginInfoTable matchedPluginInfo = PluginUtil.getMatchedPluginInfo(productId);
        // Type 0 builds the URL from the plugin info; other types use the stored plugin path. With
        // no local info an empty URL is returned.
        if (matchedPluginInfo == null) {
            return "";
        }
        if (pluginType == 0) {
            return PluginManager2.getInstance().buildPluginDownloadUrl(matchedPluginInfo);
        }
        return matchedPluginInfo.getPluginPath();
    }

    /**
     * The ArkUiX mapping applies only when isArkUiX is true and the product is an ArkUiX device;
     * otherwise the standard mapping is used. An empty id, a missing key or a null value all give
     * false.
     */
    public boolean isDownloading(String productId, boolean isArkUiX) {
        String mappedProductId;
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        if (isArkUiX && ProductUtils.isArkUiXPluginDevice(productId)) {
            mappedProductId = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        } else {
            mappedProductId = ProductUtils.mapProductIdIfNeed(productId);
        }
        if (this.downloadingStates.containsKey(mappedProductId)) {
            Boolean downloading = this.downloadingStates.get(mappedProductId);
            if (downloading != null) {
                return downloading.booleanValue();
            }
            return false;
        }
        return false;
    }

    /**
     * The callback only logs, and only on 1005.
     */
    public final void dealRouterPluginDownloadProcessByArkUiX(String productId) {
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "dealRouterPluginDownlaodProcess productId is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "dealRouterPluginDownlaodProcessByArkUiX startDownloadSinglePluginByArkUiX");
        getInstance().startDownloadSinglePluginByArkUiX(productId, new BaseCallback<DownloadData>() {
            @Override
            public void onResult(int errorCode, String msg, DownloadData data) {
                if (errorCode == 1005) {
                    Logger4.infoWithFile(true, TAG, "dealRouterPluginDownlaodProcessByArkUiX plugin download success bind plugin service");
                }
            }
        });
    }

    /**
     * Without local ArkUiX info it queries the cloud, and a 1005 reply re-enters
     * silentDownloadRouterPluginByArkUiX. An empty bundle URL returns before any flag is set.
     * Otherwise the ArkUiX-mapped id is marked downloading before downloadArkBundle is called.
     */
    public void startDownloadSinglePluginByArkUiX(String productId, BaseCallback<DownloadData> callback) {
        int pluginType = PluginInfoStore.getPluginType(productId);
        Logger4.infoWithFile(true, TAG, "begin download plugin:", productId, " type:", Integer.valueOf(pluginType));
        ArkUiXPluginInfoTable matchedPluginInfo = HealthServiceLauncher.getMatchedPluginInfo(productId);
        if (matchedPluginInfo == null) {
            PluginManager4.getInstance().postQueryArkUiXPlugin(productId,
                    (errorCode, msg, result) -> onQueryArkUiXPluginResult(productId, errorCode, msg, result));
            return;
        }
        final String mapProductIdIfNeedByArkUiX = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        String downloadUrl = CloudConfig.getArkBundleUrl(productId, CloudConfig.isBetaPluginDevice(productId), matchedPluginInfo);
        if (TextUtils.isEmpty(downloadUrl)) {
            Logger4.warnWithFile(true, TAG, "downloadArkUIXPlugin url is empty");
            return;
        }
        this.downloadingStates.put(mapProductIdIfNeedByArkUiX, true);
        DownloadManager3.getInstance().downloadArkBundle(downloadUrl, matchedPluginInfo, CloudConfig.isBetaPluginDevice(productId), true, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                // Uses the same error codes as onDownloadResult to clear the flag. Here a 1005
                // result does not change autoDownloadPlugins.
                if (errorCode == 1006 || errorCode == 1003 || errorCode == 1002) {
                    PluginDownloadManager3.this.downloadingStates.put(mapProductIdIfNeedByArkUiX, false);
                }
                if (result instanceof DownloadData) {
                    DownloadData downloadData = (DownloadData) result;
                    BaseCallback resultCallback = callback;
                    if (resultCallback != null) {
                        resultCallback.onResult(errorCode, msg, downloadData);
                    }
                    if (downloadData.getPercent() > 0.999f) {
                        Logger4.infoWithFile(true, TAG, "arkbundle end download plugin:", productId);
                    }
                }
            }
        });
    }

    /**
     * Only a 1005 query result continues into the silent router download. All other codes are just
     * logged.
     */
    public static void onQueryPluginResult(String productId, int errorCode, String msg, Object result) {
        Logger4.warnWithFile(true, TAG, "downloadPluginVersion errCode = ", Integer.valueOf(errorCode));
        if (errorCode == 1005) {
            getInstance().silentDownloadRouterPlugin(productId);
        }
    }

    /**
     * Only a 1005 query result continues into the silent ArkUiX router download.
     */
    public static void onQueryArkUiXPluginResult(String productId, int errorCode, String msg, Object result) {
        Logger4.warnWithFile(true, TAG, "downloadPluginVersion errCode = ", Integer.valueOf(errorCode));
        if (errorCode == 1005) {
            getInstance().silentDownloadRouterPluginByArkUiX(productId);
        }
    }

    /**
     * Needs connection type 1 and the stored "wifi_auto_download_plugin" set to "true". Standard
     * updatable plugins are started first, then updatable installed ArkUiX plugins, and then a
     * layout event is posted.
     */
    public final void startAutoDownload() {
        Logger4.infoWithFile(true, TAG, "triggerAutoDownload begin");
        if (NetworkUtil.getConnectedType() != 1) {
            Logger4.infoWithFile(true, TAG, "not wifi condition");
            return;
        }
        String internalStorage = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        if (!"true".equals(internalStorage)) {
            Logger4.infoWithFile(true, TAG, "not open switch");
            return;
        }
        downloadPlugins(PluginUpdateHelper.getUpdatablePluginsFromTables(PluginInfoTableManager.getInstance().getAllInstalledInfo()));
        List<PluginInfoTable> installedList = new ArrayList<>();
        installedList.addAll(ArkUiXPluginInfoTableManager.getInstance().getAllInstalledInfo());
        downloadArkUiXPlugins(PluginUpdateHelper.getUpdatablePluginsFromTables(installedList));
        EventBus3.post(new EventBus3.EventMessage("house_overview_3d_layout_wlan_auto_download"));
    }

    /**
     * Unlike downloadPlugins, this does no status-2 cleanup. Health-service plugins skipped
     * because autoDownload is false still stay in autoDownloadPlugins.
     */
    public final void downloadArkUiXPlugins(Set<String> productIds) {
        if (productIds != null && !productIds.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "plugin size", Integer.valueOf(productIds.size()));
            this.autoDownloadPlugins.addAll(productIds);
            for (String productId : productIds) {
                if (!ProductUtils.isHealthService(productId) || this.autoDownload) {
                    startDownloadSinglePluginByArkUiX(productId, null);
                    reportPluginDownloadEvent(productId);
                } else {
                    Logger4.infoWithFile(true, TAG, "healthService no need auto update");
                }
            }
        }
    }
}
