/*
 * Builds the request and parses the response for the /api/dialup/apn-retry endpoint. A model
 * passed to the second constructor supplies the retry status that makeRequestStream writes as XML.
 * Without such a model the request body is empty. makeResponseEntity always returns a fresh
 * DialupApnRetryEntityModel filled from the reply XML.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupApnRetryEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class DialupApnRetryBuilder extends BaseBuilder {

    private static final long serialVersionUID = -1153101161651948900L;

    /**
     * Stays null unless the constructor received a DialupApnRetryEntityModel; any other model type
     * is ignored.
     */
    private DialupApnRetryEntityModel mEntity = null;

    public DialupApnRetryBuilder() {
        uri = "/api/dialup/apn-retry";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("retrystatus", mEntity.getRetryStatus());
        return XmlParser.toXml(params);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        DialupApnRetryEntityModel entityModel = new DialupApnRetryEntityModel();
        // An empty or null reply skips parsing, so the caller still gets a default model rather
        // than null.
        if (!TextUtils.isEmpty(xml)) {
            Map<String, Object> resultMap = XmlParser.loadXmlToMap(xml);
            Parser.setEntityValue(resultMap, entityModel);
        }
        return entityModel;
    }

    public DialupApnRetryBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/dialup/apn-retry";
        if (entity instanceof DialupApnRetryEntityModel) {
            mEntity = (DialupApnRetryEntityModel)entity;
        }
    }
}
