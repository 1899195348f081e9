package com.huawei.hiscenario.service.bean;

import lombok.Data;

/**
 * The phone as the scene cloud sees it at login and logout: its id and type.
 */
@Data
public class AppDeviceInfo {
    private String deviceID;

    private String deviceType;

    private String terminalType;
}
