/*
 * Handles the reply to a device-select query and treats its host as a BaseDeviceSelector. A non-OK
 * response or a transport failure posts a Message with what = -2 to the host's handler when one is
 * set. An OK response asks the host to queryDevicesLater for deviceInfo only if handleError is
 * true.
 */
package com.huawei.hiscenario;

import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.scene.BriefDeviceInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class DeviceSelectQueryCallback extends NetResultCallback<Void> {
    public final ClickHandlerMarker host;
    /**
     * Set from the constructor's error flag and read only on an OK response.
     */
    public final boolean handleError;
    public final BriefDeviceInfo deviceInfo;

    public DeviceSelectQueryCallback(ClickHandlerMarker host, BriefDeviceInfo deviceInfo, boolean error) {
        this.host = host;
        this.handleError = error;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void onNetResponse(Response<Void> response) {
        if (!response.isOK()) {
            FastLogger.error("scene create device select query response failed, responseCode = {}", response.getCode());
            // host must be a BaseDeviceSelector or this cast throws.
            BaseDeviceSelector selectHost = (BaseDeviceSelector) host;
            // With no handler, the bad response is only logged.
            if (selectHost.handler != null) {
                Message message = new Message();
                message.what = -2;
                selectHost.handler.sendMessage(message);
            }
        } else if (handleError) {
            ((BaseDeviceSelector) host).queryDevicesLater(this.deviceInfo);
        }
    }

    @Override
    public void onFailure(final Throwable error) {
        // Same cast and message as for a bad response, but the log here is at info level.
        BaseDeviceSelector selectHost = (BaseDeviceSelector) host;
        if (selectHost.handler != null) {
            Message message = new Message();
            message.what = -2;
            selectHost.handler.sendMessage(message);
        }
        FastLogger.info("scene create device select query error, and please try it again!");
    }
}
