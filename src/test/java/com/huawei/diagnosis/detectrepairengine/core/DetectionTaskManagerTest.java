/*
 * Starts a detection through DetectionTaskManager with a callback that records each onComplete
 * result. It then fires onDeviceRemoved on the manager's callback field as if a device named
 * speaker went away, and requires exactly one recorded completion.
 */
package com.huawei.diagnosis.detectrepairengine.core;

import static org.junit.Assert.assertEquals;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import cafebabe.DetectCallback;
import cafebabe.DeviceEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Device detection: a device that goes away before it has reported any state still ends the detection with a
 * (device-less) report instead of aborting it.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectionTaskManagerTest {
    @Test
    public void deviceRemovedBeforeAnyResultStillCompletesTheDetection() {
        // Each result passed to onComplete is added here, so the list size counts completions.
        List<String> completions = new ArrayList<>();
        DetectCallback progress = new DetectCallback() {
            public void onStart(String id, String message) { }

            public void onProcess(String id, String message) { }

            public void onComplete(String resultCode, String result) {
                completions.add(result);
            }

            public void onCancel(String message) { }
        };
        DetectionTaskManager manager = new DetectionTaskManager(RuntimeEnvironment.getApplication());
        // The command has an empty item list and empty diagnosis records, so the removal below
        // comes before any result.
        manager.startDetection(new BaseCommand(1, new ArrayList<>(), new HashMap<>(), 0, progress)
            .setDiagnosisRecords(new HashMap<>()));

        ((DeviceEventListener) manager.callback).onDeviceRemoved("speaker");
        // One completion, not zero, means the detection still ended; not two means it ended only
        // once.
        assertEquals(1, completions.size());
    }
}
