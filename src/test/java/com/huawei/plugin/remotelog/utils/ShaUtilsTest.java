package com.huawei.plugin.remotelog.utils;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hash that names a remote log upload: SHA-256 in Base64 on one line, with '/' written as '$' so that it can
 * stand in a path; null gives "".
 */
@RunWith(RobolectricTestRunner.class)
public class ShaUtilsTest {
    @Test
    public void sha256Base64WithoutSlashes() {
        assertEquals("ungWv48Bz+pBQUDeXa4iI7ADYaOWF3qctBD$YfIAFa0=", ShaUtils.shaBase64("abc"));
        assertEquals("", ShaUtils.shaBase64(null));
    }
}
