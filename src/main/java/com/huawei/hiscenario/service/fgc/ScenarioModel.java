/*
 * IFgcModel implementation that FgcModel.instance() creates when FGCSimpleUtil reports no
 * virtual-app support. Each Submit method returns the matching request from
 * NetworkService.proxy(), so it does no work until the caller runs it. The deploy, execute,
 * query-state, delete and stop methods call the VirtualApp singleton directly. The two free-form
 * operations instead build an Intent, call VirtualApp.callFunction, and parse the returned String
 * as an int.
 */
package com.huawei.hiscenario.service.fgc;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.huawei.fgc.virtual.VirtualApp;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.CreateCapabilityBean;
import com.huawei.hiscenario.service.bean.HomeBean;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.scene.AnalyseResp;
import com.huawei.hiscenario.service.bean.scene.CatalogInfo;
import com.huawei.hiscenario.service.bean.scene.EnabledReq;
import com.huawei.hiscenario.service.bean.scene.EnabledResp;
import com.huawei.hiscenario.service.bean.scene.GetAbilityInfoReqBean;
import com.huawei.hiscenario.service.bean.scene.LcdScenarioBriefResp;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCreateResp;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.bean.scene.SceneCard;
import com.huawei.hiscenario.service.bean.scene.spacetheme.HmosScenario;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Submit;

import java.util.List;
import java.util.Map;

final class ScenarioModel extends AbstractFgcModel {

    public ScenarioModel() {
    }

    /**
     * The parameters are forwarded in the same positions to the proxy's create, so their order
     * must match it.
     */
    @Override
    public Submit<ScenarioCreateResp> create(ScenarioDetail scenarioInfo, String packageName, String transactionId,
        String errorMsg, String executionTransactionId) {
        return NetworkService.proxy().create(scenarioInfo, packageName, transactionId, errorMsg, executionTransactionId);
    }

    @Override
    public Submit<EnabledResp> enabled(EnabledReq enabledReq) {
        return NetworkService.proxy().enabled(enabledReq);
    }

    @Override
    public Submit<ScenarioUpdateResp> updateBasicInfo(ScenarioCard scenarioCard) {
        return NetworkService.proxy().updateBasicInfo(scenarioCard);
    }

    @Override
    public Submit<ScenarioUpdateResp> update(ScenarioDetail scenarioInfo, String updateScene) {
        return NetworkService.proxy().update(scenarioInfo, updateScene);
    }

    @Override
    public Submit<ScenarioUpdateResp> update(ScenarioDetail scenarioInfo, String updateScene, boolean isDirectlyPlay) {
        return NetworkService.proxy().update(scenarioInfo, updateScene, isDirectlyPlay);
    }

    @Override
    public Submit<ScenarioUpdateResp> updateName(SceneCard sceneCard) {
        return NetworkService.proxy().updateName(sceneCard);
    }

    @Override
    public Submit<ScenarioUpdateResp> switchDevice(JsonObject jsonObject) {
        return NetworkService.proxy().switchDevice(jsonObject);
    }

    @Override
    public Submit<List<ScenarioBrief>> inquiry(boolean isDevicesEmpty) {
        // Routed to the proxy's inquiryV3 rather than inquiry, which serves the no-argument
        // overload.
        return NetworkService.proxy().inquiryV3(isDevicesEmpty);
    }

    @Override
    public Submit<List<ScenarioBrief>> inquiry() {
        return NetworkService.proxy().inquiry();
    }

    @Override
    public Submit<List<LcdScenarioBriefResp>> inquiryLcd() {
        return NetworkService.proxy().inquiryLcd();
    }

    @Override
    public Submit<AnalyseResp> analyse(ScenarioDetail scenarioInfo) {
        return NetworkService.proxy().analyse(scenarioInfo);
    }

    @Override
    public Submit<ScenarioCreateResp> create(ScenarioDetail parameter) {
        return NetworkService.proxy().create(parameter);
    }

    @Override
    public Submit<ScenarioCreateResp> create(ScenarioDetail parameter, boolean shouldDeploy) {
        return NetworkService.proxy().create(parameter, shouldDeploy);
    }

    @Override
    public Submit<JsonObject> queryShortCutApps(GetAbilityInfoReqBean req) {
        return NetworkService.proxy().queryShortCutApps(req);
    }

    @Override
    public Submit<List<CreateCapabilityBean>> queryCapabilityList(GetAbilityInfoReqBean reqBean) {
        return NetworkService.proxy().queryCapabilityList(reqBean);
    }

    @Override
    public Submit<List<SystemCapabilityInfo>> queryActionList(GetAbilityInfoReqBean req) {
        return NetworkService.proxy().queryActionList(req);
    }

    @Override
    public Submit<SystemCapabilityDetailInfo> queryActionDetail(GetAbilityInfoReqBean req) {
        return NetworkService.proxy().queryActionDetail(req);
    }

    @Override
    public Submit<String> queryAbilities(CatalogInfo catalogInfo) {
        return NetworkService.proxy().queryAbilities(catalogInfo);
    }

    @Override
    public Submit<String> queryAction(GetAbilityInfoReqBean req) {
        // Routed to the proxy's queryActionV3.
        return NetworkService.proxy().queryActionV3(req);
    }

    @Override
    public Submit<List<HmosScenario>> querySpaceTheme(String id) {
        return NetworkService.proxy().querySpaceTheme(id);
    }

