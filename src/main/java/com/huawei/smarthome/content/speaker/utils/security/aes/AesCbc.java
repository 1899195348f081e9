package com.huawei.smarthome.content.speaker.utils.security.aes;

import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;

/**
 * AES-128 CBC 解密
 */
public class AesCbc {
    private AesCbc() {
    }

    /**
     * AES-128 CBC 解密
     *
     * @param content 密文
     * @param keyHex 十六进制密钥
     * @param iv 向量
     * @return 明文，失败时为空数组
     */
    public static byte[] aes128Decrypt(byte[] content, String keyHex, byte[] iv) {
        if (TextUtils.isEmpty(keyHex)) {
            return new byte[0];
        }
        return com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils.aes128Deciphering(content,
            CommonLibUtil.parseHexToByte(keyHex), iv);
    }
}
