/*
 * Creates a config-network task whose callback records only progress values, then makes its inner
 * config thread, stops the thread and asks it to bind. After the main looper is drained, the test
 * checks that nothing reached onProgress.
 */
package com.huawei.iotplatform.appcommon.deviceadd.logic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cafebabe.CommonCallback2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A config thread stopped before the device network was reached (the task timed out or was stopped) ends
 * quietly: the caller is not told a second time that binding failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSpekeConfigNetworkTaskTest {
    @Test
    public void stoppedThreadReportsNoBindFailure() {
        List<Object> progress = new ArrayList<>();
        // Only onProgress records anything and the other callbacks are empty, so the test sees
        // progress reports alone.
        DeviceSpekeConfigNetworkTask task = new DeviceSpekeConfigNetworkTask((DeviceSpekeConfigNetworkTask.RegisterEntity) null,
            "00:11:22:33:44:55", null, "192.168.3.1", new CommonCallback2() {
                @Override
                public void onSuccess(Object result) {
                }

                @Override
                public void onFailure(int errorCode) {
                }

                @Override
                public void onProgress(Object value) {
                    progress.add(value);
                }
            });
        // The thread is made as an inner instance of this task, so it reports through this task's
        // callback.
        DeviceSpekeConfigNetworkTask.ConfigNetworkThread thread = task.new ConfigNetworkThread();
        thread.stopThread();
        // This runs after stopThread, in that order, so the bind step starts from the stopped
        // state.
        thread.processBindDevice();
        // Posted callbacks run only when the main looper is idled. Without this step, an empty
        // list would pass even if a report were still queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<>(), progress);
    }
}
