/*
 * Drives a speaker re-authorisation task straight through its session-result callback and records
 * every code the task hands to its listener, so the test can check both the order and the values
 * of the reports.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Re-authorising a speaker: once the device has rejected every attempt, the caller gets the device's error, not
 * success; a success still reports 0.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTimerHelperTest {
    @Test
    public void exhaustedRetriesReportTheError() {
        List<Integer> codes = new ArrayList<>();
        AiLifeDeviceEntity speaker = new AiLifeDeviceEntity();
        speaker.setDeviceId("speaker-1");
        DeviceTimerHelper.SpeakerAuthTask task = new DeviceTimerHelper.SpeakerAuthTask(
            Collections.singletonMap("session", "abc"), speaker, (errorCode, errorDesc, obj) -> codes.add(errorCode));

        // retryCount is set to -1 so that, as the test name requires, the first failing result
        // finds no retries left and the 500 reply must reach the listener.
        task.retryCount = -1;
        task.onAuthSessionResult("speaker-1", 500, "device busy", null);
        task.onAuthSessionResult("speaker-1", 0, "OK", null);
        // The listener gets the codes in call order: index 0 is the rejected attempt and index 1
        // the later success.
        assertEquals(Integer.valueOf(500), codes.get(0));
        assertEquals(Integer.valueOf(0), codes.get(1));
    }
}
