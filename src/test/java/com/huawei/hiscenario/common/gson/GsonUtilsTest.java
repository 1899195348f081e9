/*
 * Checks that GsonUtils.fromJson reads an integer into a Map<String, Object> as a Long with every
 * digit kept.
 */
package com.huawei.hiscenario.common.gson;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Reading JSON into a plain map keeps whole numbers exact.
 */
@RunWith(RobolectricTestRunner.class)
public class GsonUtilsTest {
    @Test
    public void longBeyondDoublePrecisionIsKeptExact() throws GsonUtilException {
        // 9007199254740993 is 2^53 + 1, the first integer a double cannot hold. Read as a double,
        // it would become 9007199254740992.
        Map<String, Object> map = GsonUtils.fromJson("{\"id\":9007199254740993}",
            new TypeToken<Map<String, Object>>() {
            }.getType());
        // The long literal is boxed to a Long, so a Double in the map would fail even with equal
        // digits.
        assertEquals(9007199254740993L, map.get("id"));
    }
}
