/*
 * Gives the app one entry point to the scenario execution service. Most public methods pass their
 * arguments straight to FgcProxy.INSTANCE and return its result, while a few add their own logic.
 * executeScenario(String) and the last branch of notifyPushMessage mark the push binder active,
 * wait through InitUtil.waitTillOK, do their work in the success callback, and clear the mark on
 * either outcome. notifyPushMessage also reacts to marker strings in push payloads: it refreshes
 * local scene, house and discovery data, or deletes user data, instead of forwarding the payload.
 * Pushes reach notifyPushMessage only after registerPushListener, and unRegisterPushListener
 * removes that same listener object.
 */
package com.huawei.hiscenario.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.fgc.network.INetworkCallback;
import com.huawei.fgc.virtual.FGCException;
import com.huawei.fgc.virtual.VirtualApp;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.PrivacyTipDialog;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.kotlin.Unit;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.push.PushUtil;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.discovery.DiscoveryFragment;
import com.huawei.hiscenario.discovery.repository.DiscoveryRepository;
import com.huawei.hiscenario.discovery.viewmodel.DiscoveryViewModel;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.push.PushListener;
import com.huawei.hiscenario.service.common.push.PushManager;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.fgc.ExecType;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.fgc.FgcProxy;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.hiscenario.service.init.utils.InitUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Its only instance state is the final listener field, so the single INSTANCE can be shared; the
 * nested ExecInfo is just a result holder for executeScenarioInner.
 */
public final class FGCUtils {
    public static final String FGC_ACTION_MANUAL_STATE = "com.huawei.fgc.action.manual_state";

    /**
     * Passed to both ScenarioServiceUtil.addActive and removeActive, so each add in the waiting
     * paths is matched by a remove of the same name.
     */
    private static final String PUSH_BINDER_NAME = "com.huawei.hiscenario.push";

    public static final FGCUtils INSTANCE = new FGCUtils();

    /**
     * Stored once so that register and unregister pass the identical object; evaluating
     * this::notifyPushMessage again is not guaranteed to produce an equal listener, so a fresh
     * reference might not be matched on removal.
     */
    private final PushListener mPushListener = this::notifyPushMessage;

    private FGCUtils() {
    }

    /**
     * The same freshly generated UUID goes to both calls, linking the executing info recorded for
     * this scenario to the click event sent with it.
     */
    private void biOperLogClick(String scenarioId) {
        String cardExecuteUUID = UUID.randomUUID().toString();
        BiUtils.addToCardExecutingInfo(scenarioId, cardExecuteUUID);
        BiUtils.getHiScenarioClick("click_execute_scenario",
                "page_smarthome_scenario", "", BiUtils.getContentUuidJson(cardExecuteUUID), "", "", scenarioId);
    }

    /**
     * Chooses how to run a scenario from its locally cached brief: a card version accepted by
     * FgcModel.isScenarioModel uses the scenario-only deploy-and-execute call, and any other
     * version goes through the VA path with the brief's manual VA id; both paths use
     * ExecType.MANUAL.
     */
    private void executeScenarioInner(String scenarioId) {
        // The lambda passed to query cannot assign local variables, so the values it reads from
        // the brief are written into this holder and read after query returns.
        ExecInfo execInfo = new ExecInfo();
        // query returns false when the id is not in the local cache; the holder's fields are read
        // only on the true path.
        if (!ScenarioRepository.INSTANCE.query(scenarioId, brief -> {
            execInfo.cardVersion = brief.getCardVersion();
            execInfo.manualVaId = brief.getManualVaId();
        })) {
            FastLogger.error("No scenario(id={}) found in local cache",
                    SecurityUtils.fuzzyData(scenarioId));
            // When the cache misses, the scenario is executed here and the block below is skipped,
            // so the default ExecInfo values are never used.
            deployAndExecuteScenario(scenarioId);
            return;
        }
        if (FgcModel.isScenarioModel(execInfo.cardVersion)) {
            deployAndExecuteScenario(scenarioId);
        } else {
            deployAndExecuteScenario(scenarioId, execInfo.manualVaId, ExecType.MANUAL);
        }
    }

