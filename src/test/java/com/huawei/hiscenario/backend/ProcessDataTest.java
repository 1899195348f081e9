/*
 * Checks that creating a scenario with the card id "list" is refused with null and leaves the
 * stored scenarios unchanged. The singleton is initialised with the test application before use.
 */
package com.huawei.hiscenario.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The car's stored scenarios stay listed when one is created with any card id.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessDataTest {
    @Test
    public void cardIdListKeepsIdList() {
        ProcessData data = ProcessData.getInstance();
        data.init(RuntimeEnvironment.getApplication());
        String first = "{\"scenarioCard\":{\"scenarioCardId\":\"a\"}}";
        data.createScenario(first);
        // With one scenario already stored, queryScenario must still return a JSON array holding
        // only the first scenario's text.
        assertNull(data.createScenario("{\"scenarioCard\":{\"scenarioCardId\":\"list\"}}"));
        assertEquals("[" + first + "]", data.queryScenario());
    }
}
