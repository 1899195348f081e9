/*
 * Reads or sets the daily data limit at /api/monitoring/daily-data-limit. When the second
 * constructor receives a MonitoringGetDailyDataLimitIEntityModel, makeRequestStream writes
 * SetDayData, DayDataLimit and dailyturnoffdataswitch as XML, and the reply is read only for its
 * errorCode into a BasePostEntityModel. Otherwise the body is empty and the reply fills a
 * MonitoringGetDailyDataLimitOEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitIEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class MonitoringGetDailyDataLimitBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8955296257247143734L;

    private static final String TAG = MonitoringGetDailyDataLimitBuilder.class.getSimpleName();

    /**
     * Initial capacity for the request map, which receives three entries.
     */
    private static final int LIST_INITIAL_LENGTH = 20;

    private static final String SET_DAY_DATA_KEY = "SetDayData";

    private static final String DAY_DATA_LIMIT_KEY = "DayDataLimit";

    private static final String DAILY_TURN_OFF_DATA_SWITCH_KEY = "dailyturnoffdataswitch";

    /**
     * Whether this is set decides both the request body and which model type makeResponseEntity
     * returns.
     */
    private MonitoringGetDailyDataLimitIEntityModel mEntity = null;

    public MonitoringGetDailyDataLimitBuilder() {
        uri = "/api/monitoring/daily-data-limit";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            // Insertion order fixes the element order in the XML: SetDayData, then DayDataLimit,
            // then dailyturnoffdataswitch.
            Map<String, Object> map = new LinkedHashMap<>(LIST_INITIAL_LENGTH);

            map.put(SET_DAY_DATA_KEY, mEntity.setDayData);
            map.put(DAY_DATA_LIMIT_KEY, mEntity.dayDataLimit);
            map.put(DAILY_TURN_OFF_DATA_SWITCH_KEY, mEntity.dailyTurnOffDataSwitch);
            return XmlParser.toXml(map);
        } else {
            return "";
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        if (mEntity != null) {
            BasePostEntityModel entityModel = new BasePostEntityModel();
            // The null and length checks do the job of TextUtils.isEmpty, so an empty reply
            // returns the model with its default errorCode.
            if (xml != null && xml.length() > 0) {
                Map<String, Object> resultMap = XmlParser.loadXmlToMap(xml);

                // A non-numeric errorCode is logged and leaves the default code in place. For
                // example, a reply value of 0 parses to 0, while x is rejected.
                try {
                    entityModel.errorCode = Integer.parseInt(resultMap.get("errorCode").toString());
                } catch (NumberFormatException e) {
                    LogUtil.w(TAG, "errorCode", "is NumberFormatException");
                }
            }
            return entityModel;
        } else {
            MonitoringGetDailyDataLimitOEntityModel entityModel = new MonitoringGetDailyDataLimitOEntityModel();
            // A read with no reply text returns the output model unfilled.
            if (xml != null && xml.length() > 0) {
                Map<String, Object> resultMap = XmlParser.loadXmlToMap(xml);
                Parser.setEntityValue(resultMap, entityModel);
            }
            return entityModel;
        }
    }

    public MonitoringGetDailyDataLimitBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/monitoring/daily-data-limit";
        if (entity instanceof MonitoringGetDailyDataLimitIEntityModel) {
            mEntity = (MonitoringGetDailyDataLimitIEntityModel)entity;
        }
    }
}
