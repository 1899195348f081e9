/*
 * Receives a result code, a message and the entity, as given to
 * PluginJump.jumpToDevicePluginChosePage.
 */
package com.huawei.hiscenario.devices.interfaces;

import com.huawei.hiscenario.devices.bean.PluginJumpEntity;

public interface PluginJumpCallback {
    void onResult(int result, String message, PluginJumpEntity entity);
}
