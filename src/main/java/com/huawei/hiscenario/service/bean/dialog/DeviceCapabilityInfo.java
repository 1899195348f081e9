package com.huawei.hiscenario.service.bean.dialog;

import lombok.Data;

/**
 * A product that has the capability a scene item asked about.
 */
@Data
public class DeviceCapabilityInfo {
    private String prodId;
}
