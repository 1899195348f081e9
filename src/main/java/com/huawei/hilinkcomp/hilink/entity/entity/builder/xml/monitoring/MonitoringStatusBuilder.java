/*
 * Queries "/api/monitoring/status" with an empty body and passes the parsed XML reply map to
 * Parser.setEntityValue along with a new MonitoringStatusEntityModel, which is returned.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 连接状态查询
 *
 **/
public class MonitoringStatusBuilder extends BaseBuilder {

    private static final long serialVersionUID = 2686354448652969577L;

    public MonitoringStatusBuilder() {
        uri = "/api/monitoring/status";
        setTimeout(5000);
        setMbbDevice(true);
    }

    /**
     * No parameters are sent; the body is always empty.
     */
    @Override
    public String makeRequestStream() {
        String requstEntity = "";
        return requstEntity;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stringEntity) {
        MonitoringStatusEntityModel entityModel = new MonitoringStatusEntityModel();
        // An empty or null reply skips parsing and returns the model with default values.
        if (!TextUtils.isEmpty(stringEntity)) {
            Map<String, Object> mapResult = XmlParser.loadXmlToMap(stringEntity);
            Parser.setEntityValue(mapResult, entityModel);
        }
        return entityModel;
    }
}
