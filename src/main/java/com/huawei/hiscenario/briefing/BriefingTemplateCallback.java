/*
 * Handles the template query, which runs alongside the by-id query. It caches the template on the
 * controller and in DataStore, sets bit 0b01 on the shared status intent and attaches the
 * template. If BriefingByIdCallback has already set 0b10, the flags reach 3 and this callback
 * sends the status intent to the remote callback.
 */
package com.huawei.hiscenario.briefing;

import android.content.Intent;
import android.os.RemoteException;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.IGeneralInterface;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hms.network.httpclient.Response;

public final class BriefingTemplateCallback extends BriefingCommandHandler.AlarmDetailCallback {
    public final BriefingCommandHandler controller;

    public BriefingTemplateCallback(final BriefingCommandHandler controller, final Intent requestIntent,
        Intent statusIntent, final IGeneralInterface callback) {
        super(requestIntent, statusIntent, callback);
        this.controller = controller;
    }

    @Override
    public void notifyResult(Response<ScenarioDetail> response) {
        final ScenarioDetail restoredScene = response.getBody();
        // The template is cached before the status check, so it is stored even when the pair has
        // already failed.
        controller.template = GsonUtils.toJson(restoredScene);
        DataStore.getInstance().putString("voice_template", GsonUtils.toJson(restoredScene));
        int statusAll;
        synchronized (statusIntent) { // sync with queryBriefingById(), then let the flag notice all
            int statusNow = statusIntent.getFlags();
            // A -1 flag means the paired request failed. Returning here leaves the status
            // unchanged and sends nothing.
            if (statusNow == -1) {
                FastLogger.error(requestIntent.getAction() + ".queryBriefingTemplate failed");
                return;
            }
            FastLogger.info(requestIntent.getAction() + ".queryBriefingTemplate OK");
            statusAll = statusNow | 0b01;
            statusIntent.setFlags(statusAll);
            statusIntent.putExtra("scenarioTemplate", controller.template);
        }
        // Example: flags 0b10 OR 0b01 give 3 and the result is sent. Flags 0 give 1, which leaves
        // the send to BriefingByIdCallback.
        if (statusAll == 3 && null != callback) { // begin paired with queryBriefingById()
            statusIntent.putExtra("resultCode", 0); // this launch intention is good or not
            try {
                callback.launchIntent(statusIntent);
            } catch (RemoteException e) {
                FastLogger.error(requestIntent.getAction() + ".onResponseOK callback exception");
            }
        }
    }
}
