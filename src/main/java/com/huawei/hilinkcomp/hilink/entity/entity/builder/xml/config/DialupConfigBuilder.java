/*
 * Fetches the dial-up configuration by sending an empty request body, then turns the XML reply
 * into a DialupConfigEntityModel whose fields are filled only when the reply's errorCode is 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.Map;

/**
 * dialup config Builder
 */
public class DialupConfigBuilder extends BaseBuilder {

    private static final long serialVersionUID = -443670054150812701L;

    public DialupConfigBuilder() {
        uri = "/config/dialup/config.xml";
        // Same 10000 timeout value that DeviceApiVersionBuilder labels as 10 s.
        setTimeout(10000);
    }

    @Override
    public String makeRequestStream() {
        // No parameters are packed for this read, so the request body is the empty string.
        return "";
    }

    /**
     * 解析DialupConfigBuilder数据
     *
     * @param responseStream 服务器返回解析后的数据
     * @return model
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel model = new DialupConfigEntityModel();

        // A null or empty reply skips parsing and returns the model with its default errorCode and
        // fields.
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(responseStream);

            model.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));

            if (model.errorCode == 0) {
                // Tags are copied onto model fields only on success, so an error reply yields a
                // model carrying just the code.
                Parser.setEntityValue(map, model);
            }
        }

        return model;
    }
}
