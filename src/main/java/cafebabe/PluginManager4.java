/*
 * Keeps the stored cloud data for device plugins current. A singleton manager takes product ids,
 * either directly or from plugin_info_changed_check events, and keeps at most one in-flight
 * PluginInfoQuery per plugin tag. Each query runs a chain of cloud requests (version, optional
 * config, info type, info) and then writes the plugin info, installed info and version rows. When
 * the info has no usable version code, the query asks the app market through the update SDK,
 * either for its own package or as part of one batch shared through UpdateCheckCallback. Each
 * query reports at most one result, including a 30 second timeout, to a wrapper that removes it
 * from the manager's map, remembers successful tags and passes the result to every attached
 * callback. ArkUiX plugins follow a shorter chain with their own table manager.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.entity.ArkUiXPluginDataEntity;
import com.huawei.app.devicecontrol.entity.PluginDataEntity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginConfigTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.updatesdk.UpdateSdkAPI;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reached through getInstance. All requests share its fields, and the post methods put work on one
 * handler, so posted requests create and join queries in the order they were posted.
 */
public class PluginManager4 {
    /**
     * Log tag for the manager's own calls and for several query steps, which read it through
     * getTag.
     */
    public static final String TAG = "p89";
    /**
     * Runs on the looper of the thread chosen in the constructor. Every query also gets this
     * handler, so posted query steps, market results and timeouts queue on that same looper.
     */
    public final Handler handler;
    /**
     * Gets one entry each time a new query is created, in creation order. A tag queried again
     * after a failure is appended again, so entries can repeat. getAllPluginTags hands out a copy.
     */
    public List<String> pluginTags = new CopyOnWriteArrayList<>();
    /**
     * Holds the in-flight queries by plugin tag. createQuery puts an entry and finishQuery removes
     * it, so only one query per tag is registered at a time and later requests for that tag join
     * it.
     */
    public Map<String, PluginInfoQuery> pluginQueries = new ConcurrentHashMap<>(10);
    /**
     * Tags whose query finished with 1005. createQuery answers these at once with 1005, and
     * nothing in this class removes an entry, so such a tag is not queried again while this
     * instance lives.
     */
    public List<String> alreadyQueriedTags = new CopyOnWriteArrayList<>();
    /**
     * Handed to every ordinary query. ArkUiX queries get the manager on the next line instead, and
     * the two kinds of query never share one.
     */
    public PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
    public ArkUiXPluginInfoTableManager arkUiXPluginInfoTableManager = new ArkUiXPluginInfoTableManager();
    /**
     * Set by registerChangeListener so the event listener is registered only once.
     */
    public boolean changeCheckStarted = false;

    /**
     * Receives the single batch answer that checkMarketUpdates asks for and hands it to each query
     * that was marked as waiting. Every callback path ends in notifyCallbacks, and the error paths
     * pass an empty map, so a waiting query always gets its flag cleared and then falls back to
     * its own package check.
     */
    public static class UpdateCheckCallback implements CheckUpdateCallBack {
        /**
         * Only the queries that checkMarketUpdates marked as waiting, not every query in the
         * batch.
         */
        public List<PluginInfoQuery> queries;

        public UpdateCheckCallback(List<PluginInfoQuery> list) {
            this.queries = list;
        }

        /**
         * Gives the same map to each query. Each query posts it to its handler, so this method
         * only queues work and returns at once. A null list or a null entry is skipped.
         */
        public final void notifyCallbacks(Map<String, ApkUpgradeInfo> map) {
            List<PluginInfoQuery> list = this.queries;
            if (list == null) {
                return;
            }
            for (PluginInfoQuery pluginInfoQuery : list) {
                if (pluginInfoQuery != null) {
                    pluginInfoQuery.onUpgradeInfoReceived(map);
                }
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                int intExtra = safeIntent.getIntExtra("downloadStatus", -99);
                int intExtra2 = safeIntent.getIntExtra("installState", -99);
                int intExtra3 = safeIntent.getIntExtra("installType", -99);
                String tag = PluginManager4.getTag();
                LogUtil4.info(tag, "onMarketInstallInfo installState: ", intExtra2, ",installType: ", intExtra3,
                        ",downloadCode: ", intExtra);
                // An install-progress report with an intent carries no upgrade data, so the
                // waiting queries get an empty map and fall back to a per-package check.
                notifyCallbacks(new HashMap<>());
                return;
            }
            LogUtil4.warnWithFile(true, PluginManager4.getTag(), "onMarketInstallInfo intent == null");
            notifyCallbacks(new HashMap<>());
        }

        @Override
        public void onMarketStoreError(int responseCode) {
            // A store error carries no package data, so the empty map below sends each waiting
            // query to its own per-package market check.
            LogUtil4.warnWithFile(true, PluginManager4.getTag(), "onMarketStoreError responseCode ", Integer.valueOf(responseCode));
            notifyCallbacks(new HashMap<>());
        }

        /**
         * Builds a map from package name to upgrade info out of the serialized list in the intent.
         * Entries that are null or have no package name are dropped. When two entries share a
         * package the later one wins, because put replaces the earlier value.
         */
        @Override
        public void onUpdateInfo(Intent intent) {
            SafeIntent safeIntent = new SafeIntent(intent);
            int intExtra = safeIntent.getIntExtra("status", -99);
            int intExtra2 = safeIntent.getIntExtra("failcause", -99);
            String stringExtra = safeIntent.getStringExtra("failreason");
            Serializable serializableExtra = safeIntent.getSerializableExtra("updatesdk_update_info_list");
            LogUtil4.infoWithFile(true, PluginManager4.getTag(), "onUpdateInfo status: ", intExtra, ",resultCode: ",
                    intExtra2, ",reason: ", stringExtra);
            List<ApkUpgradeInfo> listConvertToList = TypeConverter.convertToList(serializableExtra, ApkUpgradeInfo.class);
            Map<String, ApkUpgradeInfo> map = new HashMap<>(listConvertToList.size());
            for (ApkUpgradeInfo apkUpgradeInfo : listConvertToList) {
                if (apkUpgradeInfo != null && apkUpgradeInfo.getPackage_() != null) {
                    map.put(apkUpgradeInfo.getPackage_(), apkUpgradeInfo);
                }
            }
            // Queries whose package is missing from this map fall back to their own market check
            // in queryMarketVersion.
            notifyCallbacks(map);
        }

        @Override
        public void onUpdateStoreError(int responseCode) {
            LogUtil4.warnWithFile(true, PluginManager4.getTag(), "onUpdateStoreError responseCode ", Integer.valueOf(responseCode));
            notifyCallbacks(new HashMap<>());
        }
    }

    /**
     * Holds the single manager. The JVM initializes this class, and so runs the constructor, the
     * first time getInstance reaches get.
     */
    public static class InstanceHolder {
        public static final PluginManager4 INSTANCE = new PluginManager4();

        public static PluginManager4 get() {
            return INSTANCE;
        }
    }

