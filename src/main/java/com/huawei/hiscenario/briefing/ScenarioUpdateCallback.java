/*
 * Handles a scenario-update response by checking its error code before doing anything else. Codes
 * 0 and 1000 are accepted: the scenario in the body is converted to a brief and stored under the
 * briefing key. The scenario card id is then mapped to the manual virtual-app id in the shared
 * DataStore map, the detail request is saved, and the brief's virtual apps are deployed. Any other
 * code logs and notifies failure without the base result notification, and every path clears the
 * command handler's active mark.
 */
package com.huawei.hiscenario.briefing;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hiscenario.IGeneralInterface;
import com.huawei.hiscenario.StringConcatUtils;
import com.huawei.hiscenario.StringMapTypeToken;
import com.huawei.hiscenario.VoiceBriefingUtils;
import com.huawei.hiscenario.service.fgc.DeployArgs;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetailReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.fgc.bean.ExecExtData;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hms.network.httpclient.Response;

import java.util.HashMap;
import java.util.Map;

public final class ScenarioUpdateCallback extends BriefingCommandHandler.ResultCallback2<ScenarioUpdateResp> {
    /**
     * Suffix of the DataStore key for the brief, and also the key used when saving the detail
     * request.
     */
    public final String briefingKey;

    /**
     * Detail request persisted only on a success or partial-success response.
     */
    public final ScenarioDetailReq detailReq;

    public ScenarioUpdateCallback(Intent requestIntent, IGeneralInterface replySender, String briefingKey,
            ScenarioDetailReq detailReq) {
        super(requestIntent, replySender);
        this.briefingKey = briefingKey;
        this.detailReq = detailReq;
    }

    @Override
    public final void notifyResult(Response<ScenarioUpdateResp> response) {
        ScenarioUpdateResp responseBody = response.getBody();
        // The error info must be present in the body, because the code is read from it with no
        // null check.
        int errorCode = responseBody.getErrInfo().getIntErrorCode();
        // 0 means success, 1000 means partial success
        boolean checkResponse = 0 == errorCode;
        boolean checkPartialSuccessResponse = 1000 == errorCode;
        // For example, code 1000 passes as a partial success and is stored like 0, while code 1
        // logs the action and fails.
        if (!checkResponse && !checkPartialSuccessResponse) {
            FastLogger.error("{}.onResponseOK errorCode(={}) != SUCCESS && != PARTIAL_SUCCESS",
                    requestIntent.getAction(), errorCode);
            notifyFailure();
        } else {
            // The base result notification is reached only for an accepted code.
            super.notifyResult(response);
            // Unlike the device flow, the brief comes from converting the returned scenario rather
            // than being assembled field by field.
            ScenarioBrief scenarioBrief = VoiceBriefingUtils.toScenarioBrief(responseBody.getScenario());
            DataStore.getInstance().putString(StringConcatUtils.concat("voice_briefing_", briefingKey),
                    GsonUtils.toJson(scenarioBrief));
            String scenarioCardId = scenarioBrief.getScenarioCardId();
            String manualVaId = scenarioBrief.getManualVaId();
            // An empty stored string leaves this map empty. A parse error is logged and the map is
            // rewritten with only the new entry.
            Map<String, String> alarmVaIdMap = new HashMap<>();
            String alarmVaMapString = DataStore.getInstance().getString("VoiceBriefing_virtualApp_ids");
            try {
                if (!TextUtils.isEmpty(alarmVaMapString)) {
                    alarmVaIdMap = (Map<String, String>) GsonUtils.fromJson(alarmVaMapString,
                            new StringMapTypeToken().getType());
                }
            } catch (GsonUtilException e) {
                FastLogger.error("gson parse alarmVaMapString into Map error");
            }
            // Keyed by scenario card id with the manual virtual-app id as the value, so a repeated
            // card id overwrites its previous value.
            alarmVaIdMap.put(scenarioCardId, manualVaId);
            DataStore.getInstance().putString("VoiceBriefing_virtualApp_ids", GsonUtils.toJson(alarmVaIdMap));
            VoiceBriefingUtils.saveScenarioDetail(detailReq, briefingKey);
            Map<String, String> vaIdAndVersion = scenarioBrief.getVaIdAndVersions();
            // The card id goes into the extra data that DeployArgs carries alongside the
            // id-to-version map.
            ExecExtData execExtData = ExecExtData.builder().scenarioId(scenarioBrief.getScenarioCardId()).build();
            String extDataStr = GsonUtils.toJson(execExtData);
            final DeployArgs deployArgs = new DeployArgs(vaIdAndVersion, extDataStr);
            FGCUtils.INSTANCE.deployVAs(vaIdAndVersion, deployArgs.vaIds, deployArgs.vaVersions,
                    deployArgs.scenarioIds);
        }
        // Runs after both branches, so a rejected code also clears the active mark.
        ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
    }

    @Override
    public final void handleNokResponse() {
        // Clears the active mark, then reports failure.
        ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
        notifyFailure();
    }
}
