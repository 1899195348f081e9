package com.huawei.smarthome.content.speaker.utils.security;

import com.huawei.iotplatform.security.whitebox.openapi.TypeEnum;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;
import com.huawei.smarthome.content.speaker.utils.security.aes.AesCryptUtils;

/**
 * 白盒密钥工具: loads the white-box library and reads the key material from it. Without the
 * native library every read gives an empty array, so the callers take their own error path.
 */
public class WhiteBoxUtil {
    private WhiteBoxUtil() {
    }

    /**
     * 加载白盒库
     */
    public static void init() {
        try {
            WhiteBox.init();
        } catch (UnsatisfiedLinkError | SecurityException e) {
            // The reads below fail the same way and answer an empty key.
        }
    }

    /**
     * 获取白盒中经过掩码的密钥材料
     *
     * @return 密钥材料，失败时为空数组
     */
    public static byte[] getEncryptedKey() {
        try {
            byte[] key = WhiteBox.getKo();
            return key == null ? new byte[0] : key;
        } catch (UnsatisfiedLinkError e) {
            return new byte[0];
        }
    }

    /**
     * 用白盒解密第一段密钥，密钥为第二段（掩码形式）；结果以掩码形式返回
     *
     * @param keyOne 第一段密钥
     * @param dummyKeyTwo 掩码形式的第二段密钥
     * @return 掩码形式的密钥，失败时为空数组
     */
    public static byte[] decodeKey(byte[] keyOne, byte[] dummyKeyTwo) {
        byte[] keyTwo = com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils.getRealData(dummyKeyTwo);
        byte[] key;
        try {
            key = WhiteBox.whiteBoxDecrypt(TypeEnum.TYPE_LOCAL_MASTER_KEY, keyOne, keyTwo);
        } catch (UnsatisfiedLinkError e) {
            return new byte[0];
        }
        if (key == null || key.length == 0) {
            return new byte[0];
        }
        return AesCryptUtils.toDummyData(key);
    }
}
