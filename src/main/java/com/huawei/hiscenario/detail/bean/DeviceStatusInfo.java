package com.huawei.hiscenario.detail.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * A device's status message: its services, each with characteristics holding a value and the time
 * stamp it was set.
 */
@Data
@NoArgsConstructor
public class DeviceStatusInfo {
    private List<ServicesBean> services;

    @Data
    @NoArgsConstructor
    public static class ServicesBean {
        private String sid;

        private List<CharacteristicBean> characteristic;

        @Data
        @NoArgsConstructor
        public static class CharacteristicBean {
            private String character;

            private Object value;

            private String ts;
        }
    }
}
