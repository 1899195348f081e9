package com.huawei.hiscenario;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;

import java.util.Objects;

/**
 * NfcTouchEventHelper
 */
public final class NfcTouchEventHelper {
    /**
     * getNfcDefaultDeviceId
     *
     * @param sceneInfo scenario info
     * @return String
     */
    public static String getNfcDefaultDeviceId(ScenarioInfo sceneInfo) {
        // 遍历获取nfc默认deviceId
        return StreamX.stream(sceneInfo.getTrigger().getEvents())
                .filter(event -> "events.huawei.hilink.nfcTouchEvent".equals(event.getEventType()))
                .map(ScenarioTriggerEvent::getParams)
                .filter(Objects::nonNull)
                .map(params -> GsonUtils.optJsonObject(params, "deviceId"))
                .filter(deviceIdObj -> deviceIdObj != null && deviceIdObj.has("defaultValue"))
                .findFirst()
                .map(deviceIdObj -> GsonUtils.optString(deviceIdObj, "defaultValue", null))
                .orElse(null);
    }
}
