package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
@Builder
public class BubbleBeanDeviceInfo {

    /**
     * Device Name
     */
    private String deviceName;

    /**
     * Device ID
     */
    private String deviceId;

    /**
     * Whether the device is a CA event device
     */
    private boolean isCAEventDevice;

    /**
     * Lombok's generated equals consults this, so any BubbleBeanDeviceInfo subclass instance
     * counts as comparable unless the subclass overrides canEqual.
     */
    public boolean canEqual(Object o) {
        return o instanceof BubbleBeanDeviceInfo;
    }
}
