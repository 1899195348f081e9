// Stand-in for the maker's secure SDK AesGcm: AES-GCM with a random 12-byte IV kept before the cipher text (hex for text); failures give empty results.
package com.huawei.secure.android.common.encrypt.aes;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcm {
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private AesGcm() {
    }

    /** Encrypts text under a hex (or plain) key; the result is the hex text of IV + cipher. */
    public static String encrypt(String content, String key) {
        return encrypt(content, keyBytes(key));
    }

    public static String decrypt(String content, String key) {
        return decrypt(content, keyBytes(key));
    }

    public static String encrypt(String content, byte[] key) {
        if (content == null) {
            return "";
        }
        byte[] out = encrypt(content.getBytes(StandardCharsets.UTF_8), key);
        return out.length == 0 ? "" : bytesToHex(out);
    }

    public static String decrypt(String content, byte[] key) {
        byte[] out = decrypt(hexToBytes(content), key);
        return out.length == 0 ? "" : new String(out, StandardCharsets.UTF_8);
    }

    public static byte[] encrypt(byte[] content, byte[] key) {
        if (content == null || !validKey(key)) {
            return new byte[0];
        }
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        byte[] cipherText = encrypt(content, key, iv);
        if (cipherText.length == 0) {
            return cipherText;
        }
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + cipherText.length);
        System.arraycopy(cipherText, 0, out, IV_LENGTH, cipherText.length);
        return out;
    }

    public static byte[] decrypt(byte[] content, byte[] key) {
        if (content == null || content.length <= IV_LENGTH) {
            return new byte[0];
        }
        return decrypt(Arrays.copyOfRange(content, IV_LENGTH, content.length), key,
            Arrays.copyOf(content, IV_LENGTH));
    }

    public static byte[] encrypt(byte[] content, byte[] key, byte[] iv) {
        return run(Cipher.ENCRYPT_MODE, content, key, iv);
    }

    public static byte[] decrypt(byte[] content, byte[] key, byte[] iv) {
        return run(Cipher.DECRYPT_MODE, content, key, iv);
    }

    private static byte[] run(int mode, byte[] content, byte[] key, byte[] iv) {
        if (content == null || !validKey(key) || iv == null || iv.length == 0) {
            return new byte[0];
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
            return cipher.doFinal(content);
        } catch (GeneralSecurityException | RuntimeException e) {
            return new byte[0];
        }
    }

    private static boolean validKey(byte[] key) {
        return key != null && (key.length == 16 || key.length == 24 || key.length == 32);
    }

    private static byte[] keyBytes(String key) {
        byte[] hex = hexToBytes(key);
        if (validKey(hex)) {
            return hex;
        }
        return key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return new byte[0];
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
