/*
 * Reacts to an earlier step's result by executing the briefing already cached for this briefing
 * id, with no network query. On success it passes the parsed brief to executeCachedBriefing and
 * returns. A non-zero result or an unparsable cache entry logs the failure and calls removeActive
 * with the handler's class name.
 */
package com.huawei.hiscenario.briefing;

import android.content.Intent;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.CallbackBinder;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class CachedBriefingResultCallback extends CallbackBinder {
    public final BriefingCommandHandler controller;
    public final Intent intent;
    public final String briefingId;

    @Override
    public void onWaitResult(Intent sceneCreateResultIntent) {
        // resultCode defaults to -1 when it is absent, so only an explicit 0 goes ahead.
        int resultCode = SafeIntentUtils.getSafeIntent(sceneCreateResultIntent).getIntExtra("resultCode", -1);
        if (resultCode == 0) {
            intent.setAction("executeBriefing");
            String jsonBriefing = DataStore.getInstance().getString("voice_briefing_" + briefingId);
            try {
                BriefingCommandHandler.executeCachedBriefing(controller, briefingId,
                    GsonUtils.fromJson(jsonBriefing, ScenarioBrief.class));
                // Returning here skips the removeActive call below, which runs only on the failure
                // paths.
                return;
            } catch (GsonUtilException ignored) {
                FastLogger.error("executeBriefing failed, cached briefing unparsable");
            }
        } else {
            FastLogger.error("executeBriefing failed");
        }
        ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
    }
}
