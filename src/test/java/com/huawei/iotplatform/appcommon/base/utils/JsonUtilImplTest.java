/*
 * Checks JsonUtilImpl getters on fastjson input: a missing key returns the caller's default, and a
 * present key returns its own value.
 */
package com.huawei.iotplatform.appcommon.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A key missing from the JSON gives the default the caller passed.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilImplTest {
    @Test
    public void missingKeyGivesTheDefault() {
        JSONObject json = JSONObject.parseObject("{\"other\":1}");
        // A delta of 0 demands the exact default back.
        assertEquals(2.5f, JsonUtilImpl.getFloatOrDefault(json, "scale", 2.5f), 0f);
        assertEquals(7L, JsonUtilImpl.getLongOrDefault(json, "time", 7L));
        // With the key present, 3 wins over the default 7.
        assertEquals(3L, JsonUtilImpl.getLongOrDefault(JSONObject.parseObject("{\"time\":3}"), "time", 7L));
        // The string form works too: uniDevId is absent, so the default true is returned.
        assertTrue(JsonUtilImpl.getBooleanFromJsonOrDefault("{\"registryType\":0}", "uniDevId", true));
    }
}
