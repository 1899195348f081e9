/*
 * Answers a page script's network query. Each time the URL is built, the current network type is
 * read, code 3 is folded into 2, and the result is stored in the entity. The entity is then
 * serialized with fastjson and wrapped in a javascript: URL that calls the registered function.
 */
package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

import cafebabe.AppGlobals;
import cafebabe.NetworkUtil3;

import com.alibaba.fastjson.JSON;

public class JsNetworkInfoBuilder extends BaseJsCommonDataEntity<JsNetworkInfo> {
    private static final int NETWORK_TRAFFIC = 2;
    private static final String TAG = JsNetworkInfoBuilder.class.getSimpleName();

    public JsNetworkInfoBuilder(WebView webView) {
        super(webView);
    }

    /**
     * 获取当前网络类型
     *
     * @return int 网络类型，3 映射为 2
     */
    public static int getCurrentNetWorkType() {
        int networkType = NetworkUtil3.getNetworkType(AppGlobals.getAppContext());
        if (networkType == 3) {
            return NETWORK_TRAFFIC;
        }
        return networkType;
    }

    private String getNetworkInfo() {
        if (mEntity == null) {
            return null;
        }
        // The state is refreshed on every call, so each URL reflects the network at the moment it
        // is built.
        int type = getCurrentNetWorkType();
        mEntity.setState(type);
        return JSON.toJSONString(mEntity);
    }

    @Override
    public String getJsFuncDataUrl() {
        // With a null entity the concatenation puts the text null inside the quotes, giving for
        // example fn('null').
        return "javascript:" + mFuncName + "('" + getNetworkInfo() + "')";
    }
}
