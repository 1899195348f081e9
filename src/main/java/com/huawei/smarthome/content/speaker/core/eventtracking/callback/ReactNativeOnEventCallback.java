package com.huawei.smarthome.content.speaker.core.eventtracking.callback;

import java.util.LinkedHashMap;

/**
 * React Native中回调事件
 *
 */
public interface ReactNativeOnEventCallback {
    /**
     * 埋点用户事件
     *
     * @param eventId 事件ID
     * @param extraValues 额外参数
     */
    void onEvent(String eventId, LinkedHashMap<String, String> extraValues);
}
