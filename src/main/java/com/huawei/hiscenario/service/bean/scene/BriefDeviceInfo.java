package com.huawei.hiscenario.service.bean.scene;

import lombok.Data;

/**
 * The device to search for ("quick search" of a device in the scene list): its id and product id.
 */
@Data
public class BriefDeviceInfo {
    private String devId;

    private String prodId;
}
