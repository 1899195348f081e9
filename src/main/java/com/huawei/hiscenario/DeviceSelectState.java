package com.huawei.hiscenario;

import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.FilterItem;

import java.util.List;

/**
 * Mutable holder of the device list and the filters, search keyword and product fields applied to
 * it.
 */
public final class DeviceSelectState {
    public FilterItem categoryFilter;

    public FilterItem typeFilter;

    public String deviceTypeName;
    public String productId;
    public String manufacturer;

    public List<DeviceInfo> deviceList;

    public FilterItem statusFilter;

    public String searchKeyword;
}
