/*
 * Fetches the app's cloud host set from the route-select service, caches it as HostInfo, pushes
 * the hosts into AppContextHolder4 and schedules a refetch for when the cache expires. Work runs
 * on one HandlerThread whose handler is kept in a static field: message 8 refetches, message 9
 * broadcasts the domain change with HostInfo as JSON, and message 10 broadcasts a CDN change.
 * requestAppRouter and startAppRouterRefresh hold the shared LOCK and act only for China.
 * stopRefresh sets a flag that makes later fetches and scheduling return early.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.HttpUrlChecker;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.homebase.datacache.HostInfoManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.cloud.AppRouterSelectEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.cloud.AppRouterSelectModel;

/**
 * @description 管理APP路由选择及其定时刷新
 */
public class AppRouterManager {

    /**
     * Serializes requestAppRouter and startAppRouterRefresh, so a cache check and the fetch it
     * triggers do not interleave with the other entry point.
     */
    public static final Object LOCK = new Object();

    /**
     * Assigned by the constructor; methods that post messages read this field, so it is null until
     * the singleton has been built.
     */
    public static volatile Handler handler;

    /**
     * Set by stopRefresh and cleared by startAppRouterRefresh; while true, getAppRouterSelect2 and
     * scheduleRefreshDelay return without work. It is volatile because the handler thread reads
     * it.
     */
    public volatile boolean refreshStopped = false;

    /**
     * Lets startAppRouterRefresh push the cached hosts and announce the domain only on its first
     * call that finds a valid cache; nothing here sets it back to true.
     */
    public boolean firstNotify = true;

    public AppRouterManager() {
        // Nothing here quits this thread, so its looper handles every message posted to the
        // handler.
        HandlerThread thread = new HandlerThread("LoginManager");
        thread.start();
        handler = new AppRouterHandler(this, thread.getLooper());
    }

    /**
     * getInstance
     *
     * @return AppRouterManager
     */
    public static AppRouterManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * getHandler
     *
     * @return Handler
     */
    public static Handler getHandler() {
        return handler;
    }

    /**
     * Static bridge that the handler uses to run the refresh fetch on its owner.
     */
    public static boolean doGetAppRouterSelect(AppRouterManager appRouterManager) {
        return appRouterManager.getAppRouterSelect2();
    }

    public final String buildHttpsUrl(String host, int port) {
        return "https://" + host + ":" + port;
    }

    public final void notifyDomainChanged(HostInfoManager.HostInfo hostInfo) {
        Log.info(true, "GetUriFromCloud", new Object[]{"notify domain changed."});
        // Dropping any pending notify first means that only the latest HostInfo is broadcast when
        // several changes arrive before the handler runs.
        handler.removeMessages(9);
        Message message = handler.obtainMessage(9);
        // Serialized to a String because the handler ignores message 9 when its obj is not a
        // String.
        message.obj = JsonUtil.toJsonString(hostInfo);
        handler.sendMessage(message);
    }

    public final void applyRouterSelect(AppRouterSelectEntity routerSelect) {
        if (routerSelect == null) {
            return;
        }

        // The order is: cache HostInfo, update the live domains and the remote-help flag, and only
        // then post the domain-changed message.
        HostInfoManager.HostInfo hostInfo = updateHostInfo(routerSelect);
        updateHosts(
                routerSelect.getSmarthomeHost(),
                routerSelect.getResourceHost(),
                routerSelect.getScenarioHost(),
                routerSelect.getHttpsPort());
        setRemoteHelp(routerSelect.getRemoteHelp());
        Log.info(
                true,
                "GetUriFromCloud",
                new Object[]{
                    "refreshIsRemoteHelp， remote help",
                    SharedPreferencesUtil.getBoolean("remoteHelp", false)});
        notifyDomainChanged(hostInfo);
    }

