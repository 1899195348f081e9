package com.huawei.iotplatform.security.whitebox.openapi;

import com.huawei.iotplatform.security.whitebox.e.I;

public class WhiteBox {
    private  WhiteBox() {
    }

    public static byte[] getKo() {
        try {
            byte[] mask = I.f();

            return I.ra(mask);
        } catch (UnsatisfiedLinkError e) {
            return new byte[0];
        }
    }

    public static void init() {
        I.init();
    }

    /**
     * 白盒解密
     *
     * @param type 本次需要解密的数据类型，详情见TypeEnum
     * @param cipherText 密文
     * @param key  密钥
     * @return 明文
     */
    public static byte[] whiteBoxDecrypt(TypeEnum type, byte[] cipherText, byte[] key) {
        // Each invalid input returns an empty array rather than throwing, so callers detect
        // failure by checking the length.
        if (type == null) {
            return new byte[0];
        }
        if (cipherText == null || cipherText.length == 0) {
            return new byte[0];
        }

        if (key == null || key.length == 0) {
            return new byte[0];
        }

        try {
            byte[] k = I.db(key);
            // The caller's key is never handed to the cipher call directly; only the I.db result
            // is.
            byte[] tmp = whiteBoxDecryptByMode(type, cipherText, k);

            // Decryption output goes through I.ra before being returned, a step that
            // whiteBoxEncrypt does not take.
            return I.ra(tmp);
        } catch (UnsatisfiedLinkError e) {
            return new byte[0];
        }
    }

    private static byte[] whiteBoxDecryptByMode(TypeEnum mode, byte[] cipherText, byte[] key) {
        // Catches an I.db result that is null or empty even though the caller's key was not.
        if (key == null || key.length == 0) {
            return new byte[0];
        }

        byte[] plainText;
        try {
            plainText = I.e(mode.getCode(), cipherText, key);
        } catch (UnsatisfiedLinkError e) {
            return new byte[0];
        }
        // A null from the native call becomes an empty array, so this step never hands null back
        // to the public methods.
        if (plainText == null) {
            return new byte[0];
        }
        return plainText;
    }

    /**
     * 白盒加密
     *
     * @param type 本次需要加密的数据类型，详情见TypeEnum
     * @param data 明文
     * @param key  密钥
     * @return 密文
     */
    public static byte[] whiteBoxEncrypt(TypeEnum type, byte[] data, byte[] key) {
        if (type == null) {
            return new byte[0];
        }
        if (data == null || data.length == 0) {
            return new byte[0];
        }

        if (key == null || key.length == 0) {
            return new byte[0];
        }

        try {
            byte[] k = I.db(key);
            // The mode result is returned as is, with no I.ra step.
            return whiteBoxEncryptByMode(type, data, k);
        } catch (UnsatisfiedLinkError e) {
            return new byte[0];
        }
    }

    private static byte[] whiteBoxEncryptByMode(TypeEnum mode, byte[] data, byte[] key) {
        if (key == null || key.length == 0) {
            return new byte[0];
        }
        byte[] cipherText;
        try {
            cipherText = I.b(mode.getCode(), data, key);
        } catch (UnsatisfiedLinkError e) {
            return new byte[0];
        }
        if (cipherText == null) {
            return new byte[0];
        }

        return cipherText;
    }

}
