/*
 * Posts a clear-traffic request to /api/monitoring/clear-traffic. The only constructor takes a
 * model. When that model is a MonitoringClearTrafficEntityModel, its ClearTraffic and cleartype
 * values are written as XML in that order. The reply is read only for its errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringClearTrafficEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class MonitoringClearTrafficBuilder extends BaseBuilder {

    private static final long serialVersionUID = -3743420309774679563L;

    /**
     * Null when the constructor got another model type or null, which makes makeRequestStream
     * return an empty body.
     */
    private MonitoringClearTrafficEntityModel mEntity = null;

    public MonitoringClearTrafficBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/monitoring/clear-traffic";
        if (entity instanceof MonitoringClearTrafficEntityModel) {
            mEntity = (MonitoringClearTrafficEntityModel)entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            // A LinkedHashMap keeps ClearTraffic ahead of cleartype in the generated XML.
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("ClearTraffic", mEntity.getClearTraffic());
            params.put("cleartype", mEntity.getClearType());
            return XmlParser.toXml(params);

        } else {
            return "";
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        BasePostEntityModel entityModel = new BasePostEntityModel();
        // With empty XML, the BasePostEntityModel is returned with its default errorCode.
        if (!TextUtils.isEmpty(xml)) {
            Map<String, Object> resultMap = XmlParser.loadXmlToMap(xml);
            entityModel.errorCode = NumberParser.parseObjectNum(resultMap.get("errorCode"));
        }
        return entityModel;
    }
}
