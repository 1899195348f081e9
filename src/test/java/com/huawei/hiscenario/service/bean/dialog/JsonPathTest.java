package com.huawei.hiscenario.service.bean.dialog;

import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * A path that cannot be parsed finds nothing: its getter gives null rather than failing.
 */
public class JsonPathTest {
    @Test
    public void badPathFindsNothingInAnObject() {
        assertNull(JsonPath.from(null).getValue(new JsonObject()));
    }
}
