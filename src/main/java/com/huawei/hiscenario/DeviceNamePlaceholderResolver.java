/*
 * Points the inherited builder at params.instanceId.defaultValue and replaces the device-name
 * context placeholder with a subsystem-selection expression that carries devName as its default.
 */
package com.huawei.hiscenario;

public final class DeviceNamePlaceholderResolver extends ConditionActionsBuilder {
    @Override // com.huawei.hiscenario.ConditionActionsBuilder
    public String getDestDevicePath() {
        return "params.instanceId.defaultValue";
    }

    @Override // com.huawei.hiscenario.ConditionActionsBuilder
    public String replacePlaceholder(String text) {
        return text.replace("#{context.deviceName}", "${instanceId.defaultValue:ui.huawei.selectSubsystemNoBubble:=" + devName + "}");
    }
}
