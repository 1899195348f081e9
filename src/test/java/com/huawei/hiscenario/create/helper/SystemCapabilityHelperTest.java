/*
 * Passes an untitled ScenarioTriggerCondition and a dialog result with index 0 and show value On
 * to SystemCapabilityHelper.backFillCondition, then checks that the title and params are as they
 * were.
 */
package com.huawei.hiscenario.create.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Filling a dialog result back into a condition that has no title leaves the condition unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemCapabilityHelperTest {
    @Test
    public void untitledConditionIsLeftAlone() {
        ScenarioTriggerCondition condition = new ScenarioTriggerCondition();
        // The title is read before the call rather than assumed, so the check holds whatever
        // default the bean gives.
        String title = condition.getTitle();
        SystemCapabilityHelper.backFillCondition(condition, GenericParams.builder().index(0).showVal("On").build());
        assertEquals(title, condition.getTitle());
        // Params start null on a new condition and must still be null, so nothing was written in.
        assertNull(condition.getParams());
    }
}
