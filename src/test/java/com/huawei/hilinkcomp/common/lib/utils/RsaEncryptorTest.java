/*
 * Encrypts a text too long for one RSA block with a fresh 2048-bit key through RsaEncryptor and
 * RsaEncryptorForMbb, and expects an empty string from each.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPairGenerator;
import java.security.PublicKey;

/**
 * RSA encryption of the router requests.
 */
@RunWith(RobolectricTestRunner.class)
public class RsaEncryptorTest {
    @Test
    public void failedEncryptionDoesNotGiveThePlainText() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        PublicKey publicKey = generator.generateKeyPair().getPublic();
        StringBuilder text = new StringBuilder("{\"update\":{\"WifiSsid\":\"");
        for (int i = 0; i < 100; i++) {
            // Each of the three characters is three bytes in UTF-8, so 100 repeats give 900 bytes,
            // far more than one 256-byte block of a 2048-bit key can hold.
            text.append("我的家");
        }
        text.append("\",\"WpaPreSharedKey\":\"12345678\"}}");

        // An empty string, not the input text, is the required result when encryption cannot be
        // done.
        assertEquals("", RsaEncryptor.encrypt(text.toString(), publicKey));
        assertEquals("", RsaEncryptorForMbb.encrypt(text.toString(), publicKey));
    }
}
