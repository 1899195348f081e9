/*
 * Turns the XML reply of a Wi-Fi settings query into a WifiInfoEntityModel; unlike the web server
 * builders, this class sets no URI or timeout of its own.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.ReflectionUtil;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.WifiInfoEntityModel;

import java.util.Map;

/**
 * 将xml转换成WiFi信息实体
 */
public class WifiConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5799549232206458771L;

    // 获取wifi基本配置信息不需要 携带body
    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseData) {
        WifiInfoEntityModel wifiConfig = new WifiInfoEntityModel();
        // TextUtils.isEmpty treats null and an empty string alike, so either one returns a model
        // left at its initial values instead of null.
        if (!TextUtils.isEmpty(responseData)) {
            Map<String, Object> itemMap = XmlUtils.xmlToMap(responseData);
            ReflectionUtil.setEntityValue(itemMap, wifiConfig);
        }
        return wifiConfig;
    }
}
