/*
 * Builds the request and parses the reply for the "/api/monitoring/start_date" endpoint, in one of
 * two forms chosen by mEntity. When a MonitoringStartDateRequestEntityModel is given,
 * makeRequestStream turns its settings into XML and makeResponseEntity reads only errorCode back
 * into a BasePostEntityModel. Without one, the request body is empty and the whole reply map is
 * passed to Parser.setEntityValue with a fresh MonitoringStartDateResponseEntityModel. Both
 * constructors set the same uri and timeout.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 日期设置
 */
public class MonitoringStartDateBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6011496359499449896L;

    /**
     * Set only by the one-argument constructor; whether it is null decides which form both
     * overridden methods take.
     */
    private MonitoringStartDateRequestEntityModel mEntity = null;

    public MonitoringStartDateBuilder(BaseEntityModel entity) {
        super(entity);

        uri = "/api/monitoring/start_date";
        setTimeout(5000);
        // instanceof is false for null and for any other model type, so such input leaves mEntity
        // null and the builder acts like the no-argument one.
        if (entity instanceof MonitoringStartDateRequestEntityModel) {
            mEntity = (MonitoringStartDateRequestEntityModel) entity;
        }
    }

    public MonitoringStartDateBuilder() {
        uri = "/api/monitoring/start_date";
        setTimeout(5000);
    }

    @Override
    public String makeRequestStream() {
        String requestStream = "";
        if (mEntity != null) {
            // LinkedHashMap keeps insertion order, so anything iterating this map sees the keys in
            // the order they are put below; a HashMap would give no fixed order.
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            map.put("StartDay", mEntity.getStartDay());
            map.put("DataLimit", mEntity.getDataLimit());
            map.put("DataLimitAwoke", mEntity.getDataLimitAwoke());
            map.put("MonthThreshold", mEntity.getMonthThreshold());
            // DayThreshold is sent only when positive; a value of 0 or below leaves the key out of
            // the XML entirely rather than sending 0.
            if (mEntity.getDayThreshold() > 0) {
                map.put("DayThreshold", mEntity.getDayThreshold());
            }
            map.put("SetMonthData", mEntity.getSetMonthData());
            map.put("trafficmaxlimit", mEntity.getTrafficMaxLimit());
            map.put("turnoffdataswitch", mEntity.getTurnOffDataSwitch());
            map.put("Data3daysLimit", mEntity.getData3DaysLimit());
            map.put("traffic3daysmaxlimit", mEntity.getTraffic3DaysMaxLimit());
            requestStream = XmlParser.toXml(map);
        }
        return requestStream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stringEntity) {
        // Submit form: a reply such as <errorCode>0</errorCode> yields a BasePostEntityModel with
        // errorCode 0; an empty reply leaves errorCode at its default.
        if (mEntity != null) {
            BaseEntityModel entityModel = new BasePostEntityModel();
            if (!TextUtils.isEmpty(stringEntity)) {
                Map<String, Object> mapResult = XmlParser.loadXmlToMap(stringEntity);
                int errorCode = NumberParser.parseObjectNum(mapResult.get("errorCode"));
                entityModel.errorCode = errorCode;
            }
            return entityModel;
        }
        // Query form: an empty reply returns the response model untouched, with default field
        // values.
        MonitoringStartDateResponseEntityModel entityModel = new MonitoringStartDateResponseEntityModel();
        if (!TextUtils.isEmpty(stringEntity)) {
            Map<String, Object> mapResult = XmlParser.loadXmlToMap(stringEntity);
            Parser.setEntityValue(mapResult, entityModel);
        }
        return entityModel;
    }
}
