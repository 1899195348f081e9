/*
 * Sends a request to the "/api/system/unregister" URI with an empty body and parses the reply into
 * a DevicePluginListEntityModel. An empty reply gives an empty model. A reply containing "errcode"
 * sets only the error code. Any other reply is read as a JSON array of strings, and each string is
 * parsed into a DevicePluginEntityModel.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.JsonUtil2;
import cafebabe.StringUtil;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.utils.CompatUtils;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginListEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备插件列表请求类
 * Builder of get DevicePluginList.
 *
 */
public class DevicePluginListBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7084025189151920886L;

    public DevicePluginListBuilder() {
        mUri = "/api/system/unregister";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DevicePluginListEntityModel deviceList = new DevicePluginListEntityModel();
        if (StringUtil.isEmpty(response)) {
            return deviceList;
        }
        // This is a plain substring test, so a reply with the text "errcode" anywhere in it takes
        // this branch. The model's existing errorCode is kept when the key cannot be read.
        if (response.contains("errcode")) {
            deviceList.errorCode = JsonUtil2.getValueOrDefault(JsonUtil2.parseObject(response), "errcode",
                    deviceList.errorCode);
            return deviceList;
        }

        // Each element is itself a JSON string that is parsed again. Elements that parse to null
        // are dropped, so the plugin list can be shorter than the array.
        List<String> devicelist = JsonUtil2.parseArray(response, String.class);
        if (devicelist == null) {
            devicelist = CompatUtils.emptyList();
        }
        List<DevicePluginEntityModel> devListNew = new ArrayList<>(devicelist.size());
        for (String devs : devicelist) {
            DevicePluginEntityModel pluginTmp = JsonUtil2.parseObject2(devs, DevicePluginEntityModel.class);
            if (pluginTmp != null) {
                devListNew.add(pluginTmp);
            }
        }
        deviceList.setPluginList(devListNew);
        return deviceList;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
