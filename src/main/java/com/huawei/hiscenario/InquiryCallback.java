package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.devicecapablity.DeviceHiVoiceActivity;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Receives the voice command suggestions for the voice skill screen. A failed response hides the
 * try-text view; a network failure is only logged.
 */
public final class InquiryCallback extends NetResultCallback<String> {
    public final DeviceHiVoiceActivity activity;

    public InquiryCallback(DeviceHiVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNetResponse(Response<String> response) {
        if (response.isOK()) {
            DeviceHiVoiceActivity.dispatchParseVoiceSkills(activity, response.getBody());
        } else {
            activity.skillTryText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("query voice info onFailure");
    }
}
