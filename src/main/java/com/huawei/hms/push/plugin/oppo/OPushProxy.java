// Stand-in for the OPPO push channel proxy: registers the channel type only; no OPPO push service is present.
package com.huawei.hms.push.plugin.oppo;

import com.huawei.hms.aaid.plugin.PushProxy;

/**
 * The push proxy for OPPO phones' push channel.
 */
public class OPushProxy implements PushProxy {
    @Override
    public String getProxyType() {
        return "oppo";
    }
}
