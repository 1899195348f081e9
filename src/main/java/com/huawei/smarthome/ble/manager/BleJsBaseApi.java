package com.huawei.smarthome.ble.manager;

/**
 * Ble Base Api
 *
 */
public interface BleJsBaseApi {

    /**
     * load URL
     *
     * @param url url
     */
    void loadUrl(String url);

    /**
     * 上报初始化结果
     *
     * @param errCode errCode
     * @param type    type
     */
    void commErrCode(int errCode, String type);
}
