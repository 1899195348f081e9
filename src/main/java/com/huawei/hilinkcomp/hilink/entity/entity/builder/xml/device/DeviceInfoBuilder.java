/*
 * Reads device information with an empty request body and maps the XML reply onto a
 * DeviceInfoEntityModel. The model is then stored in MCCache under device-info, and message 300001
 * is broadcast through App.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 设备信息Builder
 */
public class DeviceInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7137739253009941799L;

    public DeviceInfoBuilder() {
        uri = "/api/device/information";

        setMbbDevice(true);
        setMixGuideMbbRequest();
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * 解析DeviceInformationBuilder数据
     *
     * @param responseStream 服务器返回解析后的数据
     * @return model
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        DeviceInfoEntityModel model = new DeviceInfoEntityModel();

        if (!TextUtils.isEmpty(responseStream)) {
            Map map = XmlParser.loadXmlToMap(responseStream);
            Parser.setEntityValue(map, model);

            // Caching and the broadcast happen for any non-empty reply with no errorCode check, so
            // an error reply also replaces the cached model. The cache is written before the
            // broadcast, so a receiver reading MCCache sees the new model.
            MCCache.setModelData("device-info", model);
            App.getInstance().broadcastMessage(300001);
        }

        return model;
    }
}
