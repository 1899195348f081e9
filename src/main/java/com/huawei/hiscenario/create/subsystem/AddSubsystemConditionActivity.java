/*
 * Changes the condition-adding screen by passing a DeviceNamePlaceholderResolver to the parent
 * constructor. It also marks itself as a subsystem, because isNotSubsystem returns false.
 */
package com.huawei.hiscenario.create.subsystem;

import com.huawei.hiscenario.create.devicecapablity.AddConditionActivity;
import com.huawei.hiscenario.DeviceNamePlaceholderResolver;

public class AddSubsystemConditionActivity extends AddConditionActivity {

    public AddSubsystemConditionActivity() {
        super(new DeviceNamePlaceholderResolver());
    }

    @Override
    public final boolean isNotSubsystem() {
        return false;
    }
}
