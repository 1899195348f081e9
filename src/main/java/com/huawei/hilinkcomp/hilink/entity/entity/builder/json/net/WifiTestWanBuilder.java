/*
 * Builds the router speed-test call, and chooses both the request and the reply type by whether a
 * WifiTestWanEntityModel was given. With a model, the request is a JSON object holding the test
 * status, the test type and, for type 3, the server IP, and the reply is read into a
 * BasePostEntityModel. Without one, the request body is an empty string and the reply is read into
 * a WifiTestWanEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiTestWanEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WifiTestWanBuilder
 *
 */
public class WifiTestWanBuilder extends BaseBuilder {
    private static final String TAG = "WifiTestWanBuilder";

    private static final String SPEED_TEST_STATUS = "SpeedtestStatus";

    private static final String TEST_TYPE = "SpeedtestType";

    private static final int TYPE_LAN_DOWN = 3;

    private static final String SERVER_IP = "ServerIp";

    private static final long serialVersionUID = -1266530961851927643L;

    private WifiTestWanEntityModel wifiTestWanEntityModel;

    /**
     * WifiTestWanBuilder.
     *
     * @param wifiTestWanEntityModel wifiTestWanEntityModel Class
     */
    public WifiTestWanBuilder(WifiTestWanEntityModel wifiTestWanEntityModel) {
        super(wifiTestWanEntityModel);
        this.uri = "/api/app/routerspeedtest";
        this.wifiTestWanEntityModel = wifiTestWanEntityModel;
    }

    public WifiTestWanBuilder() {
        this.uri = "/api/app/routerspeedtest";
    }

    @Override
    public String makeRequestStream() {
        String requestStreamStr = "";
        if (wifiTestWanEntityModel != null) {
            // LinkedHashMap keeps insertion order: status, then type, then the server IP when it
            // is present.
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            map.put(SPEED_TEST_STATUS, wifiTestWanEntityModel.getSpeedTestStatus());
            int speedTestType = wifiTestWanEntityModel.getSpeedTestType();
            map.put(TEST_TYPE, speedTestType);
            // LAN测速时需要服务器IP
            if (speedTestType == TYPE_LAN_DOWN) {
                map.put(SERVER_IP, wifiTestWanEntityModel.getServerIp());
            }
            requestStreamStr = JsonParser.toJson(map).toString();
        }
        return requestStreamStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // A null or empty reply yields a bare BaseEntityModel, whether or not a model was given.
        if (responseStream == null || responseStream.length() == 0) {
            return new BaseEntityModel();
        } else if (wifiTestWanEntityModel != null) {
            BasePostEntityModel tmpEntity = new BasePostEntityModel();
            Map<String, Object> attributeMap = JsonParser.loadJsonToMap(responseStream);
            Parser.setEntityValue(attributeMap, tmpEntity);
            return tmpEntity;
        } else {
            WifiTestWanEntityModel entity = new WifiTestWanEntityModel();
            Map<String, Object> attributeMap = JsonParser.loadJsonToMap(responseStream);
            Parser.setEntityValue(attributeMap, entity);
            return entity;
        }
    }
}
