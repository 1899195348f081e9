/*
 * Counts characters in the range U+4E00 to U+9FA5, either alone or added to the string length so
 * that each such character counts twice. The third method tests whether a string is exactly one
 * such character.
 */
package com.huawei.hiscenario.common.string;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringCountUtil {
    public static final String REG_EX = "[\\u4e00-\\u9fa5]";

    public static int getChineseCount(String str) {
        int count = 0;
        Matcher matcher = Pattern.compile(REG_EX).matcher(str);
        while (matcher.find()) {
            // The pattern has no groups, so groupCount() is 0 and this loop adds exactly one per
            // match.
            for (int j = 0; j <= matcher.groupCount(); j++) {
                count++;
            }
        }
        return count;
    }

    public static int getCountWithChinese(String beforeCountStr) {
        int count = 0;
        Matcher matcher = Pattern.compile(REG_EX).matcher(beforeCountStr);
        while (matcher.find()) {
            for (int j = 0; j <= matcher.groupCount(); j++) {
                count++;
            }
        }
        // For example, "ab中文" gives length 4 plus 2 matches, which is 6.
        return beforeCountStr.length() + count;
    }

    public static boolean isChineseSet(String str) {
        // matches() needs the whole input to match, so only a one-character string in the range
        // returns true.
        return Pattern.matches(REG_EX, str);
    }
}