    public final void checkCdnHostChange(String oldCdnUrl, String newCdnUrl) {
        // An empty old or new URL, or one whose host cannot be extracted, skips the check, so no
        // message is sent.
        if (TextUtils.isEmpty(oldCdnUrl) || TextUtils.isEmpty(newCdnUrl)) {
            Log.info(true, "GetUriFromCloud", new Object[]{"checkCdnHostChange invalid cdn"});
            return;
        }
        String oldCdnHost = HttpUrlChecker.getHost(oldCdnUrl);
        String newCdnHost = HttpUrlChecker.getHost(newCdnUrl);
        if (TextUtils.isEmpty(oldCdnHost) || TextUtils.isEmpty(newCdnHost)) {
            Log.info(true, "GetUriFromCloud", new Object[]{"checkCdnHostChange invalid host"});
            return;
        }
        if (!TextUtils.equals(oldCdnHost, newCdnHost)) {
            Log.info(true, "GetUriFromCloud", new Object[]{
                "checkCdnHostChange, cdn change, oldCdnHost:", CommonLibUtil.fuzzyData(oldCdnHost),
                ", newCdnHost:", CommonLibUtil.fuzzyData(newCdnHost)
            });
            handler.removeMessages(10);
            handler.sendEmptyMessage(10);
        } else {
            Log.info(true, "GetUriFromCloud", new Object[]{"checkCdnHostChange, cdn host not change."});
        }
    }

    /**
     * Fetches the route from baseUrl synchronously on the calling thread and reports through
     * callback, which must not be null: -1 with a reason on any failure, or 0 with the new
     * HostInfo. Unlike getAppRouterSelect2, it sends userId in place of the brand, ignores
     * refreshStopped, posts no domain-changed message and schedules no refresh.
     */
    public final void selectAppRouter(String userId, String baseUrl, final BaseCallback<HostInfoManager.HostInfo> callback) {
        String appVersion = PackageUtil.getVersionName();
        if (TextUtils.isEmpty(appVersion)) {
            Log.warn(true, "GetUriFromCloud", new Object[]{" selectAppRouter no userId, appVersionName"});
            callback.onResult(-1, "selectAppRouter no userId or appVersionName", null);
            return;
        }

        String url = baseUrl + "/trs/v1/app/route/select";
        AppRouterSelectModel entity = new AppRouterSelectModel(userId, appVersion, "1");
        SyncResult<String> result = RestfulUtil.syncRequest(Method.POST, url, entity, false);
        if (!result.isSuccess()) {
            Log.info(true, "GetUriFromCloud", new Object[]{"getAppRouterSelect fail"});
            callback.onResult(-1, "getAppRouterSelect fail", null);
            return;
        }
        String response = result.getData();
        if (TextUtils.isEmpty(response)) {
            Log.info(true, "GetUriFromCloud", new Object[]{"getAppRouterSelect response is null"});
            callback.onResult(-1, "getAppRouterSelect response is null", null);
            return;
        }
        Log.info(true, "GetUriFromCloud", new Object[]{" getAppRouterSelect success"});
        AppRouterSelectEntity routerSelect = JsonUtil.parseObject(response, AppRouterSelectEntity.class);
        if (routerSelect == null) {
            Log.info(true, "GetUriFromCloud", new Object[]{"getAppRouterSelect entity is null"});
            callback.onResult(-1, "getAppRouterSelect response is invalid", null);
            return;
        }
        HostInfoManager.HostInfo hostInfo = updateHostInfo(routerSelect);
        updateHosts(
                routerSelect.getSmarthomeHost(),
                routerSelect.getResourceHost(),
                routerSelect.getScenarioHost(),
                routerSelect.getHttpsPort());
        setRemoteHelp(routerSelect.getRemoteHelp());
        callback.onResult(0, "getAppRouterSelect success", hostInfo);
        Log.info(true, "GetUriFromCloud", new Object[]{" selectAppRouter end"});
    }

    public final void updateHosts(String smarthomeHost, String resourceHost, String scenarioHost, int httpsPort) {
        if (!TextUtils.isEmpty(smarthomeHost)) {
            AppContextHolder4.setDomain(httpsPort != 0 ? buildHttpsUrl(smarthomeHost, httpsPort) : smarthomeHost);
        }
        if (!TextUtils.isEmpty(resourceHost)) {
            String cdnHost = "https://" + resourceHost;
            checkCdnHostChange(AppContextHolder4.getCdn(), cdnHost);
            AppContextHolder4.setCdnDomain(cdnHost);
        }
        if (!TextUtils.isEmpty(scenarioHost)) {
            AppContextHolder4.setScenariosDomain(scenarioHost);
        }
    }

