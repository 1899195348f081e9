/*
 * Masks IP addresses, MAC addresses and serial numbers for logging while keeping a few leading and
 * trailing characters. fuzzyMac tries each separator in turn through dealMacString and stops at
 * the first one that yields a result. Input that is not in a recognized shape goes to
 * CommonLibUtil.fuzzyData instead, and empty input is returned unchanged.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

/**
 * 脱敏工具类
 */
public class FuzzLogUtil {
    /**
     * Regex-escaped dot, because String.split takes a pattern.
     */
    private static final String IP_CONCAT_SYMBOL = "\\.";

    private static final String IP_ASTERISK = ".*.*.";

    private static final String ASTERISK = "*";

    private static final String ASTERISK_THREE = "***";

    private static final String MAC_ASTERISK = "**";

    private static final int IP_COUNT_LEN = 4;

    private static final int IP_SEGMENT_FIRST_INDEX = 0;

    private static final int IP_SEGMENT_LAST_INDEX = 3;

    private static final int BEGIN_INDEX = 0;

    private static final int SN_COUNT_THREE = 3;

    private static final int SN_COUNT_TWO = 2;

    private static final int SENSITIVE_LEN_TWELVE = 12;

    private static final int SENSITIVE_LEN_SIX = 6;

    private static final int MAC_SEGMENT_FIRST_INDEX = 0;

    private static final int MAC_SEGMENT_SECOND_INDEX = 1;

    private static final int MAC_SEGMENT_THIRD_INDEX = 2;

    private static final int MAC_SEGMENT_LAST_INDEX = 5;

    /**
     * Characters 6 to 9 of a 12-character MAC without separators are replaced; since 10 - 6 = 4 is
     * not greater than 6, the four-asterisk branch is always chosen.
     */
    private static final int MAC_FUZZ_END_INDEX = 10;

    private static final int MAC_FUZZ_START_INDEX = 6;

    private static final int MAC_COUNT_LEN = 6;

    /**
     * The order is tried in sequence; the last, empty entry handles MACs written without
     * separators.
     */
    private static final String[] MAC_SEPARATOR_CHAR = new String[] {"-", ":", ""};

    private static String dealMacString(String mac, String separator) {
        //如果分隔符为空，说明mac非法或为无分隔符mac,mac长度不为12时非法mac，返回""
        if(StringUtils.isEmpty(separator)){
            // When the separator counts as empty, only a 12-character string is accepted; it keeps
            // characters 0 to 5 and 10 to 11, with four asterisks in between.
            if(mac.length() != SENSITIVE_LEN_TWELVE) {
                return "";
            } else {
                StringBuilder result = new StringBuilder(mac);
                result = result.replace(MAC_FUZZ_START_INDEX, MAC_FUZZ_END_INDEX, MAC_FUZZ_END_INDEX - MAC_FUZZ_START_INDEX > SENSITIVE_LEN_SIX ?
                        ASTERISK + ASTERISK + ASTERISK + ASTERISK + ASTERISK + ASTERISK  :
                        ASTERISK + ASTERISK + ASTERISK + ASTERISK
                );
                return result.toString();
            }
        } else {
            // Both separators are treated as literal characters by the regex, and the text must
            // split into exactly six groups, or the next separator is tried.
            String[] split = mac.split(separator);
            if (split.length != MAC_COUNT_LEN) {
                return "";
            }
            // Groups one to three and the last group are kept, and groups four and five become
            // "**", so a value shaped like "AA-BB-CC-DD-EE-FF" becomes "AA-BB-CC-**-**-FF".
            return split[MAC_SEGMENT_FIRST_INDEX] + separator + split[MAC_SEGMENT_SECOND_INDEX] + separator
                + split[MAC_SEGMENT_THIRD_INDEX] + separator + MAC_ASTERISK + separator
                + MAC_ASTERISK + separator + split[MAC_SEGMENT_LAST_INDEX];
        }
    }

    /**
     * 脱敏Ip地址
     *
     * @param ipAddress IP地址
     * @return 脱敏后字符串
     */
    public static String fuzzyIp(String ipAddress) {
        if (TextUtils.isEmpty(ipAddress)) {
            return ipAddress;
        }
        // Only a four-part dotted value is masked here: "a.b.c.d" becomes "a.*.*.d", and anything
        // else goes to fuzzyData.
        String[] split = ipAddress.split(IP_CONCAT_SYMBOL);
        if (split.length != IP_COUNT_LEN) {
            return CommonLibUtil.fuzzyData(ipAddress);
        }
        return split[IP_SEGMENT_FIRST_INDEX] + IP_ASTERISK + split[IP_SEGMENT_LAST_INDEX];
    }

    /**
     * 脱敏物理地址
     *
     * @param macAddress MAC地址
     * @return 脱敏后字符串
     */
    public static String fuzzyMac(String macAddress) {
        if (TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        String macResult = "";
        // An empty string from dealMacString means the format did not match, so the loop moves on
        // to the next separator.
        for (String separator : MAC_SEPARATOR_CHAR) {
            macResult = dealMacString(macAddress, separator);
            if (!StringUtils.isEmpty(macResult)) {
                return macResult;
            }
        }
        //所有分隔符都无法匹配mac格式时，直接走fuzzyData脱敏
        return CommonLibUtil.fuzzyData(macAddress);
    }

    /**
     * sn脱敏
     *
     * @param sn 序列号
     * @return 脱敏后字符串
     */
    public static String fuzzySn(String sn) {
        if (TextUtils.isEmpty(sn)) {
            return sn;
        }
        int snLen = sn.length();
        // Serials shorter than 6 characters become a single asterisk, so none of their characters
        // appear.
        if (snLen < SENSITIVE_LEN_SIX) {
            return ASTERISK;
        }
        // From 6 to 12 characters, the first two and last two are kept; for example, "ABCDEFGHIJ"
        // becomes "AB***IJ".
        if (snLen <= SENSITIVE_LEN_TWELVE) {
            return sn.substring(BEGIN_INDEX, SN_COUNT_TWO) + ASTERISK_THREE
                + sn.substring(snLen - SN_COUNT_TWO, snLen);
        }
        // Longer serials keep three characters at each end around "***".
        return sn.substring(BEGIN_INDEX, SN_COUNT_THREE) + ASTERISK_THREE
            + sn.substring(snLen - SN_COUNT_THREE, snLen);
    }
}
