/*
 * Handles the result of an earlier step. On success it queries the network for this device's
 * alarm-clock scene and passes the response to BriefingQueryCallback, using the device id as the
 * briefing id. On failure it logs and calls removeActive with the handler's class name.
 */
package com.huawei.hiscenario.briefing;

import android.content.Intent;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.CallbackBinder;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.SafeIntentUtils;

import lombok.RequiredArgsConstructor;

/**
 * 闹钟场景查询回调
 */
@RequiredArgsConstructor
public final class AlarmSceneQueryCallback extends CallbackBinder {
    public final BriefingCommandHandler controller;
    public final Intent intent;
    public final String deviceId;

    @Override
    public void onWaitResult(Intent intent) {
        // A missing resultCode reads as -1, so only an explicit 0 counts as success.
        int resultCode = SafeIntentUtils.getSafeIntent(intent).getIntExtra("resultCode", -1);
        if (resultCode == 0) {
            this.intent.setAction("executeBriefing");
            NetworkService.proxy().querySceneDetailByDevIdAndType(deviceId, "alarmClock")
                .enqueue(new BriefingQueryCallback(controller, this.intent, deviceId));
        } else {
            FastLogger.error("executeBriefing failed");
            ScenarioServiceUtil.removeActive(BriefingCommandHandler.class.getName());
        }
    }
}
