/*
 * Fetches cradle status info with a bodiless request to /api/cradle/status-info. The XML reply is
 * turned into a map by XmlUtils.xmlToMap and then applied to a new
 * CradleStatusInfoOutputEntityModel through ReflectionUtil.setEntityValue.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.cradle;

import android.text.TextUtils;

import cafebabe.ReflectionUtil;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.CradleStatusInfoOutputEntityModel;

import java.util.Map;

/**
 * 获取cradle基本信息lib
 *
 */
public class CradleStatusInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4195627256350262660L;

    /**
     * CradleStatusInfoBuilder
     */
    public CradleStatusInfoBuilder() {
        mUri = "/api/cradle/status-info";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String strResponse) {
        CradleStatusInfoOutputEntityModel entity = new CradleStatusInfoOutputEntityModel();
        // TextUtils.isEmpty covers both null and "", so either case returns the untouched model
        // rather than null.
        if (!TextUtils.isEmpty(strResponse)) {
            Map<String, Object> map = XmlUtils.xmlToMap(strResponse);
            ReflectionUtil.setEntityValue(map, entity);
        }
        return entity;
    }
}
