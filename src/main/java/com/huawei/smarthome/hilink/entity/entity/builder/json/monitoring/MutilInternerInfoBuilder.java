/*
 * Reads the multi-line internet-diagnosis reply, a JSON array, into a
 * MonitoringStatusOutputEntityListModel. The array's last element is read as the error code. Each
 * map element becomes a MonitoringStatusEntityModel whose connection code comes from
 * updateMBBData, and the collected models are set on the result.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.monitoring;

import cafebabe.CommonUtils2;
import cafebabe.ReflectionUtil;
import cafebabe.TypeConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusOutputEntityListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MutilInternerInfoBuilder extends BaseBuilder {
    private static final String TAG_CONNECTED_STATUS = "Connected";

    private static final long serialVersionUID = -5045908116723581490L;

    private static final String CONNECTED = "901";
    private static final String DISCONNECTED = "902";

    public MutilInternerInfoBuilder() {
        super();
        mUri = "/api/system/diagmultiinternet";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        MonitoringStatusOutputEntityListModel monitoringInfoOutputList = new MonitoringStatusOutputEntityListModel();
        // For a null or empty reply, or an empty parsed array, setList is never called, so the
        // list keeps whatever default the model has.
        if ((response == null) || (response.length() <= 0)) {
            return monitoringInfoOutputList;
        }
        List<MonitoringStatusEntityModel> list = new ArrayList<>();
        List<Object> responseArray = JsonParser.parseArrayWithErrorCode(response);
        if (responseArray.isEmpty()) {
            return monitoringInfoOutputList;
        }
        // The last element is taken as the error code. A non-numeric value becomes -1, and a null
        // leaves the model's default errorCode.
        Object errorCode = responseArray.get(responseArray.size() - 1);
        if (errorCode != null) {
            monitoringInfoOutputList.errorCode = CommonUtils2.parseIntOrDefault(errorCode.toString(), -1);
        }
        // The loop also visits the error-code element, but only Map elements are kept. For
        // example, [{"status":"Connected"},{"status":"Down"},0] gives errorCode 0 and two models
        // with codes "901" and "902".
        for (int position = 0; position < responseArray.size(); position++) {
            Object monitoringStatInfo = responseArray.get(position);
            if (monitoringStatInfo instanceof Map) {
                MonitoringStatusEntityModel monitoringInfo = new MonitoringStatusEntityModel();
                ReflectionUtil.fillEntity(TypeConverter.toObjectMap(monitoringStatInfo), monitoringInfo);
                updateMBBData(monitoringInfo);
                list.add(monitoringInfo);
            }
        }
        monitoringInfoOutputList.setList(list);
        return monitoringInfoOutputList;
    }

    @Override
    public void updateMBBData(BaseEntityModel mbbData) {
        // Uses the same rule as MonitoringStatusBuilder: only an exact "Connected" gives "901",
        // and anything else, including null, gives "902".
        if (mbbData instanceof MonitoringStatusEntityModel) {
            MonitoringStatusEntityModel entityModel = (MonitoringStatusEntityModel) mbbData;
            if (TAG_CONNECTED_STATUS.equals(entityModel.status)) {
                entityModel.connectionStatus = CONNECTED;
            } else {
                entityModel.connectionStatus = DISCONNECTED;
            }
        }
    }
}
