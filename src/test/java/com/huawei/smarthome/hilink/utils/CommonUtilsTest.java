package com.huawei.smarthome.hilink.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The address and mask check answers for a host mask too.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    @Test
    public void hostMaskIsCheckedWithoutCrash() {
        assertTrue(CommonUtils.isValidIpAndMask("192.168.3.5", "255.255.255.255"));
    }
}
