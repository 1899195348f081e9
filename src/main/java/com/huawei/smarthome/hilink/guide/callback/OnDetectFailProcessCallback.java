/*
 * Opens the Wi-Fi settings save screen as the default response to detection-failure events.
 * onLayerDownNotLineClick and onNoNetworkSkipClick always navigate and return true.
 * onRetryDetectFinish navigates only when the retried detection reports a success type, and it
 * returns that outcome. Each handler first checks its arguments; if any is null it logs a warning,
 * returns false and starts nothing. The shared helper builds the target intent from the params'
 * business source type and internet mode, so both values must be set on the params before a
 * handler runs.
 */
package com.huawei.smarthome.hilink.guide.callback;

import android.content.Context;
import android.content.Intent;

import cafebabe.GuideUiView;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.hilink.guide.activity.GuideWifiSettingSaveActivity;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.params.DetectFailParams;
import com.huawei.smarthome.hilink.guide.params.callback.OnCustomDetectFailProcessCallback;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

/**
 * 默认的检测失败后的复选回调实现
 *
 */
public class OnDetectFailProcessCallback extends OnCustomDetectFailProcessCallback {
    private static final long serialVersionUID = 3656895730744651302L;

    private static final String TAG = OnDetectFailProcessCallback.class.getSimpleName();

    /**
     * Takes the context from the view and uses it both to build the intent and to start it; the
     * analytics instrumentation sees the same intent just before the start.
     */
    private void gotoGuideWifiSettingAct(GuideUiView uiView, DetectFailParams params) {
        Context context = uiView.getContext();
        GuideSetupWifiModel model = new GuideSetupWifiModel(params.getBizSourceType());
        Intent intent = GuideWifiSettingSaveActivity.newIntentWithMode(context, model, params.getInternetMode());
        ActivityInstrumentation.instrumentStartActivity(intent);
        context.startActivity(intent);
    }

    @Override
    public boolean onLayerDownNotLineClick(GuideUiView uiView, DetectFailParams params) {
        if (uiView == null || params == null) {
            LogUtil.w(TAG, "onLayerDownNotLineClick, uiView or params is null");
            return false;
        }
        gotoGuideWifiSettingAct(uiView, params);
        return true;
    }

    @Override
    public boolean onNoNetworkSkipClick(GuideUiView uiView, DetectFailParams params) {
        if (uiView == null || params == null) {
            LogUtil.w(TAG, "onNoNetworkSkipClick, uiView or params is null");
            return false;
        }
        gotoGuideWifiSettingAct(uiView, params);
        return true;
    }

    @Override
    public boolean onRetryDetectFinish(GuideUiView uiView, DetectFailParams params, WanDetectResult result) {
        if (uiView == null || params == null || result == null) {
            LogUtil.w(TAG, "onRetryDetectFinish, uiView or params or result is null");
            return false;
        }
        // Only a success-type result navigates; any other type returns false with no screen
        // change, so the return value always equals the detection outcome.
        boolean isDetectSuccess = DetectResultType.isSuccessDetectType(result.getDetectResultType());
        LogUtil.i(TAG, "onRetryDetectFinish isDetectSuccess =", isDetectSuccess);
        if (isDetectSuccess) {
            gotoGuideWifiSettingAct(uiView, params);
        }
        return isDetectSuccess;
    }
}
