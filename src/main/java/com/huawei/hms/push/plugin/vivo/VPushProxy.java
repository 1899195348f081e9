// Stand-in for the vivo push channel proxy: no vivo push service is present, so init reports failure.
package com.huawei.hms.push.plugin.vivo;

import android.content.Context;

import com.huawei.hms.aaid.plugin.PushProxy;

/**
 * The push proxy for vivo phones' push channel.
 */
public class VPushProxy implements PushProxy {
    public static boolean init(Context context) {
        return false;
    }

    @Override
    public String getProxyType() {
        return "vivo";
    }
}