    /**
     * Each marker check returns false for a null or empty message, so such a payload falls through
     * to the later checks in notifyPushMessage.
     */
    private boolean isAiHomeHandOver(String pushMessage) {
        return !TextUtils.isEmpty(pushMessage) && pushMessage.contains("-#HISCENARIO-AIHOME-HANDOVER#-");
    }

    private boolean isHotlineStopService(String pushMessage) {
        return !TextUtils.isEmpty(pushMessage) && pushMessage.contains("-#HISCENARIO-HOTLINE-STOPSERVICE#-");
    }

    /**
     * Unlike the other two marker checks, this one logs its result on every call.
     */
    private boolean isUnbindOrRebindDevice(String pushMessage) {
        boolean isUnbindOrReBind = !TextUtils.isEmpty(pushMessage) && pushMessage.contains("-#HISCENARIO-SCENARIO-MODIFY#-");
        FastLogger.info("is UnbindOrRebindDevice pushMessage:{}", isUnbindOrReBind);
        return isUnbindOrReBind;
    }

    /**
     * Expects a JSON object whose params member is an array of strings, and hands each string to
     * FragmentHelper.updateSceneJsonString in array order.
     */
    private void updateDetailResp(String pushMessage) {
        try {
            FastLogger.info("notifyPushMessage updateDetailResp process.");
            JsonObject faDetailResp = GsonUtils.fromJson(pushMessage, JsonObject.class);
            // A payload without params, or whose params is not a JSON array (JSON null included),
            // is ignored without logging.
            if (!faDetailResp.has("params")) {
                return;
            }
            JsonElement faJson = faDetailResp.get("params");
            if (!(faJson instanceof JsonArray)) {
                return;
            }
            JsonArray paramsJson = faJson.getAsJsonArray();
            if (paramsJson == null) {
                FastLogger.info("notifyPushMessage params data is null");
                return;
            }
            FastLogger.info("notifyPushMessage params size:{}.", paramsJson.size());
            // Elements are applied one at a time, so if reading one fails partway, the elements
            // before it have already been applied.
            for (JsonElement params : paramsJson) {
                FragmentHelper.updateSceneJsonString(params.getAsString());
            }
        } catch (GsonUtilException | IllegalStateException e) {
            FastLogger.error("notifyPushMessage updateDetailResp gson format exception.");
        }
    }

    /**
     * Binds without forcing; the two-argument overload lets the caller choose force.
     */
    public void bindService(Context context) {
        FgcProxy.INSTANCE.bindService(context, false);
    }

    /**
     * Returns false only after showing a tip dialog when the privacy agreement is reported as not
     * signed; otherwise it returns true.
     */
    public boolean checkFgcPrivacyEnable(Context context) {
        // Starts as true, so an FGCException from the check leaves the result true and callers go
        // on as if signed.
        boolean isPrivacySigned = true;
        try {
            isPrivacySigned = VirtualApp.getInstance().isPrivacySigned();
            FastLogger.info("fgc isPrivacySigned method Invoking succeeded");
            if (!isPrivacySigned) {
                // The link opens the application details screen for the hilink framework package,
                // and the click is also passed to the analytics click instrumentation.
                View.OnClickListener onClickListener = view -> {
                    ScenarioCommonUtil.goToApplicationDetail(context, "com.huawei.hilink.framework");
                    ViewClickInstrumentation.clickOnView(view);
                };
                PrivacyTipDialog.Builder2 builder = new PrivacyTipDialog.Builder2(context);
                // The same string is formatted into the tip text and set as linkRegex, so the two
                // always hold identical text.
                builder.linkRegex = AppContext.getContext().getString(R.string.hiscenario_here);
                builder.text = AppContext.getContext()
                        .getString(R.string.hiscenario_fgc_disabled_privacy_tips, builder.linkRegex);
                builder.linkListener = onClickListener;
                builder.build().show();
                return isPrivacySigned;
            }
        } catch (FGCException e) {
            FastLogger.error("fgc isPrivacySigned method not found");
        }
        return isPrivacySigned;
    }

