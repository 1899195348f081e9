/*
 * Contract for validating a device plugin, jumping to its chooser page with a callback, and
 * reading its name.
 */
package com.huawei.hiscenario.devices.interfaces;

import com.huawei.hiscenario.devices.bean.PluginJumpEntity;

public interface PluginJump {
    Boolean validDevicePlugin(PluginJumpEntity entity);

    void jumpToDevicePluginChosePage(PluginJumpEntity builder, PluginJumpCallback callback);

    String queryDevicePluginName(PluginJumpEntity entity);
}