    @Override
    public Submit<ScenarioDetail> dualDetail(String scenarioId) {
        return NetworkService.proxy().dualDetail(scenarioId);
    }

    @Override
    public Submit<ScenarioDetail> searchDetail(String scenarioId) {
        return NetworkService.proxy().searchDetail(scenarioId);
    }

    @Override
    public Submit<ScenarioDetail> queryProcessResultByTransactionId(String scenarioId) {
        return NetworkService.proxy().queryProcessResultByTransactionId(scenarioId);
    }

    @Override
    public Submit<ScenarioUpdateResp> restoreEditScenarioCard(String transactionId, Object scenarioId) {
        return NetworkService.proxy().restoreEditScenarioCard(transactionId, scenarioId);
    }

    @Override
    public Submit<List<HomeBean>> queryHomeList() {
        return NetworkService.proxy().queryHomeList();
    }

    @Override
    public Submit<ScenarioCreateResp> tryExecuteDiscovery(long scenarioId) {
        return NetworkService.proxy().tryExecuteDiscovery(scenarioId);
    }

    @Override
    public Submit<ScenarioCreateResp> tryExecuteDiscovery(ScenarioDetail parameter, String appId, String appVersion) {
        return NetworkService.proxy().tryExecuteDiscovery(parameter, appId, appVersion);
    }

    @Override
    public void deployScenarios(Map<String, String> scripts, Map<String, String> taskCollectNums,
        String[] packageNames, String[] cardIds, String[] scenarioIds) {
        VirtualApp.getInstance().deployScenarios(scripts);
    }

    @Override
    public int executeScenario(String scenarioId, String deviceId, ExecType execType, String execBuddle) {
        // The engine receives the reason code from execType, e.g. MANUAL gives 0 and CONFIRM_DENY
        // gives 8. Empty strings are sent in place of a bundle and a script type.
        return VirtualApp.getInstance().executeScenario(scenarioId, execType.getReason(), "", "");
    }

    @Override
    public int executeScenario(String scenarioId, String deviceId, int execType, String execBuddle, String scriptType) {
        // Passes the caller's reason code, bundle and script type through unchanged.
        return VirtualApp.getInstance().executeScenario(scenarioId, execType, execBuddle, scriptType);
    }

    @Override
    public int executeScenarioWithoutLogin(String script, String scenarioId) {
        // The sentinel -1 is returned for both a null reply and a non-numeric reply, so callers
        // cannot tell the two apart.
        final int result = -1;
        Intent intent = new Intent(FGC_FUNCTION_EXECUTE_DSL);
        // Sets the shouldDeploy flag to false for this call alongside the script and the ID.
        intent.putExtra("com.huawei.fgc.param.shouldDeploy", false);
        intent.putExtra("script", script);
        intent.putExtra("scenarioId", scenarioId);

        // The reply is cast to String, so a non-null reply of another type throws
        // ClassCastException, which the catch below does not handle.
        Object ret = VirtualApp.getInstance().callFunction(intent);
        if (ret != null) {
            try {
                // For example, a reply of "0" returns 0 and "12" returns 12, while "ok" raises
                // NumberFormatException and falls through to -1.
                return Integer.parseInt((String) ret);
            } catch (NumberFormatException e) {
                FastLogger.error("illegal value conversion, ret is not int");

                return result;
            }
        } else {
            FastLogger.error("executeScenarioWithoutLogin ret is null");

            return result;
        }
    }

    @Override
    public boolean isDeployed(String scenarioId) {
        return VirtualApp.getInstance().isDeployed(scenarioId);
    }

    @Override
    public boolean isDeploying(String scenarioId) {
        return VirtualApp.getInstance().isDeploying(scenarioId);
    }

    @Override
    public boolean deleteScenario(String scenarioId, List<String> deviceIds) {
        return VirtualApp.getInstance().deleteScenario(scenarioId);
    }

    @Override
    public boolean deleteAllScenarios() {
        return VirtualApp.getInstance().deleteScenarios();
    }

    @Override
    public void deployAndExecuteScenario(String scenarioId, String scenarioType, ExecType execType) {
        // Only the reason code from execType is passed on, with an empty string for the third
        // argument.
        VirtualApp.getInstance().deployAndExecuteScenario(scenarioId, execType.getReason(), "");
    }

    @Override
    public void preDeployScenario(String scenarioId, List<String> deviceIds) {
        VirtualApp.getInstance().preDeployScenario(scenarioId);
    }

    @Override
    public void stopExecuting(String scenarioId, List<String> deviceIds) {
        VirtualApp.getInstance().stopExecuting(scenarioId);
    }

    @Override
    public boolean syncParamsToFgc(String syncParam) {
        Intent intent = new Intent(FGC_FUNCTION_SYNC_PARAMS);
        intent.putExtra("paramsJson", syncParam);
        // Shares the String cast and parse handling of executeScenarioWithoutLogin, but maps the
        // outcome to a boolean.
        Object ret = VirtualApp.getInstance().callFunction(intent);
        if (ret != null) {
            try {
                int retInt = Integer.parseInt((String) ret);
                // For example, "0" returns true; "1", "-1", a non-numeric text or a null reply all
                // return false.
                return (retInt == 0);
            } catch (NumberFormatException e) {
                FastLogger.error("illegal value conversion, ret is not int");
                return false;
            }
        } else {
            FastLogger.error("syncParamsToFgc obj is null");
            return false;
        }
    }

    @Override
    public int getCardVersion() {
        // A fixed card version of 0.
        return 0;
    }
}
