/*
 * Handles a scenario-device response by building a scenario brief from its body and storing it as
 * JSON under the "voice_briefing_" prefix combined with the briefing key. It then records the
 * scenario id against the first virtual-app id in a JSON map shared in DataStore, saves the detail
 * request and deploys the brief's virtual apps. Both the result and the not-OK paths end by
 * clearing the command handler's active mark, and only the not-OK path reports failure.
 */
package com.huawei.hiscenario.briefing;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hiscenario.IGeneralInterface;
import com.huawei.hiscenario.StringConcatUtils;
import com.huawei.hiscenario.StringMapTypeToken;
import com.huawei.hiscenario.VoiceBriefingUtils;
import com.huawei.hiscenario.service.fgc.DeployArgs;
import com.huawei.hiscenario.service.bean.scene.ScenarioDeviceResp;
import com.huawei.hiscenario.service.bean.scene.VirtualAppBrief;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetailReq;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.fgc.bean.ExecExtData;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hms.network.httpclient.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScenarioDeviceCallback extends BriefingCommandHandler.ResultCallback2<ScenarioDeviceResp> {

    /**
     * Status copied into the stored scenario brief.
     */
    public final Boolean status;

    /**
     * Suffix of the DataStore key for the brief, and also the key passed when the detail request
     * is saved.
     */
    public final String briefingKey;

    /**
     * Detail request that is persisted once the response has been stored.
     */
    public final ScenarioDetailReq detailReq;

    public ScenarioDeviceCallback(Intent requestIntent, IGeneralInterface replySender, Boolean status,
        String briefingKey, ScenarioDetailReq detailReq) {
        super(requestIntent, replySender);
        this.status = status;
        this.briefingKey = briefingKey;
        this.detailReq = detailReq;
    }

    @Override
    public final void notifyResult(Response<ScenarioDeviceResp> response) {
        // The base notification runs first, before the body is read and stored.
        super.notifyResult(response);
        final ScenarioDeviceResp responseBody = response.getBody();

        String scenarioId = responseBody.getScenarioId();
        ScenarioBrief scenarioBrief = new ScenarioBrief();
        scenarioBrief.setStatus(status);
        scenarioBrief.setScenarioCardId(scenarioId);
        scenarioBrief.setVersion(responseBody.getVersion());
        final List<VirtualAppBrief> vas = responseBody.getVas();
        scenarioBrief.setVas(vas);
        // The first virtual app becomes the manual one, so the response must carry at least one,
        // because vas.get(0) on an empty list throws.
        scenarioBrief.setManualVa(vas.get(0));
        scenarioBrief.setCardVersion(responseBody.getCardVersion());
        DataStore.getInstance().putString(StringConcatUtils.concat("voice_briefing_", briefingKey),
            GsonUtils.toJson(scenarioBrief));

        String virtualAppId = vas.get(0).getId();
        Map<String, String> alarmVaIdMap = new HashMap<>();
        // The map starts empty when the stored string is empty. A parse failure is only logged, so
        // the map written back below then holds just this entry.
        String alarmVaMapString = DataStore.getInstance().getString("VoiceBriefing_virtualApp_ids");
        try {
            if (!TextUtils.isEmpty(alarmVaMapString)) {
                alarmVaIdMap = (Map<String, String>) GsonUtils.fromJson(alarmVaMapString,
                    new StringMapTypeToken().getType());
            }
        } catch (GsonUtilException e) {
            FastLogger.error("gson parse alarmVaMapString into Map error");
        }
        // An existing entry for the same scenario id is replaced; for example, {s1: va0} becomes
        // {s1: va1} when the first virtual app is va1.
        alarmVaIdMap.put(scenarioId, virtualAppId);
        DataStore.getInstance().putString("VoiceBriefing_virtualApp_ids", GsonUtils.toJson(alarmVaIdMap));
        VoiceBriefingUtils.saveScenarioDetail(detailReq, briefingKey);
        // Deployment takes the brief's virtual-app id-to-version map, with the scenario id
        // serialized as extra data, and DeployArgs derives the id, version and scenario-id values
        // passed to deployVAs.
        Map<String, String> vaIdAndVersion = scenarioBrief.getVaIdAndVersions();
        ExecExtData execExtData = ExecExtData.builder()
                .scenarioId(scenarioId)
                .build();
        String extDataStr = GsonUtils.toJson(execExtData);
        final DeployArgs deployArgs = new DeployArgs(vaIdAndVersion, extDataStr);
        FGCUtils.INSTANCE.deployVAs(vaIdAndVersion, deployArgs.vaIds,
            deployArgs.vaVersions, deployArgs.scenarioIds);

        // The active mark is cleared only after storage and deployment have run.
        ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
    }

    @Override
    public final void handleNokResponse() {
        // Clears the same active mark first, then reports failure to the caller.
        ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
        notifyFailure();
    }
}
