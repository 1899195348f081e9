/*
 * Contract for scenario operations behind one interface. The methods returning Submit are
 * requests; ScenarioModel sends each of them through NetworkService.proxy(). The int, boolean and
 * void methods act on the on-device VirtualApp engine. Implementations are obtained through
 * FgcModel.instance() or FgcModel.getVirtualAppModel(), so callers code against this type rather
 * than a concrete class.
 */
package com.huawei.hiscenario.service.fgc;

import com.google.gson.JsonObject;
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
import com.huawei.hms.network.httpclient.Submit;

import java.util.List;
import java.util.Map;

@SuppressWarnings({"UnusedReturnValue", "unused"})
public interface IFgcModel {
    // Intent action for running a DSL script through VirtualApp.callFunction. ScenarioModel adds
    // the extras shouldDeploy, script and scenarioId to it.
    String FGC_FUNCTION_EXECUTE_DSL = "com.huawei.fgc.function.executeDSL";
    // Intent action for pushing a JSON parameter string to the engine under the extra
    // "paramsJson".
    String FGC_FUNCTION_SYNC_PARAMS = "com.huawei.fgc.function.syncParams";

    // Arguments bind by position. ScenarioModel names these five parameters differently
    // (packageName, transactionId, errorMsg, executionTransactionId), so callers must keep this
    // order.
    Submit<ScenarioCreateResp> create(ScenarioDetail scenarioInfo, String fromWhere, String deviceId, String deviceName,
        String from);

    Submit<EnabledResp> enabled(EnabledReq enabledReq);

    Submit<ScenarioUpdateResp> updateBasicInfo(ScenarioCard scenarioCard);

    Submit<ScenarioUpdateResp> update(ScenarioDetail scenarioInfo, String fromWhere);

    Submit<ScenarioUpdateResp> update(ScenarioDetail scenarioInfo, String fromWhere, boolean isDirectlyPlay);

    Submit<ScenarioUpdateResp> updateName(SceneCard sceneCard);

    Submit<ScenarioUpdateResp> switchDevice(JsonObject jsonObject);

    // In ScenarioModel this flagged overload goes to the proxy's inquiryV3, while the no-argument
    // one goes to inquiry.
    Submit<List<ScenarioBrief>> inquiry(boolean isDevicesEmpty);

    Submit<List<ScenarioBrief>> inquiry();

    Submit<List<LcdScenarioBriefResp>> inquiryLcd();

    Submit<AnalyseResp> analyse(ScenarioDetail parameter);

    Submit<ScenarioCreateResp> create(ScenarioDetail parameter, boolean shouldDeploy);

    Submit<ScenarioCreateResp> create(ScenarioDetail parameter);

    Submit<JsonObject> queryShortCutApps(GetAbilityInfoReqBean req);

    Submit<List<CreateCapabilityBean>> queryCapabilityList(GetAbilityInfoReqBean reqBean);

    Submit<List<SystemCapabilityInfo>> queryActionList(GetAbilityInfoReqBean req);

    Submit<SystemCapabilityDetailInfo> queryActionDetail(GetAbilityInfoReqBean req);

    Submit<String> queryAbilities(CatalogInfo catalogInfo);

    // ScenarioModel serves this through the proxy's queryActionV3.
    Submit<String> queryAction(GetAbilityInfoReqBean req);

    Submit<List<HmosScenario>> querySpaceTheme(String themeId);

    Submit<ScenarioDetail> dualDetail(String scenarioId);

    Submit<ScenarioDetail> searchDetail(String scenarioId);

    Submit<ScenarioDetail> queryProcessResultByTransactionId(String scenarioId);

    Submit<ScenarioUpdateResp> restoreEditScenarioCard(String transactionId, Object scenarioId);

    Submit<List<HomeBean>> queryHomeList();

    Submit<ScenarioCreateResp> tryExecuteDiscovery(long scenarioId);

    Submit<ScenarioCreateResp> tryExecuteDiscovery(ScenarioDetail parameter, String appId, String appVersion);

    void deployScenarios(Map<String, String> scripts, Map<String, String> taskCollectNums,
        String[] packageNames, String[] cardIds, String[] scenarioIds);

    // The reason code is taken from execType.getReason(); for example, ExecType.NFC gives 3.
    int executeScenario(String scenarioId, String fromWhere, ExecType execType, String execBuddle);

    // Raw-int variant: the caller supplies the reason code, the bundle and the script type
    // directly.
    int executeScenario(String scenarioId, String fromWhere, int reason, String execBuddle, String scriptType);

    // ScenarioModel returns the engine's numeric reply, or -1 when the reply is null or not
    // numeric.
    int executeScenarioWithoutLogin(String script, String scenarioId);

    boolean isDeployed(String scenarioId);

    boolean isDeploying(String scenarioId);

    boolean deleteScenario(String scenarioId, List<String> deviceIds);

    boolean deleteAllScenarios();

    void deployAndExecuteScenario(String scenarioId, String scenarioType, ExecType execType);

    void preDeployScenario(String scenarioId, List<String> deviceIds);

    void stopExecuting(String scenarioId, List<String> deviceIds);

    // ScenarioModel reports true only when the engine replies with the string "0".
    boolean syncParamsToFgc(String syncParam);

    // ScenarioModel always returns 0 here.
    int getCardVersion();

    // AbstractFgcModel supplies this as the implementing class's simple name.
    String tag();
}
