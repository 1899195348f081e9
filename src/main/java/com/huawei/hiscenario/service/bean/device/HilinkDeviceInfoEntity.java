package com.huawei.hiscenario.service.bean.device;

import lombok.Data;

/**
 * 联动设备介绍
 */
@Data
public class HilinkDeviceInfoEntity {
    /**
     * All five fields feed Lombok's equals and hashCode.
     */
    private String sn;
    private String devType;
    private String prodId;
    private String mac;
    private String protType;

    // Public so the generated equals can use it from any subclass
    public boolean canEqual(Object o) {
        // A subclass counts as comparable here unless it overrides canEqual, which keeps equals
        // symmetric.
        return o instanceof HilinkDeviceInfoEntity;
    }
}
