/*
 * Rewrites every literal "#{context.deviceName}" in the text into a ${...} expression that carries
 * the inherited devName, and reports a fixed destination path.
 */
package com.huawei.hiscenario;

public final class DeviceNamePlaceholderResolver2 extends SmartHomeDeviceParamHandler {
    @Override
    public final String replacePlaceholder(String text) {
        return text.replace("#{context.deviceName}",
            "${instanceId.defaultValue:ui.huawei.selectSubsystemNoBubble:=" + devName + "}");
    }

    @Override
    public final String getDestDevicePath() {
        return "params.instanceId.defaultValue";
    }
}
