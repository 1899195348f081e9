package com.huawei.hilinkcomp.hilink.entity.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A request body is to be ECC-encrypted before any shared key was derived, so encryption cannot succeed.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbEccPublicKeyUtilTest {
    @Test
    public void failedEncryptionDoesNotHandBackThePlainBody() {
        assertEquals(MbbAesGcmUtil.ERROR, MbbEccPublicKeyUtil.getEccEncryptData("{\"password\":\"secret\"}"));
    }
}
