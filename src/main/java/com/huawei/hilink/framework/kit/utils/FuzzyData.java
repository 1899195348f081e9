/*
 * Masks sensitive strings by keeping a few characters and replacing the rest with asterisks. fuzzy
 * picks a pattern from the string's length, sends anything containing both an at sign and a dot to
 * the email rule, and applies the length patterns through the private three-argument fuzzy, which
 * keeps a prefix and suffix of given lengths. fuzzySn applies a separate fixed-width pattern to
 * serial numbers. The class holds only constants and cannot be instantiated.
 */
package com.huawei.hilink.framework.kit.utils;

import android.text.TextUtils;

/**
 * 敏感信息模糊化处理工具类
 */
public class FuzzyData {
    private static final int DEFAULT_INT_NEGATIVE_ONE = -1;

    private static final int COMMON_SENSITIVE_START_INDEX = 6;

    private static final int OTHER_SENSITIVE_START_INDEX = 9;

    private static final int SN_COUNT_THREE = 3;

    private static final int SN_COUNT_TWO = 2;

    private static final int PHONE_START_INDEX = 3;

    private static final int SUB_LENGTH = 4;

    private static final int PHONE_END_COUNT = 4;

    // 类型如果字符长度为1显示*
    private static final String ASTERISK = "*";

    private static final String ASTERISK_SIX = "******";

    private static final String ASTERISK_THREE = "***";

    private static final int BEGIN_INDEX = 0;

    private static final int SENSITIVE_NUM_MAX_LEN = 18;

    private static final int NAME_COMMON_LEN = 5;

    private static final int BIRTH_MAX_LEN = 10;

    private static final int BIRTH_START_INDEX = 4;

    private static final int PHONE_COMMON_LEN = 11;

    private static final int SENSITIVE_LEN_TWELVE = 12;

    private static final int SENSITIVE_LEN_SIX = 6;

    private static final int DEVIATION_END = 3;

    private static final int EMAIL_MAX_LENGTH = 64;

    private FuzzyData() {
    }

    private static final String CHAR_AT = "@";

    /**
     * 模糊化处理
     *
     * @param info 信息
     * @return 结果
     */
    public static String fuzzy(String info) {
        // A null or empty string is returned unchanged, so the result can be null.
        if (TextUtils.isEmpty(info)) {
            return info;
        }
        int infoLength = info.length();
        if (infoLength <= 1) {
            return ASTERISK;
        }
        // Text with both an at sign and a dot takes the email rule before any length rule,
        // whatever its length.
        if (info.contains(CHAR_AT) && info.contains(".")) {
            return fuzzyEmail(info);
        }
        // Length bands: up to 5 keeps the first character (abcde gives a****), 6 to 10 keeps four
        // (abcdefgh gives abcd****), exactly 11 keeps three at the start and four at the end
        // (abcdefghijk gives abc****hijk), 12 to 18 keeps six, and longer keeps nine. In every
        // band the length exceeds kept start plus end, so the result has the input's length.
        if (infoLength <= NAME_COMMON_LEN) {
            return fuzzy(info, 1, BEGIN_INDEX);
        }
        if (infoLength <= BIRTH_MAX_LEN) {
            return fuzzy(info, BIRTH_START_INDEX, BEGIN_INDEX);
        }
        if (infoLength <= PHONE_COMMON_LEN) {
            return fuzzy(info, PHONE_START_INDEX, PHONE_END_COUNT);
        }
        if (infoLength <= SENSITIVE_NUM_MAX_LEN) {
            return fuzzy(info, COMMON_SENSITIVE_START_INDEX, BEGIN_INDEX);
        }
        return fuzzy(info, OTHER_SENSITIVE_START_INDEX, BEGIN_INDEX);
    }

    private static String fuzzyEmail(String info) {
        String fuzzyEmail;
        int infoLength = info.length();
        // Addresses over 64 characters become six asterisks with nothing kept.
        if (infoLength > EMAIL_MAX_LENGTH) {
            return ASTERISK_SIX;
        }
        int atIndex = info.indexOf(CHAR_AT);
        if (atIndex == -1) {
            return info;
        }
        // @前的字符串
        String atNameStr = info.substring(0, atIndex);
        // The domain part keeps the at sign, since it starts at atIndex.
        String atDomainStr = info.substring(atIndex, infoLength);
        int atNameLen = atNameStr.length();
        if (atNameLen >= SUB_LENGTH) {
            fuzzyEmail =
                    atNameStr.substring(BEGIN_INDEX, atNameLen - DEVIATION_END) + ASTERISK_THREE + atDomainStr;
        } else {
            fuzzyEmail = ASTERISK_SIX + atDomainStr;
        }
        return fuzzyEmail;
    }

    /**
     * 模糊化设备sn，保留首尾两位（长度超过12时为三位），中间替换为3个*
     *
     * @param sn 设备sn
     * @return 结果
     */
    public static String fuzzySn(String sn) {
        if (TextUtils.isEmpty(sn)) {
            return sn;
        }
        int snLength = sn.length();
        // Serials under six characters become a single asterisk.
        if (snLength < SENSITIVE_LEN_SIX) {
            return ASTERISK;
        }
        String fuzzySn;
        // Up to 12 characters keep two at each end (ABCDEFGH gives AB***GH), and longer ones keep
        // three at each end, so the output length is fixed at 7 or 9 and does not show the true
        // length.
        if (snLength <= SENSITIVE_LEN_TWELVE) {
            fuzzySn = sn.substring(BEGIN_INDEX, SN_COUNT_TWO)
                    + ASTERISK_THREE + sn.substring(snLength - SN_COUNT_TWO);
        } else {
            fuzzySn = sn.substring(BEGIN_INDEX, SN_COUNT_THREE)
                    + ASTERISK_THREE + sn.substring(snLength - SN_COUNT_THREE);
        }
        return fuzzySn;
    }

    private static String fuzzy(String info, int fuzzyStartPosition, int fuzzyEndPosition) {
        StringBuilder fuzzyInfo;
        int infoLength = info.length();
        StringBuilder inputInfo = new StringBuilder(info);
        // When start plus end is shorter than the string, the middle gets one asterisk per hidden
        // character (abcdefghijk with 3 and 4 hides 4); otherwise the prefix is followed by six
        // asterisks, or just six asterisks if the string is no longer than the prefix.
        if (infoLength > fuzzyStartPosition + fuzzyEndPosition) {
            int fuzzyInfoLength = infoLength - fuzzyStartPosition - fuzzyEndPosition;
            fuzzyInfo = new StringBuilder();
            for (int i = BEGIN_INDEX; i < fuzzyInfoLength; i++) {
                fuzzyInfo.append(ASTERISK);
            }
            inputInfo.replace(fuzzyStartPosition, inputInfo.length() - fuzzyEndPosition, fuzzyInfo.toString());
            return inputInfo.toString();
        } else if (infoLength > fuzzyStartPosition) {
            return info.substring(BEGIN_INDEX, fuzzyStartPosition) + ASTERISK_SIX;
        } else {
            return ASTERISK_SIX;
        }
    }
}
