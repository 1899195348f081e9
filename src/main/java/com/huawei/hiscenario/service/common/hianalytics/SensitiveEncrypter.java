package com.huawei.hiscenario.service.common.hianalytics;

import android.text.TextUtils;

import cafebabe.HashUtil;
import cafebabe.Pbkdf2Utils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.secure.android.common.util.SafeString;

/**
 * Hashing and masking helpers applied to identifiers before they are reported.
 */
public class SensitiveEncrypter {
    private static final String HIGH_SUPPLEMENT = "0";

    private static final String MASK_CHARACTER = "***";

    private static final int SUB_LENGTH = 16;

    private static final int INITIAL_SIZE = 10;

    private static final int FINAL_LENGTH = 64;

    private static final int SUB_INDEX_START = 31;

    private static final int SUB_INDEX_END = 34;

    private static final int DEFAULT_INT_ZERO = 0;

    /**
     * Cuts or left-pads the privacy information to 16 characters, hashes it and masks part of the hash
     *
     * @param privateInfo The private info processed
     * @return String value
     */
    public static String privacyInfoAnonymityProcess(String privateInfo) {
        if (TextUtils.isEmpty(privateInfo)) {
            FastLogger.info("the privateInfo is null, so return");
            return "";
        }
        String outString = privateInfo;
        int infoLength = privateInfo.length();
        if (infoLength > SUB_LENGTH) {
            outString = SafeString.substring(privateInfo, infoLength - SUB_LENGTH, infoLength);
        } else if (infoLength < SUB_LENGTH) {
            final StringBuilder newInfo = new StringBuilder(INITIAL_SIZE);
            for (int i = DEFAULT_INT_ZERO; i < SUB_LENGTH - infoLength; i++) {
                newInfo.append(HIGH_SUPPLEMENT);
            }
            outString = newInfo.append(privateInfo).toString();
        } else {
            FastLogger.info("the privateInfo length is sub_lenth, no need deal");
        }
        String privacyInfo = sha(outString);
        if (!TextUtils.isEmpty(privacyInfo)) {
            return hidePrivacyInfo(privacyInfo);
        }
        return "";
    }

    /**
     * information_privacy_desensitization
     * masks characters 31 to 33 of a 64-character hash
     *
     * @param privateInfo The private info processed
     * @return String value
     */
    private static String hidePrivacyInfo(String privateInfo) {
        if (TextUtils.isEmpty(privateInfo)) {
            FastLogger.info("hidePrivacyInfo, the privateInfo is null, so return");
            return "";
        }
        String outString = "";
        if (privateInfo.length() == FINAL_LENGTH) {
            outString = new StringBuilder(privateInfo).replace(SUB_INDEX_START, SUB_INDEX_END, MASK_CHARACTER).toString();
        }
        return outString;
    }

    /**
     * hash function
     *
     * @param input input
     * @return String
     */
    public static String sha(String input) {
        return HashUtil.hash(input);
    }

    /**
     * hmac
     *
     * @param key key
     * @param input input
     * @return byte[]
     */
    public static byte[] hmac(byte[] key, byte[] input) {
        return Pbkdf2Utils.hmacSha256(key, input);
    }
}
