package com.huawei.hiscenario.service.bean.device;

import lombok.Data;

/**
 * 设备sid与控制参数映射
 */
@Data
public class DeviceServiceEntity {
    private String sid;
    /**
     * Typed as Object, so equality relies on the payload's own equals.
     */
    private Object data;

    // Public so the generated equals can use it from any subclass
    public boolean canEqual(Object o) {
        // Any subclass instance is accepted here unless that subclass overrides canEqual.
        return o instanceof DeviceServiceEntity;
    }
}
