/*
 * Handles the by-id briefing query, which runs alongside the template query. It caches either the
 * template or the existing briefing, then records its half of a two-bit completion status on a
 * shared status intent. Whichever of the two callbacks completes the status sends the status
 * intent to the remote callback, so the caller gets one result after both responses arrive.
 */
package com.huawei.hiscenario.briefing;

import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.StringMapTypeToken;
import com.huawei.hiscenario.VoiceBriefingUtils;
import com.huawei.hiscenario.IGeneralInterface;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hms.network.httpclient.Response;

import java.util.HashMap;
import java.util.Map;

public final class BriefingByIdCallback extends BriefingCommandHandler.AlarmDetailCallback {
    public final BriefingCommandHandler controller;
    public final String briefingId;

    public BriefingByIdCallback(final BriefingCommandHandler controller, Intent requestIntent,
        Intent statusIntent, IGeneralInterface callback,
        String briefingId) {
        super(requestIntent, statusIntent, callback);
        this.controller = controller;
        this.briefingId = briefingId;
    }

    @Override
    public void notifyResult(Response<ScenarioDetail> response) {
        final ScenarioDetail sceneDetailTmp = response.getBody();
        final String detailString = GsonUtils.toJson(sceneDetailTmp);
        // An empty card id means the scene has not been created yet, so the response is treated as
        // a template and not as a user's briefing.
        boolean isTemplate = TextUtils.isEmpty(sceneDetailTmp.getScenarioCard().getScenarioCardId());
        FastLogger.info(requestIntent.getAction() + ".isTemplate=" + isTemplate);
        if (isTemplate) {
            // 简报场景不存在，缓存模板
            controller.template = detailString;
            DataStore.getInstance().putString("voice_template", GsonUtils.toJson(sceneDetailTmp));
            // Drops any detail cached under this briefing id, since no briefing exists for it.
            DataStore.getInstance().removeString("alarmSceneDetail_" + briefingId);
        } else {
            // 简报场景存在，缓存简报
            ScenarioBrief brief = VoiceBriefingUtils.toScenarioBrief(sceneDetailTmp);
            DataStore.getInstance().putString("voice_briefing_" + briefingId, GsonUtils.toJson(brief));

            VoiceBriefingUtils.saveScenarioDetail(sceneDetailTmp, briefingId);
            String cardId = brief.getScenarioCardId(); // VaMap的键
            String vaId = brief.getManualVaId(); // VaMap的值
            Map<String, String> vaMap = new HashMap<>();
            // The map from card id to VA id is read, extended and written back as JSON. If the
            // stored string is empty or fails to parse, the map starts empty and the written value
            // holds only this entry.
            String vaMapString = DataStore.getInstance().getString("VoiceBriefing_virtualApp_ids");
            try {
                if (!TextUtils.isEmpty(vaMapString)) {
                    vaMap = GsonUtils.fromJson(vaMapString, new StringMapTypeToken().getType());
                }
            } catch (GsonUtilException e) {
                FastLogger.error("gson parse alarmVaMapString into Map error");
            }
            vaMap.put(cardId, vaId);
            DataStore.getInstance().putString("VoiceBriefing_virtualApp_ids", GsonUtils.toJson(vaMap));
            DataStore.getInstance().putString("voice_briefing_ever_used", "1");
        }
        int allStatus;
        // Locking the status intent makes the read-modify-write of its flags atomic with
        // BriefingTemplateCallback, which sets bit 0b01 on the same intent.
        synchronized (statusIntent) { // sync with queryBriefingTemplate(), let the flag notice all
            int statusNow = statusIntent.getFlags();
            // Flags of -1 mark the pair as failed, so nothing is recorded or launched.
            if (statusNow == -1) {
                FastLogger.error(requestIntent.getAction() + ".queryBriefingById failed");
                return;
            }
            FastLogger.info(requestIntent.getAction() + ".queryBriefingById OK");
            allStatus = statusNow | 0b10;
            statusIntent.setFlags(allStatus);
            statusIntent.putExtra("isTemplate", isTemplate);
            if (!isTemplate) {
                statusIntent.putExtra("scenarioDetail", detailString);
            }
        }
        // The result is sent only when both bits are set. For example, flags 0b01 from the
        // template callback OR 0b10 give 0b11 and this callback sends. Flags 0 give 0b10, and the
        // template callback sends instead.
        if (0b11 == allStatus && null != callback) { // begin paired with queryBriefingTemplate()
            statusIntent.putExtra("resultCode", 0);
            try {
                callback.launchIntent(statusIntent);
            } catch (RemoteException e) {
                FastLogger.error(requestIntent.getAction() + ".onResponseOK callback exception");
            }
        }
    }
}
