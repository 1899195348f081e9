/*
 * Event listener stub that drops each event unless a subclass overrides onEvent.
 */
package com.huawei.ailife.service.kit.callback;

import cafebabe.EventListener3;

/**
 * 设备服务事件监听，默认不处理事件
 */
public class DeviceServiceEventListener extends EventListener3.Stub {
    @Override
    public void onEvent(String uuid, String eventInfo) {}
}
