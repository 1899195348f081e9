package com.huawei.hiscenario.service.bean.dialog;

import java.util.List;

import lombok.Data;

/**
 * Answer of the device capability inquiry: the products that have the capability.
 */
@Data
public class DeviceCapabilityData {
    private List<DeviceCapabilityInfo> list;
}
