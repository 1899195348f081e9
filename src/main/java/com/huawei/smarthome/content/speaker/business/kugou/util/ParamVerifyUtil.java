/*
 * Supplies the decrypted KuGou app secret and computes hex-encoded HMAC digests of a word under a
 * secret. The encrypted secret is fetched from domain common data once, when the class loads. It
 * is decrypted with the static cipher codec on each getDecryptAppKey call. Byte arrays holding key
 * material are zero-filled after use. Both public methods return an empty string instead of
 * throwing when input or crypto setup fails.
 */
package com.huawei.smarthome.content.speaker.business.kugou.util;

import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.exception.NoSuchConfigException;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.utils.ByteUtils;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.security.SecurityConfigurationManager;
import com.huawei.smarthome.content.speaker.utils.security.codec.MultiLayerCodecSingleton;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 鉴权校验工具类
 *
 */
public class ParamVerifyUtil {
    private static final String TAG = ParamVerifyUtil.class.getSimpleName();

    private static final int DEFAULT_VALUE = 0;

    private static final String DEFAULT_CHARSET = "utf-8";

    /**
     * Encrypted value, read once during class initialisation; it is decrypted only inside
     * getDecryptAppKey.
     */
    private static final String APP_KEY = DomainManagerUtils.getInstance().getCommonData(
            "KUGOU_SDK_APP_SECRET");

    private static final String COMMON_MAC_SHA_HASH_SIGN = "commonShaPreferredHash";

    private ParamVerifyUtil() {
    }

    private static void clearSensitiveData(byte[] sensitiveData) {
        // Null and empty arrays are left alone, so callers may pass any decrypt result.
        if (sensitiveData == null || sensitiveData.length == DEFAULT_VALUE) {
            return;
        }
        Arrays.fill(sensitiveData, (byte) DEFAULT_VALUE);
    }

    /**
     * 获取appkey
     *
     * @return app key
     */
    public static String getDecryptAppKey() {
        // Stays empty if decryption throws ServiceException, so callers must treat an empty result
        // as failure.
        String encrypt = "";
        try {
            byte[] appKey = MultiLayerCodecSingleton.getInstance().getStaticCipherCodec().decrypt(APP_KEY);
            encrypt = ByteUtils.getString(appKey);
            clearSensitiveData(appKey);
        } catch (ServiceException e) {
            Log.error(TAG, "get pull app param failed, app key decrypt failed");
        }
        return encrypt;
    }

    /**
     * 使用hmacSha256加密
     *
     * @param word   words
     * @param secret secret
     * @return hmac sha256 encode string
     */
    public static String hmacSha256ForKugouMini(String word, String secret) {
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(secret)) {
            Log.warn(TAG, "compute header for kugou mini word or secret is null");
            return "";
        }
        Charset utf8 = Charset.forName(DEFAULT_CHARSET);
        byte[] secretBytes = secret.getBytes(utf8);
        byte[] resultBytes;
        try {
            // The MAC algorithm name comes from the security configuration under the preferred
            // hash key rather than being fixed here; a missing entry raises NoSuchConfigException.
            Key key = new SecretKeySpec(secretBytes,
                    SecurityConfigurationManager.getInstance().getPreferredConfigValue(COMMON_MAC_SHA_HASH_SIGN));
            Mac mac = Mac.getInstance(key.getAlgorithm());
            mac.init(key);
            resultBytes = mac.doFinal(word.getBytes(utf8));
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchConfigException e) {
            Log.error(TAG, "hmacSha256 failed");
            // Secret bytes are zeroed on this failure path as well as after success.
            clearSensitiveData(secretBytes);
            return "";
        }
        clearSensitiveData(secretBytes);
        String encodeStr = CommonLibUtil.parseByteToHexStr(resultBytes);

        // An empty hex result is logged separately and also returned as an empty string.
        if (TextUtils.isEmpty(encodeStr)) {
            Log.warn(TAG, "encodeStr compute result is null");
            return "";
        }
        return encodeStr;
    }
}
