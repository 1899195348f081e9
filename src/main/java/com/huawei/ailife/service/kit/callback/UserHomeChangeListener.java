package com.huawei.ailife.service.kit.callback;

/**
 * Listener a DeviceListener holds for the "userHomeChange" event type; registering it subscribes
 * to changes of the user's homes.
 */
public interface UserHomeChangeListener {
}
