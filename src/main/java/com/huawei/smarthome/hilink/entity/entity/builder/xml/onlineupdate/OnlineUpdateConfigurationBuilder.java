/*
 * Reads the online-update configuration from /api/online-update/configuration. The request body is
 * empty, and the XML reply is converted by XmlUtils.xmlToMap and then applied to a new
 * OnlineUpdateConfigurationModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.ReflectionUtil;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateConfigurationModel;

import java.util.Map;

/**
 * 获取升级配置信息
 *
 */
public class OnlineUpdateConfigurationBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2505032026339527173L;

    /**
     * 构造函数
     */
    public OnlineUpdateConfigurationBuilder() {
        mUri = "/api/online-update/configuration";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String strResponse) {
        OnlineUpdateConfigurationModel entity = new OnlineUpdateConfigurationModel();
        // Null or empty input returns the model with its default values instead of null, so
        // callers need no null check.
        if (!TextUtils.isEmpty(strResponse)) {
            Map<String, Object> map = XmlUtils.xmlToMap(strResponse);
            ReflectionUtil.setEntityValue(map, entity);
        }
        return entity;
    }
}
