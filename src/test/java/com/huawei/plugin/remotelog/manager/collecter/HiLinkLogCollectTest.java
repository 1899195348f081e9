/*
 * Checks that, for a chosen device that is not connected, closeMultiSwitch and uploadMultiLog on
 * the shared collector each call their completion callback with an empty result map. It also
 * checks that no per-device upload callback fires.
 */
package com.huawei.plugin.remotelog.manager.collecter;

import static org.junit.Assert.assertEquals;

import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.callback.UploadMultiLogCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A chosen device that is not among the connected HiLink devices gets no command, and the close and upload
 * steps still complete, with no result for it.
 */
@RunWith(RobolectricTestRunner.class)
public class HiLinkLogCollectTest {
    @Test
    public void closeAndUploadCompleteWhenTheDeviceIsNotConnected() {
        HiLinkLogCollect collector = HiLinkLogCollect.getInstance(RuntimeEnvironment.getApplication());
        // The single chosen device has type 3 and id speaker-1, and nothing in the test connects
        // it.
        List<DeviceInfo> speaker = Collections.singletonList(new DeviceInfo(3, "Speaker", "speaker-1"));
        List<String> events = new ArrayList<>();

        collector.closeMultiSwitch(speaker, 0, closeResults -> events.add("close done " + closeResults));
        // The log argument is the string [] and both numeric arguments are 0.
        collector.uploadMultiLog(speaker, "[]", 0, 0, new UploadMultiLogCallback() {
            @Override
            public void onUploadCompleteCallback(Map<String, Integer> uploadResults) {
                events.add("upload done " + uploadResults);
            }

            @Override
            public void onLogUploadCallback(String deviceId, int uploadState, int uploadFileNum) {
                events.add("uploaded " + deviceId);
            }
        });

        // Both completions reach events before this line, in call order, so each must be delivered
        // synchronously; an uploaded entry here would mean the device was handled as connected.
        assertEquals(List.of("close done {}", "upload done {}"), events);
    }
}