    /**
     * requestAppRouter
     *
     * @param userId userId
     * @param trsServer trsServer
     * @param countryCode countryCode
     * @param callback callback
     */
    public void requestAppRouter(String userId, String trsServer, String countryCode,BaseCallback<HostInfoManager.HostInfo> callback) {
        // userId, trsServer and callback are all required; a null callback gets no result.
        synchronized (LOCK) {
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(trsServer) || callback == null) {
                Log.info(true, "GetUriFromCloud", new Object[]{"selectAppRouter parameter is null"});
                if (callback != null) {
                    callback.onResult(-1, "selectAppRouter parameter error", null);
                }
                return;
            }
            // For China, a valid cache answers at once with code 0; otherwise the route is fetched
            // synchronously while LOCK is held. Any other country code gets -1.
            if (CountryCodeUtil.isChinaCountryCode(countryCode)) {
                if (HostInfoManager.getInstance().isCacheValid()) {
                    Log.info(true, "GetUriFromCloud", new Object[]{"local data can use"});
                    callback.onResult(0, "local data is ok", HostInfoManager.getInstance().get());
                    return;
                } else {
                    selectAppRouter(userId, trsServer, callback);
                    return;
                }
            }
            Log.info(true, "GetUriFromCloud", new Object[]{"oversea not support app router"});
            callback.onResult(-1, "oversea not support app router", null);
        }
    }

    /**
     * Persists the flag under the remoteHelp key, which applyRouterSelect reads back for its log.
     */
    public final void setRemoteHelp(boolean remoteHelp) {
        Log.info(true, "GetUriFromCloud", new Object[]{"set  REMOTE_HELP", remoteHelp});
        SharedPreferencesUtil.setBoolean("remoteHelp", remoteHelp);
    }

    /**
     * Copies the route fields into a new HostInfo and stores it in HostInfoManager, which the
     * cache-validity checks and scheduleRefreshDelay read. A null entity returns null and stores
     * nothing.
     */
    public final HostInfoManager.HostInfo updateHostInfo(AppRouterSelectEntity routerSelect) {
        if (routerSelect == null) {
            Log.info(true, "GetUriFromCloud", new Object[]{"updateHostInfo parameter error"});
            return null;
        }
        HostInfoManager.HostInfo hostInfo = new HostInfoManager.HostInfo();
        hostInfo.setSmartHomeHost(routerSelect.getSmarthomeHost());
        hostInfo.setIotHost(routerSelect.getIotHost());
        hostInfo.setCloudPrimaryUrl(routerSelect.getCloudPrimaryUrl());
        Log.info(true, "GetUriFromCloud", new Object[]{
            "trs cloudPrimaryUrl is = ", CommonLibUtil.fuzzyData(routerSelect.getCloudPrimaryUrl())
        });
        hostInfo.setCloudStandbyUrl(routerSelect.getCloudStandbyUrl());
        Log.info(true, "GetUriFromCloud", new Object[]{
            "trs cloudStandbyUrl is = ", CommonLibUtil.fuzzyData(routerSelect.getCloudStandbyUrl())
        });
        hostInfo.setRole(routerSelect.getRole());
        hostInfo.setCoapPort(routerSelect.getCoapPort());
        hostInfo.setCoapsPort(routerSelect.getCoapsPort());
        // getHttpPort later returns this HTTPS port value, and startAppRouterRefresh passes it to
        // updateHosts.
        hostInfo.setHttpPort(routerSelect.getHttpsPort());
        hostInfo.setMqttPort(routerSelect.getMqttPort());
        hostInfo.setResourceHost(routerSelect.getResourceHost());
        hostInfo.setScenarioHost(routerSelect.getScenarioHost());
        // Expiry is an absolute time and expires is in minutes: expires 30 fetched at time T gives
        // T + 1,800,000 ms. With expires 0, scheduleRefreshDelay computes a delay of zero or less
        // and schedules nothing.
        hostInfo.setTimeOfValidity(System.currentTimeMillis() + routerSelect.getExpires() * 60000L);
        hostInfo.setRemoteHelp(routerSelect.getRemoteHelp());
        hostInfo.setRemoteLeftTime(routerSelect.getRemoteLeftTime());

        Log.info(true, "GetUriFromCloud", new Object[]{
            "trs cloudPrimaryUrl is :"
                + CommonLibUtil.fuzzyData(routerSelect.getCloudPrimaryUrl())
                + ",cloudStandbyUrl is:"
                + CommonLibUtil.fuzzyData(routerSelect.getCloudStandbyUrl())
                + ",smartHomeHost is :"
                + CommonLibUtil.fuzzyData(routerSelect.getSmarthomeHost())
                + ",iotHost is :"
                + CommonLibUtil.fuzzyData(routerSelect.getIotHost())
                + ",resourceHos is :"
                + CommonLibUtil.fuzzyData(routerSelect.getResourceHost())
                + ",scenarioHost is :"
                + CommonLibUtil.fuzzyData(routerSelect.getScenarioHost())
                + ",remoteHelp is :"
                + routerSelect.getRemoteHelp()
                + ",RemoteLeftTime is :"
                + routerSelect.getRemoteLeftTime()
        });

        HostInfoManager.getInstance().set(hostInfo);
        return hostInfo;
    }

    /**
     * stopRefresh
     */
    public void stopRefresh() {
        // The flag is set before message 8 is removed, so a fetch already running on the handler
        // thread will not reschedule, because scheduleRefreshDelay checks the flag.
        refreshStopped = true;
        handler.removeMessages(8);
        Log.info(true, "GetUriFromCloud", new Object[]{"stopRefresh"});
    }

    /**
     * startAppRouterRefresh
     *
     * @return boolean
     */
    public boolean startAppRouterRefresh() {
        // Returns false outside China, or when the cache is invalid and the fetch fails; otherwise
        // returns true.
        synchronized (LOCK) {
            if (!CountryCodeUtil.isChinaRegion()) {
                Log.info(true, "GetUriFromCloud", new Object[]{"oversea not support app router"});
                return false;
            }
            // Clears the flag left by an earlier stopRefresh so that fetching and scheduling work
            // again.
            refreshStopped = false;
            // With an invalid cache, the fetch runs under LOCK and schedules the next refresh
            // itself, so this branch returns early.
            if (!HostInfoManager.getInstance().isCacheValid()) {
                Log.info(true, "GetUriFromCloud", new Object[]{"need get app link url"});
                return getAppRouterSelect2();
            } else if (firstNotify) {
                firstNotify = false;
                Log.info(true, "GetUriFromCloud", new Object[]{"first notify domain changed."});
                HostInfoManager.HostInfo hostInfo = HostInfoManager.getInstance().get();
                if (hostInfo != null) {
                    updateHosts(
                            hostInfo.getSmartHomeHost(),
                            hostInfo.getResourceHost(),
                            hostInfo.getScenarioHost(),
                            hostInfo.getHttpPort());
                }
                notifyDomainChanged(hostInfo);
            }
            Log.info(true, "GetUriFromCloud", new Object[]{"no need get app link url"});

            // Re-arms the expiry timer from the cached validity on every call that gets this far.
            scheduleRefreshDelay();
            return true;
        }
    }

    /**
     * Returns false when the parsed entity is null; otherwise applies it and schedules a refresh.
     */
    public final boolean getAppRouterSelect2() {
        Log.info(true, "GetUriFromCloud", new Object[]{" getAppRouterSelect() "});
        if (refreshStopped) {
            Log.warn(true, "GetUriFromCloud", new Object[]{"getAppRouterSelect, stopped"});
            return false;
        }
        // Sends the brand where selectAppRouter sends userId; an empty brand or app version aborts
        // before any request.
        String brand = AppContextHolder4.getBrand();
        String appVersion = PackageUtil.getVersionName();
        if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(appVersion)) {
            Log.warn(true, "GetUriFromCloud", new Object[]{" getAppRouterSelect() no userId, appVersionName"});
            return false;
        }

        AppRouterSelectModel entity = new AppRouterSelectModel(brand, appVersion, "1");
        // This call is synchronous; when it runs on the handler thread, later messages such as
        // domain notifications wait until it returns.
        SyncResult<String> result = DeviceCloudApi.selectRoute(entity);
        // Every failure returns before scheduleRefreshDelay, so the periodic refresh stops until
        // startAppRouterRefresh runs again.
        if (!result.isSuccess()) {
            Log.info(true, "GetUriFromCloud", new Object[]{"getAppRouterSelect fail"});
            return false;
        }
        String response = result.getData();
        if (TextUtils.isEmpty(response)) {
            Log.info(true, "GetUriFromCloud", new Object[]{"getAppRouterSelect response is null"});
            return false;
        }
        Log.info(true, "GetUriFromCloud", new Object[]{" getAppRouterSelect success"});
        AppRouterSelectEntity routerSelect = JsonUtil.parseObject(response, AppRouterSelectEntity.class);
        if (routerSelect == null) {
            Log.info(true, "GetUriFromCloud", new Object[]{"getAppRouterSelect entity is null"});
            return false;
        }
        applyRouterSelect(routerSelect);
        scheduleRefreshDelay();
        return true;
    }

    /**
     * Arms message 8 to fire when the cached HostInfo expires. Example: with validity at
     * T+1,800,000 ms and a check at T+600,000 ms, the delay is 1,200,000 ms. A validity of 0 or
     * less, or one already past, schedules nothing.
     */
    public final void scheduleRefreshDelay() {
        if (refreshStopped) {
            Log.warn(true, "GetUriFromCloud", new Object[]{"refreshSelectAndStartLoginDelayTime, stopped, return"});
            return;
        }
        HostInfoManager.HostInfo hostInfo = HostInfoManager.getInstance().get();
        if (hostInfo == null) {
            Log.warn(true, "GetUriFromCloud", new Object[]{"refreshSelectAndStartLoginDelayTime, HostInfo is null"});
            return;
        }

        long timeOfValidityKey = hostInfo.getTimeOfValidity();
        if (timeOfValidityKey > 0) {
            long delayTime = timeOfValidityKey - System.currentTimeMillis();
            Log.info(true, "GetUriFromCloud", new Object[]{
                " refreshAppRouterSelectDelayTime = ", delayTime
            });
            if (delayTime > 0) {
                // Removing first keeps only one refresh pending when this method runs several
                // times.
                handler.removeMessages(8);
                handler.sendEmptyMessageDelayed(8, delayTime);
            }
        }
        Log.info(true, "GetUriFromCloud", new Object[]{
            " timeOfValidityKey = ", timeOfValidityKey
        });
    }

    /**
     * INSTANCE is built, along with its handler thread, when the holder is first accessed; class
     * initialization makes this happen exactly once.
     */
    public static class InstanceHolder {
        public static final AppRouterManager INSTANCE = new AppRouterManager();

        public static AppRouterManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Dispatches three message codes on the router thread: 8 refetches the route, while 9 and 10
     * become EventCenter domain notifications with codes 3 and 4.
     */
    public static class AppRouterHandler extends WeakRefHandler<AppRouterManager> {
        public AppRouterHandler(AppRouterManager appRouterManager, Looper looper) {
            super(appRouterManager, looper);
        }

        @Override
        public void onOwnerMessage(AppRouterManager owner, Message message) {
            // A null owner or message is logged and dropped.
            if (message == null || owner == null) {
                Log.error(true, "GetUriFromCloud", new Object[]{"iot handle object or msg is null!"});
                return;
            }
            EventCenter eventBus;
            int what;
            KeyValuePair event = null;
            switch (message.what) {
                case 8:
                    Log.info(true, "GetUriFromCloud", new Object[]{"MSG_REFRESH_APP_ROUTER_SELECT"});
                    // Drops any other pending refresh so that only this fetch runs; on success the
                    // fetch schedules the next one.
                    getHandler().removeMessages(8);
                    doGetAppRouterSelect(owner);
                    return;
                case 9:
                    Log.info(true, "GetUriFromCloud", new Object[]{"MSG_NOTIFY_APP_ROUTER_SELECT"});
                    getHandler().removeMessages(9);
                    // Only the JSON string made by notifyDomainChanged is forwarded, keyed
                    // domain_Changed, as event code 3.
                    if (!(message.obj instanceof String)) {
                        Log.warn(true, "GetUriFromCloud", new Object[]{"handleMessage type is error."});
                        return;
                    } else {
                        eventBus = EventCenter.getInstance();
                        what = 3;
                        event = new KeyValuePair("domain_Changed", message.obj);
                        break;
                    }
                case 10:
                    Log.info(true, "GetUriFromCloud", new Object[]{"MSG_NOTIFY_CDN_DOMAIN_CHANGE"});
                    getHandler().removeMessages(10);
                    // The CDN notice carries no payload: event stays null and the code is 4.
                    eventBus = EventCenter.getInstance();
                    what = 4;
                    break;
                default:
                    return;
            }
            // Only cases 9 and 10 reach this line, because the others return first, so eventBus
            // and what are always set here.
            eventBus.notifyDomain(what, event);
        }
    }
}
