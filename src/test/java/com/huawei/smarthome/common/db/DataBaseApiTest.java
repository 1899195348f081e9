package com.huawei.smarthome.common.db;

import static org.junit.Assert.assertEquals;

import cafebabe.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBaseApiTest {
    @Before
    public void setUp() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
    }

    @Test
    public void setGlobalDeviceNameKeepsNamesStoredBefore() {
        // Names stored by an earlier run of the app; this process has not read them yet.
        DataBaseApi.setInternalStorage("global_device_name", "{\"dev1\":\"Lamp\"}");

        DataBaseApi.setGlobalDeviceName("dev2", "Fan");

        assertEquals("Lamp", DataBaseApi.getGlobalDeviceActualName("dev1"));
        assertEquals("Fan", DataBaseApi.getGlobalDeviceActualName("dev2"));
    }
}
