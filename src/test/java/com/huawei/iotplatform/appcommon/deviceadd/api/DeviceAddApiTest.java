package com.huawei.iotplatform.appcommon.deviceadd.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An owner authorization request whose JSON holds a number where a string is expected, or that is not JSON, is
 * answered as an invalid parameter instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceAddApiTest {
    @Test
    public void numericUniqueIdIsReportedAsInvalidParam() {
        List<Integer> codes = new ArrayList<>();
        DeviceAddApi.requestOwnerAuthorization("{\"uniqueId\":12345,\"type\":\"001\",\"prodId\":\"A1B2\"}",
            (code, msg, data) -> codes.add(code));
        assertEquals(1, codes.size());
        assertEquals(-1, codes.get(0).intValue());
    }

    @Test
    public void textThatIsNotJsonIsReportedAsInvalidParam() {
        List<Integer> codes = new ArrayList<>();
        DeviceAddApi.requestOwnerAuthorization("uniqueId=12345", (code, msg, data) -> codes.add(code));
        assertEquals(1, codes.size());
        assertEquals(-1, codes.get(0).intValue());
    }
}
