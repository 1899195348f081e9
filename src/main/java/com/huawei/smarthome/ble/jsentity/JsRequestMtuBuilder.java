/*
 * Reports an MTU change to a page script from either the GATT or the HiLink service callback. It
 * builds its own JSON object of mtu and status instead of using the entity.
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class JsRequestMtuBuilder extends BaseJsBleGattDataEntity<BaseErrcode> {
    private static final String TAG = JsRequestMtuBuilder.class.getSimpleName();
    private static final int DEFAULT_INITIAL_CAPACITY = 16;

    public JsRequestMtuBuilder(WebView webView) {
        super(webView);
    }

    private String getJsFuncDataUrl(int mtu, int status) {
        // Stays empty when no function name is registered, so loadJsFunc then receives an empty
        // string.
        String funcData = "";
        if (!TextUtils.isEmpty(mFuncName)) {
            Map<String, Object> jsMap = new HashMap<>(DEFAULT_INITIAL_CAPACITY);
            jsMap.put("mtu", mtu);
            jsMap.put("status", status);
            final String str = JSON.toJSONString(jsMap);
            // For example, mtu 185, status 0 and function cb give a URL calling cb with a JSON
            // object holding mtu 185 and status 0.
            funcData = "javascript:" + mFuncName + "('" + str + "')";
        }
        return funcData;
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        loadJsFunc(getJsFuncDataUrl(mtu, status));
    }

    @Override
    public void onHiLinkSvcMtuChanged(int mtu, int status) {
        loadJsFunc(getJsFuncDataUrl(mtu, status));
    }
}
