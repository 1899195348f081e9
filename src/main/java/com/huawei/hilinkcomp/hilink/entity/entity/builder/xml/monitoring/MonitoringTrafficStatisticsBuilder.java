/*
 * Builds the request and parses the reply for "/api/monitoring/traffic-statistics" in two forms
 * selected by mEntity. Given a MonitoringTrafficStatisticsRequestEntityModel, makeRequestStream
 * sends its showtraffic value as XML and makeResponseEntity returns a BasePostEntityModel carrying
 * only errorCode. Without it, the body is empty and the reply map is passed to
 * Parser.setEntityValue with a new MonitoringTrafficStatisticsResponseEntityModel. Both
 * constructors set the same uri and timeout.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 流量统计
 */
public class MonitoringTrafficStatisticsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6264116106564281421L;

    /**
     * Non-null only when the one-argument constructor received the matching request type; null
     * selects the query form in both methods.
     */
    private MonitoringTrafficStatisticsRequestEntityModel mEntity = null;

    public MonitoringTrafficStatisticsBuilder(BaseEntityModel entity) {
        super(entity);

        uri = "/api/monitoring/traffic-statistics";
        setTimeout(5000);
        // A null or differently typed entity leaves mEntity null, so the builder falls back to the
        // query form.
        if (entity instanceof MonitoringTrafficStatisticsRequestEntityModel) {
            mEntity = (MonitoringTrafficStatisticsRequestEntityModel) entity;
        }
    }

    public MonitoringTrafficStatisticsBuilder() {
        uri = "/api/monitoring/traffic-statistics";
        setTimeout(5000);
    }

    @Override
    public String makeRequestStream() {
        String requestStream = "";
        if (mEntity != null) {
            // Only one key is sent, so HashMap ordering has no effect here.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("showtraffic", mEntity.getShowTraffic());
            requestStream = XmlParser.toXml(map);
        }
        return requestStream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stringEntity) {
        // Submit form: only errorCode is taken from the reply; an empty reply leaves it at its
        // default.
        if (mEntity != null) {
            BaseEntityModel entityModel = new BasePostEntityModel();
            if (!TextUtils.isEmpty(stringEntity)) {
                Map<String, Object> mapResult = XmlParser.loadXmlToMap(stringEntity);
                int errorCode = NumberParser.parseObjectNum(mapResult.get("errorCode"));
                entityModel.errorCode = errorCode;
            }
            return entityModel;
        }
        // Query form: an empty reply returns the response model with default values.
        MonitoringTrafficStatisticsResponseEntityModel entityModel = new MonitoringTrafficStatisticsResponseEntityModel();
        if (!TextUtils.isEmpty(stringEntity)) {
            Map<String, Object> mapResult = XmlParser.loadXmlToMap(stringEntity);
            Parser.setEntityValue(mapResult, entityModel);
        }
        return entityModel;
    }
}
