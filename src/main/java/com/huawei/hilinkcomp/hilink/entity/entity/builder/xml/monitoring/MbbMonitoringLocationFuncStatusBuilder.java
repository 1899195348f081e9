/*
 * Queries /api/monitoring/best-position-status with an empty request body and parses the reply
 * into a MbbLocationFuncStatusModel. The errorCode is parsed as an integer before the other fields
 * are filled from the same map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationFuncStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MbbMonitoringLocationFuncStatusBuilder extends BaseBuilder {
    private static final String TAG = MbbMonitoringLocationFuncStatusBuilder.class.getSimpleName();

    private static final long serialVersionUID = 7720796331076228931L;

    public MbbMonitoringLocationFuncStatusBuilder() {
        uri = "/api/monitoring/best-position-status";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        MbbLocationFuncStatusModel entityModel = new MbbLocationFuncStatusModel();
        // Empty or null XML returns the unfilled model.
        if (!TextUtils.isEmpty(xml)) {
            Map<String, Object> dataObject = XmlParser.loadXmlToMap(xml);
            try {
                // A non-numeric errorCode, such as the text abc, throws NumberFormatException. The
                // exception is logged, the model keeps its default code, and the remaining fields
                // are still filled below.
                entityModel.errorCode = Integer.parseInt(dataObject.get("errorCode").toString());
            } catch (NumberFormatException e) {
                LogUtil.w(TAG, "transform fail:", e.toString());
            }
            Parser.setEntityValue(dataObject, entityModel);
        }
        return entityModel;
    }
}
