/*
 * Reads the internet diagnosis status. The request body is always empty, and makeResponseEntity
 * maps the reply onto a MonitoringStatusEntityModel. It then calls updateMbbData, which derives
 * the connection status code from the parsed status text.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.monitoring;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * monitoring status builder
 *
 */
public class MonitoringStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6583092687482470024L;

    /**
     * Code stored as the connection status whenever the parsed status is anything other than the
     * exact string "Connected".
     */
    private static final String DISCONNECTED = "902";

    public MonitoringStatusBuilder() {
        uri = "/api/system/diagnose_internet";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        MonitoringStatusEntityModel entityModelClass = new MonitoringStatusEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = JsonParser.loadJsonToMap(response);
            Parser.setEntityValue(responseMap, entityModelClass);
            // Runs only after a non-empty reply was parsed; for an empty reply the connection
            // status keeps the model's default.
            updateMbbData(entityModelClass);
        }
        return entityModelClass;
    }

    @Override
    public void updateMbbData(BaseEntityModel entityModelClass) {
        if (entityModelClass instanceof MonitoringStatusEntityModel) {
            MonitoringStatusEntityModel monitoringStatusModelClass =
                    (MonitoringStatusEntityModel) entityModelClass;
            // The comparison is case-sensitive and null-safe, so a status of "connected" or null
            // falls to the DISCONNECTED branch.
            if ("Connected"
                    .equals(monitoringStatusModelClass.getStatus())) {
                monitoringStatusModelClass.setConnectionStatus("901");
            } else {
                monitoringStatusModelClass.setConnectionStatus(DISCONNECTED);
            }
        }
    }
}
