/*
 * Reads the repeater connection state and turns it into a WifiStationInformationEntityModel.
 * makeResponseEntity copies the reply keys onto the entity. It then calls updateMbbData, which
 * copies the SSID into the network name and maps the text connection state onto the numeric
 * connect status.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class WifiStationInformationBuilder extends BaseBuilder {
    private static final long serialVersionUID = 585797980401654407L;

    private static final String TAG = WifiStationInformationBuilder.class.getSimpleName();

    /**
     * Numeric connect status stored for the text state "Connected". DISCONNECTED is stored for
     * "Disconnected".
     */
    private static final int CONNECTED = 2;

    private static final int DISCONNECTED = 0;

    /**
     * WifiStationInformationBuilder构造方法
     */
    public WifiStationInformationBuilder() {
        uri = "/api/ntwk/repeaterstate";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        WifiStationInformationEntityModel entity = new WifiStationInformationEntityModel();
        if (TextUtils.isEmpty(responseJson)) {
            return entity;
        }

        Map<String, Object> jsonObjectMap = JsonParser.loadJsonToMap(responseJson);
        Parser.setEntityValue(jsonObjectMap, entity);
        // Derives the network name and connect status from the fields just copied, so it has to
        // run after setEntityValue.
        updateMbbData(entity);
        return entity;
    }

    @Override
    public void updateMbbData(BaseEntityModel otherEntityModel) {
        if (otherEntityModel instanceof WifiStationInformationEntityModel) {
            WifiStationInformationEntityModel reflect = (WifiStationInformationEntityModel) otherEntityModel;
            // The network name is overwritten with the SSID even when the SSID is null.
            reflect.setNetworkName(reflect.getSsid());

            // A null state leaves connectStatus unchanged. Any text other than the two exact
            // matches is only logged, so the status stays as it was.
            if (reflect.getConnState() != null) {
                if ("Disconnected".equals(reflect.getConnState())) {
                    reflect.setConnectStatus(DISCONNECTED);
                } else if ("Connected".equals(reflect.getConnState())) {
                    reflect.setConnectStatus(CONNECTED);
                } else {
                    LogUtil.w(TAG, "entity.connectStatus has no matched value");
                }
            }
        }
    }
}
