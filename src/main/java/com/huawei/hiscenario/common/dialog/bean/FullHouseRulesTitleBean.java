package com.huawei.hiscenario.common.dialog.bean;

import lombok.Data;

/**
 * The single title param of a whole-house rule bubble: the text shown and the id of the device
 * ability the rule points at (device, type, product, capability and the command value picked).
 */
@Data
public class FullHouseRulesTitleBean {
    private String text;

    private IdBean id;

    @Data
    public static class IdBean {
        private String titleDeviceId;

        private String deviceType;

        private String prodId;

        private String type;

        private String capabilityId;

        private String cmd;
    }
}
