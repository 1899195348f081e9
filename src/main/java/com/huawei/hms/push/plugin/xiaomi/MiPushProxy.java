// Stand-in for the Xiaomi push channel proxy: no Xiaomi push service is present, so init reports failure.
package com.huawei.hms.push.plugin.xiaomi;

import android.content.Context;

import com.huawei.hms.aaid.plugin.PushProxy;

/**
 * The push proxy for Xiaomi phones' push channel.
 */
public class MiPushProxy implements PushProxy {
    public static boolean init(Context context) {
        return false;
    }

    @Override
    public String getProxyType() {
        return "xiaomi";
    }
}