    public int continueExecute(String deviceId, String md5Sign, int serviceType, String cloudUserId, String serviceVersion) {
        return FgcProxy.INSTANCE.continueExecute(deviceId, md5Sign, serviceType, cloudUserId, serviceVersion);
    }

    public boolean deleteScenario(String scenarioId, List<String> deviceIds, boolean force) {
        return FgcProxy.INSTANCE.deleteScenario(scenarioId, deviceIds, force);
    }

    public boolean deleteScenario0(String scenarioId) {
        return FgcProxy.INSTANCE.deleteScenario0(scenarioId);
    }

    public boolean deleteScenarios() {
        return FgcProxy.INSTANCE.deleteScenarios();
    }

    public boolean deleteScenarios0() {
        return FgcProxy.INSTANCE.deleteScenarios0();
    }

    public boolean deleteVA(String vaId, List<String> deviceIds) {
        return FgcProxy.INSTANCE.deleteVA(vaId, deviceIds);
    }

    public boolean deleteVAs() {
        return FgcProxy.INSTANCE.deleteVAs();
    }

    /**
     * Defaults the execution type to ExecType.MANUAL, the same as calling the two-argument
     * overload with MANUAL.
     */
    public Unit deployAndExecuteScenario(String scenarioId) {
        return FgcProxy.INSTANCE.deployAndExecuteScenario(scenarioId, ExecType.MANUAL);
    }

    public Unit deployScenarios(Map<String, String> scenarios) {
        return FgcProxy.INSTANCE.deployScenarios(scenarios);
    }

    public Unit deployVAs(Map<String, String> vas, String[] firstArray, String[] secondArray, String[] thirdArray) {
        return FgcProxy.INSTANCE.deployVAs(vas, firstArray, secondArray, thirdArray);
    }

    public void executeAction(String action) {
        FgcProxy.INSTANCE.executeAction(action);
    }

    /**
     * Runs the scenario only once InitUtil.waitTillOK reports success; on failure it only logs and
     * clears the active mark.
     */
    public int executeScenario(String scenarioId) {
        FastLogger.info("executeScenario(scenarioId={})", SecurityUtils.fuzzyData(scenarioId));
        // Marked active before the wait; both callbacks below remove the mark, so it is cleared
        // whether binding succeeds or fails.
        ScenarioServiceUtil.addActive(PUSH_BINDER_NAME);
        InitUtil.waitTillOK(() -> {
            FastLogger.info("fgc bind success, will execute scenario");
            executeScenarioInner(scenarioId);
            ScenarioServiceUtil.removeActive(PUSH_BINDER_NAME);
        }, () -> {
            FastLogger.info("fgc bind failed, will not execute scenario");
            ScenarioServiceUtil.removeActive(PUSH_BINDER_NAME);
        }, 4, new AtomicInteger(), 15, 200);
        // Always 0 whatever happens in the callbacks, so callers cannot learn from this value
        // whether the scenario ran.
        return 0;
    }

    public int executeScenario(String scenarioId, String vaId, ExecType execType, String extraInfo) {
        return FgcProxy.INSTANCE.executeScenario(scenarioId, vaId, execType, extraInfo);
    }

    public int executeScenario2(String scenarioId) {
        return FgcProxy.INSTANCE.executeScenario2(scenarioId);
    }

    public String getCaVersion() {
        return FgcProxy.INSTANCE.getCaVersion();
    }

    public String getDeviceId() {
        return FgcProxy.INSTANCE.getDeviceId();
    }

    public int getServiceVersion() {
        return FgcProxy.INSTANCE.getServiceVersion();
    }

    public String getServiceVersionName() {
        return FgcProxy.INSTANCE.getServiceVersionName();
    }

    public boolean isDeployed(String scenarioId) {
        return FgcProxy.INSTANCE.isDeployed(scenarioId);
    }

    public boolean isDeployedVA(String vaId) {
        return FgcProxy.INSTANCE.isDeployedVA(vaId);
    }

    public boolean isDeploying(String scenarioId) {
        return FgcProxy.INSTANCE.isDeploying(scenarioId);
    }

    public boolean isDeployingVA(String vaId) {
        return FgcProxy.INSTANCE.isDeployingVA(vaId);
    }

