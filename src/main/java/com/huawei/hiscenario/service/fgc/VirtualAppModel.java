/*
 * Implements the FGC model in two ways: server calls and on-device work. Server requests (analyse,
 * create, update, inquiry, ability and capability queries) are forwarded to
 * NetworkService.proxy(), and the returned Submit is handed back to the caller unexecuted. Device
 * operations are routed to the VirtualApp singleton: deploy, execute, stop, delete and
 * deploy-state checks. Before a scenario id goes to VirtualApp, it is wrapped as JSON ext data
 * through ExecExtData or StopExtData and GsonUtils. Two operations go through
 * VirtualApp.callFunction with an action Intent and turn its String reply into a number.
 */
package com.huawei.hiscenario.service.fgc;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.huawei.fgc.virtual.VirtualApp;
import com.huawei.hiscenario.common.gson.GsonUtils;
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
import com.huawei.hiscenario.service.fgc.bean.ExecExtData;
import com.huawei.hiscenario.service.fgc.bean.StopExtData;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Submit;

import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so each method looks up NetworkService.proxy() or VirtualApp.getInstance() at
 * call time and calls can come in any order.
 */
final class VirtualAppModel extends AbstractFgcModel {
    public VirtualAppModel() {}

    @Override
    public Submit<AnalyseResp> analyse(ScenarioDetail detail) {
        return NetworkService.proxy().analyse(detail);
    }

    @Override
    public Submit<ScenarioCreateResp> create(ScenarioDetail detail) {
        return NetworkService.proxy().createV2(detail);
    }

    @Override
    public boolean deleteAllScenarios() {
        // Makes the same VirtualApp call as deleteScenario, but passes a null list instead of
        // explicit VA ids.
        return VirtualApp.getInstance().deleteVAs(null);
    }

    @Override
    public boolean deleteScenario(String tokenSessionId, List<String> vaId) {
        return VirtualApp.getInstance().deleteVAs(vaId);
    }

    @Override
    public void deployAndExecuteScenario(String tokenSessionId, String vaId, ExecType execType) {
        // The session id becomes the scenarioId of the ext data, so for tokenSessionId "s1"
        // VirtualApp gets JSON with scenarioId "s1" and no trigger source set.
        String appendJson = GsonUtils.toJson(ExecExtData.builder().scenarioId(tokenSessionId).build());
        // Reason and event both come from the ExecType constant rather than from the caller.
        VirtualApp.getInstance().deployAndExecuteVA(vaId, execType.getReason(), execType.getEvent(), appendJson);
    }

    @Override
    public void deployScenarios(Map<String, String> tokenSession2VAIds, Map<String, String> tokenSession2VAVersions,
        String[] vaIds, String[] vaVersions, String[] extDatas) {
        // each scenario id in extDatas is replaced in place by its JSON ext data
        ExecExtData execExtData = ExecExtData.builder().scenarioId("").build();
        // One builder object is reused, with its scenarioId overwritten before each serialization,
        // so each JSON string holds only its own entry's id; for input ["a","b"] the caller's
        // array ends up holding two JSON strings with scenarioId "a" and "b".
        for (int i = 0; i < extDatas.length; i++) {
            execExtData.setScenarioId(extDatas[i]);
            extDatas[i] = GsonUtils.toJson(execExtData);
        }
        // Only array lengths are logged, not the ids themselves.
        FastLogger.info("deployScenarios1 vaIds = {}", vaIds.length);
        FastLogger.info("deployScenarios1 vaVersions = {}", vaVersions.length);
        FastLogger.info("deployScenarios1 scenarioIds = {}", extDatas.length);
        // No length check is made here; the three arrays go to VirtualApp as given.
        VirtualApp.getInstance().deployVAs(vaIds, vaVersions, extDatas);
    }

    @Override
    public Submit<ScenarioDetail> dualDetail(String tokenSessionId) {
        return NetworkService.proxy().dualDetail(tokenSessionId);
    }

    @Override
    public Submit<EnabledResp> enabled(EnabledReq req) {
        return NetworkService.proxy().enabled(req);
    }

    @Override
    public int executeScenario(String tokenSessionId, String vaId, int reason, String event, String appendJson) {
        // The caller supplies reason, event and appendJson directly, unlike the ExecType overload,
        // which builds the JSON itself.
        return VirtualApp.getInstance().executeVA(vaId, reason, event, appendJson);
    }

