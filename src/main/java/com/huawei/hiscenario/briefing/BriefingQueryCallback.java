/*
 * Handles the alarm-clock scene query. It caches the returned brief under the briefing id. If no
 * card exists, it caches the scene as the voice template; otherwise it saves the detail and runs
 * the scenario manually when the brief is enabled. Both the response path and the failure path end
 * by calling removeActive with the handler's class name.
 */
package com.huawei.hiscenario.briefing;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.VoiceBriefingUtils;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.fgc.ExecType;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hms.network.httpclient.Response;

public final class BriefingQueryCallback extends BriefingCommandHandler.ResultCallback2<ScenarioDetail> {
    public final BriefingCommandHandler controller;
    public final String briefingId;

    public BriefingQueryCallback(BriefingCommandHandler controller, Intent intent, String briefingId) {
        super(intent, null);
        this.controller = controller;
        this.briefingId = briefingId;
    }

    @Override
    public void notifyResult(Response<ScenarioDetail> response) {
        super.notifyResult(response);
        final ScenarioDetail sceneDetailTmp = response.getBody();
        // An empty card id means the scene is only a template, not a created briefing.
        boolean isTemplate = TextUtils.isEmpty(sceneDetailTmp.getScenarioCard().getScenarioCardId());
        ScenarioBrief brief = VoiceBriefingUtils.toScenarioBrief(sceneDetailTmp);
        // The brief is cached before the branch, so a template response also overwrites this key.
        DataStore.getInstance().putString("voice_briefing_" + briefingId, GsonUtils.toJson(brief));
        FastLogger.info(requestIntent.getAction() + ".isTemplate=" + isTemplate);
        if (isTemplate) {
            // 简报场景不存在，缓存模板
            controller.template = GsonUtils.toJson(sceneDetailTmp);
            DataStore.getInstance().putString("voice_template", GsonUtils.toJson(sceneDetailTmp));
            // 该闹钟没有启用语音简报，只缓存模板
            FastLogger.info("this alarm doesn't have voice briefing, caching...");
        } else {
            VoiceBriefingUtils.saveScenarioDetail(sceneDetailTmp, briefingId);
            DataStore.getInstance().putString("voice_briefing_ever_used", "1");
            // A disabled brief is still saved but is not executed.
            if (brief.isStatus()) {
                FGCUtils.INSTANCE.deployAndExecuteScenario(brief.getScenarioCardId(),
                    brief.getManualVaId(), ExecType.MANUAL);
            } else {
                FastLogger.info("Voice briefing is disabled");
            }
        }
        ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
    }

    @Override
    public void handleNokResponse() {
        // removeActive runs before the failure is reported, as it does on the success path, so the
        // handler is not left registered as active.
        ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
        notifyFailure();
    }
}