    public boolean isLiteVersion() {
        return FgcProxy.INSTANCE.isLiteVersion();
    }

    public boolean isScenarioDeployed(String scenarioId) {
        return FgcProxy.INSTANCE.isScenarioDeployed(scenarioId);
    }

    public boolean isScenarioDeployed(String scenarioId, String vaId) {
        return FgcProxy.INSTANCE.isScenarioDeployed(scenarioId, vaId);
    }

    public boolean isServiceConnected() {
        return FgcProxy.INSTANCE.isServiceConnected();
    }

    public boolean isSupportVA() {
        return FgcProxy.INSTANCE.isSupportVA();
    }

    public boolean isVADeployed(String vaId) {
        return FgcProxy.INSTANCE.isVADeployed(vaId);
    }

    /**
     * Checks run in a fixed order: handover or modify markers first, then the hotline stop marker,
     * then expiry, and only a message that passes all of them is forwarded to VirtualApp.
     */
    public void notifyPushMessage(String pushMessage) {
        FastLogger.info("notifyPushMessage()");
        // The || short-circuits, so the modify check, and its log line, runs only when the
        // handover marker is absent.
        if (isAiHomeHandOver(pushMessage) || isUnbindOrRebindDevice(pushMessage)) {
            FastLogger.info("notifyPushMessage aiHome hand begin");
            updateDetailResp(pushMessage);
            SceneFragmentHelper.initDeviceInfoAsync();

            HomeUtil.initAllHouseInfo(true);

            LifeCycleBus.getInstance().publish("REFRESH_FRAGMENTS", Boolean.TRUE);
            DiscoveryFragment discoveryFragment = DiscoveryFragment.instance;

            // The discovery layout is requeried only when a discovery fragment instance exists and
            // the network is connected; otherwise a warning is logged, and the refreshes above
            // still stand.
            if (discoveryFragment != null) {
                if (WiFiUtil.isNetworkConnected(discoveryFragment.getContext())) {
                    DiscoveryViewModel viewModel = discoveryFragment.viewModel;
                    DiscoveryRepository.queryLayout2(discoveryFragment.requireContext(),
                            viewModel.layoutLiveData, false);
                } else {
                    FastLogger.warn("discovery view refresh failed.");
                }
            } else {
                FastLogger.warn("notifyPushMessage discovery view refresh failed.");
            }

            FastLogger.info("notifyPushMessage aiHome hand end");
            // Marker messages end here and are never forwarded to VirtualApp.
            return;
        }

        if (isHotlineStopService(pushMessage)) {
            FastLogger.info("notifyPushMessage hotline stop service");
            HiscenarioProxy.INSTANCE.onDeleteUserData();
            return;
        }

        // The expiry check comes after the marker checks, so marker messages are handled whether
        // or not they have expired.
        if (PushUtil.isMsgExpire(pushMessage)) {
            FastLogger.info("notifyPushMessage message expire!");
            return;
        }
        ScenarioServiceUtil.addActive(PUSH_BINDER_NAME);
        InitUtil.waitTillOK(() -> {
            FastLogger.info("fgc bind success, will notify pushmsg");
            try {
                // An FGCException is logged and swallowed, and the active mark is still removed
                // afterwards.
                VirtualApp.getInstance().notifyPushMessage(pushMessage);
            } catch (FGCException fgcException) {
                FastLogger.info("notifyPushMessage encounter FGCException, message = {}", fgcException.getMessage());
            }
            ScenarioServiceUtil.removeActive(PUSH_BINDER_NAME);
        }, () -> {
            FastLogger.info("fgc bind failed, will discard pushmsg");
            ScenarioServiceUtil.removeActive(PUSH_BINDER_NAME);
        }, 4, new AtomicInteger(), 15, 200);
    }

    public Unit preDeployScenario(String scenarioId, List<String> deviceIds) {
        return FgcProxy.INSTANCE.preDeployScenario(scenarioId, deviceIds);
    }

    public Unit preDeployScenario0(String scenarioId) {
        return FgcProxy.INSTANCE.preDeployScenario0(scenarioId);
    }