    @Override
    public int executeScenarioWithoutLogin(String script, String scenarioId) {
        // The script and scenario id travel as Intent extras through the generic callFunction
        // channel, with the shouldDeploy extra set to false.
        Intent intent = new Intent("com.huawei.fgc.function.executeDSL");
        intent.putExtra("com.huawei.fgc.param.shouldDeploy", false);
        intent.putExtra("script", script);
        intent.putExtra("scenarioId", scenarioId);
        // The reply is cast to String before parsing, so a non-String reply raises
        // ClassCastException, which this method does not catch.
        Object ret = VirtualApp.getInstance().callFunction(intent);
        if (ret != null) {
            try {
                // For example, a reply of "0" returns 0, while "abc" is logged and falls through
                // to -1.
                return Integer.parseInt((String)ret);
            }
            catch (NumberFormatException exception) {
                FastLogger.error("illegal value conversion, ret is not int");
            }
        }
        else {
            FastLogger.error("executeScenarioWithoutLogin ret is null");
        }
        // Returns -1 both for a null reply and for an unparsable one, so callers cannot tell these
        // cases apart.
        return -1;
    }

    @Override
    public int getCardVersion() {
        // A fixed value: this model always reports card version 2.
        return 2;
    }

    @Override
    public Submit<List<ScenarioBrief>> inquiry() {
        return NetworkService.proxy().inquiryV3();
    }

    @Override
    public Submit<List<LcdScenarioBriefResp>> inquiryLcd() {
        return NetworkService.proxy().inquiryLcd();
    }

    @Override
    public boolean isDeployed(String vaId) {
        return VirtualApp.getInstance().isDeployedVA(vaId);
    }

    @Override
    public boolean isDeploying(String vaId) {
        return VirtualApp.getInstance().isDeployingVA(vaId);
    }

    @Override
    public void preDeployScenario(String tokenSessionId, List<String> vaId) {
        // Only the VA id list is passed to preDeployVAs.
        VirtualApp.getInstance().preDeployVAs(vaId);
    }

    @Override
    public Submit<String> queryAbilities(CatalogInfo reqBean) {
        return NetworkService.proxy().queryAbilitiesV3(reqBean);
    }

    @Override
    public Submit<String> queryAction(GetAbilityInfoReqBean bean) {
        return NetworkService.proxy().queryActionV3(bean);
    }

    @Override
    public Submit<SystemCapabilityDetailInfo> queryActionDetail(GetAbilityInfoReqBean bean) {
        return NetworkService.proxy().queryActionDetail(bean);
    }

    @Override
    public Submit<List<SystemCapabilityInfo>> queryActionList(GetAbilityInfoReqBean bean) {
        return NetworkService.proxy().queryActionList(bean);
    }

    @Override
    public Submit<List<CreateCapabilityBean>> queryCapabilityList(GetAbilityInfoReqBean bean) {
        return NetworkService.proxy().queryCapabilityList(bean);
    }

    @Override
    public Submit<List<HomeBean>> queryHomeList() {
        return NetworkService.proxy().queryHomeList();
    }

    @Override
    public Submit<ScenarioDetail> queryProcessResultByTransactionId(String transactionId) {
        return NetworkService.proxy().queryProcessResultByTransactionId(transactionId);
    }

    @Override
    public Submit<JsonObject> queryShortCutApps(GetAbilityInfoReqBean bean) {
        return NetworkService.proxy().queryShortCutApps(bean);
    }

    @Override
    public Submit<List<HmosScenario>> querySpaceTheme(String spaceId) {
        return NetworkService.proxy().querySpaceTheme(spaceId);
    }

    @Override
    public Submit<ScenarioUpdateResp> restoreEditScenarioCard(String cardId, Object cardData) {
        return NetworkService.proxy().restoreEditScenarioCard(cardId, cardData);
    }

    @Override
    public Submit<ScenarioDetail> searchDetail(String tokenSessionId) {
        return NetworkService.proxy().searchDetailV2(tokenSessionId);
    }

