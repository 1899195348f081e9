package com.huawei.smarthome.laboratory.entity.devicesmartcategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/**
 * Devices sorted into the laboratory's smart categories: one device is one (id, type) pair whatever its name, and
 * its category path drops the last segment.
 */
public class CategoryDeviceTest {
    @Test
    public void identityAndParentPath() {
        CategoryDevice lamp = new CategoryDevice("dev1", "light");
        lamp.setDevName("Desk lamp");
        Set<CategoryDevice> devices = new HashSet<>();
        devices.add(lamp);
        devices.add(new CategoryDevice("dev1", "light"));
        assertEquals(1, devices.size());
        assertNotEquals(lamp, new CategoryDevice("dev1", "socket"));
        assertNotEquals(lamp, new CategoryDevice(null, "light"));
        lamp.setSubPath("home/bedroom/light");
        assertEquals("home/bedroom", lamp.shortenPath());
        lamp.setSubPath("light");
        assertEquals("", lamp.shortenPath());
        lamp.setSubPath(null);
        assertEquals("", lamp.shortenPath());
    }
}
