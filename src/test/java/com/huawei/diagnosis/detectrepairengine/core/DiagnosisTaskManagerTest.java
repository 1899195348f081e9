/*
 * Starts a diagnosis for pid 3 through DiagnosisTaskManager, then calls onSuccess on the manager's
 * callback field as if the task had finished. The anonymous DetectCallback records the code and
 * result that reach onComplete. The assertions require code "0" and the exact string passed to
 * onSuccess.
 */
package com.huawei.diagnosis.detectrepairengine.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cafebabe.DetectCallback;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A diagnosis task that succeeds is reported to the caller as completed with its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosisTaskManagerTest {
    @Test
    public void successfulTaskReportsCompletion() {
        // Slot 0 holds the result code and slot 1 the result. Both stay null if onComplete never
        // fires, and then the assertions fail.
        String[] completed = {null, null};
        DetectCallback callback = new DetectCallback() {
            @Override
            public void onStart(String id, String message) {
            }

            @Override
            public void onProcess(String id, String message) {
            }

            @Override
            public void onComplete(String resultCode, String result) {
                completed[0] = resultCode;
                completed[1] = result;
            }

            @Override
            public void onCancel(String message) {
            }
        };
        DiagnosisTaskManager manager = new DiagnosisTaskManager(RuntimeEnvironment.getApplication());
        manager.startDiagnosis(new BaseCommand(3, new ArrayList<>(), new HashMap<>(), 0, callback)
                .setDiagnosisRecords(new HashMap<>()));

        // The assertions follow at once, so onComplete must be delivered on this thread during the
        // onSuccess call.
        manager.callback.onSuccess("done");

        assertEquals("0", completed[0]);
        // The result must be the exact string given to onSuccess, passed through unchanged.
        assertEquals("done", completed[1]);
    }
}
