/*
 * Receives the result of a device-select query and forwards it to the selector that issued it. A
 * successful body is passed to the selector together with the queried device, but only while that
 * selector still has a current device. A non-OK response or a network failure instead sends a
 * message with what = -1 to the selector's handler. When the selector is null, nothing is
 * forwarded.
 */
package com.huawei.hiscenario;

import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.deviceselect.vo.DeviceInfoVo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * device select query call back
 */
public final class DeviceSelectQueryCallback2 extends NetResultCallback<String> {
    /**
     * The selector to notify; it may be null, and every path checks for that.
     */
    public final DeviceSelectMarker currentSceneDetailLogic;
    /**
     * The device the query was issued for, passed back alongside the response body.
     */
    public final DeviceInfoVo queryDeviceInfo;

    public DeviceSelectQueryCallback2(DeviceSelectMarker currentSceneDetailLogic,
        DeviceInfoVo queryDeviceInfo) {
        this.currentSceneDetailLogic = currentSceneDetailLogic;
        this.queryDeviceInfo = queryDeviceInfo;
    }

    @Override
    public void onNetResponse(Response<String> response) {
        if (response.isOK()) {
            if (currentSceneDetailLogic != null) {
                String body = response.getBody();
                // currentSceneDetailLogic must be a BaseDeviceSelector, or this cast throws.
                BaseDeviceSelector logic = (BaseDeviceSelector) currentSceneDetailLogic;
                DeviceInfoVo deviceInfo = logic.currentDevice;
                // If there is no current device, the successful response is dropped without
                // logging.
                if (deviceInfo != null) {
                    logic.handleQueryResponse(body, queryDeviceInfo);
                }
            }
        } else {
            FastLogger.error("scene create device select query response failed,"
                + " responseCode = {}", response.getCode());
            // This error path matches onFailure: the handler receives what = -1 and no body.
            if (currentSceneDetailLogic != null) {
                BaseDeviceSelector logic = (BaseDeviceSelector) currentSceneDetailLogic;
                if (logic.handler != null) {
                    Message message = new Message();
                    message.what = -1;
                    logic.handler.sendMessage(message);
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // A network failure is reported the same way as a non-OK response, so the selector's
        // handler sees the single code -1 for both.
        if (currentSceneDetailLogic != null) {
            BaseDeviceSelector logic = (BaseDeviceSelector) currentSceneDetailLogic;
            if (logic.handler != null) {
                Message message = new Message();
                message.what = -1;
                logic.handler.sendMessage(message);
            }
        }
        FastLogger.info("scene create device select query error," + " and please try it again!");
    }
}
