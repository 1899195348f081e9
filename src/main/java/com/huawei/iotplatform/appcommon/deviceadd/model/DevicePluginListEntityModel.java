/*
 * Wraps a list of plugin entries in a BaseEntityModel, and its toString prints each entry through
 * DevicePluginEntityModel.toString.
 */
package com.huawei.iotplatform.appcommon.deviceadd.model;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.List;

/**
 * 插件列表
 *
 */
public class DevicePluginListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7207971254050587462L;
    private List<DevicePluginEntityModel> mPluginList;

    public List<DevicePluginEntityModel> getPluginList() {
        return mPluginList;
    }

    public void setPluginList(List<DevicePluginEntityModel> pluginList) {
        this.mPluginList = pluginList;
    }

    @Override
    public String toString() {
        return "DevicePluginListEntityModel{" +
                "pluginList=" + mPluginList +
                '}';
    }
}
