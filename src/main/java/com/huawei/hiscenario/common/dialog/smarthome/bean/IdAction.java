package com.huawei.hiscenario.common.dialog.smarthome.bean;

import lombok.Data;

/**
 * The action of a page's rows: deviceListItemId names the action a device row triggers.
 */
@Data
public class IdAction {
    private String deviceListItemId;
}
