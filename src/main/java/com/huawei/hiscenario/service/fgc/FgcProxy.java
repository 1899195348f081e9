/*
 * Keeps one shared proxy between the app and the FGC virtual-app service, reached through
 * VirtualApp and through the IFgcModel that FgcModel.instance() returns. Binding registers a
 * ServiceConnectListener. On connect it sets mServiceConnected, can push the cached cloud URL, app
 * version and locale plus request headers, and then drains the tasks queued with
 * runIfServiceConnected. Disconnect or unbind drains the other queue and resets the bind and
 * "pushed" flags, so a later bind starts over. Most service wrappers catch FGCException, log ids
 * through SecurityUtils.fuzzyData and return a fallback such as -1, false, an empty value or
 * Unit.INSTANCE.
 */
package com.huawei.hiscenario.service.fgc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.fgc.network.INetworkCallback;
import com.huawei.fgc.network.NetworkManager;
import com.huawei.fgc.virtual.FGCException;
import com.huawei.fgc.virtual.IIVirtualApp;
import com.huawei.fgc.virtual.VirtualApp;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.kotlin.Unit;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.service.common.hianalytics.BiUdidUtil;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.init.utils.UDIDUtils;
import com.huawei.hiscenario.service.network.HeaderProvider;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class FgcProxy {
    /**
     * Only instance, since the constructor is private; every caller shares the same lock, queues,
     * cached settings and capability caches.
     */
    public static final FgcProxy INSTANCE = new FgcProxy();

    public static final String FGC_ACTION_MANUAL_STATE = "com.huawei.fgc.action.manual_state";

    private static final String PUSH_BINDER_NAME = "com.huawei.hiscenario.push";

    /**
     * Each threshold is compared with >= against getServiceVersion(); e.g. a service version of
     * 1015000 passes the 1010000 and 1012000 checks but fails 1017000 and 1020007.
     */
    private static final int SUPPORT_TRY_EXECUTE_AUTO_SCENE_VERSION = 1020007;
    private static final int LIMIT_ACTION_CONDITION_VERSION = 1010000;
    private static final int SUPPORT_MULTI_TIME_CONDITION_VERSION = 1012000;
    private static final int SUPPORT_SUNRISE_SUNSET_OFFSET_EVENT_VERSION = 1017000;

    /**
     * Guards mBindService, both task queues, the cached settings and their pushed flags; a thread
     * holds it while queued tasks run.
     */
    private final Object mLock = new Object();
    /**
     * Tasks waiting for the next connect; runServiceConnectedActions runs them in insertion order
     * and then clears the list.
     */
    private final List<Runnable> mServiceConnectedActions = new ArrayList<>();
    /**
     * Tasks waiting for the next disconnect or unbind; drained the same way as the connect queue.
     */
    private final List<Runnable> mServiceDisconnectedActions = new ArrayList<>();
    /**
     * Last non-empty value given to the setter, kept even while disconnected so
     * processAfterConnect can push it once a connection exists.
     */
    private String mSceneCloudUrl;
    private String mAppVersion;
    private Locale mLocale;
    /**
     * True from a bind call until disconnect processing; both bind methods share it, so only the
     * first bind call in a cycle reaches VirtualApp.
     */
    private boolean mBindService;
    /**
     * Volatile because isServiceConnected reads it without the lock and onServiceConnected writes
     * it outside the lock.
     */
    private volatile boolean mServiceConnected;

    /**
     * Cached only once the service returns a non-empty name; an empty result is queried again on
     * the next call.
     */
    private String mServiceVersionName;
    /**
     * Only ever set to true, when the connect handling finds an empty service version name;
     * nothing shown resets it.
     */
    private boolean mLiteVersion;

    /**
     * These three flags mean the value has reached the service during the current connection;
     * runServiceConnectedActions clears them on disconnect so the next connect pushes again.
     */
    private boolean isAppVersionSeted;
    private boolean isLocaleSeted;
    private boolean isSceneUrlSeted;

    /**
     * Tri-state cache of the VA capability; stays UNKNOWN until a query succeeds, after which the
     * service is not asked again.
     */
    private int mIsSupportVA = SupportVA.UNKNOWN;
    /**
     * Last version read successfully; -1 before any success, which fails every support threshold.
     */
    private int serviceVersion = -1;

    /**
     * Filled once, from UDIDUtils, on the first connect where it is still empty; later connects
     * reuse it.
     */
    private String mDeviceId;

    /**
     * Listener with the empty processAfterConnect hook, so bindNoProcessService gets the queue
     * handling but no pushing of settings or headers.
     */
    private ServiceConnectListener mNoProcessServiceConnectListener = new ServiceConnectListener();

    private ServiceConnectListener mOnServiceConnectListener = new ServiceConnectListener() {
        public void processAfterConnect() {
            // onServiceConnected has already set mServiceConnected, so these setters pass their
            // connected check and push the cached values; null or empty cached values are dropped
            // by the setters themselves.
            setSceneCloudUrl(mSceneCloudUrl);
            setAppVersion(mAppVersion);
            setLocale(mLocale);
            String fgcVersionName = getServiceVersionName();
            // The "x-hilink-version" header gets the name string; if the name query fails it
            // receives "".
            HeaderProvider.getInstance().updateHeader("x-hilink-version", fgcVersionName);
            int fgcVersion = getServiceVersion();
            // The numeric header falls back to the last good version or -1 when the query fails,
            // e.g. "-1" before any successful read.
            HeaderProvider.getInstance().updateHeader("x-eca-hilink-version", fgcVersion + "");

            // An empty version name is taken as the lite service flavour.
            if (TextUtils.isEmpty(fgcVersionName)) {
                FastLogger.info("fgcVersion is {}", FindBugs.nullOrEmpty(fgcVersionName));
                mLiteVersion = true;
            }

            // If the capability query throws, isSupportVA returns true without caching, so the VA
            // model is chosen for this connect and the query is retried later.
            boolean supportVA = isSupportVA();
            FastLogger.info("FGC isSupportVA={}",supportVA);
            if (supportVA) {
                FgcModel.setVirtualAppModel();
            }
            // Reads the device id only when none is cached yet, then copies it into the request
            // header and the BI udid.
            if (TextUtils.isEmpty(mDeviceId)) {
                FastLogger.info("FGC get deviceId success");
                mDeviceId = UDIDUtils.getDeviceId();
                HeaderProvider.getInstance().updateHeader("x-deviceid", mDeviceId);
                BiUdidUtil.setBiUdid(mDeviceId);
            }
        }
    };

    private FgcProxy() {
    }

    /**
     * Values for mIsSupportVA; UNKNOWN means no successful query yet.
     */
    public interface SupportVA {
        int UNKNOWN = 0;
        int FALSE = 1;
        int TRUE = 2;
    }

    /**
     * One random UUID links the card-executing record with the click event, since both calls
     * receive the same id.
     */
    private void biOperLogClick(String scenarioId) {
        String contentUuid = UUID.randomUUID().toString();
        BiUtils.addToCardExecutingInfo(scenarioId, contentUuid);
        BiUtils.getHiScenarioClick("click_execute_scenario",
            "page_smarthome_scenario", "",
            BiUtils.getContentUuidJson(contentUuid), "", "", scenarioId);
    }

    /**
     * Both queue runners use the same helper; the boolean decides the new connection state and
     * whether the flags are reset.
     */
    private void runServiceConnectedActions() {
        runServiceConnectedActions(true, mServiceConnectedActions, "EngineConnectedAction exception {}");
    }

    private void runServiceDisconnectedActions() {
        runServiceConnectedActions(false, mServiceDisconnectedActions, "EngineDisconnectedAction exception {}");
    }

    /**
     * Runs on an AsyncTask thread from setSceneCloudUrl; a failure is only logged and
     * isSceneUrlSeted stays true.
     */
    private void setActionConnectDomain(String url) {
        FastLogger.info("setActionConnectDomain({})", SecurityUtils.fuzzyData(url));
        try {
            VirtualApp.getInstance().setActionConnectDomain(url);
        } catch (FGCException e) {
            FastLogger.error("setActionConnectDomain() exception");
        }
    }

    /**
     * Language and country go as separate strings, e.g. Locale("zh", "CN") sends "zh" and "CN".
     */
    private void setAppLocale(Locale locale) {
        try {
            VirtualApp.getInstance().setAppLocale(locale.getLanguage(), locale.getCountry());
        } catch (FGCException e) {
            FastLogger.error("setAppLocale() exception");
        }
    }

    /**
     * The version is sent together with this app's own package name.
     */
    private void setAppVersion0(String appVersion) {
        try {
            VirtualApp.getInstance().setAppVersion(AppContext.getContext().getPackageName(), appVersion);
        } catch (FGCException e) {
            FastLogger.error("setAppVersion0() exception");
        }
    }

    /**
     * 绑定服务, 连接后不执行processAfterConnect
     */
    public void bindNoProcessService(Context context, boolean isDebugVersion) {
        // The flag is checked and set under the lock, but registering and binding happen outside
        // it, so the lock is not held across the service calls.
        synchronized (mLock) {
            if (mBindService) {
                FastLogger.info("bindService(), fgc_service has been binded, no need to bind again");
                return;
            }
            FastLogger.info("bindService(), going to bind fgc_service");
            mBindService = true;
        }
        VirtualApp.getInstance().register(mNoProcessServiceConnectListener);
        VirtualApp.getInstance().bindService(context, isDebugVersion);
    }

    /**
     * Same guard as bindNoProcessService; whichever bind method runs first in a cycle decides
     * which listener is registered.
     */
    public void bindService(Context context, boolean isDebugVersion) {
        synchronized (mLock) {
            if (mBindService) {
                FastLogger.info("bindService(), fgc_service has been binded, no need to bind again");
                return;
            }
            FastLogger.info("bindService(), going to bind fgc_service");
            mBindService = true;
        }
        // The listener is registered before binding, so it is in place before any connection can
        // be reported.
        VirtualApp.getInstance().register(mOnServiceConnectListener);
        VirtualApp.getInstance().bindService(context, isDebugVersion);
    }

    /**
     * Delegates to the current model and returns its result, or -1 on FGCException; the click
     * event is logged with scenarioCardId before the call.
     */
    public int continueExecute(String scenarioCardId, String scenarioId, int reason, String uuid, String driverVersion) {
        IFgcModel model = FgcModel.instance();
        FastLogger.info("{}.executeScenario(scenarioId={})", model.tag(), SecurityUtils.fuzzyData(scenarioCardId));
        biOperLogClick(scenarioCardId);
        try {
            return model.executeScenario(scenarioCardId, scenarioId, reason, uuid, driverVersion);
        } catch (FGCException e) {
            FastLogger.error("executeScenario(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioCardId));
            return -1;
        }
    }

    /**
     * Uses the caller's isSupportVA argument rather than the cached capability; the VA path
     * deletes the given virtual card ids.
     */
    public boolean deleteScenario(String engineCardId, List<String> virtualCardIds, boolean isSupportVA) {
        if (isSupportVA) {
            return deleteVA(engineCardId, virtualCardIds);
        } else {
            return deleteScenario0(engineCardId);
        }
    }

    /**
     * Non-VA path that deletes by scenario id and returns false on failure.
     */
    public boolean deleteScenario0(String scenarioId) {
        FastLogger.info("deleteScenario(scenarioId={})", SecurityUtils.fuzzyData(scenarioId));
        try {
            return VirtualApp.getInstance().deleteScenario(scenarioId);
        } catch (FGCException e) {
            FastLogger.error("deleteScenario(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioId));
            return false;
        }
    }

    /**
     * Uses the cached capability to choose between deleting all VAs and all scenarios.
     */
    public boolean deleteScenarios() {
        return isSupportVA() ? deleteVAs() : deleteScenarios0();
    }

    public boolean deleteScenarios0() {
        FastLogger.info("delete all scenarios");
        try {
            return VirtualApp.getInstance().deleteScenarios();
        } catch (FGCException e) {
            FastLogger.error("deleteScenarios() exception");
            return false;
        }
    }

    /**
     * scenarioId only appears in the log; only vaList is passed to the service.
     */
    public boolean deleteVA(String scenarioId, List<String> vaList) {
        FastLogger.info("deleteVA(scenarioId={})", SecurityUtils.fuzzyData(scenarioId));
        try {
            return VirtualApp.getInstance().deleteVAs(vaList);
        } catch (FGCException e) {
            FastLogger.error("deleteVA(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioId));
            return false;
        }
    }

    public boolean deleteVAs() {
        FastLogger.info("delete all vas");
        try {
            // Passes null as the list, which this method logs as deleting all VAs.
            return VirtualApp.getInstance().deleteVAs(null);
        } catch (FGCException e) {
            FastLogger.error("deleteVAs() exception");
            return false;
        }
    }

    /**
     * Calls VirtualApp directly, with the ExecType reason and an empty third argument, and returns
     * Unit.INSTANCE whether or not the call failed.
     */
    public Unit deployAndExecuteScenario(String scenarioId, ExecType execType) {
        FastLogger.info("executeAndExecuteScenario(scenarioId={})", SecurityUtils.fuzzyData(scenarioId));
        biOperLogClick(scenarioId);
        try {
            VirtualApp.getInstance().deployAndExecuteScenario(scenarioId, execType.getReason(), "");
        } catch (FGCException e) {
            FastLogger.error("executeAndExecuteScenario(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioId));
        }
        return Unit.INSTANCE;
    }

    /**
     * Requires a non-empty "scenarioCardId" extra; the whole wrapped intent is then forwarded to
     * callFunction.
     */
    public void continueExecute(Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        String scenarioId = safeIntent.getStringExtra("scenarioCardId");
        if (TextUtils.isEmpty(scenarioId)) {
            FastLogger.error("scenarioId is null");
            return;
        }
        FastLogger.info("executeScenario(scenarioId={})", SecurityUtils.fuzzyData(scenarioId));
        biOperLogClick(scenarioId);
        try {
            VirtualApp.getInstance().callFunction(safeIntent);
        } catch (FGCException e) {
            FastLogger.error("executeScenario(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioId));
        }
    }

    /**
     * Model-based variant; errors are logged with the model tag and nothing is returned.
     */
    public void deployAndExecuteScenario(String scenarioCardId, String scenarioId, ExecType execType) {
        IFgcModel model = FgcModel.instance();
        FastLogger.info("{}.executeAndExecuteScenario(scenarioId={})", model.tag(), SecurityUtils.fuzzyData(scenarioCardId));
        biOperLogClick(scenarioCardId);
        try {
            model.deployAndExecuteScenario(scenarioCardId, scenarioId, execType);
        } catch (FGCException e) {
            FastLogger.error("{}.executeAndExecuteScenario(scenarioId={}) exception",
                model.tag(), SecurityUtils.fuzzyData(scenarioCardId));
        }
    }

    /**
     * Returns Unit.INSTANCE even when deployment fails; failures are only logged.
     */
    public Unit deployScenarios(Map<String, String> cardIdAndScenarioIds) {
        FastLogger.info("deployScenarios()");
        try {
            VirtualApp.getInstance().deployScenarios(cardIdAndScenarioIds);
        } catch (FGCException e) {
            FastLogger.error("deployScenarios() exception");
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards both maps and all three arrays to the current model unchanged.
     */
    public void deployScenarios(Map<String, String> cardIdAndSceneIds, Map<String, String> cardIdAndScenarioIds,
        String[] processedCardId, String[] processedPluginIds, String[] pluginIdAndVersions) {
        IFgcModel model = FgcModel.instance();
        FastLogger.info("{}.deployScenarios()", model.tag());
        try {
            model.deployScenarios(cardIdAndSceneIds, cardIdAndScenarioIds, processedCardId,
                processedPluginIds, pluginIdAndVersions);
        } catch (FGCException e) {
            FastLogger.error("{}.deployScenarios() exception", model.tag());
        }
    }

    /**
     * Forwards only the three arrays to VirtualApp.deployVAs.
     */
    public Unit deployVAs(Map<String, String> cardIdAndScenarioIds, String[] processedCardId, String[] processedPluginIds, String[] pluginIdAndVersions) {
        FastLogger.info("deployVAs()");
        try {
            VirtualApp.getInstance().deployVAs(processedCardId, processedPluginIds, pluginIdAndVersions);
        } catch (FGCException e) {
            FastLogger.error("deployVAs() exception");
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs at debug level without the action text and records no click event.
     */
    public void executeAction(String scenarioActionInfo) {
        FastLogger.debug("executeAction()");
        try {
            VirtualApp.getInstance().executeAction(scenarioActionInfo);
        } catch (FGCException e) {
            FastLogger.error("executeAction() exception");
        }
    }

    /**
     * Returns the model's result, or -1 when it throws FGCException.
     */
    public int executeScenario(String scenarioId, String sessionId, ExecType execType, String engineCardHash) {
        IFgcModel model = FgcModel.instance();
        FastLogger.info("{}.executeScenario(scenarioId={})", model.tag(), SecurityUtils.fuzzyData(scenarioId));
        biOperLogClick(scenarioId);
        try {
            return model.executeScenario(scenarioId, sessionId, execType, engineCardHash);
        } catch (FGCException e) {
            FastLogger.error("executeScenario(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioId));
            return -1;
        }
    }

    /**
     * Goes straight to VirtualApp with the MANUAL reason and two empty strings, bypassing the
     * model; -1 on failure.
     */
    public int executeScenario2(String scenarioId) {
        FastLogger.info("executeScenario(scenarioId={})", SecurityUtils.fuzzyData(scenarioId));
        biOperLogClick(scenarioId);
        try {
            return VirtualApp.getInstance().executeScenario(scenarioId, ExecType.MANUAL.getReason(), "","");
        } catch (FGCException e) {
            FastLogger.error("executeScenario(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioId));
            return -1;
        }
    }

    /**
     * The click event uses scenarioId here, not scenarioCardId.
     */
    public int executeScenarioWithoutLogin(String scenarioCardId, String scenarioId) {
        IFgcModel model = FgcModel.instance();
        FastLogger.info("{}.executeScenarioWithoutLogin(scenarioId={})", model.tag(), SecurityUtils.fuzzyData(scenarioId));
        biOperLogClick(scenarioId);
        try {
            return model.executeScenarioWithoutLogin(scenarioCardId, scenarioId);
        } catch (FGCException e) {
            FastLogger.error("executeScenarioWithoutLogin(scenarioId={}) exception",
                SecurityUtils.fuzzyData(scenarioId));
            return -1;
        }
    }

    /**
     * A code of 0 and a failed query both return FindBugs.nullRef(); otherwise the code gets a
     * prefix, e.g. 5 gives "CA-5".
     */
    public String getCaVersion() {
        try {
            int caVer = VirtualApp.getInstance().getCAVersionCode();
            if (caVer == 0) {
                FastLogger.info("caVersion is 0");
                return FindBugs.nullRef();
            }
            return "CA-" + caVer;
        } catch (FGCException e) {
            FastLogger.error("getCaVersion() exception");
            return FindBugs.nullRef();
        }
    }

    /**
     * Asks the service each time and returns "" on failure; it is separate from mDeviceId, which
     * comes from UDIDUtils.
     */
    public String getDeviceId() {
        try {
            return VirtualApp.getInstance().getDeviceId();
        } catch (FGCException e) {
            FastLogger.error("getDeviceId() exception");
            return "";
        }
    }

    /**
     * Queries the service on every call and caches the result, so the support checks below each
     * cost one service call.
     */
    public int getServiceVersion() {
        try {
            serviceVersion = VirtualApp.getInstance().getServiceVersion();
            return serviceVersion;
        } catch (FGCException e) {
            FastLogger.error("getServiceVersion() exception");
            return serviceVersion;
        }
    }

    /**
     * A failure returns "" without caching, so the next call asks the service again.
     */
    public String getServiceVersionName() {
        if (TextUtils.isEmpty(mServiceVersionName)) {
            try {
                mServiceVersionName = VirtualApp.getInstance().getServiceVersionName();
            } catch (FGCException e) {
                FastLogger.error("getServiceVersionName() exception");
                return "";
            }
        }
        return mServiceVersionName;
    }

    public boolean isDeployed(String scenarioId) {
        FastLogger.info("isDeployed(scenarioId={})", SecurityUtils.fuzzyData(scenarioId));
        try {
            return VirtualApp.getInstance().isDeployed(scenarioId);
        } catch (FGCException e) {
            FastLogger.error("isDeployed(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioId));
            return false;
        }
    }

    /**
     * 判断VA ID是否已经部署到服务中
     *
     * @param vaId VA ID
     */
    public boolean isDeployedVA(String vaId) {
        FastLogger.info("isDeployedVA(vaId={})", SecurityUtils.fuzzyData(vaId));
        try {
            return VirtualApp.getInstance().isDeployedVA(vaId);
        } catch (FGCException e) {
            FastLogger.error("isDeployedVA(vaId={}) exception", SecurityUtils.fuzzyData(vaId));
            return false;
        }
    }

    public boolean isDeploying(String scenarioId) {
        FastLogger.info("isDeploying(scenarioId={})", SecurityUtils.fuzzyData(scenarioId));
        try {
            return VirtualApp.getInstance().isDeploying(scenarioId);
        } catch (FGCException e) {
            FastLogger.error("isDeploying(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioId));
            return false;
        }
    }

    /**
     * 判断VA是否正在部署中
     *
     * @param vaId VA ID
     */
    public boolean isDeployingVA(String vaId) {
        FastLogger.info("isDeployingVA(vaId={})", SecurityUtils.fuzzyData(vaId));
        try {
            return VirtualApp.getInstance().isDeployingVA(vaId);
        } catch (FGCException e) {
            FastLogger.error("isDeployingVA(vaId={}) exception", SecurityUtils.fuzzyData(vaId));
            return false;
        }
    }

    public boolean isLiteVersion() {
        return mLiteVersion;
    }

    /**
     * Deployed and not still deploying. Because each wrapper turns a failure into false, a failed
     * isDeploying query makes the result true when isDeployed succeeded.
     */
    public boolean isScenarioDeployed(String scenarioId) {
        boolean isDeployed = isDeployed(scenarioId);
        FastLogger.info("isDeployed={}", isDeployed);
        if (isDeployed) {
            boolean isDeploying = isDeploying(scenarioId);
            FastLogger.info("isDeploying={}", isDeploying);
            return !isDeploying;
        }
        return false;
    }

    /**
     * The VA check uses engineCardId, and the plain check uses scenarioId.
     */
    public boolean isScenarioDeployed(String scenarioId, String engineCardId) {
        return isSupportVA() ? isVADeployed(engineCardId) : isScenarioDeployed(scenarioId);
    }

    public boolean isServiceConnected() {
        return mServiceConnected;
    }

    /**
     * 判断fgc能力是否支持虚链能力
     *
     * @return true：支持虚链 false：不支持虚链
     */
    public boolean isSupportVA() {
        // Only a successful query fills the cache; on exception it returns true and leaves UNKNOWN
        // so the service is asked again.
        if (mIsSupportVA == SupportVA.UNKNOWN) {
            try {
                mIsSupportVA = VirtualApp.getInstance().isSupportVirtualApp() ? SupportVA.TRUE : SupportVA.FALSE;
            } catch (FGCException e) {
                FastLogger.error("isSupportVA() exception");
                return true;
            }
        }
        return mIsSupportVA == SupportVA.TRUE;
    }

    /**
     * 判断VA是否已部署且不在部署中
     *
     * @param vaId VA ID
     */
    public boolean isVADeployed(String vaId) {
        // Same two-step rule as isScenarioDeployed, using the VA queries.
        boolean isDeployedVA = isDeployedVA(vaId);
        FastLogger.info("isDeployedVA={}", isDeployedVA);
        if (isDeployedVA) {
            boolean isDeployingVA = isDeployingVA(vaId);
            FastLogger.info("isDeployingVA={}", isDeployingVA);
            return !isDeployingVA;
        }
        return false;
    }

    /**
     * Dispatches on the cached capability: the VA path pre-deploys the virtual ids, and the other
     * path pre-deploys the scenario.
     */
    public Unit preDeployScenario(String scenarioId, List<String> virtualIds) {
        return isSupportVA() ? preDeployVA(scenarioId, virtualIds) : preDeployScenario0(scenarioId);
    }

    public Unit preDeployScenario0(String scenarioId) {
        FastLogger.info("preDeployScenario(scenarioId={})", SecurityUtils.fuzzyData(scenarioId));
        try {
            VirtualApp.getInstance().preDeployScenario(scenarioId);
        } catch (FGCException e) {
            FastLogger.error("preDeployScenario(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioId));
        }
        return Unit.INSTANCE;
    }

    /**
     * scenarioId is used only for logging; vaList goes to the service.
     */
    public Unit preDeployVA(String scenarioId, List<String> vaList) {
        FastLogger.info("preDeployVA(scenarioId={})", SecurityUtils.fuzzyData(scenarioId));
        try {
            VirtualApp.getInstance().preDeployVAs(vaList);
        } catch (FGCException e) {
            FastLogger.error("preDeployVA(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioId));
        }
        return Unit.INSTANCE;
    }

    public String[] queryAllScenarios() {
        FastLogger.debug("queryAllScenarios()");
        try {
            return VirtualApp.getInstance().queryAllScenarios();
        } catch (FGCException e) {
            FastLogger.error("queryAllScenarios() exception");
            // A failed query yields an empty array, so callers can iterate without a null check.
            return new String [0];
        }
    }

    public Map<String, Boolean> queryBatchStatus(String[] scenarioIds) {
        // Starts as the immutable empty map, which is returned when the query throws.
        Map<String, Boolean> result = Collections.emptyMap();
        try {
            result = VirtualApp.getInstance().queryBatchStatus(scenarioIds);
        } catch (FGCException e) {
            FastLogger.error("queryBatchStatus() exception");
        }
        return result;
    }

    /**
     * 批量查询VA状态
     *
     * @param virtualCardIds virtualCardIds
     * @return 返回查询结果
     */
    public Map<String, Boolean> queryBatchStatusVA(String[] virtualCardIds) {
        Map<String, Boolean> result = Collections.emptyMap();
        try {
            result = VirtualApp.getInstance().queryBatchStatusVA(virtualCardIds);
        } catch (FGCException e) {
            FastLogger.error("queryBatchStatusVA() exception");
        }
        return result;
    }

    /**
     * List.remove drops only the first equal task; a task already drained is no longer in the
     * list.
     */
    public void removeServiceConnectedAction(Runnable task) {
        synchronized (mLock) {
            mServiceConnectedActions.remove(task);
        }
    }

    public void removeServiceDisconnectedAction(Runnable task) {
        synchronized (mLock) {
            mServiceDisconnectedActions.remove(task);
        }
    }

    /**
     * Runs the task right away on the caller's thread while holding mLock, or queues it for the
     * next connect. A task run here must not wait on another thread that needs mLock.
     */
    public void runIfServiceConnected(Runnable task) {
        synchronized (mLock) {
            if (mServiceConnected) {
                task.run();
            } else {
                mServiceConnectedActions.add(task);
            }
        }
    }

    /**
     * Mirror of runIfServiceConnected: queued while connected and run at once while disconnected.
     */
    public void runIfServiceDisconnected(Runnable task) {
        synchronized (mLock) {
            if (mServiceConnected) {
                mServiceDisconnectedActions.add(task);
            } else {
                task.run();
            }
        }
    }

    /**
     * The value is cached even while disconnected, but marked as pushed only when connected. After
     * that, later versions are ignored until a disconnect clears the flag.
     */
    public void setAppVersion(String appVersion) {
        synchronized (mLock) {
            if (isAppVersionSeted || TextUtils.isEmpty(appVersion)) {
                return;
            }
            mAppVersion = appVersion;
            if (!mServiceConnected) {
                return;
            }
            isAppVersionSeted = true;
        }
        setAppVersion0(appVersion);
    }

    /**
     * Same caching rule as setAppVersion; a null locale is ignored and leaves the cached one in
     * place.
     */
    public void setLocale(Locale locale) {
        synchronized (mLock) {
            if (isLocaleSeted || locale == null) {
                return;
            }
            mLocale = locale;
            if (!mServiceConnected) {
                return;
            }
            isLocaleSeted = true;
        }
        setAppLocale(locale);
    }

    /**
     * Passes straight through to NetworkManager, without the lock or any cached state.
     */
    public void setNetworkCallback(INetworkCallback networkCallback) {
        NetworkManager.getInstance().setNetworkCallback(networkCallback);
    }

    public void setSceneCloudUrl(String sceneCloudUrl) {
        synchronized (mLock) {
            Log.i("FGC_Utils",
                "serviceConnected:" + mServiceConnected + " isSeted:" + isSceneUrlSeted + " isEmpty:"
                    + TextUtils.isEmpty(sceneCloudUrl));
            // && binds tighter than ||, so an empty URL is always dropped and a non-empty one is
            // skipped only if it is already pushed and unchanged. E.g. pushing "A" and then "A"
            // again skips the second, while "B" is pushed.
            if (isSceneUrlSeted && Objects.equals(sceneCloudUrl, mSceneCloudUrl)
                || TextUtils.isEmpty(sceneCloudUrl)) {
                return;
            }
            mSceneCloudUrl = sceneCloudUrl;
            if (!mServiceConnected) {
                return;
            }
            isSceneUrlSeted = true;
        }
        // The domain is pushed on a background thread, so this method returns before the service
        // has it.
        AsyncTask.execute(() -> setActionConnectDomain(sceneCloudUrl));
    }

    /**
     * Delegates to the current model and turns FGCException into false.
     */
    public boolean syncParamsToFgc(String paramsJson) {
        IFgcModel model = FgcModel.instance();
        FastLogger.info("syncParamsToFgc(paramsJson={})", paramsJson);
        try {
            return model.syncParamsToFgc(paramsJson);
        } catch (FGCException e) {
            FastLogger.error("syncParamsToFgc throw FGCException");
            return false;
        }
    }

    /**
     * Direct VirtualApp variant that always returns Unit.INSTANCE.
     */
    public Unit stopExecuting(String scenarioId) {
        FastLogger.info("stopExecuting(scenarioId={})", SecurityUtils.fuzzyData(scenarioId));
        try {
            VirtualApp.getInstance().stopExecuting(scenarioId);
        } catch (FGCException e) {
            FastLogger.error("stopExecuting(scenarioId={}) exception", SecurityUtils.fuzzyData(scenarioId));
        }
        return Unit.INSTANCE;
    }

    /**
     * Model variant that also passes the virtual card ids, so the model can stop its VA copies.
     */
    public void stopExecuting(String scenarioId, List<String> virtualCardIds) {
        IFgcModel model = FgcModel.instance();
        FastLogger.info("{}.stopExecuting(scenarioId={})", model.tag(), SecurityUtils.fuzzyData(scenarioId));
        try {
            model.stopExecuting(scenarioId, virtualCardIds);
        } catch (FGCException e) {
            FastLogger.error("{}.stopExecuting(scenarioId={}) exception", model.tag(),
                SecurityUtils.fuzzyData(scenarioId));
        }
    }

    /**
     * Each support check makes a fresh getServiceVersion call; before any successful read the
     * version is -1, so it returns false.
     */
    public boolean supportActionCondition() {
        return getServiceVersion() >= LIMIT_ACTION_CONDITION_VERSION;
    }

    /**
     * 判断fgc版本是否支持多时间点条件
     *
     * @return true 支持
     */
    public boolean supportMultiTimeCondition() {
        return getServiceVersion() >= SUPPORT_MULTI_TIME_CONDITION_VERSION;
    }

    /**
     * 判断fgc版本是否支持日出日落offset事件
     *
     * @return true 支持
     */
    public boolean supportSunriseSunsetOffsetEvent() {
        return getServiceVersion() >= SUPPORT_SUNRISE_SUNSET_OFFSET_EVENT_VERSION;
    }

    /**
     * 判断fgc是否支持autoscene功能
     *
     * @return true-支持， false-不支持
     */
    public boolean supportTryExecuteAutoScene() {
        return getServiceVersion() >= SUPPORT_TRY_EXECUTE_AUTO_SCENE_VERSION;
    }

    /**
     * Clears the connected flag at once and runs the queued disconnected-actions, so queued
     * connected-actions wait for a new bind. The listener is then detached before unbinding, so no
     * callback reaches this proxy afterwards.
     */
    public void unbindService(Context context) {
        synchronized (mLock) {
            if (!mBindService) {
                FastLogger.info("unbindService(), fgc_service has been unbinded, no need to unbind again");
                return;
            }
            FastLogger.info("unbindService(), going to unbind fgc_service");
            runServiceDisconnectedActions();
        }
        VirtualApp.getInstance().register(null);
        VirtualApp.getInstance().unbindService(context);
    }

    /**
     * Sets the connection state and drains the given queue in one locked step, so tasks added
     * concurrently cannot slip between the two. A disconnect also clears mBindService so a later
     * bind can go ahead, and the set flags so the next connect pushes the settings again.
     */
    private void runServiceConnectedActions(boolean connected, List<Runnable> actions, String logInfo) {
        synchronized (mLock) {
            // Written under the lock here; onServiceConnected has already set it to true without
            // the lock before this runs.
            mServiceConnected = connected;
            if (!mServiceConnected) {
                mBindService = false;
                isAppVersionSeted = false;
                isLocaleSeted = false;
                isSceneUrlSeted = false;
            }
            // A task's exception is logged and the loop goes on; the list is cleared only after
            // every task has run. A task that calls runIfServiceConnected or
            // runIfServiceDisconnected here runs at once, because the flag is already updated and
            // the monitor is re-entrant.
            for (Runnable task : actions) {
                try {
                    task.run();
                } catch (Exception exception) {
                    FastLogger.error(logInfo, task);
                }
            }
            actions.clear();
        }
    }

    /**
     * Its constructor is private, so only FgcProxy creates listeners, namely the plain one and the
     * anonymous subclass.
     */
    public class ServiceConnectListener implements IIVirtualApp.OnServiceConnectListener {
        private ServiceConnectListener() {
        }

        @Override
        public void onServiceConnected() {
            FastLogger.info("FGC engine service connected");
            // Set before processAfterConnect so the setters it calls see a connected service and
            // push their cached values.
            FgcProxy.this.mServiceConnected = true;
            processAfterConnect();
            runServiceConnectedActions();
        }

        /**
         * Empty hook; mOnServiceConnectListener overrides it, and mNoProcessServiceConnectListener
         * keeps it empty.
         */
        public void processAfterConnect(){
        }

        @Override
        public void onServiceDisconnected() {
            FastLogger.error("FGC engine service disconnected");
            // Drains the disconnect queue and clears mBindService, so a later bind call goes
            // through again.
            runServiceDisconnectedActions();
        }
    }
}
