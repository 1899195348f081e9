/*
 * Checks that rawQuery returns a blob column as a byte array in its row map, keyed by the column
 * alias.
 */
package com.huawei.smarthome.common.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SmartHomeDatabaseTest {
    @Test
    public void rawQueryReadsBlobColumn() {
        // x'0102' is a two-byte blob literal, read back as {1, 2}.
        List<Map<String, Object>> rows = new SmartHomeDatabase().rawQuery("select x'0102' as data", null);

        assertEquals(1, rows.size());
        assertArrayEquals(new byte[] {1, 2}, (byte[]) rows.get(0).get("data"));
    }
}
