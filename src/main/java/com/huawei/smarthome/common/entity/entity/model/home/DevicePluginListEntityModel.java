/*
 * Holds the plugin list produced by DevicePluginListBuilder, next to the errorCode field it
 * inherits. The list stays null on an empty reply or an error reply, and is set only when the
 * reply parses as an array.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 设备插件列表实体
 * Device plugin list entity.
 *
 */
public class DevicePluginListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7207971254050587462L;

    private List<DevicePluginEntityModel> mPluginList;

    /**
     * 获取设备插件列表
     *
     * @return deviceList
     */
    public List<DevicePluginEntityModel> getPluginList() {
        // Returns null when no list was set, so callers should check before iterating.
        return mPluginList;
    }

    /**
     * 设置设备列表
     *
     * @param pluginList deviceList
     */
    public void setPluginList(List<DevicePluginEntityModel> pluginList) {
        mPluginList = pluginList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append("DevicePluginListEntityModel")
                .append("{")
                .append("pluginList=")
                .append(mPluginList)
                .append('}');
        return builder.toString();
    }
}
