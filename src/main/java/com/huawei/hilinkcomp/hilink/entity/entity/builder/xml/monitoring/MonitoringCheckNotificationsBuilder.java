/*
 * Polls /api/monitoring/check-notifications with an empty request body and fills a
 * MonitoringCheckNotificationsEntityModel from the reply XML. No model is taken, so each call
 * sends the same empty body.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringCheckNotificationsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MonitoringCheckNotificationsBuilder extends BaseBuilder {

    private static final long serialVersionUID = -7406965582194788296L;

    public MonitoringCheckNotificationsBuilder() {
        uri = "/api/monitoring/check-notifications";
        // Every instance gets a 5000 timeout at construction instead of the value BaseBuilder
        // would otherwise use.
        setTimeout(5000);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        MonitoringCheckNotificationsEntityModel entityModel = new MonitoringCheckNotificationsEntityModel();
        // Null or empty XML skips parsing and returns the model unfilled, never null.
        if (!TextUtils.isEmpty(xml)) {
            Map<String, Object> resultMap = XmlParser.loadXmlToMap(xml);
            Parser.setEntityValue(resultMap, entityModel);
        }
        return entityModel;
    }
}
