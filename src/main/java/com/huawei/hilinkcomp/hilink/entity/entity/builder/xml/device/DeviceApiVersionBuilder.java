/*
 * Reads the device API version with an empty request body and copies every tag of the XML reply
 * onto a DeviceApiVersionEntityModel, with no errorCode check.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceApiVersionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * Platform API version
 */
public class DeviceApiVersionBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5451613775760084266L;

    private static final int DEFAULT_HTTP_TIMEOUT = 10000; // 10s

    public DeviceApiVersionBuilder() {
        uri = "/api/device/api-version";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
        // The timeout and the MbbDevice flag are set in the constructor, so they hold for every
        // request this builder makes.
        setMbbDevice(true);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * 构建出参报文的entity
     *
     * @param responseStream 返回码
     * @return model
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel model = new DeviceApiVersionEntityModel();

        // An empty reply returns the blank model. Otherwise tags are mapped without reading
        // errorCode, so an error reply's fields land on the model as they are.
        if (!TextUtils.isEmpty(responseStream)) {
            Map map = XmlParser.loadXmlToMap(responseStream);
            Parser.setEntityValue(map, model);
        }
        return model;
    }
}
