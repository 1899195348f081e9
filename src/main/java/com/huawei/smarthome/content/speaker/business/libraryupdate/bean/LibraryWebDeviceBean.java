/*
 * Holds one device entry for the web page list, pairing display text with activation details kept
 * as strings; Lombok supplies accessors, equality and a no-argument constructor.
 */
package com.huawei.smarthome.content.speaker.business.libraryupdate.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Because the boolean field is named isNewDevice, Lombok names its accessors isNewDevice and
 * setNewDevice, not isIsNewDevice.
 */
@Data
@NoArgsConstructor
public class LibraryWebDeviceBean {
    /**
     * 标题
     */
    private String title;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 是否新设备
     */
    private boolean isNewDevice;

    /**
     * 描述
     */
    private String description;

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

    public LibraryWebDeviceBean(String title, String subTitle, boolean isNewDevice, String description, String activeDate, String activePeriods, String yearDesc) {
        this.title = title;
        this.subTitle = subTitle;
        this.isNewDevice = isNewDevice;
        this.description = description;
        this.activeDate = activeDate;
        this.activePeriods = activePeriods;
        this.yearDesc = yearDesc;
    }
}
