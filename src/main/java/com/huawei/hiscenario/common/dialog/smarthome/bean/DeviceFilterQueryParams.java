/*
 * Lombok data holder for a device filter query: a device map, capability ids and a query type.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class DeviceFilterQueryParams {
    private Map<String, List<String>> devices;
    private List<String> capabilityIds;
    private String queryType;
}
