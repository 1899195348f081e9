package com.huawei.hiscenario.create.helper;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An NFC touch trigger stores the tag's device id as its value and the name as its display text.
 */
@RunWith(RobolectricTestRunner.class)
public class NFCEventConstructHelperTest {
    @Test
    public void deviceIdIsStoredAsValue() {
        ScenarioTriggerEvent event = NFCEventConstructHelper.getNFCEvent("tag-01", "Front door",
            RuntimeEnvironment.getApplication());
        JsonObject deviceId = event.getParams().getAsJsonObject("deviceId");
        assertEquals("tag-01", deviceId.get("defaultValue").getAsString());
        assertEquals("Front door", deviceId.get("defaultValue~").getAsString());
    }
}
