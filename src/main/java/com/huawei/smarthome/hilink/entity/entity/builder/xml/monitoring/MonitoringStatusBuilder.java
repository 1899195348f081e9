/*
 * Polls the monitoring status at /api/monitoring/status with an empty body, and maps the XML reply
 * onto a new MonitoringStatusEntityModel through XmlUtils.xmlToMap and
 * ReflectionUtil.setEntityValue.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import cafebabe.ReflectionUtil;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;

import java.util.Map;

/**
 * 用途：获取监控状态
 *
 */
public class MonitoringStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2686354448652969577L;

    /**
     * 构造函数
     */
    public MonitoringStatusBuilder() {
        // The base constructor runs first, so the URI and timeout assignments below take effect
        // after it and are not overwritten by it.
        super();
        mUri = "/api/monitoring/status";

        // 使用较短的超时时间
        mDefaultHttpTimeout = mShortHttpTimeout;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        MonitoringStatusEntityModel entity = new MonitoringStatusEntityModel();

        // A null or empty reply leaves the model at its defaults instead of returning null.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlUtils.xmlToMap(response);
            ReflectionUtil.setEntityValue(map, entity);
        }
        return entity;
    }
}