    @Override
    public void stopExecuting(String tokenSessionId, List<String> vaId) {
        // The scenario id is serialized the same way as in execution, but through StopExtData,
        // which carries no trigger source.
        String jsonData = GsonUtils.toJson(StopExtData.builder().scenarioId(tokenSessionId).build());
        VirtualApp.getInstance().stopExecuteVAs(vaId, jsonData);
    }

    @Override
    public Submit<ScenarioUpdateResp> switchDevice(JsonObject reqBean) {
        return NetworkService.proxy().switchDevice(reqBean);
    }

    @Override
    public boolean syncParamsToFgc(String params) {
        // Sends the parameter JSON to FGC as a single Intent extra through the same callFunction
        // channel used for script execution.
        Intent intent = new Intent("com.huawei.fgc.function.syncParams");
        intent.putExtra("paramsJson", params);
        Object ret = VirtualApp.getInstance().callFunction(intent);
        if (ret != null) {
            try {
                // Success means the reply parses to exactly 0: "0" gives true, "1" gives false.
                return Integer.parseInt((String)ret) == 0;
            }
            catch (NumberFormatException exception) {
                FastLogger.error("illegal value conversion, ret is not int");
            }
        }
        else {
            FastLogger.error("syncParamsToFgc obj is null");
        }
        // Reached for a null reply or a non-numeric one, so both count as failure.
        return false;
    }

    @Override
    public Submit<ScenarioCreateResp> tryExecuteDiscovery(long reqBean) {
        return NetworkService.proxy().tryExecuteDiscovery(reqBean);
    }

    @Override
    public Submit<ScenarioUpdateResp> update(ScenarioDetail detail, String tokenSessionId) {
        // The third argument passed to updateV2 is always the empty string, as in the overload
        // further down.
        return NetworkService.proxy().updateV2(detail, tokenSessionId, "");
    }

    @Override
    public Submit<ScenarioUpdateResp> updateBasicInfo(ScenarioCard reqBean) {
        return NetworkService.proxy().updateBasicInfo(reqBean);
    }

    @Override
    public Submit<ScenarioUpdateResp> updateName(SceneCard reqBean) {
        return NetworkService.proxy().updateName(reqBean);
    }

    @Override
    public Submit<ScenarioCreateResp> create(ScenarioDetail detail, String scenarioName, String scenarioDesc,
        String scenarioIconUrl, String cardTemplateId) {
        // Same createV2 endpoint as the single-argument create, with the card's name, description,
        // icon URL and template id added.
        return NetworkService.proxy().createV2(detail, scenarioName, scenarioDesc, scenarioIconUrl, cardTemplateId);
    }

    @Override
    public int executeScenario(String tokenSessionId, String vaId, ExecType execType, String triggerSource) {
        // Unlike deployAndExecuteScenario, the ext data here also carries triggerSource next to
        // the scenario id.
        String appendJson = GsonUtils.toJson(ExecExtData.builder()
            .scenarioId(tokenSessionId)
            .triggerSource(triggerSource)
            .build());
        // Returns VirtualApp's int result unchanged.
        return VirtualApp.getInstance().executeVA(vaId, execType.getReason(), execType.getEvent(), appendJson);
    }

    @Override
    public Submit<List<ScenarioBrief>> inquiry(boolean queryExecutionFrequency) {
        return NetworkService.proxy().inquiryV3(queryExecutionFrequency);
    }

    @Override
    public Submit<ScenarioCreateResp> tryExecuteDiscovery(ScenarioDetail reqBean, String tokenSessionId,
        String sceneId) {
        return NetworkService.proxy().tryExecuteDiscovery(reqBean, tokenSessionId, sceneId);
    }

    @Override
    public Submit<ScenarioUpdateResp> update(ScenarioDetail detail, String tokenSessionId,
        boolean addRecommendedScenario) {
        // Adds the recommended-scenario flag to the same updateV2 call, still passing the empty
        // string.
        return NetworkService.proxy().updateV2(detail, tokenSessionId, "", addRecommendedScenario);
    }

    @Override
    public Submit<ScenarioCreateResp> create(ScenarioDetail detail, boolean addRecommendedScenario) {
        // Same createV2 endpoint, with the recommended-scenario flag added.
        return NetworkService.proxy().createV2(detail, addRecommendedScenario);
    }
}
