/*
 * Changes the action-adding screen only by passing a DeviceNameSubsystemHandler to the parent
 * constructor. Nothing else is overridden.
 */
package com.huawei.hiscenario.create.subsystem;

import com.huawei.hiscenario.create.devicecapablity.AddActionActivity;
import com.huawei.hiscenario.DeviceNameSubsystemHandler;

public class AddSubsystemActionActivity extends AddActionActivity {

    public AddSubsystemActionActivity() {
        super(new DeviceNameSubsystemHandler());
    }
}
