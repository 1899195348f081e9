package com.huawei.smarthome.homeservice;

import android.text.TextUtils;

import cafebabe.DeviceControlImpl;
import cafebabe.DeviceListener2;
import cafebabe.FastJsonUtils2;
import cafebabe.Logger4;

import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends replies to requests that arrived over MQTT back on the MQTT command channel, keyed by the
 * request's uuid.
 */
public final class MqttService {
    private static final String TAG = "MqttService";

    private MqttService() {
    }

    /**
     * 通过MQTT回复请求
     *
     * @param uuid 请求的uuid
     * @param data 回复内容
     */
    public static void deliverMessage(String uuid, String data) {
        Logger4.infoWithFile(true, TAG, "deliverMessage");
        Map<String, Object> payload = new HashMap<>(2);
        payload.put("requestId", uuid);
        payload.put("data", data);
        DeviceControlImpl.getInstance().mqttChannel.publishCommand(payload);
    }

    /**
     * 是否有等待该requestId回复的MQTT请求（MQTT命令通道的回调表中登记的请求）
     *
     * @param requestId 请求id
     * @return true 有等待中的请求
     */
    public static boolean hasPendingRequest(String requestId) {
        DeviceListener2 registry = DeviceControlImpl.getInstance().mqttChannel.callbackRegistry;
        if (registry == null || TextUtils.isEmpty(requestId)) {
            return false;
        }
        synchronized (registry.lock) {
            return registry.callbacks.containsKey(requestId);
        }
    }

    /**
     * 把回复交给等待该requestId的请求回调
     *
     * @param requestId 请求id
     * @param json 完整的MQTT回复
     */
    public static void onPendingResponse(String requestId, String json) {
        DeviceListener2 registry = DeviceControlImpl.getInstance().mqttChannel.callbackRegistry;
        ControlResponse response = FastJsonUtils2.parseObjectOfClass(json, ControlResponse.class);
        if (registry == null || response == null) {
            Logger4.warnWithFile(true, TAG, "onPendingResponse registry or response is null");
            return;
        }
        registry.dealControlResponse(requestId, response.getBody(), response);
    }
}
