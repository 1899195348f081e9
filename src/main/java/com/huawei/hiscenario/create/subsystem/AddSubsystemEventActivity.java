/*
 * Changes the event-adding screen by passing a DeviceNamePlaceholderResolver2 to the parent
 * constructor. It also marks itself as a subsystem, because isNotSubsystem returns false.
 */
package com.huawei.hiscenario.create.subsystem;

import com.huawei.hiscenario.create.devicecapablity.AddEventActivity;
import com.huawei.hiscenario.DeviceNamePlaceholderResolver2;

public class AddSubsystemEventActivity extends AddEventActivity {

    public AddSubsystemEventActivity() {
        super(new DeviceNamePlaceholderResolver2());
    }

    @Override
    public final boolean isNotSubsystem() {
        return false;
    }
}
