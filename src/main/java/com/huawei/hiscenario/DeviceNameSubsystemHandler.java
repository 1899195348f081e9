/*
 * Edits titles for subsystem device actions: the device-name placeholder becomes a template
 * reference followed by the inherited devName, splitting uses a SubsystemAbilityMultiSplitHelper,
 * and the target device path is the instance id input.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.create.helper.ActionSplitHelper;

/**
 * device name subsystem handler
 *
 */
public final class DeviceNameSubsystemHandler extends ActionTitleEditor {
    @Override
    public String replacePlaceholder(String indexStr) {
        return indexStr.replace("#{context.deviceName}", "${actions[*].input.targetEntity.instanceId:ui.huawei.selectSubsystemNoBubble:=" + devName + "}");
    }

    @Override
    public ActionSplitHelper getSplitHelper() {
        return new SubsystemAbilityMultiSplitHelper();
    }

    @Override
    public String getDestDevicePath() {
        return "input.targetEntity.instanceId";
    }
}