    public Unit preDeployVA(String vaId, List<String> deviceIds) {
        return FgcProxy.INSTANCE.preDeployVA(vaId, deviceIds);
    }

    public String[] queryAllScenarios() {
        return FgcProxy.INSTANCE.queryAllScenarios();
    }

    public Map<String, Boolean> queryBatchStatus(String[] scenarioIds) {
        return FgcProxy.INSTANCE.queryBatchStatus(scenarioIds);
    }

    public Map<String, Boolean> queryBatchStatusVA(String[] vaIds) {
        return FgcProxy.INSTANCE.queryBatchStatusVA(vaIds);
    }

    public void registerPushListener() {
        FastLogger.info("registerPushListener()");
        // Passes the stored listener object so that unRegisterPushListener can remove the same
        // one.
        PushManager.getInstance().registerPushListener(mPushListener);
    }

    public void removeServiceConnectedAction(Runnable runnable) {
        FgcProxy.INSTANCE.removeServiceConnectedAction(runnable);
    }

    public void removeServiceDisconnectedAction(Runnable runnable) {
        FgcProxy.INSTANCE.removeServiceDisconnectedAction(runnable);
    }

    public void runIfServiceConnected(Runnable action) {
        FgcProxy.INSTANCE.runIfServiceConnected(action);
    }

    public void runIfServiceDisconnected(Runnable action) {
        FgcProxy.INSTANCE.runIfServiceDisconnected(action);
    }

    public void setAppVersion(String appVersion) {
        FgcProxy.INSTANCE.setAppVersion(appVersion);
    }

    public void setLocale(Locale locale) {
        FgcProxy.INSTANCE.setLocale(locale);
    }

    public void setNetworkCallback(INetworkCallback callback) {
        FgcProxy.INSTANCE.setNetworkCallback(callback);
    }

    public void setSceneCloudUrl(String url) {
        FgcProxy.INSTANCE.setSceneCloudUrl(url);
    }

    public Unit stopExecuting(String scenarioId) {
        return FgcProxy.INSTANCE.stopExecuting(scenarioId);
    }

    public void stopExecuting(String scenarioId, List<String> targetUdns) {
        FgcProxy.INSTANCE.stopExecuting(scenarioId, targetUdns);
    }

    public boolean supportActionCondition() {
        return FgcProxy.INSTANCE.supportActionCondition();
    }

    public boolean supportMultiTimeCondition() {
        return FgcProxy.INSTANCE.supportMultiTimeCondition();
    }

    public boolean supportSunriseSunsetOffsetEvent() {
        return FgcProxy.INSTANCE.supportSunriseSunsetOffsetEvent();
    }

    public boolean supportTryExecuteAutoScene() {
        return FgcProxy.INSTANCE.supportTryExecuteAutoScene();
    }

    public void unRegisterPushListener() {
        FastLogger.info("unRegisterPushListener()");
        PushManager.getInstance().unRegisterPushListener(mPushListener);
    }

    public void unbindService(Context context) {
        FgcProxy.INSTANCE.unbindService(context);
    }

    public void bindService(Context context, boolean force) {
        FgcProxy.INSTANCE.bindService(context, force);
    }

    public void continueExecute(Intent intent) {
        FgcProxy.INSTANCE.continueExecute(intent);
    }

    public Unit deployAndExecuteScenario(String scenarioId, ExecType execType) {
        return FgcProxy.INSTANCE.deployAndExecuteScenario(scenarioId, execType);
    }

    public void deployAndExecuteScenario(String scenarioId, String vaId, ExecType execType) {
        FgcProxy.INSTANCE.deployAndExecuteScenario(scenarioId, vaId, execType);
    }

    public void deployScenarios(Map<String, String> scenarios, Map<String, String> vas, String[] firstArray,
            String[] secondArray, String[] thirdArray) {
        FgcProxy.INSTANCE.deployScenarios(scenarios, vas, firstArray, secondArray, thirdArray);
    }

    /**
     * The fields keep their defaults of 0 and null unless the query callback sets them; the
     * private constructor limits creation to the outer class.
     */
    public static class ExecInfo {
        int cardVersion;
        String manualVaId;

        private ExecInfo() {
        }
    }
}
