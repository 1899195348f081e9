/*
 * Holder for the state of a device selection: filters, search keyword, device list, ability JSON
 * and default house and location names. It has only public mutable fields and no logic, so every
 * holder of the instance sees each change.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.FilterItem;

import java.util.List;

public final class DeviceSelectState {
    public FilterItem categoryFilter;

    public FilterItem typeFilter;

    public String deviceTypeName;
    public String productId;
    public String manufacturer;

    public List<DeviceInfo> deviceList;

    public FilterItem statusFilter;

    public String searchKeyword;

    /**
     * JSON of the device ability query; its product ids limit the list when set.
     */
    public String abilityJson;

    public FilterItem houseFilter;

    public FilterItem locationFilter;

    public String resource;

    public String defaultHouseName;

    public String defaultLocationName;
}
