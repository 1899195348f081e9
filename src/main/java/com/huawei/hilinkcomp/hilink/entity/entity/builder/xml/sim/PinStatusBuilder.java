/*
 * Reads the PIN status from /api/pin/status with an empty request body and copies the XML reply
 * into a PinStatusEntityModel. The model keeps its default values when the reply is empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取PIN卡状态
 */
public class PinStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = 1893340889512855421L;

    /**
     * 获取PIN卡状态
     */
    public PinStatusBuilder() {
        super();
        uri = "/api/pin/status";
        // Flags this request through setMixGuideMbbRequest in the base builder; no other builder
        // in this package listing does so.
        setMixGuideMbbRequest();
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BaseEntityModel entity = new PinStatusEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            Parser.setEntityValue(map, entity);
        }
        return entity;
    }

}
