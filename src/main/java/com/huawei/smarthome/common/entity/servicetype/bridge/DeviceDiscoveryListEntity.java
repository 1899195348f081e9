/*
 * Turns a bridge report into a list of discovered devices: parseJsonData reads the array under the
 * "devList" key and hands each JSON object in it to a new DeviceDiscoveryEntity. The list is
 * rebuilt from scratch on every report that carries the array, so devices absent from a later
 * report drop out of it.
 */
package com.huawei.smarthome.common.entity.servicetype.bridge;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 发现设备列表实体
 */
public class DeviceDiscoveryListEntity extends BaseServiceTypeEntity {
    /**
     * 添加设备serviceId
     */
    public static final String SERVICE_ID_BRIDGE_ADD_DEVICE = "addDevice";

    /**
     * 桥下所含设备列表serviceId
     */
    public static final String SERVICE_ID_BRIDGE_DEVICE_LIST = "devList";

    /**
     * 桥下所列的发现设备列表
     */
    public static final String CHARACTERISTIC_NAME_BRIDGE_DEVICE_LIST = "devList";

    private static final long serialVersionUID = 6327713592636978904L;
    /**
     * Null until a report with a "devList" array is parsed or the setter is called.
     */
    private List<DeviceDiscoveryEntity> mDeviceList;

    public List<DeviceDiscoveryEntity> getDeviceList() {
        return mDeviceList;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONArray deviceListArr = jsonObject.optJSONArray(CHARACTERISTIC_NAME_BRIDGE_DEVICE_LIST);
            // A missing or non-array "devList" returns early and keeps the previous list, which
            // may still be null.
            if (deviceListArr == null) {
                return this;
            }
            int len = deviceListArr.length();
            mDeviceList = new ArrayList<>();
            for (int index = 0; index < len; index++) {
                Object object = deviceListArr.opt(index);
                // Elements that are not objects are skipped, so [{"sn":"a"}, 5, {"sn":"b"}] yields
                // a list of two entries.
                if (object instanceof JSONObject) {
                    JSONObject jsonDeviceData = (JSONObject) object;
                    DeviceDiscoveryEntity deviceData = new DeviceDiscoveryEntity();
                    deviceData.parseJsonData(jsonDeviceData);
                    mDeviceList.add(deviceData);
                }
            }
        }
        return this;
    }

    public void setDeviceList(List<DeviceDiscoveryEntity> deviceList) {
        this.mDeviceList = deviceList;
    }

    @Override
    public String toString() {
        return "DeviceAddListEntity{" +
                ",devList=" + mDeviceList +
                '}';
    }
}
