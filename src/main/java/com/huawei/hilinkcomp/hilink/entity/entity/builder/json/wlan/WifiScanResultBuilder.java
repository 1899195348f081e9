/*
 * Fetches the Wi-Fi scan result list with a 30 second timeout and no request body. The reply is
 * parsed as an array of WifiScanResultItem objects, and each item is marked with profile enable 1
 * before the list is stored in a new WifiScanResultEntityModel. If the array cannot be parsed,
 * only the error code is filled.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 实体WifiScanResult,获取WiFi扫描结果列表
 */
public class WifiScanResultBuilder extends BaseBuilder {
    private static final String TAG = WifiScanResultBuilder.class.getSimpleName();
    private static final int DEFAULT_HTTP_TIMEOUT = 30000;
    private static final long serialVersionUID = -8354980580758625097L;

    /**
     * WifiScanResultBuilder构造方法
     */
    public WifiScanResultBuilder() {
        uri = "/api/ntwk/wifiscanresult";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        WifiScanResultEntityModel entity = new WifiScanResultEntityModel();
        if (TextUtils.isEmpty(responseJson)) {
            return entity;
        }
        // The error code is read from the raw reply string before the array is parsed, so it is
        // kept even when parsing the array fails.
        entity.errorCode = JsonParser.getErrorCode(responseJson);
        List<WifiScanResultEntityModel.WifiScanResultItem> wifiItemList = FastJsonUtils.parseArray(
            responseJson, WifiScanResultEntityModel.WifiScanResultItem.class);
        // A null list leaves the entity's SSID list unset instead of setting an empty list.
        if (wifiItemList == null) {
            LogUtil.w(TAG, "parseArray wifiItemList fail, wifiItemList is null");
        } else {
            for (WifiScanResultEntityModel.WifiScanResultItem resultItem : wifiItemList) {
                if (resultItem != null) {
                    // Every non-null scan result gets profile enable set to 1. Null entries are
                    // left in the list untouched.
                    resultItem.setProfileEnable(1);
                }
            }
            entity.setSsidList(wifiItemList);
        }
        return entity;
    }
}
