package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The key version a device and the app agree on for their secure channel: versions 0..1 are accepted, an older
 * peer is expired (-1), a newer one means the app is (-2), and a server's verdict is mirrored.
 */
public class KeyVersionConfigTest {
    @Test
    public void agreesOnSupportedVersionsOnly() {
        assertTrue(KeyVersionConfig.isValidVersion(0));
        assertTrue(KeyVersionConfig.isValidVersion(1));
        assertFalse(KeyVersionConfig.isValidVersion(2));
        assertFalse(KeyVersionConfig.isValidVersion(-1));
        assertEquals(1, KeyVersionConfig.agreeClientVersion(1));
        assertEquals(KeyVersionConfig.PEER_EXPIRED, KeyVersionConfig.agreeClientVersion(-5));
        assertEquals(KeyVersionConfig.LOCAL_EXPIRED, KeyVersionConfig.agreeClientVersion(2));
        assertEquals(KeyVersionConfig.PEER_EXPIRED, KeyVersionConfig.agreeServerVersion(KeyVersionConfig.LOCAL_EXPIRED));
        assertEquals(KeyVersionConfig.LOCAL_EXPIRED, KeyVersionConfig.agreeServerVersion(KeyVersionConfig.PEER_EXPIRED));
        assertEquals(KeyVersionConfig.LOCAL_EXPIRED, KeyVersionConfig.agreeServerVersion(7));
        assertEquals(0, KeyVersionConfig.agreeServerVersion(0));
    }
}
