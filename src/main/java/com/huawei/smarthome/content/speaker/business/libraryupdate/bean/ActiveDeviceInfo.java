/*
 * Holds one device's activation record, with its code, activation date, validity period and yearly
 * summary all kept as strings; Lombok generates accessors, equals, hashCode and toString.
 */
package com.huawei.smarthome.content.speaker.business.libraryupdate.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ActiveDeviceInfo {
    /**
     * 设备编码
     */
    private String deviceCode;

    /**
     * 激活时间
     */
    private String activeDate;

    /**
     * 有效期
     */
    private String activePeriods;

    /**
     * 年度小结
     */
    private String yearDesc;

    /**
     * Stores each argument unchanged, without parsing or checking it.
     */
    public ActiveDeviceInfo(String deviceCode, String activeDate, String activePeriods, String yearDesc) {
        this.deviceCode = deviceCode;
        this.activeDate = activeDate;
        this.activePeriods = activePeriods;
        this.yearDesc = yearDesc;
    }
}
