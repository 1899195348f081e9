/*
 * Reads the router's internet-diagnosis reply into a MonitoringStatusEntityModel and derives a
 * connection code from its status text. The request body is always empty. After the JSON fields
 * are copied, updateMBBData maps status to one of two code strings.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.monitoring;

import cafebabe.ReflectionUtil;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;

import java.util.Map;

public class MonitoringStatusBuilder extends BaseBuilder {
    private static final String TAG_CONNECTED_STATUS = "Connected";

    private static final long serialVersionUID = -5045908116723581490L;

    /**
     * These are the two values written to connectionStatus: CONNECTED when status is "Connected",
     * otherwise DISCONNECTED.
     */
    private static final String CONNECTED = "901";
    private static final String DISCONNECTED = "902";

    public MonitoringStatusBuilder() {
        super();
        mUri = "/api/system/diagnose_internet";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        MonitoringStatusEntityModel monitoringInfo = new MonitoringStatusEntityModel();
        // A null or empty reply skips both parsing and updateMBBData, so connectionStatus keeps
        // its default rather than DISCONNECTED.
        if ((response != null) && (response.length() > 0)) {
            Map<String, Object> map = JsonParser.parseResponse(response);
            ReflectionUtil.setEntityValue(map, monitoringInfo);
            updateMBBData(monitoringInfo);
        }
        return monitoringInfo;
    }

    @Override
    public void updateMBBData(BaseEntityModel mbbData) {
        if (!(mbbData instanceof MonitoringStatusEntityModel)) {
            return;
        }
        MonitoringStatusEntityModel entityModel = (MonitoringStatusEntityModel) mbbData;
        // The match is exact and case-sensitive, and calling equals on the constant tolerates
        // null. A status of "connected" or null therefore gives "902".
        if (TAG_CONNECTED_STATUS.equals(entityModel.status)) {
            entityModel.connectionStatus = CONNECTED;
        } else {
            entityModel.connectionStatus = DISCONNECTED;
        }
    }
}
