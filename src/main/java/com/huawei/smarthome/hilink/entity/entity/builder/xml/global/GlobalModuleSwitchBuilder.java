/*
 * Fetches the global module switch settings. No request body goes to /api/global/module-switch,
 * and the XML reply is converted with XmlUtils.xmlToMap and applied to a fresh
 * GlobalModuleSwitchEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.global;

import android.text.TextUtils;

import cafebabe.ReflectionUtil;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;

import java.util.Map;

/**
 * 用途：全局功能开关
 *
 */
public class GlobalModuleSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7984692939591095092L;

    /**
     * 构造函数GlobalModuleSwitchBuilder
     */
    public GlobalModuleSwitchBuilder() {
        mUri = "/api/global/module-switch";
    }

    @Override
    public String makeRequestStream() {
        // This is a read-only query, so the body is empty.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        GlobalModuleSwitchEntityModel entity = new GlobalModuleSwitchEntityModel();
        // A null or empty reply returns the model with its defaults, never null.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlUtils.xmlToMap(response);
            ReflectionUtil.setEntityValue(map, entity);
        }
        return entity;
    }
}
