/*
 * Query-parameter holder that wraps capability ids in config objects: one unified config plus a
 * list of others.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class DeviceFilterV2QueryParams {
    private CapIdCfg unifiedCapIdCfg;
    private List<CapIdCfg> iftttCapIdCfgs;
    private Map<String, List<String>> devices;
    private String queryType;

    /**
     * Nested Lombok bean holding a single capability id.
     */
    @Data
    public static class CapIdCfg {
        private String capId;
    }
}
