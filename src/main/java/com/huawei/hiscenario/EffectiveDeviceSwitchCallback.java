/*
 * Handles the reply to a plugin-data request made before switching the scenario at a list
 * position. Only an OK response that ActionFactory.hasEffectiveDevice accepts leads to
 * ActionFactory.switchScenario with the stored view model and position. A non-OK response, no
 * effective device, and a transport failure all show the same toast.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

/**
 *网络请求回调处理子类
 */
public final class EffectiveDeviceSwitchCallback extends NetResultCallback<Object> {

    /**
     * position
     */
    private final int position;

    /**
     * view model
     */
    private final MineViewModel viewModel;

    /**
     * The view model and position are fixed here, so each request needs its own callback instance.
     */
    public EffectiveDeviceSwitchCallback(MineViewModel mineViewModel, int position) {
        super();
        this.viewModel = mineViewModel;
        this.position = position;
    }

    @Override
    public final void onNetResponse(Response<Object> response) {
        FastLogger.info("get getPluginData onResponse for switch");
        if (!response.isOK()) {
            FastLogger.info("get getPluginData isNotOK for switch");
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_effective_device_switch));
            return;
        }
        // The switch is applied only after the server confirms a device, so a failed check leaves
        // the scenario unchanged.
        if (ActionFactory.hasEffectiveDevice(response)) {
            FastLogger.info("get getPluginData has effectiveDevice");
            ActionFactory.switchScenario(viewModel, position);
            return;
        }
        FastLogger.info("get getPluginData has not effectiveDevice");
        ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_effective_device_switch));
    }

    @Override
    public final void onFailure(Throwable th) {
        FastLogger.info("get getPluginData onFailure for switch");
        // This is the same message as the two response-side failures, so the user cannot tell
        // which case occurred.
        ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_effective_device_switch));
    }
}
