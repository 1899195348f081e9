package com.huawei.hiscenario.common.dialog.smarthome.bean;

import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * A path that cannot be parsed finds nothing: its getters give null rather than failing.
 */
public class JsonPathTest {
    @Test
    public void badPathFindsNothingInAnArray() {
        assertNull(JsonPath.from(null).getValue(new JsonArray()));
    }

    @Test
    public void badPathFindsNothingInAnObject() {
        assertNull(JsonPath.from(".").getValue(new JsonObject()));
    }
}
