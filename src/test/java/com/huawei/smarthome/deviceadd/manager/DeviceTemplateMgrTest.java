/*
 * Parses a small JSON template whose "tip" member is JSON null and checks that the other members,
 * including one nested under "guide", still come out as path keys.
 */
package com.huawei.smarthome.deviceadd.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * A device's add-guide template is flattened into "/path" keys.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTemplateMgrTest {
    @Test
    public void templateWithANullFieldKeepsItsOtherFields() {
        Map<String, String> template = DeviceTemplateMgr.parseJsonToMap(
            "{\"prodId\":\"113L\",\"tip\":null,\"guide\":{\"title\":\"Press the key\"}}");
        assertEquals("113L", template.get("/prodId"));
        assertEquals("Press the key", template.get("/guide/title"));
        // A null member yields no key at all, not a key holding null or "null".
        assertFalse(template.containsKey("/tip"));
    }
}
