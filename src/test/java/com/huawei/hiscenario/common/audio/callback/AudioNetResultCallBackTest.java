/*
 * Checks what the audio callback tells the plug-in when the cloud answers HTTP 200 with no body. A
 * fake plug-in callback records every Intent sent to it, and the result listener does nothing.
 */
package com.huawei.hiscenario.common.audio.callback;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;

import com.huawei.hiscenario.aidl.HiscenarioConstants;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;
import com.huawei.hiscenario.service.bean.scene.ScenarioDeviceResp;
import com.huawei.hms.network.httpclient.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio plug-in is told whether the cloud saved its device scenario.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioNetResultCallBackTest {
    @Test
    public void okWithoutBodyIsNotReportedAsSaved() {
        List<Intent> replies = new ArrayList<>();
        // Collects replies in a list so the test can count them and read their extras.
        IHiscenarioServiceCallback plugIn = new IHiscenarioServiceCallback() {
            @Override
            public void callback(Intent intent) {
                replies.add(intent);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        AudioNetResultCallBack<ScenarioDeviceResp> callBack = new AudioNetResultCallBack<>(
            (id, version, vas, cardVersion) -> { }, plugIn);
        // Status 200 with a null body: a success status alone must not count as saved.
        callBack.onNetResponse(new Response<>(200, "OK", "", null, null, null));
        assertEquals(1, replies.size());
        // Exactly one reply is sent, and its code extra is "-1" rather than a success value.
        assertEquals("-1", replies.get(0).getStringExtra(HiscenarioConstants.ServiceConfig.CODE));
    }
}
