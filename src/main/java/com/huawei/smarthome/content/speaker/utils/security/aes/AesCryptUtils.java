package com.huawei.smarthome.content.speaker.utils.security.aes;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;

/**
 * 密钥掩码工具: keeps key bytes hidden in a random buffer (byte 0 the length, the reversed bytes
 * at every eighth index) and reads them back.
 */
public class AesCryptUtils {
    private AesCryptUtils() {
    }

    /**
     * 从掩码数据中取出密钥
     *
     * @param dummyData 掩码数据
     * @return 密钥的十六进制串，数据为空时为空串
     */
    public static String getRealData(byte[] dummyData) {
        byte[] realData = com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils.getRealData(dummyData);
        if (realData == null || realData.length == 0) {
            return "";
        }
        return CommonLibUtil.parseByteToHexStr(realData);
    }

    /**
     * 把密钥藏入掩码数据
     *
     * @param realData 密钥
     * @return 掩码数据
     */
    public static byte[] toDummyData(byte[] realData) {
        return SecretKeyUtils.toDummyData(realData);
    }
}
