/*
 * Base class of the operation requests: it supplies the domain from ContentOperationCloud and
 * fills the shared client headers that subclasses extend.
 */
package com.huawei.smarthome.content.speaker.core.network.operationapi;

import android.os.Build;

import cafebabe.AppEnvironment;

import com.huawei.smarthome.content.speaker.common.bean.BaseNetworkApi;
import com.huawei.smarthome.content.speaker.core.network.ContentOperationCloud;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;

import java.util.Map;

/**
 * 运营API基类
 *
 */
public abstract class OperationApi extends BaseNetworkApi {
    @Override
    public String getDomain() {
        return ContentOperationCloud.getUrl();
    }

    /**
     * 获得请求头数据
     *
     * @return map
     */
    @Override
    public Map<String, String> getHeader() {
        mHeader.put("Content-Type", "application/json;charset=UTF-8");
        mHeader.put("x-client-ver-type", "android");
        // x-is-gray is "1" when AppEnvironment reports a restricted environment and "0" otherwise.
        String recoveryFlag = AppEnvironment.isRestricted() ? "1" : "0";
        mHeader.put("x-is-gray", recoveryFlag);
        mHeader.put("x-appVersion", "14.1.1.302");
        mHeader.put("x-client-version", "14.1.1.302");
        // rom and emui are sent empty; only the model, brand and OS release are filled.
        String ua =
            "model=" + Build.MODEL + ",brand=" + Build.BRAND + ",rom=,emui=,os=" + Build.VERSION.RELEASE;
        mHeader.put("User-Agent", ua);
        String bearer;
        // x-bearer carries the connection type as a number, or "None" when there is no connection.
        int workNetType = NetworkUtil.getConnectedType();
        // -1 表示无网络连接
        if (workNetType == -1) {
            bearer = "None";
        } else {
            bearer = String.valueOf(workNetType);
        }
        mHeader.put("x-bearer", bearer);
        return mHeader;
    }
}
