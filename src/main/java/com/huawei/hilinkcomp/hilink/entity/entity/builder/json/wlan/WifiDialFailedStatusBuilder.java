/*
 * Queries the repeater diagnosis endpoint, which reports Wi-Fi dial failure status. It sends an
 * empty body and copies the response map onto a WifiDialFailedStatusEntityModel through
 * Parser.setEntityValue. A null or empty result returns the model with its default values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialFailedStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 查询Wifi拨号失败状态
 *
 */
public class WifiDialFailedStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3822058663164451523L;

    /**
     * 构造器
     */
    public WifiDialFailedStatusBuilder() {
        super();
        uri = "/api/ntwk/repeaterdiag";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        WifiDialFailedStatusEntityModel verifyEntityModel = new WifiDialFailedStatusEntityModel();
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> verifyMap = JsonParser.loadJsonToMap(result);
            Parser.setEntityValue(verifyMap, verifyEntityModel);
        }
        return verifyEntityModel;
    }
}