    public static PluginManager4 getInstance() {
        return InstanceHolder.get();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Gates the local version-code derivation in updateVersionCode. It is true in a restricted or
     * debuggable environment, or when the cloud host role equals 3. Otherwise a query goes
     * straight to the market check.
     */
    public static boolean isQueryAllowed() {
        return checkDeviceRole();
    }

    public static boolean checkDeviceRole() {
        return AppEnvironment2.isRestricted() || AppEnvironment2.isDebuggable(AppGlobals.getAppContext()) || IotHostManager.getInstance().getCloudHostRole() == 3;
    }

    /**
     * Each post method only queues the request. The matching handle method runs later on the
     * handler thread in posting order, so creating a query for one posted request never overlaps
     * with another.
     */
    public void postQueryPlugin(final String productId, final ResultCallback14 callback) {
        this.handler.post(() -> handleQueryPlugin(productId, callback));
    }

    public void postUpdatePluginList(final List<String> list, final ResultCallback14 callback) {
        this.handler.post(() -> handleUpdatePluginList(list, callback));
    }

    public void postQueryArkUiXPlugin(final String productId, final ResultCallback14 callback) {
        this.handler.post(() -> handleQueryArkUiXPlugin(productId, callback));
    }

    public void postUpdateArkUiXPluginList(final List<String> list, final ResultCallback14 callback) {
        this.handler.post(() -> handleUpdateArkUiXPluginList(list, callback));
    }

    /**
     * createQuery returns null when it answered the request, joined it to an in-flight query or
     * rejected it. So only a newly created query is started here.
     */
    public final void queryPluginInfo(String productId, ResultCallback14 callback) {
        PluginInfoQuery pluginInfoQuery = createQuery(productId, callback);
        if (pluginInfoQuery == null) {
            return;
        }
        PluginInfoQuery.startQuery(pluginInfoQuery);
    }

    public final void queryArkUiXPluginInfo(String productId, ResultCallback14 callback) {
        PluginInfoQuery pluginInfoQuery = createArkUiXQuery(productId, callback);
        if (pluginInfoQuery == null) {
            return;
        }
        PluginInfoQuery.startArkUiXQuery(pluginInfoQuery);
    }

    public List<String> getAllPluginTags() {
        return new ArrayList<>(this.pluginTags);
    }

    /**
     * Adds the fixed healthService product when a cross-installed ArkUiX record exists for it, so
     * a change event also refreshes that plugin. The list is changed in place, and the entry may
     * end up in it twice.
     */
    public final void addHealthServiceTag(List<String> list) {
        if (ArkUiXPluginInfoTableManager.getInstance().getCrossInstalledPluginInfoByProductId("healthService") != null) {
            list.add("healthService");
        }
    }

    /**
     * Reached only through the wrapper callback that each query holds. The map entry is removed
     * first, so a later request can start a fresh query. A failure such as 1006 is not remembered,
     * so the next request retries. Every attached callback gets the same code, message and data,
     * in the order they were added.
     */
    public final void finishQuery(String pluginTag, int errorCode, String message, Object data, List<ResultCallback14> list) {
        this.pluginQueries.remove(pluginTag);
        LogUtil4.infoWithFile(true, TAG, " pluginTag ", pluginTag, " errorCode ", Integer.valueOf(errorCode));
        // Successful tags are remembered so later requests are answered without querying again
        if (errorCode == 1005) {
            this.alreadyQueriedTags.add(pluginTag);
        }
        for (ResultCallback14 callback : list) {
            if (callback != null) {
                callback.onResult(errorCode, message, data);
            }
        }
    }

    /**
     * Decides how one product request is served. An empty or non-special product id gives null and
     * the callback is not invoked. The id is mapped to a plugin tag, so ids that share a plugin
     * share a query. A remembered tag is answered with 1005, an in-flight tag gets the callback
     * added, and otherwise a new query is registered and returned for the caller to start.
     */
    @Nullable
    public final PluginInfoQuery createQuery(String productId, ResultCallback14 callback) {
        if (TextUtils.isEmpty(productId) || !DeviceRuleUtil.isSpecialPlugin(productId)) {
            return null;
        }
        String pluginTag = ProductUtils.mapProductIdIfNeed(productId);
        if (this.alreadyQueriedTags.contains(pluginTag)) {
            LogUtil4.infoWithFile(true, TAG, "already queried ", productId, " pluginTag ", pluginTag);
            if (callback != null) {
                callback.onResult(1005, "", null);
            }
            // The router plugin still gets its silent download when its data is already current,
            // so a repeated request keeps that download going.
            if ("routerMbbPlugin".equals(pluginTag)) {
                PluginDownloadManager3.getInstance().silentDownloadRouterPlugin(productId);
            }
            return null;
        }
        PluginInfoQuery pluginInfoQuery = this.pluginQueries.get(pluginTag);
        if (pluginInfoQuery != null) {
            LogUtil4.infoWithFile(true, TAG, "querying ", productId, " pluginTag ", pluginTag);
            PluginInfoQuery.addCallbackAndQuery(pluginInfoQuery, callback);
            return null;
        }
        // The new query and the wrapper lambda share this list. Callbacks added later through
        // addCallbackAndQuery therefore still receive the final result in finishQuery.
        final List<ResultCallback14> callbacks = new CopyOnWriteArrayList<>();
        // The lambda captures pluginTag, so finishQuery removes exactly the entry put below, even
        // when the product id differs from the tag.
        PluginInfoQuery newQuery = new PluginInfoQuery(productId, this.pluginInfoTableManager, this.handler, callbacks,
                (errorCode, message, data) -> onPluginQueryResult(pluginTag, callbacks, errorCode, message, data));
        // Registered before any request runs, so a second call for this tag during the query joins
        // it instead of starting another one.
        this.pluginQueries.put(pluginTag, newQuery);
        this.pluginTags.add(pluginTag);
        PluginInfoQuery.addCallbackAndQuery(newQuery, callback);
        if ("routerMbbPlugin".equals(pluginTag)) {
            // Makes the query start the router plugin's silent download when it succeeds without a
            // new write.
            PluginInfoQuery.enableRedDot(newQuery);
        }
        return newQuery;
    }

    /**
     * Follows the same rules as createQuery, but with the ArkUiX tag mapping and table manager.
     * Both kinds of query share pluginQueries and alreadyQueriedTags, which are keyed only by tag.
     */
    public final PluginInfoQuery createArkUiXQuery(String productId, ResultCallback14 callback) {
        if (TextUtils.isEmpty(productId) || !DeviceRuleUtil.isSpecialPlugin(productId)) {
            return null;
        }
        String pluginTag = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        if (this.alreadyQueriedTags.contains(pluginTag)) {
            LogUtil4.infoWithFile(true, TAG, "already queried ", productId, " pluginTag ", pluginTag);
            if (callback != null) {
                callback.onResult(1005, "", null);
            }
            if ("ARKUIX_router".equals(pluginTag)) {
                PluginDownloadManager3.getInstance().silentDownloadRouterPlugin(productId);
            }
            return null;
        }
        PluginInfoQuery pluginInfoQuery = this.pluginQueries.get(pluginTag);
        if (pluginInfoQuery != null) {
            LogUtil4.infoWithFile(true, TAG, "querying ", productId, " pluginTag ", pluginTag);
            PluginInfoQuery.addCallbackAndQuery(pluginInfoQuery, callback);
            return null;
        }
        final List<ResultCallback14> callbacks = new CopyOnWriteArrayList<>();
        PluginInfoQuery newQuery = new PluginInfoQuery(productId, this.arkUiXPluginInfoTableManager, this.handler, callbacks,
                (errorCode, message, data) -> onArkUiXQueryResult(pluginTag, callbacks, errorCode, message, data));
        this.pluginQueries.put(pluginTag, newQuery);
        this.pluginTags.add(pluginTag);
        PluginInfoQuery.addCallbackAndQuery(newQuery, callback);
        if ("ARKUIX_router".equals(pluginTag)) {
            PluginInfoQuery.enableRedDot(newQuery);
        }
        return newQuery;
    }

    /**
     * A List payload starts batch updates for ordinary and ArkUiX plugins. A String payload
     * queries one product, and its ArkUiX plugin only when it is an ArkUiX device. Any other
     * payload type is ignored. Both lists get the same products, and updateArkUiXPluginList
     * filters the ArkUiX devices itself.
     */
    public final void handlePluginInfoChanged(EventBus3.EventMessage eventMessage) {
        Object object = eventMessage.getObject();
        if (object instanceof List) {
            List<String> listConvertToList = TypeConverter.convertToList(object, String.class);
            // Runs before the empty check, so an empty event list still refreshes healthService
            // when its record exists.
            addHealthServiceTag(listConvertToList);
            if (CommonUtils2.isListEmpty(listConvertToList)) {
                return;
            }
            // No callback is passed, so event-driven updates report only through finishQuery's
            // bookkeeping.
            postUpdatePluginList(listConvertToList, null);
            postUpdateArkUiXPluginList(listConvertToList, null);
            return;
        }
        if (object instanceof String) {
            String productId = (String) object;
            postQueryPlugin(productId, null);
            if (ProductUtils.isArkUiXPluginDevice(productId)) {
                postQueryArkUiXPlugin(productId, null);
            }
        }
    }

    /**
     * Only the first call registers. Later calls return at once, so events are not handled twice.
     */
    public void registerChangeListener() {
        if (this.changeCheckStarted) {
            return;
        }
        this.changeCheckStarted = true;
        EventBus3.register((EventBus.ArkEventListener) eventMessage -> onEventReceived(eventMessage), 0, "plugin_info_changed_check");
    }

    public final void onPluginQueryResult(String pluginTag, List<ResultCallback14> list, int errorCode, String message, Object data) {
        finishQuery(pluginTag, errorCode, message, data, list);
    }

    public final void onArkUiXQueryResult(String pluginTag, List<ResultCallback14> list, int errorCode, String message, Object data) {
        finishQuery(pluginTag, errorCode, message, data, list);
    }

    /**
     * Ignores a null message and any other action, so only plugin_info_changed_check starts
     * updates.
     */
    public final void onEventReceived(EventBus3.EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        if ("plugin_info_changed_check".equals(eventMessage.getAction())) {
            handlePluginInfoChanged(eventMessage);
        }
    }

    public final void handleUpdatePluginList(List<String> list, ResultCallback14 callback) {
        updatePluginList(list, callback);
    }

    public final void handleQueryPlugin(String productId, ResultCallback14 callback) {
        queryPluginInfo(productId, callback);
    }

    public final void handleUpdateArkUiXPluginList(List<String> list, ResultCallback14 callback) {
        updateArkUiXPluginList(list, callback);
    }

    public final void handleQueryArkUiXPlugin(String productId, ResultCallback14 callback) {
        queryArkUiXPluginInfo(productId, callback);
    }

    /**
     * Batch entry for ordinary plugins. The set drops repeated ids, so each product is queried
     * once. Products that createQuery answered or joined are not started again here.
     */
    public final void updatePluginList(List<String> list, ResultCallback14 callback) {
        if (CommonUtils2.isListEmpty(list)) {
            return;
        }
        Set<String> hashSet = new HashSet<>(list);
        LogUtil4.infoWithFile(true, TAG, "update plugins ", hashSet);
        List<PluginInfoQuery> arrayList = new ArrayList<>(list.size());
        for (String productId : hashSet) {
            PluginInfoQuery query = createQuery(productId, callback);
            if (query != null) {
                arrayList.add(query);
            }
        }
        if (arrayList.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "no product need query");
            return;
        }
        // Runs before any query starts. Queries that qualify already carry isWaitMarketResult when
        // they reach queryMarketVersion, so they wait for the batch answer instead of checking
        // their package alone.
        checkMarketUpdates(arrayList);
        for (PluginInfoQuery pluginInfoQuery : arrayList) {
            if (pluginInfoQuery != null) {
                PluginInfoQuery.startQuery(pluginInfoQuery);
            }
        }
    }

