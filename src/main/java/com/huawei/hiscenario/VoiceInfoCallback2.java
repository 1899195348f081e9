/*
 * Feeds the voice-info reply to a DeviceHiVoiceActivity: an OK body goes to loadVoiceSkills, and a
 * non-OK reply hides tryTips.
 */
package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.basecapability.callhivoice.DeviceHiVoiceActivity;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class VoiceInfoCallback2 extends NetResultCallback<String> {
    public final DeviceHiVoiceActivity activity;

    public VoiceInfoCallback2(DeviceHiVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNetResponse(Response<String> response) {
        if (response.isOK()) {
            activity.loadVoiceSkills(response.getBody());
        } else {
            activity.tryTips.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A network failure only logs; unlike a non-OK reply, it leaves tryTips as it was.
        FastLogger.error("query voice info onFailure");
    }
}
