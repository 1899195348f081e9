/*
 * Builds the request for the bundle endpoint and turns its response into one plugin-info model.
 * makeRequestStream always returns an empty body, and the URI defaults to the bundle path unless
 * setUri replaces it. makeResponseEntity parses the stream as a JSON array and returns its first
 * element, or a new empty DevicePluginInfoForInitiative when the stream is empty or the array is
 * missing or empty; later elements are ignored.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.plugin;

import cafebabe.JsonUtil2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.DevicePluginInfoForInitiative;

import java.util.List;

/**
 * 设备bundleBuilder
 *
 */
public class ThirdbundleDeviceBuilder extends BaseBuilder {

    private static final long serialVersionUID = 6880938083445120696L;

    public ThirdbundleDeviceBuilder() {
        mUri = "/api/system/bundlenew";
    }

    public void setUri(String uri) {
        mUri = uri;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        DevicePluginInfoForInitiative bundleInfo = new DevicePluginInfoForInitiative();
        if (stream.isEmpty()) {
            return bundleInfo;
        }
        List<DevicePluginInfoForInitiative> bundleInfos = JsonUtil2.parseArray(stream, DevicePluginInfoForInitiative.class);
        if (bundleInfos != null && !bundleInfos.isEmpty()) {
            return bundleInfos.get(0);
        }
        return bundleInfo;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
