/*
 * Converts a React map and a React array to org.json values. Fractional doubles must stay doubles,
 * and whole doubles must come back as Integer.
 */
package com.huawei.smarthome.content.speaker.utils.json;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Numbers sent from the React Native side keep their fraction; whole numbers stay integers.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonConvertTest {
    @Test
    public void fractionalNumbersFromReactKeepTheirFraction() throws Exception {
        JSONObject object = JsonConvert.reactToJson(JavaOnlyMap.of("progress", 0.5, "volume", 7.0));
        assertEquals(0.5, object.getDouble("progress"), 0.0);
        // The int 7 boxes to Integer, so a stored Double 7.0 or a Long 7 would fail this equals.
        assertEquals(7, object.get("volume"));
        JSONArray array = JsonConvert.reactToJson(JavaOnlyArray.of(1.5, 2.0));
        assertEquals(1.5, array.getDouble(0), 0.0);
        // The same rule holds inside arrays: 2.0 must be stored as Integer 2.
        assertEquals(2, array.get(1));
    }
}
