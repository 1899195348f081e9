/*
 * Pairs an IotResultBean status with a list of ActiveDeviceInfo records; Lombok generates the
 * accessors and equality.
 */
package com.huawei.smarthome.content.speaker.business.libraryupdate.bean;

import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
public class ActiveDeviceResultBean {
    private IotResultBean result;

    private List<ActiveDeviceInfo> activeDeviceInfo;

    /**
     * Keeps the given list reference, so a null list stays null and later changes by the caller
     * show through.
     */
    public ActiveDeviceResultBean(IotResultBean result, List<ActiveDeviceInfo> activeDeviceInfo) {
        this.result = result;
        this.activeDeviceInfo = activeDeviceInfo;
    }
}
