/*
 * Receives the result of a system capability detail query. On an OK response it stores the body in
 * the owning state and posts message 0 to the state's activityHelper. On a non-OK response or a
 * thrown failure it only logs, so the owner is never notified.
 */
package com.huawei.hiscenario;

import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Callback for querying system capability details
 *
 **/
public final class SystemCapabilityQueryCallback extends NetResultCallback<SystemCapabilityDetailInfo> {
    public final SystemCapabilityState owner;

    /**
     * SystemCapabilityQueryCallback
     *
     * @param systemCapabilityState state receiving the query result
     */
    public SystemCapabilityQueryCallback(SystemCapabilityState systemCapabilityState) {
        owner = systemCapabilityState;
    }

    @Override
    public void onNetResponse(Response<SystemCapabilityDetailInfo> netResponse) {
        if (netResponse.isOK()) {
            // The body is stored before the message is sent, so the message's handler finds
            // detailInfo already set.
            owner.detailInfo = netResponse.getBody();
            Message message = new Message();
            message.what = 0;
            owner.activityHelper.sendMessage(message);
        } else {
            FastLogger.error("query action failure " + netResponse.getCode() + " " + netResponse.getMessage());
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("query action failure " + throwable.getMessage());
    }
}
