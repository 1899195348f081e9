/*
 * Builds a stereo entity from a map whose stereoName contains a comma and checks that the name
 * comes back whole.
 */
package com.huawei.smarthome.content.speaker.business.stereo.utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A stereo name that holds a comma is read back whole.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    @Test
    public void stereoNameWithCommaIsKept() {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", "dev1");
        // The comma is the case under test; the name must come through without being split at it.
        map.put("stereoName", "Living room, left");
        assertEquals("Living room, left", CommonUtils.getStereoEntity(map).getStereoName());
    }
}
