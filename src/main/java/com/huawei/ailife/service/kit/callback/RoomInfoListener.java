package com.huawei.ailife.service.kit.callback;

/**
 * Listener a DeviceListener holds for the "roomInfo" event type; registering it subscribes to
 * room changes of the home.
 */
public interface RoomInfoListener {
}
