package com.huawei.smarthome.content.speaker.utils.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * JSON handed to the speaker's React Native pages: objects become maps in key order, arrays lists, every number a
 * double, and null stays null.
 */
public class JsonDeserializerUtilTest {
    @Test
    public void convertsJsonToPlainValues() {
        Object parsed = JsonDeserializerUtil.parseElement(
                JsonParser.parseString("{\"vol\":7,\"gain\":0.5,\"on\":true,\"name\":\"kitchen\",\"eq\":[1,2]}"));
        Map<?, ?> map = (Map<?, ?>) parsed;
        assertEquals(Arrays.asList("vol", "gain", "on", "name", "eq"), Arrays.asList(map.keySet().toArray()));
        assertEquals(7.0, map.get("vol"));
        assertEquals(0.5, map.get("gain"));
        assertEquals(Boolean.TRUE, map.get("on"));
        assertEquals("kitchen", map.get("name"));
        assertEquals(Arrays.asList(1.0, 2.0), (List<?>) map.get("eq"));
        assertNull(JsonDeserializerUtil.parseElement(JsonNull.INSTANCE));
        assertNull(JsonDeserializerUtil.parseElement(null));
    }
}
