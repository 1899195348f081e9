package com.huawei.profile.profile;

import java.util.ArrayList;
import java.util.List;

/**
 * A device profile together with the services the device offers.
 */
public class DeviceProfileEx extends DeviceProfile {
    private List<ServiceProfileEx> services = new ArrayList<>();

    public List<ServiceProfileEx> getServices() {
        return services;
    }

    public void setServices(List<ServiceProfileEx> services) {
        this.services = services;
    }
}
