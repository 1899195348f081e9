/*
 * Reads and updates the 2.4G/5G radio switches and power mode at /api/ntwk/wlanradio. For an
 * update, the entity passed to the constructor is turned into a JSON parameter map. The second 5G
 * band flags are added only when the entity reports game support. Responses are mapped onto a
 * WlanRadioIoEntityModel through FastJsonUtils, while the error code is read separately from a
 * plain map of the same JSON.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Class WlanRadioBuilder
 */
public class WlanRadioBuilder extends BaseBuilder {
    /**
     * 版本序列化
     */
    private static final long serialVersionUID = 8708808293023525746L;

    /**
     * JSON key for the initial state of the second 5G band; sent only when game support is
     * reported.
     */
    private static final String INIT_ENABLED_GAME = "InitEnable5G_2";

    private static final String ENABLED_GAME = "Enable5G_2";

    /**
     * Read by makeRequestStream, so building a request needs the entity set by the one-argument
     * constructor; the no-argument form leaves it null.
     */
    private WlanRadioIoEntityModel mEntity = null;

    /**
     * 构造函数
     */
    public WlanRadioBuilder() {
        super();
        uri = "/api/ntwk/wlanradio";
    }

    /**
     * 构造函数
     *
     * @param entity WiFi无线服务BasicIoEntityModel
     */
    public WlanRadioBuilder(WlanRadioIoEntityModel entity) {
        super(entity);
        uri = "/api/ntwk/wlanradio";
        mEntity = entity;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> params = new HashMap<>();
        params.put("Enable2G", mEntity.isEnable2g());
        params.put("Enable5G", mEntity.isEnable5g());
        params.put("PowerMode", mEntity.getPowerMode());
        // Without game support the two Enable5G_2 keys are left out entirely instead of being sent
        // as false.
        if (mEntity.isSupportGame()) {
            params.put(ENABLED_GAME, mEntity.isEnable5g2());
            params.put(INIT_ENABLED_GAME, mEntity.isInitEnable5g2());
        }
        // The parameter map is serialized through JsonParser.toJson with the "update" argument.
        return JsonParser.toJson(params, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseData) {
        WlanRadioIoEntityModel wlanRadioIoEntityModel = new WlanRadioIoEntityModel();
        if (!TextUtils.isEmpty(responseData)) {
            // The map is loaded separately because errorCode is read from it directly rather than
            // from the bean mapping below.
            Map<String, Object> json = JsonParser.loadJsonToMap(responseData);
            wlanRadioIoEntityModel = (WlanRadioIoEntityModel) FastJsonUtils.parseObject(responseData,
                    WlanRadioIoEntityModel.class);
            // A failed bean parse returns a fresh model, so the error code from the map is not
            // applied in that case.
            if (wlanRadioIoEntityModel == null) {
                return new WlanRadioIoEntityModel();
            }
            wlanRadioIoEntityModel.errorCode = NumberParser.parseObjectNum(json.get("errorCode"));
        }
        return wlanRadioIoEntityModel;
    }
}
