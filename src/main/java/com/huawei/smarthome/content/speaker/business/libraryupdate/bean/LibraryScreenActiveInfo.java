/*
 * Describes one device for a screen view by its id, name and last day, plus an activation date
 * split into a LibraryScreenActiveDateBean.
 */
package com.huawei.smarthome.content.speaker.business.libraryupdate.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LibraryScreenActiveInfo {
    private String deviceId;
    private String deviceName;
    /**
     * Lombok's equals compares this nested bean through its own field-by-field equals.
     */
    private LibraryScreenActiveDateBean activeDate;
    private String lastDay;

    public LibraryScreenActiveInfo(String deviceId, String deviceName, LibraryScreenActiveDateBean activeDate, String lastDay) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.activeDate = activeDate;
        this.lastDay = lastDay;
    }
}
