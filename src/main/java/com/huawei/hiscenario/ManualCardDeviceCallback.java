/*
 * Handles the reply to a plugin-data request made when a manual card is tapped. Only an OK
 * response that ActionFactory.hasEffectiveDevice accepts passes the stored consumer to
 * ActionFactory.startExecute. A non-OK response, no effective device, and a transport failure all
 * show the same execute toast and run nothing.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

/**
 * ManualCardDeviceCallback
 */
public final class ManualCardDeviceCallback extends NetResultCallback<Object> {

    /**
     * A raw Consumer is passed on unchanged to ActionFactory.startExecute. This class never calls
     * it directly.
     */
    private final Consumer consumer;

    public ManualCardDeviceCallback(Consumer consumer) {
        super();
        this.consumer = consumer;
    }

    @Override
    public final void onFailure(Throwable th) {
        FastLogger.info("get getPluginData onFailure for click manual card");
        ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_effective_device_execute));
    }

    @Override
    public final void onNetResponse(Response<Object> response) {
        FastLogger.info("get getPluginData onResponse for click manual card");
        if (!response.isOK()) {
            FastLogger.info("get getPluginData isNotOK for click manual card");
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_effective_device_execute));
            return;
        }
        // The OK check comes first, so the device check only ever sees successful responses.
        if (ActionFactory.hasEffectiveDevice(response)) {
            FastLogger.info("get getPluginData onResponse for click start execute");
            ActionFactory.startExecute(consumer);
            return;
        }
        FastLogger.info("get getPluginData onResponse for click no device");
        ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_effective_device_execute));
    }
}
