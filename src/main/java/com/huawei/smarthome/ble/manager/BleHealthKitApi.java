package com.huawei.smarthome.ble.manager;

import android.webkit.JavascriptInterface;

/**
 * 健康数据业务相关api
 *
 */
public interface BleHealthKitApi {
    /**
     * 获取本地数据
     *
     * @param jsonStr    参数
     * @param jsCallBack jsCallBack
     */
    @JavascriptInterface
    void getHealthData(String jsonStr, final String jsCallBack);
    /**
     *保存本次数据至  本地
     *
     * @param jsonStr    参数
     * @param jsCallBack jsCallBack
     */
    @JavascriptInterface
    void saveHealthData(String jsonStr, final String jsCallBack);

    /**
     * 获取用户信息
     *
     * @param jsCallBack jsCallBack
     */
    @JavascriptInterface
    void getUserInfo(final String jsCallBack);

    /**
     * 描述：保存多条数据
     *
     * @param moduleString 多条数据
     * @param jsCallBack   jsCallBack
     */
    @JavascriptInterface
    void saveMultipleHealthData(String moduleString, final String jsCallBack);
}
