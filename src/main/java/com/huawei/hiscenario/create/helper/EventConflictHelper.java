/*
 * Tells whether a scenario trigger that combines its events with the "all" logic has at least one
 * event bound to a device. It returns "DEVICE_EVENT" in that case and "" otherwise.
 */
package com.huawei.hiscenario.create.helper;

import android.text.TextUtils;

import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTrigger;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.DeviceUtil;

public class EventConflictHelper {
    public static String getDeviceEventType(ScenarioDetail scenarioDetail, int scenarioPosition) {
        if (scenarioDetail == null) {
            return "";
        }
        OptionalX<ScenarioTrigger> triggerOpt =
                SafeList.get(scenarioDetail.getFlow(), scenarioPosition).map(ScenarioInfo::getTrigger);
        if (!triggerOpt.isPresent()) {
            return "";
        }
        ScenarioTrigger trigger = triggerOpt.get();
        // Only "all" triggers with at least one event are examined. Any other logic, no events, a
        // null detail or a missing flow item yields "".
        if (!"all".equals(trigger.getEventLogic()) || CollectionUtils.isEmpty(
                trigger.getEvents())) {
            return "";
        }
        // One DialogParams is reused for every event, with its params overwritten before each
        // device lookup. findFirst stops at the first event whose device id is non-empty.
        DialogParams dialogParams = new DialogParams();
        return StreamX.stream(trigger.getEvents()).map((ScenarioTriggerEvent event) -> {
            dialogParams.setParams(event.getParams());
            return TextUtils.isEmpty(DeviceUtil.getDeviceForEvents(dialogParams).getDeviceId())
                    ? "" : "DEVICE_EVENT";
        }).filter(conflictType -> !TextUtils.isEmpty(conflictType)).findFirst().orElseGet(String::new);
    }
}
