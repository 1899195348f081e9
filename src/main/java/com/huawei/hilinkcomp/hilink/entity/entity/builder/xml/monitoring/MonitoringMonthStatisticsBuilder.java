/*
 * Fetches monthly statistics from /api/monitoring/month_statistics with an empty request body and
 * fills a MonitoringMonthStatisticsEntityModel from the reply XML. A 5000 timeout is set at
 * construction.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MonitoringMonthStatisticsBuilder extends BaseBuilder {

    private static final long serialVersionUID = -8788608348954570288L;

    public MonitoringMonthStatisticsBuilder() {
        uri = "/api/monitoring/month_statistics";
        // Set in the constructor, so every instance of this builder uses the same 5000 timeout.
        setTimeout(5000);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        MonitoringMonthStatisticsEntityModel entityModel = new MonitoringMonthStatisticsEntityModel();
        // Empty or null XML returns the model unfilled rather than null.
        if (!TextUtils.isEmpty(xml)) {
            Map<String, Object> resultMap = XmlParser.loadXmlToMap(xml);
            Parser.setEntityValue(resultMap, entityModel);
        }
        return entityModel;
    }
}
