/*
 * Calls getCurrentActivityClassName with the test application, where no task is running, and
 * expects an empty string rather than null or an exception.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Helpers the hilink pages use to read the phone's state.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonLibUtilsTest {
    @Test
    public void noRunningTaskGivesEmptyActivityName() {
        assertEquals("", CommonLibUtils.getCurrentActivityClassName(RuntimeEnvironment.getApplication()));
    }
}
