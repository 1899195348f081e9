package com.huawei.smarthome.discovery.manager.postsubmit;

import static org.junit.Assert.assertEquals;

import cafebabe.ApiResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A post being submitted: a second start while the first run has no result code yet answers "running".
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitPostTaskTest {
    @Test
    public void secondStartDuringFirstRunAnswersRunning() {
        SubmitPostTask task = new SubmitPostTask();
        task.setRunning(true);

        ApiResult<?> result = task.start(null);

        assertEquals("submit is running", result.getMessage());
        assertEquals(-1, result.getErrorCode());
    }
}
