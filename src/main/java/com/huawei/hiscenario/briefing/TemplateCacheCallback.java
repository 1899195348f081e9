/*
 * Caches a template scene response. The body is serialized to JSON, stored on the controller and
 * under voice_template in DataStore, and attached to the given intent with isTemplate set to true.
 */
package com.huawei.hiscenario.briefing;

import android.content.Intent;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.IGeneralInterface;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hms.network.httpclient.Response;

public final class TemplateCacheCallback extends BriefingCommandHandler.ResultCallback2<ScenarioDetail> {
    public final BriefingCommandHandler controller;

    public TemplateCacheCallback(final BriefingCommandHandler controller, final Intent intent,
        final IGeneralInterface callback) {
        super(intent, callback);
        this.controller = controller;
    }

    @Override
    public void onPrepareResult(Intent intent, Response<ScenarioDetail> response) {
        final ScenarioDetail restoredScene = response.getBody();
        controller.template = GsonUtils.toJson(restoredScene);
        DataStore.getInstance().putString("voice_template", GsonUtils.toJson(restoredScene));
        // The intent extras use the JSON just stored on the controller, so the intent and the
        // controller hold the same template text.
        intent.putExtra("isTemplate", true);
        intent.putExtra("scenarioTemplate", controller.template);
    }
}
