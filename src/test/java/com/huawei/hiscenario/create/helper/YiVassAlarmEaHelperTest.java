/*
 * Calls YiVassAlarmEaHelper.getVassAlarmData on an alarm action whose title holds a time bubble
 * but whose input list has only one empty JSON object, and expects an empty string. The shared
 * AppContext is switched to the Robolectric application for the call and restored in finally, so
 * other tests see the context they had.
 */
package com.huawei.hiscenario.create.helper;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An alarm action without a time entry gives an empty alarm line.
 */
@RunWith(RobolectricTestRunner.class)
public class YiVassAlarmEaHelperTest {
    @Test
    public void actionWithOneInputGivesEmptyLine() {
        ScenarioAction action = new ScenarioAction();
        action.setTitle("Alarm ${time.defaultValue:ui.huawei.alarm=7:00}");
        // There is only one input entry, and it is an empty object, so the action carries no time
        // entry.
        action.setInput(new ArrayList<>(Arrays.asList(new JsonObject())));
        Context before = AppContext.getContext();
        AppContext.setContext(RuntimeEnvironment.getApplication()); // weekday names come from the app
        try {
            assertEquals("", YiVassAlarmEaHelper.getVassAlarmData(action, RuntimeEnvironment.getApplication()));
        } finally {
            // Restoring in finally keeps a failed assertion from leaving the global context
            // changed.
            AppContext.setContext(before);
        }
    }
}
