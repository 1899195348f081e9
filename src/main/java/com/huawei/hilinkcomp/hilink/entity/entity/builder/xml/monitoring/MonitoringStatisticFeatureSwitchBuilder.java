/*
 * Reads the statistic feature switches from "/api/monitoring/statistic-feature-switch" with an
 * empty request body. makeResponseEntity parses the XML reply into a map, stores errorCode, and
 * only when it is 0 copies the duration display value and, if present, the TB unit and daily limit
 * flags into a MonitoringStatisticFeatureSwitchEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.Map;

/**
 * 统计功能开关状态
 *
 **/
public class MonitoringStatisticFeatureSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5341325079101959105L;

    /**
     * Keys looked up in the parsed reply map; they must match the element names the device
     * returns.
     */
    private static final String RESULT_KEY_DURATION_DISPLAY = "duration_display";
    private static final String TB_UNIT_ENABLE = "tb_unit_enable";
    private static final String DAILY_STATISTIC_LIMIT_ENABLE_APP = "daily_statistic_limit_enable_app";

    public MonitoringStatisticFeatureSwitchBuilder() {
        uri = "/api/monitoring/statistic-feature-switch";
    }

    /**
     * This endpoint takes no input, so the body is always empty.
     */
    @Override
    public String makeRequestStream() {
        String requestStream = "";
        return requestStream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stringEntity) {
        MonitoringStatisticFeatureSwitchEntityModel entityModel = new MonitoringStatisticFeatureSwitchEntityModel();
        if (!TextUtils.isEmpty(stringEntity)) {
            Map<String, Object> mapResult = XmlParser.loadXmlToMap(stringEntity);
            int errorCode = NumberParser.parseObjectNum(mapResult.get("errorCode"));
            entityModel.errorCode = errorCode;
            // Any non-zero errorCode skips every field below, leaving them at the model's
            // defaults.
            if (errorCode == 0) {
                // Read without a presence check, unlike the two keys below.
                int timeDuration = NumberParser.parseObjectNum(mapResult.get(RESULT_KEY_DURATION_DISPLAY));
                entityModel.setDurationDisplay(timeDuration);
                // Absent keys leave the setter uncalled, so the model keeps its default instead of
                // taking whatever parseObjectNum returns for null.
                if (mapResult.get(TB_UNIT_ENABLE) != null) {
                    entityModel.setSupportUnitTbCode(NumberParser.parseObjectNum(mapResult.get(TB_UNIT_ENABLE)));
                }

                if (mapResult.get(DAILY_STATISTIC_LIMIT_ENABLE_APP) != null) {
                    entityModel.setDailyStatisticLimitEnable(
                            NumberParser.parseObjectNum(mapResult.get(DAILY_STATISTIC_LIMIT_ENABLE_APP)));
                }
            }
        }
        return entityModel;
    }
}