    /**
     * Batch entry for ArkUiX plugins. Only non-empty ids of ArkUiX devices are considered. No
     * batch market check is made, because no step of the ArkUiX chain calls queryMarketVersion.
     */
    public final void updateArkUiXPluginList(List<String> list, ResultCallback14 callback) {
        if (CommonUtils2.isListEmpty(list)) {
            return;
        }
        Set<String> hashSet = new HashSet<>(list);
        LogUtil4.infoWithFile(true, TAG, "update plugins ", hashSet);
        List<PluginInfoQuery> arrayList = new ArrayList<>(list.size());
        for (String productId : hashSet) {
            if (!TextUtils.isEmpty(productId) && ProductUtils.isArkUiXPluginDevice(productId)) {
                PluginInfoQuery query = createArkUiXQuery(productId, callback);
                if (query != null) {
                    arrayList.add(query);
                }
            }
        }
        if (arrayList.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "no product need query");
            return;
        }
        for (PluginInfoQuery pluginInfoQuery : arrayList) {
            PluginInfoQuery.startArkUiXQuery(pluginInfoQuery);
        }
    }

    /**
     * Asks the app market in one batch for cloud plugins that have a package name but no plugin data.
     */
    public final void checkMarketUpdates(List<PluginInfoQuery> list) {
        // A single query gains nothing from a batch; it checks its own package later in
        // queryMarketVersion. For example, a list of one returns here, while a list of two or more
        // goes on to the filter below.
        if (list.size() <= 1) {
            return;
        }
        Set<String> hashSet = new HashSet<>(list.size());
        List<PluginInfoQuery> arrayList = new ArrayList<>(list.size());
        for (PluginInfoQuery pluginInfoQuery : list) {
            if (pluginInfoQuery != null) {
                // Reads the cloud row stored by an earlier run. A product without such a row, or
                // whose row already holds plugin data, is left to its own chain.
                PluginInfoTable cloudPluginInfo = PluginInfoTableManager.getInstance().getCloudPluginInfo(PluginInfoQuery.getProductId(pluginInfoQuery));
                if (cloudPluginInfo != null && !TextUtils.isEmpty(cloudPluginInfo.getPackageName()) && TextUtils.isEmpty(cloudPluginInfo.getPluginData())) {
                    // The set removes repeated package names. Two products with one package send
                    // one name in the request, but both queries are marked as waiting and both get
                    // the map.
                    hashSet.add(cloudPluginInfo.getPackageName());
                    PluginInfoQuery.setWaitingMarketResult(pluginInfoQuery, true);
                    arrayList.add(pluginInfoQuery);
                }
            }
        }
        // When no query qualifies, none was marked as waiting. Returning here leaves every query
        // on its per-package path.
        if (hashSet.isEmpty()) {
            return;
        }
        UpdateSdkAPI.checkAppUpdate(AppGlobals.getAppContext(), new UpdateParams.Builder().setPackageList(new ArrayList<>(hashSet)).build(), new UpdateCheckCallback(arrayList));
    }

    /**
     * Uses the shared plugin handler thread when one exists and falls back to a common thread
     * otherwise. The country code is updated once, when the singleton is first built.
     */
    public PluginManager4() {
        HandlerThread pluginHandlerThread = PluginManager2.getInstance().getPluginHandlerThread();
        if (pluginHandlerThread == null) {
            pluginHandlerThread = DeviceAddHelper2.getCommonHandlerThread();
        }
        this.handler = new Handler(pluginHandlerThread.getLooper());
        PluginUtil.updateCountryCode(AppGlobals.getAppContext());
    }

    /**
     * One run of the cloud request chain for one product. Some steps run on network callback
     * threads and others on the handler, and they pass state through fields. Later steps rely on
     * earlier ones having set newVersionInfo, pluginInfoVerType and pluginInfoTable.
     * resultReported is never reset, so the object is meant for a single run.
     */
    public static class PluginInfoQuery {
        /**
         * Version row built from the remote answer. checkPluginInfo, checkPluginInfoVersion,
         * queryConfig, queryInfo and savePluginInfoVersion all read it, so they only work after a
         * version handler has set it.
         */
        public PluginInfoVersionTable newVersionInfo;
        /**
         * Version code of the stored cloud row when refreshVersion began a refresh.
         * tryRefreshProcess compares the new code against it.
         */
        public int oldVersionCode;
        /**
         * Stored version row read by the version handlers, null when none exists. Whether it is
         * null decides which branch savePluginInfoVersion takes.
         */
        public PluginInfoVersionTable oldVersionInfo;
        public PluginConfigTable pluginConfigTable;
        public PluginInfoTable pluginInfoTable;
        public ArkUiXPluginInfoTable arkUiXPluginInfoTable;
        public ApkUpgradeInfo upgradeInfo;
        public Handler handler = null;
        public final String logTag;
        public String productId = null;
        /**
         * The manager's wrapper. processCallbackResult reports only to it, and the wrapper hands
         * the result to the callbacks list through finishQuery.
         */
        public ResultCallback14 callback = null;
        public List<ResultCallback14> callbacks = null;
        /**
         * Batch market answer, keyed by package name. It stays null until the batch answers or
         * when the query took no part in a batch.
         */
        public Map<String, ApkUpgradeInfo> upgradeInfoMap = null;
        /**
         * Holds what PluginUpdateHelper.isPluginDataUnavailable returned for pluginDataList. When
         * true, the market fields are copied in full and the local version derivation in
         * updateVersionCode is skipped.
         */
        public boolean isPluginDataMatched = false;
        public PluginInfoTableManager tableManager = null;
        public ArkUiXPluginInfoTableManager arkUiXTableManager = null;
        public List<PluginDataEntity> pluginDataList = null;
        /**
         * Set only by refreshVersion, so tryRefreshProcess acts only on the refresh path. It stays
         * false on the ArkUiX chain.
         */
        public boolean needRefresh = false;
        /**
         * Set by the manager for the router plugin. A success that reaches this flag also starts
         * the silent router download.
         */
        public boolean needRedDot = false;
        public boolean isSpecialProduct = false;
        /**
         * Set before the installed row is inserted. Together with installedInsertNum it holds back
         * the version row in savePluginInfoVersion until that insert has returned a value above
         * zero.
         */
        public boolean needInsertInstalled = false;
        public long installedInsertNum = 0;
        // Fails the query when the version request does not answer in time
        public Runnable timeoutTask = () -> onTimeout();
        public boolean queryStarted = false;
        /**
         * A positive code from the market check meaning the package is installed.
         * processCallbackResult reports it, with installedResultReason, in place of the code it
         * was given.
         */
        public int installedResultCode = -1;
        public String installedResultReason = "";
        /**
         * True while a batch market answer is pending. queryMarketVersion returns early while it
         * is set, and onMarketUpdateResult clears it and resumes.
         */
        public boolean isWaitMarketResult = false;
        /**
         * Makes processCallbackResult report only once, so a late network answer after a timeout,
         * or a timeout after a result, is dropped.
         */
        private boolean resultReported = false;
        /**
         * Value returned by inserting the cloud info row. Above zero counts as a successful
         * insert, and only then may savePluginInfoVersion replace an existing version row.
         */
        public long pluginInfoV2InsertNum = 0;
        /**
         * Stays -1 until onInfoChecked or refreshVersion sets it. A value of 1 sends
         * processPluginInfo to the version-code derivation; 0 saves the info at once and also
         * allows a version code of zero or less.
         */
        public int pluginInfoVerType = -1;

        /**
         * Leaves arkUiXTableManager null, while the other constructor leaves tableManager null.
         * Each query can therefore only run the chain that matches the table manager it was built
         * with.
         */
        public PluginInfoQuery(String productId, PluginInfoTableManager pluginInfoTableManager, Handler handler, List<ResultCallback14> list, ResultCallback14 resultCallback) {
            this.productId = productId;
            this.callbacks = list;
            this.callback = resultCallback;
            this.tableManager = pluginInfoTableManager;
            this.handler = handler;
            this.logTag = "PluginInfoQuery[" + productId + "]";
            this.isSpecialProduct = DeviceUtil2.isSpecialProduct(productId);
        }

        public PluginInfoQuery(String productId, ArkUiXPluginInfoTableManager arkUiXPluginInfoTableManager, Handler handler, List<ResultCallback14> list, ResultCallback14 resultCallback) {
            this.productId = productId;
            this.callbacks = list;
            this.callback = resultCallback;
            this.arkUiXTableManager = arkUiXPluginInfoTableManager;
            this.handler = handler;
            this.logTag = "PluginInfoQuery[" + productId + "]";
            this.isSpecialProduct = DeviceUtil2.isSpecialProduct(productId);
        }

        public static void startQuery(PluginInfoQuery pluginInfoQuery) {
            pluginInfoQuery.startVersionQuery();
        }

        public static void startArkUiXQuery(PluginInfoQuery pluginInfoQuery) {
            pluginInfoQuery.startArkUiXVersionQuery();
        }

        public static void addCallbackAndQuery(PluginInfoQuery pluginInfoQuery, ResultCallback14 resultCallback) {
            pluginInfoQuery.addCallback(resultCallback);
        }

        public static void enableRedDot(PluginInfoQuery pluginInfoQuery) {
            pluginInfoQuery.setRedDotFlag();
        }

        public static String getProductId(PluginInfoQuery pluginInfoQuery) {
            return pluginInfoQuery.productId;
        }

        public static void setWaitingMarketResult(PluginInfoQuery pluginInfoQuery, boolean isWait) {
            pluginInfoQuery.setWaitFlag(isWait);
        }

        /**
         * A null callback is ignored. The list is not checked for repeats, so a callback added
         * twice is called twice.
         */
        public final void addCallback(ResultCallback14 resultCallback) {
            if (resultCallback == null) {
                return;
            }
            this.callbacks.add(resultCallback);
        }

        /**
         * Always takes the market version code, and the download URL with its parameters stripped
         * when one is present. The version, digest, icon, size, name and feature text are copied
         * only when isPluginDataMatched is true. Both upgradeInfo and pluginInfoTable must already
         * be set.
         */
        public final void applyMarketUpgradeInfo() {
            this.pluginInfoTable.setVersionCode(this.upgradeInfo.getVersionCode_());
            if (!TextUtils.isEmpty(this.upgradeInfo.getDownurl_())) {
                this.pluginInfoTable.setPluginPath(PluginUpdateHelper.stripUrlParams(this.upgradeInfo.getDownurl_()));
            }
            if (this.isPluginDataMatched) {
                this.pluginInfoTable.setVersion(this.upgradeInfo.getVersion_());
                this.pluginInfoTable.setSignDigest(this.upgradeInfo.getSha256_());
                this.pluginInfoTable.setPluginIconUrl(this.upgradeInfo.getIcon_());
                this.pluginInfoTable.setPackageSize(this.upgradeInfo.getLongSize_());
                this.pluginInfoTable.setPluginAppMarketName(this.upgradeInfo.getName_());
                this.pluginInfoTable.setNewFeatures(this.upgradeInfo.getNewFeatures_());
            }
        }

        public final void checkArkUiXVersion() {
            PluginRequestHelper.checkPluginInfoVersionByArkUiX(this.productId, this.isSpecialProduct,
                    (errorCode, message, data) -> onArkUiXVersionChecked(errorCode, message, data));
        }

        /**
         * The last argument tells the helper whether the remote version carried a V3 code;
         * queryConfig and queryInfo pass the same flag.
         */
        public final void checkPluginInfo() {
            PluginRequestHelper.checkPluginConfig(this.productId, this.isSpecialProduct, this.newVersionInfo.getVersionCodeV3() > 0,
                    (errorCode, message, data) -> onConfigChecked(errorCode, message, data));
        }

        public final void checkPluginInfoVersion() {
            PluginRequestHelper.checkPluginInfoVersion(this.productId, this.isSpecialProduct, this.newVersionInfo.getVersionCodeV3() > 0,
                    (errorCode, message, data) -> onInfoChecked(errorCode, message, data));
        }

        /**
         * Called first in updateInfoTables, so counters left by earlier steps cannot let
         * savePluginInfoVersion write the version row for this save.
         */
        public final void clearInsertFlags() {
            LogUtil4.infoWithFile(true, this.logTag, "clearPluginInfoFlag");
            this.pluginInfoV2InsertNum = 0L;
            this.needInsertInstalled = false;
            this.installedInsertNum = 0L;
        }

        /**
         * Picks the entry with the highest version code among those that have a folder and a file
         * name and whose app version rule gives status 0. It then copies that entry into the
         * ArkUiX row. It returns false and leaves the row unchanged when nothing qualifies.
         */
        public final boolean matchBetaArkUiXPluginData() {
            List<ArkUiXPluginDataEntity> listParseList = FastJsonUtils2.parseList(this.arkUiXPluginInfoTable.getPluginData(), ArkUiXPluginDataEntity.class);
            if (CommonUtils2.isListEmpty(listParseList)) {
                return false;
            }
            ArkUiXPluginDataEntity arkUiXPluginDataEntity = null;
            int versionCode = -1;
            for (ArkUiXPluginDataEntity next : listParseList) {
                if (next != null) {
                    String appVersionMatch = next.getAppVersionMatch();
                    int versionCode2 = next.getVersionCode();
                    // Because the comparison is >=, the later of two qualifying entries with equal
                    // codes wins.
                    if (versionCode2 >= versionCode && !TextUtils.isEmpty(next.getFolder()) && !TextUtils.isEmpty(next.getFileName()) && PluginUtil.matchedAppVersionStatus(appVersionMatch) == 0) {
                        arkUiXPluginDataEntity = next;
                        versionCode = versionCode2;
                    }
                }
            }
            if (arkUiXPluginDataEntity == null || TextUtils.isEmpty(arkUiXPluginDataEntity.getFolder()) || TextUtils.isEmpty(arkUiXPluginDataEntity.getFileName())) {
                return false;
            }
            LogUtil4.infoWithFile(true, this.logTag, "match beta plugin data versionCode:", arkUiXPluginDataEntity.getVersionCode());
            this.arkUiXPluginInfoTable.setVersionCode(versionCode);
            this.arkUiXPluginInfoTable.setFolder(arkUiXPluginDataEntity.getFolder());
            this.arkUiXPluginInfoTable.setFileName(arkUiXPluginDataEntity.getFileName());
            this.arkUiXPluginInfoTable.setAppVersionMatch(arkUiXPluginDataEntity.getAppVersionMatch());
            this.arkUiXPluginInfoTable.setSignDigest(arkUiXPluginDataEntity.getSignDigest());
            this.arkUiXPluginInfoTable.setStatus(arkUiXPluginDataEntity.getStatus());
            this.arkUiXPluginInfoTable.setBundleVersion(arkUiXPluginDataEntity.getBundleVersion());
            this.arkUiXPluginInfoTable.setGrayScope(arkUiXPluginDataEntity.getGreyScope());
            return true;
        }

        /**
         * Picks the entry with the highest version code among those that have a plugin path and
         * match the app version. For example, entries (3, pathA), (5, no path) and (4, pathB), all
         * matching, give 4 with pathB. Only the path and version code are copied.
         */
        public final boolean matchBetaPluginData() {
            List<PluginDataEntity> listParseList = FastJsonUtils2.parseList(this.pluginInfoTable.getPluginData(), PluginDataEntity.class);
            if (CommonUtils2.isListEmpty(listParseList)) {
                return false;
            }
            PluginDataEntity pluginDataEntity = null;
            int versionCode = -1;
            for (PluginDataEntity next : listParseList) {
                if (next != null) {
                    String appVersionMatch = next.getAppVersionMatch();
                    int versionCode2 = next.getVersionCode();
                    if (versionCode2 >= versionCode && !TextUtils.isEmpty(next.getPluginPath()) && PluginUtil.matchedAppVersionStatus(appVersionMatch) == 0) {
                        pluginDataEntity = next;
                        versionCode = versionCode2;
                    }
                }
            }
            if (pluginDataEntity == null || TextUtils.isEmpty(pluginDataEntity.getPluginPath())) {
                return false;
            }
            LogUtil4.infoWithFile(true, this.logTag, "match beta plugin data versionCode:", pluginDataEntity.getVersionCode());
            this.pluginInfoTable.setPluginPath(pluginDataEntity.getPluginPath());
            this.pluginInfoTable.setVersionCode(versionCode);
            return true;
        }

        /**
         * An errorCode of 0 marks the plugin status as 0 and applies the upgrade info when there
         * is one. A positive code is kept so that it replaces the final result. A negative code is
         * only logged.
         */
        public final void dealWithMarketVersion(int errorCode, String message, ApkUpgradeInfo apkUpgradeInfo) {
            LogUtil4.infoWithFile(true, this.logTag, "dealWithPluginMarketVersion message = ", message, " errorCode = ", Integer.valueOf(errorCode));
            if (errorCode == 0) {
                this.pluginInfoTable.setPluginStatus(0);
                if (apkUpgradeInfo != null) {
                    this.upgradeInfo = apkUpgradeInfo;
                    applyMarketUpgradeInfo();
                    LogUtil4.infoWithFile(true, this.logTag, "versionCodeToHuawei = ", Integer.valueOf(apkUpgradeInfo.getVersionCode_()));
                } else {
                    LogUtil4.infoWithFile(true, this.logTag, "get market update is null");
                }
            } else if (errorCode > 0) {
                LogUtil4.warnWithFile(true, this.logTag, "package installed");
                this.installedResultCode = errorCode;
                this.installedResultReason = message;
            } else {
                LogUtil4.warnWithFile(true, this.logTag, "get market update fail");
            }
            // Both saves run whatever the market answered. updatePluginInfoToDB then reports 1006
            // when no usable version code came through, unless pluginInfoVerType is 0.
            updatePluginInfoToDB();
            savePluginInfoVersion(false);
        }

        /**
         * Works like handleVersionTable but without the V3 override, and reads the stored ArkUiX
         * version row. A remote code below zero, or an unparsable answer, ends the query with
         * 1006.
         */
        public final void handleArkUiXVersionTable(String versionJson) {
            PluginInfoVersionTable pluginInfoVersionTable = FastJsonUtils2.parseObjectOfClass(versionJson, PluginInfoVersionTable.class);
            if (pluginInfoVersionTable != null && pluginInfoVersionTable.getVersionCode() >= 0) {
                this.oldVersionInfo = PluginInfoVersionTableManager.get(this.productId, true);
                int versionCode = -1;
                PluginInfoVersionTable pluginInfoVersionTable2 = this.oldVersionInfo;
                if (pluginInfoVersionTable2 != null) {
                    versionCode = pluginInfoVersionTable2.getVersionCode();
                }
                LogUtil4.infoWithFile(true, this.logTag, "Local plugin version code is ", Integer.valueOf(versionCode), " | Remote plugin version code is ", Integer.valueOf(pluginInfoVersionTable.getVersionCode()));
                PluginInfoVersionTable pluginInfoVersionTable3 = new PluginInfoVersionTable();
                this.newVersionInfo = pluginInfoVersionTable3;
                pluginInfoVersionTable3.setProductId(this.productId);
                this.newVersionInfo.setVersionName(pluginInfoVersionTable.getVersionName());
                this.newVersionInfo.setVersionCode(pluginInfoVersionTable.getVersionCode());
                LogUtil4.infoWithFile(true, PluginManager4.getTag(), "oldVersionCode:", Integer.valueOf(versionCode), " ,newVersionCode:", Integer.valueOf(pluginInfoVersionTable.getVersionCode()));
                // For example, a stored code of 4 and a remote code of 6 fetch new info. A stored
                // 6 and a remote 6 report 1005 at once, without the refresh checks the ordinary
                // chain makes.
                if (versionCode < pluginInfoVersionTable.getVersionCode()) {
                    checkArkUiXVersion();
                    return;
                }
                LogUtil4.infoWithFile(true, PluginManager4.getTag(), "handleVersionByArkUiX success");
                processCallbackResult(1005, "", null);
                return;
            }
            processCallbackResult(1006, "version invalid", null);
        }

        /**
         * Parses the remote version and compares it with the stored row. A newer code fetches
         * config and info; an equal or older code checks the stored data on the handler through
         * refreshVersion; an invalid answer ends the query with 1006.
         */
        public final void handleVersionTable(String versionJson) {
            PluginInfoVersionTable pluginInfoVersionTable = FastJsonUtils2.parseObjectOfClass(versionJson, PluginInfoVersionTable.class);
            // A V3 code above zero replaces the plain code. For example, versionCode 4 with V3 9
            // is compared and stored as 9.
            if (pluginInfoVersionTable != null && pluginInfoVersionTable.getVersionCodeV3() > 0) {
                pluginInfoVersionTable.setVersionCode(pluginInfoVersionTable.getVersionCodeV3());
            }
            if (pluginInfoVersionTable != null && pluginInfoVersionTable.getVersionCode() >= 0) {
                this.oldVersionInfo = PluginInfoVersionTableManager.get(this.productId, false);
                // With no stored row the local code stays -1, so any valid remote code, 0 or more,
                // counts as newer and the full download runs.
                int versionCode = -1;
                PluginInfoVersionTable pluginInfoVersionTable2 = this.oldVersionInfo;
                if (pluginInfoVersionTable2 != null) {
                    versionCode = pluginInfoVersionTable2.getVersionCode();
                }
                LogUtil4.infoWithFile(true, this.logTag, "Local plugin version code is ", Integer.valueOf(versionCode), " | Remote plugin version code is ", Integer.valueOf(pluginInfoVersionTable.getVersionCode()));
                PluginInfoVersionTable pluginInfoVersionTable3 = new PluginInfoVersionTable();
                this.newVersionInfo = pluginInfoVersionTable3;
                pluginInfoVersionTable3.setProductId(this.productId);
                this.newVersionInfo.setVersionName(pluginInfoVersionTable.getVersionName());
                this.newVersionInfo.setVersionCode(pluginInfoVersionTable.getVersionCode());
                this.newVersionInfo.setVersionCodeV3(pluginInfoVersionTable.getVersionCodeV3());
                this.newVersionInfo.setGrayPhoneId(pluginInfoVersionTable.getGrayPhoneId());
                if (versionCode < pluginInfoVersionTable.getVersionCode()) {
                    // For the house overview product, the remote version code is stored before the
                    // download and the config step is skipped.
                    if (ProductUtils.isHouseOverview(this.productId)) {
                        PluginInfoStore.setPluginVersionCode(this.productId, pluginInfoVersionTable.getVersionCode());
                        checkPluginInfoVersion();
                        return;
                    } else {
                        checkPluginInfo();
                        return;
                    }
                }
                // Posted rather than called, so the database reads in refreshVersion run on the
                // handler thread.
                this.handler.post(() -> onRefreshPosted());
                return;
            }
            processCallbackResult(1006, "version invalid", null);
        }

        /**
         * Marks a new plugin version, and publishes plugin_version, only when the installed plugin
         * can be updated and either a plugin config exists or the product is a router device.
         */
        public final void markPluginHasNewVersion() {
            if (!PluginUpdateHelper.isInstalledPluginUpdatable(this.productId)) {
                return;
            }
            if (PluginUpdateHelper.hasPluginConfig(this.productId) || ProductUtils.isRouterMbbDevice(this.productId)) {
                LogUtil4.infoWithFile(true, this.logTag, "productId = ", this.productId, " processRedDot");
                DeviceUpgradeManager.setPluginHasNewVersion("true");
                EventBus3.publish(new EventBus3.EventMessage("plugin_version"));
            }
        }

        /**
         * Picks the highest version code among entries that match the app version; entries without
         * a path still count here. The winning code goes into pluginInfoTable, which stays
         * unchanged when nothing matches.
         */
        public final void matchPluginDataVersion() {
            List<PluginDataEntity> listParseList = FastJsonUtils2.parseList(this.pluginInfoTable.getPluginData(), PluginDataEntity.class);
            if (CommonUtils2.isListEmpty(listParseList)) {
                return;
            }
            PluginDataEntity pluginDataEntity = null;
            int versionCode = -1;
            for (PluginDataEntity next : listParseList) {
                if (next != null) {
                    String appVersionMatch = next.getAppVersionMatch();
                    int versionCode2 = next.getVersionCode();
                    if (versionCode2 >= versionCode && PluginUtil.matchedAppVersionStatus(appVersionMatch) == 0) {
                        pluginDataEntity = next;
                        versionCode = versionCode2;
                    }
                }
            }
            if (pluginDataEntity != null) {
                LogUtil4.infoWithFile(true, this.logTag, "get matched plugin data versionCode:", pluginDataEntity.getVersionCode());
                this.pluginInfoTable.setVersionCode(versionCode);
            }
        }

        public final void onArkUiXInfoLoaded(ArkUiXPluginInfoTable arkUiXPluginInfoTable) {
            this.arkUiXPluginInfoTable = arkUiXPluginInfoTable;
            updateArkUiXInfoTables();
        }

        /**
         * Fails with 1006 on any non-zero code, non-String data or unparsable JSON. A parsed row
         * is handed to the handler, so the database writes happen on that thread.
         */
        public final void onArkUiXInfoQueried(int errorCode, String message, Object data) {
            LogUtil4.infoWithFile(true, this.logTag, "queryInfoByArkUiX errorCode ", Integer.valueOf(errorCode));
            if (errorCode != 0) {
                processCallbackResult(1006, "pluginInfo download fail", null);
                return;
            }
            if (!(data instanceof String)) {
                LogUtil4.warnWithFile(true, this.logTag, "queryInfo : object is null");
                processCallbackResult(1006, "pluginInfo download fail", null);
                return;
            }
            final ArkUiXPluginInfoTable arkUiXPluginInfoTable = FastJsonUtils2.parseObjectOfClass((String) data, ArkUiXPluginInfoTable.class);
            if (arkUiXPluginInfoTable != null) {
                this.handler.post(() -> onArkUiXInfoLoaded(arkUiXPluginInfoTable));
            } else {
                LogUtil4.warnWithFile(true, this.logTag, "savePluginInfoTable : pluginInfoTable is null");
                processCallbackResult(1006, "pluginInfo download fail", null);
            }
        }

        public final void onArkUiXVersionChecked(int errorCode, String message, Object data) {
            LogUtil4.infoWithFile(true, this.logTag, "checkPluginInfoVersionByArkUiX errorCode ", Integer.valueOf(errorCode));
            if (errorCode == 0) {
                queryArkUiXInfo();
            } else {
                processCallbackResult(1006, "checkPluginInfoVersion fail", null);
            }
        }

        public final void onArkUiXVersionResponse(int errorCode, String message, Object data) {
            LogUtil4.infoWithFile(true, this.logTag, "queryVersion errorCode ", Integer.valueOf(errorCode));
            if (errorCode != 0) {
                processCallbackResult(1006, message, null);
            } else if (!(data instanceof String)) {
                processCallbackResult(1006, "version is null", null);
            } else {
                handleArkUiXVersionTable((String) data);
            }
        }

        /**
         * A failed config check is not fatal: the chain skips the config and goes on to the
         * info-type check, so pluginConfigTable stays null and savePluginConfigTable does nothing.
         */
        public final void onConfigChecked(int errorCode, String message, Object data) {
            LogUtil4.infoWithFile(true, this.logTag, "checkConfig errorCode ", Integer.valueOf(errorCode));
            if (errorCode == 0) {
                queryConfig();
            } else {
                checkPluginInfoVersion();
            }
        }

        /**
         * Reports 1006 on a failed download or when the data does not cast to a config table.
         * Otherwise it keeps the config for savePluginConfigTable and moves to the info-type
         * check.
         */
        public final void onConfigQueried(int errorCode, String message, Object data) {
            LogUtil4.infoWithFile(true, this.logTag, "queryConfig errorCode ", Integer.valueOf(errorCode));
            if (errorCode != 0) {
                processCallbackResult(1006, "pluginConfig download fail", null);
                return;
            }
            PluginConfigTable pluginConfigTable = TypeConverter.castTo(data, PluginConfigTable.class);
            this.pluginConfigTable = pluginConfigTable;
            if (pluginConfigTable == null) {
                processCallbackResult(1006, "pluginConfigTable is null", null);
            } else {
                checkPluginInfoVersion();
            }
        }

        /**
         * Only codes 101 and 100 go on, setting type 1 or 0. Any other code ends the query with
         * 1006. The type is stored before the download so that a later refreshVersion can read it.
         */
        public final void onInfoChecked(int errorCode, String message, Object data) {
            LogUtil4.infoWithFile(true, this.logTag, "checkInfo errorCode ", Integer.valueOf(errorCode));
            if (errorCode == 101) {
                this.pluginInfoVerType = 1;
            } else if (errorCode == 100) {
                this.pluginInfoVerType = 0;
            } else {
                processCallbackResult(1006, "checkPluginInfoVersion fail", null);
                return;
            }
            LogUtil4.infoWithFile(true, this.logTag, "pluginInfoVerType: ", Integer.valueOf(this.pluginInfoVerType));
            PluginInfoStore.setPluginType(this.productId, this.pluginInfoVerType);
            queryInfo();
        }

        public final void onInfoLoaded(PluginInfoTable pluginInfoTable) {
            this.pluginInfoTable = pluginInfoTable;
            updateInfoTables();
        }

        /**
         * After the checks for error, null data and an empty list, only the first row of the list
         * is used. It is handed to the handler, so the database steps run on that thread.
         */
        public final void onInfoQueried(int errorCode, String message, Object data) {
            LogUtil4.infoWithFile(true, this.logTag, "query pluginInfo errorCode ", Integer.valueOf(errorCode));
            if (errorCode != 0) {
                processCallbackResult(1006, "pluginInfo download fail", null);
                return;
            }
            if (data == null) {
                LogUtil4.warnWithFile(true, this.logTag, "queryInfo : object is null");
                processCallbackResult(1006, "pluginInfo download fail", null);
                return;
            }
            List<PluginInfoTable> listConvertToList = AppCommonUtils.convertToList(data, PluginInfoTable.class);
            if (CommonUtils2.isListEmpty(listConvertToList)) {
                LogUtil4.warnWithFile(true, this.logTag, "pluginInfoList is null or isEmpty");
                processCallbackResult(1006, "pluginInfo download fail", null);
                return;
            }
            final PluginInfoTable pluginInfoTable = listConvertToList.get(0);
            if (pluginInfoTable == null) {
                LogUtil4.warnWithFile(true, this.logTag, "savePluginInfoTable : pluginInfoTable is null");
                processCallbackResult(1006, "pluginInfo download fail", null);
                return;
            }
            // The house overview row falls back to the remote version code when it carries none of
            // its own.
            if (ProductUtils.isHouseOverview(this.productId) && pluginInfoTable.getVersionCode() <= 0) {
                pluginInfoTable.setVersionCode(this.newVersionInfo.getVersionCode());
            }
            this.handler.post(() -> onInfoLoaded(pluginInfoTable));
        }

        /**
         * The market SDK answers on its own thread. Posting keeps dealWithMarketVersion and its
         * database writes on the handler.
         */
        public final void onMarketCheckResult(final int errorCode, final String message, final ApkUpgradeInfo apkUpgradeInfo) {
            this.handler.post(() -> onMarketResult(errorCode, message, apkUpgradeInfo));
        }

        public final void onMarketResult(int errorCode, String message, ApkUpgradeInfo apkUpgradeInfo) {
            dealWithMarketVersion(errorCode, message, apkUpgradeInfo);
        }

        /**
         * Always clears the waiting flag. The market step resumes only if queryMarketVersion had
         * already been reached and the info row is loaded. Otherwise the map is simply kept, and
         * queryMarketVersion uses it when the chain gets there.
         */
        public final void onMarketUpdateResult(Map<String, ApkUpgradeInfo> map) {
            this.isWaitMarketResult = false;
            this.upgradeInfoMap = map;
            if (!this.queryStarted || this.pluginInfoTable == null) {
                LogUtil4.infoWithFile(true, this.logTag, "pluginInfo not queried yet");
            } else {
                queryMarketVersion();
                savePluginInfoVersion(false);
            }
        }

        public void onUpgradeInfoReceived(Map<String, ApkUpgradeInfo> map) {
            this.handler.post(() -> onMarketUpdateResult(map));
        }

        public final void onRefreshPosted() {
            refreshVersion();
        }

        public final void onTimeout() {
            processCallbackResult(1006, "timeout", null);
        }

        public final void onVersionResponse(int errorCode, String message, Object data) {
            LogUtil4.infoWithFile(true, this.logTag, "queryVersion errorCode ", Integer.valueOf(errorCode));
            if (errorCode != 0) {
                processCallbackResult(1006, message, null);
            } else if (!(data instanceof String)) {
                processCallbackResult(1006, "version is null", null);
            } else {
                handleVersionTable((String) data);
            }
        }

        /**
         * The first call wins and later calls are dropped. A stored installed code above zero
         * replaces the given code and message. For example, a market answer of 2 followed by a
         * save that reports 1005 reaches the callback as 2.
         */
        public final void processCallbackResult(int errorCode, String message, Object data) {
            LogUtil4.infoWithFile(true, this.logTag, "processCallbackResult errorMessage = ", message, " errorCode = ", Integer.valueOf(errorCode));
            if (this.resultReported) {
                return;
            }
            this.resultReported = true;
            int installedCode = this.installedResultCode;
            if (installedCode > 0) {
                errorCode = installedCode;
                message = this.installedResultReason;
            }
            ResultCallback14 resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult(errorCode, message, data);
            }
            // Only the first result is reported, so a result and a timeout cannot both be reported
            // for one run. The timeout itself also ends up here, so it clears its own pending
            // post.
            this.handler.removeCallbacks(this.timeoutTask);
        }

        public final void queryArkUiXInfo() {
            PluginRequestHelper.downloadPluginInfo(this.productId, this.isSpecialProduct,
                    (errorCode, message, data) -> onArkUiXInfoQueried(errorCode, message, data));
        }

        /**
         * The 30 second timeout is posted before the request, so it covers every later step up to
         * processCallbackResult.
         */
        public final void queryArkUiXVersion() {
            this.handler.postDelayed(this.timeoutTask, 30000L);
            PluginRequestHelper.downloadPluginVersionByArkUiX(this.productId, this.isSpecialProduct,
                    (errorCode, message, data) -> onArkUiXVersionResponse(errorCode, message, data));
        }

        public final void queryConfig() {
            PluginRequestHelper.downloadPluginConfig(this.productId, this.isSpecialProduct, this.newVersionInfo.getVersionCodeV3() > 0,
                    (errorCode, message, data) -> onConfigQueried(errorCode, message, data));
        }

        public final void queryInfo() {
            PluginRequestHelper.downloadPluginInfoWithType(this.pluginInfoVerType, this.productId, this.isSpecialProduct, this.newVersionInfo.getVersionCodeV3() > 0,
                    (errorCode, message, data) -> onInfoQueried(errorCode, message, data));
        }

        /**
         * Runs the market step directly when already on the handler's looper. From any other
         * thread it posts the step, so the step always runs on the handler.
         */
        public final void queryMarketOnThread() {
            if (Looper.myLooper() == this.handler.getLooper()) {
                queryMarketVersion();
            } else {
                this.handler.post(() -> retryMarketQuery());
            }
        }

        /**
         * Sets queryStarted so that a batch answer arriving later resumes here. An empty package
         * name ends the query with 1006. A matching batch entry is applied and saved without a
         * network call.
         */
        public final void queryMarketVersion() {
            this.queryStarted = true;
            // onMarketUpdateResult calls this method again once the batch answers.
            if (this.isWaitMarketResult) {
                LogUtil4.infoWithFile(true, this.logTag, "should wait for result");
                return;
            }
            String packageName = this.pluginInfoTable.getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                processCallbackResult(1006, "pluginInfo download fail", null);
                return;
            }
            Map<String, ApkUpgradeInfo> map = this.upgradeInfoMap;
            if (map != null) {
                ApkUpgradeInfo apkUpgradeInfo = map.get(packageName);
                this.upgradeInfo = apkUpgradeInfo;
                if (apkUpgradeInfo != null) {
                    applyMarketUpgradeInfo();
                    updatePluginInfoToDB();
                    return;
                }
            }
            // No batch entry for this package, or no batch at all, so only this package is
            // checked. The answer comes back through onMarketCheckResult.
            UpdateSdkAPI.checkTargetAppUpdate(AppGlobals.getAppContext().getApplicationContext(), packageName,
                    new AppUpgradeChecker.MarketUpdateCallback(this.productId, packageName,
                            (errorCode, message, apkUpgradeInfo) -> onMarketCheckResult(errorCode, message, apkUpgradeInfo)));
        }

        /**
         * Same 30 second timeout as the ArkUiX chain; processCallbackResult removes it.
         */
        public final void queryVersion() {
            this.handler.postDelayed(this.timeoutTask, 30000L);
            PluginRequestHelper.downloadPluginVersion(this.productId, this.isSpecialProduct,
                    (errorCode, message, data) -> onVersionResponse(errorCode, message, data));
        }

        /**
         * The result of the beta match is ignored; without a match the downloaded row is saved
         * unchanged.
         */
        public final void refreshPluginDataState() {
            matchBetaArkUiXPluginData();
            updatePluginInfoToArkUiXDB();
        }

        /**
         * Runs when the remote version is not newer. A stored type of 0 succeeds at once. A
         * negative type or a missing cloud row falls back to the full config and info download.
         * Otherwise it checks whether the stored row still needs a version-code refresh.
         */
        public final void refreshVersion() {
            int pluginType = PluginInfoStore.getPluginType(this.productId);
            this.pluginInfoVerType = pluginType;
            if (pluginType == 0) {
                processCallbackResult(1005, "", null);
                return;
            }
            if (pluginType < 0) {
                LogUtil4.warnWithFile(true, this.logTag, "refreshVersion mVersionType ", Integer.valueOf(pluginType));
                checkPluginInfo();
                return;
            }
            List<PluginInfoTable> cloudPluginInfos = PluginUpdateHelper.getCloudPluginInfos(this.productId);
            if (cloudPluginInfos == null || cloudPluginInfos.isEmpty()) {
                LogUtil4.warnWithFile(true, this.logTag, "refreshVersion pluginInfoTables is null");
                checkPluginInfo();
                return;
            }
            PluginInfoTable pluginInfoTable = cloudPluginInfos.get(0);
            this.pluginInfoTable = pluginInfoTable;
            if (pluginInfoTable == null) {
                LogUtil4.warnWithFile(true, this.logTag, "refreshVersion pluginInfoTable is null");
                checkPluginInfo();
                return;
            }
            this.pluginDataList = FastJsonUtils2.parseList(pluginInfoTable.getPluginData(), PluginDataEntity.class);
            this.isPluginDataMatched = PluginUpdateHelper.isPluginDataUnavailable(this.pluginDataList);
            int pluginVersionCode = PluginInfoStore.getPluginVersionCode(this.productId);
            // A refresh runs when the data is flagged, when the stored code is 0 or less, when it
            // differs from the row's code, or in a restricted environment. For example, stored 7
            // and row 7, unflagged and unrestricted, gives 1005 with no write.
            if (this.isPluginDataMatched || pluginVersionCode <= 0 || pluginVersionCode != this.pluginInfoTable.getVersionCode() || AppEnvironment2.isRestricted()) {
                LogUtil4.infoWithFile(true, this.logTag, "need try refresh");
                this.needRefresh = true;
                this.oldVersionCode = this.pluginInfoTable.getVersionCode();
                LogUtil4.infoWithFile(true, this.logTag, "old version ", Integer.valueOf(this.oldVersionCode));
                updateVersionCode();
                return;
            }
            if (this.needRedDot) {
                PluginDownloadManager3.getInstance().silentDownloadRouterPlugin(this.productId);
            }
            processCallbackResult(1005, "", null);
        }

        public final void retryMarketQuery() {
            queryMarketVersion();
        }

        /**
         * Replaces any stored config for the product with the downloaded one, deleting before
         * inserting so that only one row remains. Nothing happens when the config step was skipped
         * or failed.
         */
        public final void savePluginConfigTable() {
            if (this.pluginConfigTable == null) {
                return;
            }
            PluginConfigTableManager pluginConfigTableManager = PluginConfigTableManager.getInstance();
            pluginConfigTableManager.delete(PluginConfigTableManager.getInstance().get(this.productId));
            pluginConfigTableManager.insert(this.pluginConfigTable);
            LogUtil4.infoWithFile(true, this.logTag, "updatePluginConfigTable");
        }

        /**
         * Writes the new version row only when the cloud info was inserted, or when forceInsert is
         * true. An existing row is replaced only by a higher code. For example, stored 3 and new 5
         * with insert number 0 returns; with insert number 1 and no pending installed write, 3 is
         * deleted and 5 inserted.
         */
        public final void savePluginInfoVersion(boolean forceInsert) {
            LogUtil4.infoWithFile(true, this.logTag, "savePluginInfoVersion wait mIsWaitMarketQueryResult:", Boolean.valueOf(this.isWaitMarketResult));
            PluginInfoVersionTable pluginInfoVersionTable = this.oldVersionInfo;
            // The version row is written only after the cloud info row was inserted
            // (pluginInfoV2InsertNum above zero), or when forceInsert forces it. Otherwise a failed insert
            // would still record the new version and later version checks would skip the download.
            if (pluginInfoVersionTable != null && !forceInsert && this.pluginInfoV2InsertNum <= 0) {
                LogUtil4.infoWithFile(true, this.logTag, "savePluginInfoVersion mPluginInfoV2InsertNum:", Long.valueOf(this.pluginInfoV2InsertNum));
                return;
            } else if (pluginInfoVersionTable == null || forceInsert || !this.needInsertInstalled || this.installedInsertNum > 0) {
                if (pluginInfoVersionTable != null) {
                    LogUtil4.infoWithFile(true, this.logTag, "mOldVersionInfo.getVersionCode():", Integer.valueOf(pluginInfoVersionTable.getVersionCode()), " ,mVersionInfo.getVersionCode():", Integer.valueOf(this.newVersionInfo.getVersionCode()));
                    if (this.oldVersionInfo.getVersionCode() < this.newVersionInfo.getVersionCode()) {
                        PluginInfoVersionTableManager.delete(this.oldVersionInfo);
                        PluginInfoVersionTableManager.insert(this.newVersionInfo, forceInsert);
                        return;
                    }
                    return;
                }
                LogUtil4.infoWithFile(true, this.logTag, "insert versionCode:", Integer.valueOf(this.newVersionInfo.getVersionCode()));
                PluginInfoVersionTableManager.insert(this.newVersionInfo, forceInsert);
                return;
            } else {
                LogUtil4.infoWithFile(true, this.logTag, "savePluginInfoVersion mIsNeedInsertInstalled:", Boolean.valueOf(this.needInsertInstalled), ", mInstalledPluginInfoV2InsertNum:", Long.valueOf(this.installedInsertNum));
                return;
            }
        }

        /**
         * Replaces the installed row for the row's product and marks it installed. A row that is
         * null or has an empty product id is only logged.
         */
        public final void saveInstalledInfo(PluginInfoTable pluginInfoTable) {
            if (pluginInfoTable != null && !TextUtils.isEmpty(pluginInfoTable.getProductId())) {
                // Set before the insert, so if the insert returns zero or less,
                // savePluginInfoVersion holds back the version row.
                this.needInsertInstalled = true;
                String productId = pluginInfoTable.getProductId();
                this.tableManager.deleteInstalledInfo(productId);
                pluginInfoTable.setInstallStatus(1);
                int virtualMachineDigits = pluginInfoTable.getVirtualMachineDigits();
                this.installedInsertNum = this.tableManager.insert(pluginInfoTable);
                LogUtil4.infoWithFile(true, this.logTag, "updateInstalledPluginInfoTable versionCode = ", pluginInfoTable.getVersionCode(), " pluginStatus = ", Integer.valueOf(pluginInfoTable.getPluginStatus()), " virtualMachineDigits = ", Integer.valueOf(virtualMachineDigits), ", mInstalledPluginInfoV2InsertNum=", Long.valueOf(this.installedInsertNum), ", mIsNeedInsertInstalled=", Boolean.valueOf(this.needInsertInstalled));
                return;
            }
            LogUtil4.warnWithFile(true, this.logTag, "updateInstalledPluginInfoTable : param is null");
        }

        public final void setRedDotFlag() {
            this.needRedDot = true;
        }

        public final void setWaitFlag(boolean isWait) {
            this.isWaitMarketResult = isWait;
        }

        public final void startArkUiXVersionQuery() {
            queryArkUiXVersion();
        }

        public final void startVersionQuery() {
            queryVersion();
        }

        /**
         * Ends a refresh run early when the version did not change; returns true when the result was already reported.
         */
        public final boolean tryRefreshProcess(int versionCode) {
            if (!this.needRefresh) {
                return false;
            }
            // For example, an old code of 12 and a new code of 13 go on to save. A new code of 12
            // reports 1005 without writing. A new code of 0 or less reports 1006.
            if (versionCode > 0 && this.oldVersionCode != versionCode) {
                LogUtil4.infoWithFile(true, this.logTag, "refresh need update");
                return false;
            }
            if (versionCode <= 0) {
                processCallbackResult(1006, "fail to get version", null);
            } else {
                LogUtil4.infoWithFile(true, this.logTag, "no need refresh");
                if (this.needRedDot) {
                    PluginDownloadManager3.getInstance().silentDownloadRouterPlugin(this.productId);
                }
                processCallbackResult(1005, "", null);
            }
            return true;
        }

        /**
         * forceInsert is true because this chain keeps no insert counters. The version row is
         * written after the info row, or left alone when the stored code is not lower.
         */
        public final void updateArkUiXInfoTables() {
            refreshPluginDataState();
            savePluginInfoVersion(true);
        }

        /**
         * The order matters. Flags are cleared before processPluginInfo may insert and set them
         * again, and the version row is saved last, so it only follows an insert that succeeded.
         * When processPluginInfo goes to the market asynchronously, this save usually does nothing
         * and the market result saves later.
         */
        public final void updateInfoTables() {
            clearInsertFlags();
            savePluginConfigTable();
            processPluginInfo();
            savePluginInfoVersion(false);
        }

        /**
         * Type 1 derives or queries a version code first. Any other type saves the downloaded row
         * as it is.
         */
        public final void processPluginInfo() {
            this.pluginDataList = FastJsonUtils2.parseList(this.pluginInfoTable.getPluginData(), PluginDataEntity.class);
            this.isPluginDataMatched = PluginUpdateHelper.isPluginDataUnavailable(this.pluginDataList);
            if (this.pluginInfoVerType == 1) {
                updateVersionCode();
            } else {
                updatePluginInfoToDB();
            }
        }

        /**
         * Needs the ordinary table manager. Queries built with the ArkUiX constructor leave it
         * null, so they return here.
         */
        public final void updateInstalledArkUiXData(ArkUiXPluginInfoTable arkUiXPluginInfoTable) {
            PluginInfoTableManager pluginInfoTableManager = this.tableManager;
            if (pluginInfoTableManager == null) {
                return;
            }
            PluginInfoTable installedUpdatedTableInfo = pluginInfoTableManager.getInstalledUpdatedTableInfo(arkUiXPluginInfoTable.getSignDigest());
            if (installedUpdatedTableInfo != null) {
                LogUtil4.warnWithFile(true, this.logTag, "Update plugin data downloaded by iot cloud");
                saveInstalledInfo(installedUpdatedTableInfo);
            }
        }

        /**
         * For type 0, an installed row found by the installed sign digest is saved again as
         * installed. Other types use the version match below.
         */
        public final void updateInstalledFromCloud(PluginInfoTable pluginInfoTable) {
            if (this.pluginInfoVerType == 0) {
                PluginInfoTable installedUpdatedTableInfo = this.tableManager.getInstalledUpdatedTableInfo(pluginInfoTable.getSignDigest());
                if (installedUpdatedTableInfo != null) {
                    LogUtil4.warnWithFile(true, this.logTag, "Update plugin data downloaded by iot cloud");
                    saveInstalledInfo(installedUpdatedTableInfo);
                    return;
                }
                return;
            }
            updateInstalledIfVersionMatch(pluginInfoTable);
        }

        /**
         * When the data flag is set, the cloud row becomes the installed row only if its version
         * code equals the installed one. Otherwise the installed row is rebuilt from the matching
         * plugin data entry.
         */
        public final void updateInstalledIfVersionMatch(PluginInfoTable pluginInfoTable) {
            if (this.isPluginDataMatched) {
                if (this.pluginInfoTable.getVersionCode() == pluginInfoTable.getVersionCode()) {
                    saveInstalledInfo(this.pluginInfoTable);
                    return;
                }
                return;
            }
            updatePluginDataFromInstalled(pluginInfoTable);
        }

        /**
         * Copies the matched entry's fields into the cloud row object and saves that object as the
         * installed row, keeping the installed row's virtual machine digits.
         */
        public final void updatePluginDataEntityFields(PluginDataEntity pluginDataEntity, int virtualMachineDigits) {
            this.pluginInfoTable.setAppVersionMatch(pluginDataEntity.getAppVersionMatch());
            this.pluginInfoTable.setPluginStatus(pluginDataEntity.getPluginStatus());
            this.pluginInfoTable.setSignDigest(pluginDataEntity.getSignDigest());
            this.pluginInfoTable.setVersionCode(pluginDataEntity.getVersionCode());
            this.pluginInfoTable.setPluginGreyRule(pluginDataEntity.getPluginGreyRule());
            this.pluginInfoTable.setVirtualMachineDigits(virtualMachineDigits);
            saveInstalledInfo(this.pluginInfoTable);
        }

        /**
         * The sign digest takes priority. When the installed row has a digest but no entry matches
         * it, nothing is saved and the version code is not tried. Only without a digest does a
         * positive installed version code pick the entry.
         */
        public final void updatePluginDataFromInstalled(PluginInfoTable pluginInfoTable) {
            List<PluginDataEntity> list = this.pluginDataList;
            if (list == null || list.isEmpty()) {
                return;
            }
            int virtualMachineDigits = pluginInfoTable.getVirtualMachineDigits();
            LogUtil4.infoWithFile(true, this.logTag, "updatePluginData pluginVirtualMachineDigits = ", Integer.valueOf(virtualMachineDigits));
            String signDigest = pluginInfoTable.getSignDigest();
            if (!TextUtils.isEmpty(signDigest)) {
                LogUtil4.infoWithFile(true, this.logTag, "Compared installedSignDigest update pluginData");
                for (PluginDataEntity pluginDataEntity : this.pluginDataList) {
                    if (pluginDataEntity != null && TextUtils.equals(signDigest, pluginDataEntity.getSignDigest())) {
                        updatePluginDataEntityFields(pluginDataEntity, virtualMachineDigits);
                        return;
                    }
                }
                return;
            }
            int versionCode = pluginInfoTable.getVersionCode();
            if (versionCode <= 0) {
                LogUtil4.infoWithFile(true, this.logTag, "installedVersionCode Less than or equal to 0");
                return;
            }
            LogUtil4.infoWithFile(true, this.logTag, "Compared installedVersionCode update pluginData");
            applyPluginDataByVersion(Integer.valueOf(versionCode), virtualMachineDigits);
        }

        /**
         * The house overview product takes its code from the plugin data, or from the remote
         * version when that gives nothing. Other products try a beta match, then a code parsed
         * from the plugin path, and otherwise ask the market.
         */
        public final void updateVersionCode() {
            if (ProductUtils.isHouseOverview(this.productId)) {
                matchPluginDataVersion();
                if (this.pluginInfoTable.getVersionCode() != this.newVersionInfo.getVersionCode()) {
                    LogUtil4.warnWithFile(true, PluginManager4.getTag(), "versionCode has non-consistent");
                }
                if (this.pluginInfoTable.getVersionCode() <= 0) {
                    this.pluginInfoTable.setVersionCode(this.newVersionInfo.getVersionCode());
                }
                updatePluginInfoToDB();
                return;
            }
            // Skipped when the data is flagged or querying is not allowed; both cases go to the
            // market check at the end.
            if (!this.isPluginDataMatched && PluginManager4.isQueryAllowed()) {
                // Restricted or debuggable builds prefer beta plugin data matching the app version
                if ((AppEnvironment2.isRestricted() || AppEnvironment2.isDebuggable(AppGlobals.getAppContext())) && matchBetaPluginData()) {
                    updatePluginInfoToDB();
                    return;
                }
                String pluginPath = this.pluginInfoTable.getPluginPath();
                int versionCodeFromPluginPath;
                if (TextUtils.isEmpty(pluginPath)) {
                    LogUtil4.warnWithFile(true, this.logTag, "updateVersionCode : pluginPath is empty");
                    versionCodeFromPluginPath = -1;
                } else {
                    versionCodeFromPluginPath = PluginVersionParser.parseVersionCode(pluginPath);
                }
                // A missing path gives -1, and the parser may also give zero or less. Either way,
                // the code comes from the market.
                if (versionCodeFromPluginPath <= 0) {
                    LogUtil4.warnWithFile(true, this.logTag, "updateVersionCode : versionCodeFromPluginPath <= 0");
                    queryMarketOnThread();
                    return;
                } else {
                    LogUtil4.infoWithFile(true, this.logTag, "updateVersionCode versionCode = ", Integer.valueOf(versionCodeFromPluginPath));
                    this.pluginInfoTable.setVersionCode(versionCodeFromPluginPath);
                    updatePluginInfoToDB();
                    return;
                }
            }
            queryMarketOnThread();
        }

        /**
         * Saves the downloaded ArkUiX row in place of the stored cloud row, handles an installed
         * row, then reports 1005 before marking a new version and publishing the completion event.
         */
        public final void updatePluginInfoToArkUiXDB() {
            LogUtil4.infoWithFile(true, this.logTag, "updatePluginInfoToDataBaseByArkUiX save pluginInfo ", Integer.valueOf(this.arkUiXPluginInfoTable.getVersionCode()));
            if (tryRefreshProcess(this.arkUiXPluginInfoTable.getVersionCode())) {
                return;
            }
            this.arkUiXTableManager.clearCloudInfo(this.productId);
            this.arkUiXTableManager.insert(this.arkUiXPluginInfoTable);
            ArkUiXPluginInfoTable installedInfo = this.arkUiXTableManager.getInstalledInfo(this.productId);
            if (installedInfo != null) {
                updateInstalledArkUiXData(installedInfo);
            } else {
                this.arkUiXTableManager.updateSharedPluginTable(this.productId);
            }
            processCallbackResult(1005, "GetPluginVersionFromHuawei success", null);
            markPluginHasNewVersion();
            EventBus.publish(new EventBus.Event("plugin_info_update_completed"));
        }

        /**
         * Replaces the stored cloud row with pluginInfoTable and records the insert result for
         * savePluginInfoVersion. It then updates or shares the installed row and reports the
         * result. The refresh check can end the run before anything is written.
         */
        public final void updatePluginInfoToDB() {
            LogUtil4.infoWithFile(true, this.logTag, "updatePluginInfoToDB save pluginInfo ", Integer.valueOf(this.pluginInfoTable.getVersionCode()));
            if (tryRefreshProcess(this.pluginInfoTable.getVersionCode())) {
                LogUtil4.infoWithFile(true, this.logTag, "updatePluginInfoToDB tryRefreshProcess return");
                return;
            }
            this.tableManager.clearCloudInfo(this.productId);
            this.pluginInfoV2InsertNum = this.tableManager.insert(this.pluginInfoTable);
            LogUtil4.infoWithFile(true, this.logTag, "updatePluginInfoToDB save mPluginInfoV2InsertNum ", Long.valueOf(this.pluginInfoV2InsertNum));
            // Only type 1 stores the version code. refreshVersion compares it later, so a mismatch
            // there starts a refresh.
            if (this.pluginInfoTable.getVersionCode() > 0 && this.pluginInfoVerType == 1) {
                PluginInfoStore.setPluginVersionCode(this.productId, this.pluginInfoTable.getVersionCode());
                LogUtil4.infoWithFile(true, PluginManager4.getTag(), "update PluginVersionCode to DB done");
            }
            PluginInfoTable installedInfo = this.tableManager.getInstalledInfo(this.productId);
            if (installedInfo != null) {
                updateInstalledFromCloud(installedInfo);
            } else if (!this.isPluginDataMatched) {
                this.tableManager.updateSharedPluginTable(this.productId);
            }
            // The rows are already written when this fails. Type 0 accepts a code of 0 or less;
            // every other type needs a positive code.
            if (this.pluginInfoTable.getVersionCode() <= 0 && this.pluginInfoVerType != 0) {
                LogUtil4.warnWithFile(true, this.logTag, "fail to get versionCode");
                processCallbackResult(1006, "fail to get versionCode", null);
                return;
            }
            processCallbackResult(1005, "GetPluginVersionFromHuawei success", null);
            if (this.needRedDot) {
                PluginDownloadManager3.getInstance().silentDownloadRouterPlugin(this.productId);
            }
            markPluginHasNewVersion();
            EventBus.publish(new EventBus.Event("plugin_info_update_completed"));
            LogUtil4.infoWithFile(true, PluginManager4.getTag(), "updatePluginInfoToDB done");
        }

        /**
         * Picks the first entry whose version code is positive and equal to the installed one. No
         * update is made when none matches.
         */
        public final void applyPluginDataByVersion(Integer versionCode, int virtualMachineDigits) {
            for (PluginDataEntity pluginDataEntity : this.pluginDataList) {
                if (pluginDataEntity != null && pluginDataEntity.getVersionCode() != null && pluginDataEntity.getVersionCode().intValue() > 0 && versionCode.equals(pluginDataEntity.getVersionCode())) {
                    updatePluginDataEntityFields(pluginDataEntity, virtualMachineDigits);
                    return;
                }
            }
        }
    }
}
