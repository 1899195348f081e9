/*
 * Device query contract: queryAllDevice reports through a QueryDeviceCallback, while the wearable,
 * current-home and full-house queries are defaults that return an empty list or empty string
 * unless an implementation overrides them.
 */
package com.huawei.hiscenario.devices.interfaces;

import com.huawei.hiscenario.devices.bean.ScenarioWearDevice;

import java.util.ArrayList;
import java.util.List;

public interface QueryDevice {

    void queryAllDevice(QueryDeviceCallback callback);
    /**
     * Obtain all wearable devices
     *
     * @return Wearable device information list
     */
    default List<ScenarioWearDevice> queryWearDevices() {
        return new ArrayList<>();
    }

    default String getCurrentHomeInfo() {
        return "";
    }

    default String queryFullHouseInfo(String homeInfo) {
        return "";
    }
}
